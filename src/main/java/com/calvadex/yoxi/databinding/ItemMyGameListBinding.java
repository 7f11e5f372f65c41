/*
 * Holds typed references to the views of the item_my_game_list layout: a ConstraintLayout root
 * with a cover image, category and name text, and three BLTextView labels. Both inflate overloads
 * inflate the layout and hand the root to bind. bind looks up each child by ID and builds the
 * instance, and it can also be called directly on a view inflated elsewhere. All references are
 * final and fixed once an instance exists.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;

public final class ItemMyGameListBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot and cast from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivGameCover;

  @NonNull
  public final TextView tvGameCategory;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final BLTextView tvPlatformName;

  @NonNull
  public final BLTextView tvRecharge;

  @NonNull
  public final BLTextView tvUnable;

  /**
   * Private, so instances only come from bind, which has already checked every view for null.
   */
  private ItemMyGameListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivGameCover, @NonNull TextView tvGameCategory,
      @NonNull TextView tvGameName, @NonNull BLTextView tvPlatformName,
      @NonNull BLTextView tvRecharge, @NonNull BLTextView tvUnable) {
    this.rootView = rootView;
    this.ivGameCover = ivGameCover;
    this.tvGameCategory = tvGameCategory;
    this.tvGameName = tvGameName;
    this.tvPlatformName = tvPlatformName;
    this.tvRecharge = tvRecharge;
    this.tvUnable = tvUnable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyGameListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the layout file are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and handled by addView below, so a non-null parent
    // only supplies layout parameters. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_my_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyGameListBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.iv_game_cover;
      ShapeableImageView ivGameCover = ViewBindings.findChildViewById(rootView, id);
      if (ivGameCover == null) {
        break missingId;
      }

      id = R.id.tv_game_category;
      TextView tvGameCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvGameCategory == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_platform_name;
      BLTextView tvPlatformName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformName == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      BLTextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_unable;
      BLTextView tvUnable = ViewBindings.findChildViewById(rootView, id);
      if (tvUnable == null) {
        break missingId;
      }

      return new ItemMyGameListBinding((ConstraintLayout) rootView, ivGameCover, tvGameCategory,
          tvGameName, tvPlatformName, tvRecharge, tvUnable);
    }
    // Reached only by a break, when id holds the first ID whose lookup failed. For example, with
    // cover and category present but tv_game_name absent, the message names tv_game_name and the
    // last three IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
