/*
 * Binds the pop_main_recommend layout: a ConstraintLayout root with two image views, a background
 * and a close view. Both inflate overloads end in bind, which requires both ids before it builds
 * the instance.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;

public final class PopMainRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBackground;

  /**
   * The view under tv_close must be an AppCompatImageView or a subclass; otherwise the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView tvClose;

  private PopMainRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBackground, @NonNull AppCompatImageView tvClose) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMainRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; a caller that later adds the root to a container supplies its
    // layout params then.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMainRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_main_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMainRecommendBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // The background image is checked first, so when both views are absent the exception names
      // iv_background.
      id = R.id.iv_background;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.tv_close;
      AppCompatImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new PopMainRecommendBinding((ConstraintLayout) rootView, ivBackground, tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
