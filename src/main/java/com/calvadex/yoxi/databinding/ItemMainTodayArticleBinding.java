/*
 * Binds the item_main_today_article layout, whose root is a LinearLayout. inflate builds the tree
 * and passes it to bind. bind finds three children by id, takes the root itself as llContent, and
 * builds the binding only if every lookup succeeds; a missing child ends bind with a
 * NullPointerException naming its id. Both getRoot and llContent therefore return the same
 * LinearLayout.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemMainTodayArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivCover;

  /**
   * Refers to the same view as rootView, so changes made through llContent and through getRoot
   * affect one view.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvBrowse;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, with every view already found.
   */
  private ItemMainTodayArticleBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivCover, @NonNull LinearLayout llContent,
      @NonNull TextView tvBrowse, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llContent = llContent;
    this.tvBrowse = tvBrowse;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTodayArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout params are not resolved against
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTodayArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the new root is returned; a non-null parent still supplies
    // layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.item_main_today_article, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTodayArticleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id set to the missing view's id; the return at the end runs
    // only when all three lookups succeed.
    missingId: {
      id = R.id.iv_cover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // The root is taken by cast instead of a lookup, so no id is recorded for it and a root that
      // is not a LinearLayout throws ClassCastException here, before tv_browse is checked.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_browse;
      TextView tvBrowse = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowse == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMainTodayArticleBinding((LinearLayout) rootView, ivCover, llContent, tvBrowse,
          tvTitle);
    }
    // Example: with tv_browse missing, iv_cover is found, the root cast passes, id holds
    // R.id.tv_browse, and the message names it as package:id/tv_browse.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
