/*
 * Binds the layout_guide_main_limit_discount layout: its ConstraintLayout root, also exposed as
 * clMain, plus two images and two text views found by id. Either inflate overload inflates the
 * layout without attaching it through the inflater, adds the root to parent when asked, and hands
 * it to bind. bind checks the four ids in order and either calls the private constructor or throws
 * naming the first one that is missing.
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
import com.base.library.widget.DrawableTextView;
import com.noober.background.view.BLTextView;

public final class LayoutGuideMainLimitDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind fills it by casting the root rather than by
   * an id lookup.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AppCompatImageView ivArrowDown;

  @NonNull
  public final AppCompatImageView ivLimitDiscount;

  @NonNull
  public final BLTextView tvGetIt1;

  @NonNull
  public final DrawableTextView tvLimitContentTitle;

  private LayoutGuideMainLimitDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull AppCompatImageView ivArrowDown,
      @NonNull AppCompatImageView ivLimitDiscount, @NonNull BLTextView tvGetIt1,
      @NonNull DrawableTextView tvLimitContentTitle) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivArrowDown = ivArrowDown;
    this.ivLimitDiscount = ivLimitDiscount;
    this.tvGetIt1 = tvGetIt1;
    this.tvLimitContentTitle = tvLimitContentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideMainLimitDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideMainLimitDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so the returned view stays the ConstraintLayout root
    // that bind casts. Passing a null parent with attachToParent true fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_guide_main_limit_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideMainLimitDiscountBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any child
      // lookup is tried.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.iv_arrow_down;
      AppCompatImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.iv_limit_discount;
      AppCompatImageView ivLimitDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivLimitDiscount == null) {
        break missingId;
      }

      // The id is set before the lookup so that, if this view is absent, the error names
      // tv_get_it_1 rather than iv_limit_discount.
      id = R.id.tv_get_it_1;
      BLTextView tvGetIt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGetIt1 == null) {
        break missingId;
      }

      id = R.id.tv_limit_content_title;
      DrawableTextView tvLimitContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitContentTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clMain, so both fields hold the
      // same instance.
      return new LayoutGuideMainLimitDiscountBinding((ConstraintLayout) rootView, clMain,
          ivArrowDown, ivLimitDiscount, tvGetIt1, tvLimitContentTitle);
    }
    // Reached only through a break, with id holding the lookup that returned null; the message
    // carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
