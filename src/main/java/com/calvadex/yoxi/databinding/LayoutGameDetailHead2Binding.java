/*
 * Wraps the view tree inflated from layout_game_detail_head_2 in typed final fields. It follows
 * the same inflate-then-bind path as the first head layout, and every coupon, cover, name and
 * discount child found there is looked up here too. Six children are added on top: a guideline,
 * two LinearLayouts, two more BLTextViews and a BLView. bind resolves all twenty-one children in
 * declaration order and builds the holder only if every one is found. Otherwise it throws, naming
 * the first missing ID. All references are final, so one instance always points at one inflated
 * tree.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

public final class LayoutGameDetailHead2Binding implements ViewBinding {
  /**
   * Private, and returned by getRoot. clMain refers to this same ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind assigns the cast root here, so layout changes made through clMain
   * act on the whole header.
   */
  @NonNull
  public final ConstraintLayout clMain;

  /**
   * A Guideline serves only as an anchor for constraints inside the ConstraintLayout. It has to be
   * present for bind to succeed even though nothing is drawn for it.
   */
  @NonNull
  public final Guideline glCenterVertical;

  /**
   * Setting visibility on this Group changes it for all the views the layout assigns to it, not
   * just one.
   */
  @NonNull
  public final Group groupCoupon;

  @NonNull
  public final ShapeableImageView ivGameCover;

  @NonNull
  public final AppCompatImageView ivGameOpenTypeMore;

  /**
   * This field and llDiscount are typed LinearLayout. A view with either ID that is not a
   * LinearLayout makes bind fail with ClassCastException.
   */
  @NonNull
  public final LinearLayout llBottomButton;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final Space spaceCouponMsg;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvCouponCount;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvCouponToReceive;

  @NonNull
  public final TextView tvDiscount;

  /**
   * This field, tvFakeRechargeNotice and tvGiftEntrance are typed BLTextView. A plain TextView
   * under one of these IDs would not satisfy the lookup type.
   */
  @NonNull
  public final BLTextView tvDiscountRecharge;

  @NonNull
  public final TextView tvFakeDiscount;

  @NonNull
  public final BLTextView tvFakeRechargeNotice;

  @NonNull
  public final TextView tvGameCategory;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameOpenType;

  @NonNull
  public final BLTextView tvGiftEntrance;

  /**
   * Typed BLView. Unlike viewCoupon, which is a plain View, it must be a BLView for the lookup to
   * succeed.
   */
  @NonNull
  public final BLView viewBottomBg;

  @NonNull
  public final View viewCoupon;

  /**
   * Private, reachable only through bind, so every view argument has already been checked for
   * null.
   */
  private LayoutGameDetailHead2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull Guideline glCenterVertical,
      @NonNull Group groupCoupon, @NonNull ShapeableImageView ivGameCover,
      @NonNull AppCompatImageView ivGameOpenTypeMore, @NonNull LinearLayout llBottomButton,
      @NonNull LinearLayout llDiscount, @NonNull Space spaceCouponMsg,
      @NonNull TextView tvCouponAmount, @NonNull TextView tvCouponCount,
      @NonNull TextView tvCouponTitle, @NonNull TextView tvCouponToReceive,
      @NonNull TextView tvDiscount, @NonNull BLTextView tvDiscountRecharge,
      @NonNull TextView tvFakeDiscount, @NonNull BLTextView tvFakeRechargeNotice,
      @NonNull TextView tvGameCategory, @NonNull TextView tvGameName,
      @NonNull TextView tvGameOpenType, @NonNull BLTextView tvGiftEntrance,
      @NonNull BLView viewBottomBg, @NonNull View viewCoupon) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.glCenterVertical = glCenterVertical;
    this.groupCoupon = groupCoupon;
    this.ivGameCover = ivGameCover;
    this.ivGameOpenTypeMore = ivGameOpenTypeMore;
    this.llBottomButton = llBottomButton;
    this.llDiscount = llDiscount;
    this.spaceCouponMsg = spaceCouponMsg;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCouponCount = tvCouponCount;
    this.tvCouponTitle = tvCouponTitle;
    this.tvCouponToReceive = tvCouponToReceive;
    this.tvDiscount = tvDiscount;
    this.tvDiscountRecharge = tvDiscountRecharge;
    this.tvFakeDiscount = tvFakeDiscount;
    this.tvFakeRechargeNotice = tvFakeRechargeNotice;
    this.tvGameCategory = tvGameCategory;
    this.tvGameName = tvGameName;
    this.tvGameOpenType = tvGameOpenType;
    this.tvGiftEntrance = tvGiftEntrance;
    this.viewBottomBg = viewBottomBg;
    this.viewCoupon = viewCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameDetailHead2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, returning a detached root that has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameDetailHead2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root; passing true
    // would return the parent instead. The parent is still used to build layout params for the
    // root.
    View root = inflater.inflate(R.layout.layout_game_detail_head_2, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameDetailHead2Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its ID.
    int id;
    // Each failed lookup breaks out of this block. Only a full set of twenty-one views reaches the
    // return inside.
    missingId: {
      // The cast happens first, so a root of the wrong class throws ClassCastException before any
      // missing-ID check can run.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      // id is reassigned before every lookup and left unchanged on break. For example, if
      // gl_center_vertical is absent, the thrown message names it and no later ID is checked.
      id = R.id.gl_center_vertical;
      Guideline glCenterVertical = ViewBindings.findChildViewById(rootView, id);
      if (glCenterVertical == null) {
        break missingId;
      }

      id = R.id.group_coupon;
      Group groupCoupon = ViewBindings.findChildViewById(rootView, id);
      if (groupCoupon == null) {
        break missingId;
      }

      id = R.id.iv_game_cover;
      ShapeableImageView ivGameCover = ViewBindings.findChildViewById(rootView, id);
      if (ivGameCover == null) {
        break missingId;
      }

      id = R.id.iv_game_open_type_more;
      AppCompatImageView ivGameOpenTypeMore = ViewBindings.findChildViewById(rootView, id);
      if (ivGameOpenTypeMore == null) {
        break missingId;
      }

      id = R.id.ll_bottom_button;
      // The lookup is generic over the variable type, so a child found with this ID but of another
      // class throws ClassCastException here.
      LinearLayout llBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (llBottomButton == null) {
        break missingId;
      }

      id = R.id.ll_discount;
      LinearLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.space_coupon_msg;
      Space spaceCouponMsg = ViewBindings.findChildViewById(rootView, id);
      if (spaceCouponMsg == null) {
        break missingId;
      }

      id = R.id.tv_coupon_amount;
      TextView tvCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_count;
      TextView tvCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_coupon_to_receive;
      TextView tvCouponToReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponToReceive == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discount_recharge;
      // The lookups run in a fixed order, so when several views are missing, only the earliest in
      // this sequence is reported.
      BLTextView tvDiscountRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountRecharge == null) {
        break missingId;
      }

      id = R.id.tv_fake_discount;
      TextView tvFakeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvFakeDiscount == null) {
        break missingId;
      }

      id = R.id.tv_fake_recharge_notice;
      BLTextView tvFakeRechargeNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvFakeRechargeNotice == null) {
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

      id = R.id.tv_game_open_type;
      TextView tvGameOpenType = ViewBindings.findChildViewById(rootView, id);
      if (tvGameOpenType == null) {
        break missingId;
      }

      id = R.id.tv_gift_entrance;
      BLTextView tvGiftEntrance = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftEntrance == null) {
        break missingId;
      }

      id = R.id.view_bottom_bg;
      BLView viewBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBg == null) {
        break missingId;
      }

      id = R.id.view_coupon;
      View viewCoupon = ViewBindings.findChildViewById(rootView, id);
      if (viewCoupon == null) {
        break missingId;
      }

      // The cast root appears twice, as rootView and as clMain, so getRoot and clMain return the
      // same object.
      return new LayoutGameDetailHead2Binding((ConstraintLayout) rootView, clMain, glCenterVertical,
          groupCoupon, ivGameCover, ivGameOpenTypeMore, llBottomButton, llDiscount,
          spaceCouponMsg, tvCouponAmount, tvCouponCount, tvCouponTitle, tvCouponToReceive,
          tvDiscount, tvDiscountRecharge, tvFakeDiscount, tvFakeRechargeNotice, tvGameCategory,
          tvGameName, tvGameOpenType, tvGiftEntrance, viewBottomBg, viewCoupon);
    }
    // Turns the numeric ID into its "package:type/entry" name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException rather than a dedicated exception, so callers must catch
    // that type to handle a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
