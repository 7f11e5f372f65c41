/*
 * View binding for layout_title_bar. inflate builds the tree and hands it to bind. bind looks up
 * the back icon, operate icon, right text and title, in that order. The first one not found stops
 * the search, and its resource name goes into a NullPointerException. Only when all four are found
 * is the root cast to ConstraintLayout and the binding returned.
 */
package com.base.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.library.R;

/**
 * Holds the four views of layout_title_bar: back icon, title, right icon and right text.
 */
public final class LayoutTitleBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTitleBarBack;

  @NonNull
  public final AppCompatImageView ivTitleBarOperate;

  @NonNull
  public final TextView tvTitleBarRightText;

  @NonNull
  public final TextView tvTitleBarTitle;

  private LayoutTitleBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTitleBarBack, @NonNull AppCompatImageView ivTitleBarOperate,
      @NonNull TextView tvTitleBarRightText, @NonNull TextView tvTitleBarTitle) {
    this.rootView = rootView;
    this.ivTitleBarBack = ivTitleBarBack;
    this.ivTitleBarOperate = ivTitleBarOperate;
    this.tvTitleBarRightText = tvTitleBarRightText;
    this.tvTitleBarTitle = tvTitleBarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have nothing to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets matching layout params, but attaching is done by
    // addView below. That way inflate returns the layout root, not the parent.
    View root = inflater.inflate(R.layout.layout_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was missing.
    // For example, if iv_title_bar_operate is absent, the back icon has already been found, the
    // message names iv_title_bar_operate, and the right text and title are never searched.
    missingId: {
      id = R.id.iv_title_bar_back;
      AppCompatImageView ivTitleBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBarBack == null) {
        break missingId;
      }

      id = R.id.iv_title_bar_operate;
      AppCompatImageView ivTitleBarOperate = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBarOperate == null) {
        break missingId;
      }

      id = R.id.tv_title_bar_right_text;
      TextView tvTitleBarRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBarRightText == null) {
        break missingId;
      }

      id = R.id.tv_title_bar_title;
      TextView tvTitleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBarTitle == null) {
        break missingId;
      }

      // Reached only when all four views exist. A root of any other type than ConstraintLayout
      // throws a ClassCastException here.
      return new LayoutTitleBarBinding((ConstraintLayout) rootView, ivTitleBarBack,
          ivTitleBarOperate, tvTitleBarRightText, tvTitleBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
