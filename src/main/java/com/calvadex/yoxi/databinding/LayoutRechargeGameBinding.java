/*
 * Binds the layout_recharge_game tree, whose root is a BLConstraintLayout, to six typed children,
 * two of them LayoutGameDiscount views. The inflate overloads build the tree from
 * R.layout.layout_recharge_game and pass it to bind, which resolves each child by ID and then
 * casts the root. A binding exists only when all six children were found. The first missing one
 * ends bind with a NullPointerException naming its ID.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.calvadex.yoxi.widget.game.LayoutGameDiscount;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLView;

public final class LayoutRechargeGameBinding implements ViewBinding {
  /**
   * Declared as BLConstraintLayout, so bind's cast needs the layout's top element to be that class
   * or a subclass of it.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivGameCover;

  /**
   * layoutContinueDiscount and layoutFirstDiscount share the LayoutGameDiscount type but come from
   * different IDs, so each refers to its own view, and swapping them in the constructor call would
   * still compile.
   */
  @NonNull
  public final LayoutGameDiscount layoutContinueDiscount;

  @NonNull
  public final LayoutGameDiscount layoutFirstDiscount;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final BLView viewGrayBg;

  @NonNull
  public final BLView viewWhitBg;

  private LayoutRechargeGameBinding(@NonNull BLConstraintLayout rootView,
      @NonNull ShapeableImageView ivGameCover,
      @NonNull LayoutGameDiscount layoutContinueDiscount,
      @NonNull LayoutGameDiscount layoutFirstDiscount, @NonNull TextView tvGameName,
      @NonNull BLView viewGrayBg, @NonNull BLView viewWhitBg) {
    this.rootView = rootView;
    this.ivGameCover = ivGameCover;
    this.layoutContinueDiscount = layoutContinueDiscount;
    this.layoutFirstDiscount = layoutFirstDiscount;
    this.tvGameName = tvGameName;
    this.viewGrayBg = viewGrayBg;
    this.viewWhitBg = viewWhitBg;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRechargeGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRechargeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is given to the inflater only for layout params; attaching happens
    // separately so that bind always receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.layout_recharge_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRechargeGameBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID left in id.
    int id;
    // Lookups go iv_game_cover, layout_continue_discount, layout_first_discount, tv_game_name,
    // view_gray_bg, view_whit_bg; for instance, a layout lacking only view_gray_bg passes four
    // checks and breaks with id set to R.id.view_gray_bg.
    missingId: {
      id = R.id.iv_game_cover;
      ShapeableImageView ivGameCover = ViewBindings.findChildViewById(rootView, id);
      if (ivGameCover == null) {
        break missingId;
      }

      id = R.id.layout_continue_discount;
      LayoutGameDiscount layoutContinueDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutContinueDiscount == null) {
        break missingId;
      }

      id = R.id.layout_first_discount;
      LayoutGameDiscount layoutFirstDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirstDiscount == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.view_gray_bg;
      BLView viewGrayBg = ViewBindings.findChildViewById(rootView, id);
      if (viewGrayBg == null) {
        break missingId;
      }

      id = R.id.view_whit_bg;
      BLView viewWhitBg = ViewBindings.findChildViewById(rootView, id);
      if (viewWhitBg == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast here is the last point at which bind
      // can still fail.
      return new LayoutRechargeGameBinding((BLConstraintLayout) rootView, ivGameCover,
          layoutContinueDiscount, layoutFirstDiscount, tvGameName, viewGrayBg, viewWhitBg);
    }
    // The message takes the resource name of the ID left in id, so a missing view is reported by
    // its name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
