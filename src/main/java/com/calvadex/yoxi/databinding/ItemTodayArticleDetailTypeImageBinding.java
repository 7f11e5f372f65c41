/*
 * Binds the item_today_article_detail_type_image layout, whose root is a single
 * AppCompatImageView. ivCover and getRoot() both return that view, so bind does no child lookup
 * and has no missing-id error.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.calvadex.yoxi.R;

public final class ItemTodayArticleDetailTypeImageBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView ivCover;

  private ItemTodayArticleDetailTypeImageBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView ivCover) {
    this.rootView = rootView;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayArticleDetailTypeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayArticleDetailTypeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. If attachToParent is true and the parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_today_article_detail_type_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayArticleDetailTypeImageBinding bind(@NonNull View rootView) {
    // A null view fails with the message rootView. A non-null view of another class fails on the
    // cast below with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatImageView ivCover = (AppCompatImageView) rootView;

    return new ItemTodayArticleDetailTypeImageBinding((AppCompatImageView) rootView, ivCover);
  }
}
