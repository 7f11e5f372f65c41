/*
 * Binds the item_i_want_recharge layout, whose root is a ConstraintLayout, to nine typed child
 * fields for a list row. inflate builds the tree and passes its root to bind, which looks up each
 * child by id in a fixed order and wraps them in an immutable holder. getRoot hands back that same
 * root for adding to a container. Binding either yields all nine views or throws, so code using
 * the fields never needs null checks.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.calvadex.yoxi.widget.game.GameLabelTextView;
import com.calvadex.yoxi.widget.game.LayoutGameDiscount;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;

public final class ItemIWantRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivGameCover;

  /**
   * llContinueDiscount and llFirstDiscount share the LayoutGameDiscount class but are distinct
   * children found under separate ids.
   */
  @NonNull
  public final LayoutGameDiscount llContinueDiscount;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LayoutGameDiscount llFirstDiscount;

  @NonNull
  public final BLTextView tvCallService;

  @NonNull
  public final GameLabelTextView tvGameName;

  @NonNull
  public final BLTextView tvPlatformName;

  @NonNull
  public final BLTextView tvRecharge;

  @NonNull
  public final TextView tvShowRemarks;

  private ItemIWantRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivGameCover, @NonNull LayoutGameDiscount llContinueDiscount,
      @NonNull LinearLayout llDiscount, @NonNull LayoutGameDiscount llFirstDiscount,
      @NonNull BLTextView tvCallService, @NonNull GameLabelTextView tvGameName,
      @NonNull BLTextView tvPlatformName, @NonNull BLTextView tvRecharge,
      @NonNull TextView tvShowRemarks) {
    this.rootView = rootView;
    this.ivGameCover = ivGameCover;
    this.llContinueDiscount = llContinueDiscount;
    this.llDiscount = llDiscount;
    this.llFirstDiscount = llFirstDiscount;
    this.tvCallService = tvCallService;
    this.tvGameName = tvGameName;
    this.tvPlatformName = tvPlatformName;
    this.tvRecharge = tvRecharge;
    this.tvShowRemarks = tvShowRemarks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIWantRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so layout_
    // attributes on the root are dropped; the three-argument form with a parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIWantRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_i_want_recharge, parent, false);
    // The view is added here rather than by the inflater so that the returned binding's root is
    // the row itself, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIWantRechargeBinding bind(@NonNull View rootView) {
    // Look up each required child view; stop at the first one that is missing.
    int id;
    missingId: {
      id = R.id.iv_game_cover;
      // findChildViewById is generic, so a view with this id but a different class fails here with
      // ClassCastException instead of returning null.
      ShapeableImageView ivGameCover = ViewBindings.findChildViewById(rootView, id);
      if (ivGameCover == null) {
        break missingId;
      }

      id = R.id.ll_continue_discount;
      LayoutGameDiscount llContinueDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llContinueDiscount == null) {
        break missingId;
      }

      id = R.id.ll_discount;
      LinearLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.ll_first_discount;
      LayoutGameDiscount llFirstDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llFirstDiscount == null) {
        break missingId;
      }

      id = R.id.tv_call_service;
      BLTextView tvCallService = ViewBindings.findChildViewById(rootView, id);
      if (tvCallService == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      GameLabelTextView tvGameName = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_show_remarks;
      TextView tvShowRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvShowRemarks == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root class throws
      // ClassCastException even after all nine children were found.
      return new ItemIWantRechargeBinding((ConstraintLayout) rootView, ivGameCover,
          llContinueDiscount, llDiscount, llFirstDiscount, tvCallService, tvGameName,
          tvPlatformName, tvRecharge, tvShowRemarks);
    }
    // id still holds the last id tried, which is the first missing one; if tv_recharge is absent
    // after the seven before it were found, getResourceName yields a name ending in
    // id/tv_recharge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
