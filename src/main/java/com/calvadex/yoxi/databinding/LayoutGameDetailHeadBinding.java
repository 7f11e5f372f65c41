/*
 * Holds typed references to the twenty-five named views of the layout_game_detail_head layout and
 * to its LinearLayout root, so callers can reach them without repeated lookups. Both inflate
 * overloads inflate the layout and pass the new root to bind. bind finds each view by id in a
 * fixed order. It then either builds the holder through the private constructor or throws on the
 * first id it cannot find. Every field is final and set once, so a holder always points into the
 * one tree it was bound from.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.calvadex.yoxi.widget.common.MyFontFamilyTextView;
import com.calvadex.yoxi.widget.game.AutoExpandTextView;
import com.calvadex.yoxi.widget.game.GameLabelLayout;
import com.base.library.widget.ViewPager2Container;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

public final class LayoutGameDetailHeadBinding implements ViewBinding {
  /**
   * The top of the tree, typed as LinearLayout because bind casts the view it receives; callers
   * reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView clCoupon;

  @NonNull
  public final CardView clGift;

  /**
   * Unlike the roots in the guide layouts, this ConstraintLayout is a child found by id, so it is
   * a separate object from rootView.
   */
  @NonNull
  public final ConstraintLayout clMain;

  /**
   * A ConstraintLayout Group applies a visibility change to every view it references, so hiding
   * this one hides the whole set at once.
   */
  @NonNull
  public final Group groupDiscount;

  @NonNull
  public final Group groupOpenType;

  @NonNull
  public final AppCompatImageView ivGameOpenTypeMore;

  @NonNull
  public final GameLabelLayout layoutGameLabel;

  @NonNull
  public final RecyclerView rvGameImage;

  @NonNull
  public final BLTextView tvCouponCount;

  @NonNull
  public final AutoExpandTextView tvDetail;

  @NonNull
  public final MyFontFamilyTextView tvDiscount;

  @NonNull
  public final TextView tvDiscountTitle;

  @NonNull
  public final TextView tvFakeDiscount;

  @NonNull
  public final TextView tvGameCategory;

  @NonNull
  public final BLTextView tvGameDetailOpenWithDynamic;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameOpenType;

  @NonNull
  public final BLTextView tvGiftCount;

  @NonNull
  public final TextView tvImageListTitle;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvWelfareTitle;

  @NonNull
  public final BLView viewBlack;

  @NonNull
  public final BLView viewGradient;

  @NonNull
  public final BLView viewOpenTypeBg;

  @NonNull
  public final ViewPager2Container vpcGameImage;

  /**
   * Only bind calls this constructor, and it calls it only after every lookup has succeeded, so no
   * field of a built holder is ever null.
   */
  private LayoutGameDetailHeadBinding(@NonNull LinearLayout rootView, @NonNull CardView clCoupon,
      @NonNull CardView clGift, @NonNull ConstraintLayout clMain, @NonNull Group groupDiscount,
      @NonNull Group groupOpenType, @NonNull AppCompatImageView ivGameOpenTypeMore,
      @NonNull GameLabelLayout layoutGameLabel, @NonNull RecyclerView rvGameImage,
      @NonNull BLTextView tvCouponCount, @NonNull AutoExpandTextView tvDetail,
      @NonNull MyFontFamilyTextView tvDiscount, @NonNull TextView tvDiscountTitle,
      @NonNull TextView tvFakeDiscount, @NonNull TextView tvGameCategory,
      @NonNull BLTextView tvGameDetailOpenWithDynamic, @NonNull TextView tvGameName,
      @NonNull TextView tvGameOpenType, @NonNull BLTextView tvGiftCount,
      @NonNull TextView tvImageListTitle, @NonNull TextView tvInstruction,
      @NonNull TextView tvWelfareTitle, @NonNull BLView viewBlack, @NonNull BLView viewGradient,
      @NonNull BLView viewOpenTypeBg, @NonNull ViewPager2Container vpcGameImage) {
    this.rootView = rootView;
    this.clCoupon = clCoupon;
    this.clGift = clGift;
    this.clMain = clMain;
    this.groupDiscount = groupDiscount;
    this.groupOpenType = groupOpenType;
    this.ivGameOpenTypeMore = ivGameOpenTypeMore;
    this.layoutGameLabel = layoutGameLabel;
    this.rvGameImage = rvGameImage;
    this.tvCouponCount = tvCouponCount;
    this.tvDetail = tvDetail;
    this.tvDiscount = tvDiscount;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvFakeDiscount = tvFakeDiscount;
    this.tvGameCategory = tvGameCategory;
    this.tvGameDetailOpenWithDynamic = tvGameDetailOpenWithDynamic;
    this.tvGameName = tvGameName;
    this.tvGameOpenType = tvGameOpenType;
    this.tvGiftCount = tvGiftCount;
    this.tvImageListTitle = tvImageListTitle;
    this.tvInstruction = tvInstruction;
    this.tvWelfareTitle = tvWelfareTitle;
    this.viewBlack = viewBlack;
    this.viewGradient = viewGradient;
    this.viewOpenTypeBg = viewOpenTypeBg;
    this.vpcGameImage = vpcGameImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the view to add to a window or container when inflate was called with attachToParent
    // false.
    return rootView;
  }

  @NonNull
  public static LayoutGameDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static LayoutGameDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // while still returning the layout's own root. Attaching through the inflater would return
    // parent instead, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.layout_game_detail_head, parent, false);
    if (attachToParent) {
      // The root is added only after inflation, so the holder's root stays the inflated
      // LinearLayout whichever way attachToParent is set.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that is already inflated, not only on one from inflate. rootView must be a
   * LinearLayout holding all twenty-five ids; otherwise the call throws ClassCastException at the
   * cast or NullPointerException naming the missing id.
   */
  @NonNull
  public static LayoutGameDetailHeadBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block lets each failed check jump straight to the error code below, skipping
    // the return while id still holds the id that failed.
    missingId: {
      // id is assigned before each lookup, so after a break it names the view that was not found
      // rather than an earlier one.
      id = R.id.cl_coupon;
      CardView clCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clCoupon == null) {
        break missingId;
      }

      id = R.id.cl_gift;
      CardView clGift = ViewBindings.findChildViewById(rootView, id);
      if (clGift == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.group_discount;
      Group groupDiscount = ViewBindings.findChildViewById(rootView, id);
      if (groupDiscount == null) {
        break missingId;
      }

      id = R.id.group_open_type;
      Group groupOpenType = ViewBindings.findChildViewById(rootView, id);
      if (groupOpenType == null) {
        break missingId;
      }

      id = R.id.iv_game_open_type_more;
      AppCompatImageView ivGameOpenTypeMore = ViewBindings.findChildViewById(rootView, id);
      if (ivGameOpenTypeMore == null) {
        break missingId;
      }

      id = R.id.layout_game_label;
      GameLabelLayout layoutGameLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutGameLabel == null) {
        break missingId;
      }

      id = R.id.rv_game_image;
      RecyclerView rvGameImage = ViewBindings.findChildViewById(rootView, id);
      if (rvGameImage == null) {
        break missingId;
      }

      id = R.id.tv_coupon_count;
      BLTextView tvCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCount == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      AutoExpandTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      MyFontFamilyTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discount_title;
      TextView tvDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTitle == null) {
        break missingId;
      }

      id = R.id.tv_fake_discount;
      TextView tvFakeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvFakeDiscount == null) {
        break missingId;
      }

      id = R.id.tv_game_category;
      TextView tvGameCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvGameCategory == null) {
        break missingId;
      }

      id = R.id.tv_game_detail_open_with_dynamic;
      BLTextView tvGameDetailOpenWithDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDetailOpenWithDynamic == null) {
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

      id = R.id.tv_gift_count;
      BLTextView tvGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCount == null) {
        break missingId;
      }

      id = R.id.tv_image_list_title;
      TextView tvImageListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImageListTitle == null) {
        break missingId;
      }

      id = R.id.tv_instruction;
      TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      id = R.id.tv_welfare_title;
      TextView tvWelfareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfareTitle == null) {
        break missingId;
      }

      id = R.id.view_black;
      BLView viewBlack = ViewBindings.findChildViewById(rootView, id);
      if (viewBlack == null) {
        break missingId;
      }

      id = R.id.view_gradient;
      BLView viewGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient == null) {
        break missingId;
      }

      id = R.id.view_open_type_bg;
      BLView viewOpenTypeBg = ViewBindings.findChildViewById(rootView, id);
      if (viewOpenTypeBg == null) {
        break missingId;
      }

      // Control reaches the constructor call below only when all twenty-five lookups have returned
      // non-null views.
      id = R.id.vpc_game_image;
      ViewPager2Container vpcGameImage = ViewBindings.findChildViewById(rootView, id);
      if (vpcGameImage == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many of them share the type
      // TextView, so swapping two of them would still compile but would wire the wrong views. The
      // root is cast only here, after every child lookup, so a root that is not a LinearLayout
      // fails with ClassCastException rather than the missing-view error.
      return new LayoutGameDetailHeadBinding((LinearLayout) rootView, clCoupon, clGift, clMain,
          groupDiscount, groupOpenType, ivGameOpenTypeMore, layoutGameLabel, rvGameImage,
          tvCouponCount, tvDetail, tvDiscount, tvDiscountTitle, tvFakeDiscount, tvGameCategory,
          tvGameDetailOpenWithDynamic, tvGameName, tvGameOpenType, tvGiftCount, tvImageListTitle,
          tvInstruction, tvWelfareTitle, viewBlack, viewGradient, viewOpenTypeBg, vpcGameImage);
    }
    // getResourceName turns the numeric id into its full resource name so the message names the
    // view. For example, if cl_coupon is present but cl_gift is absent, id holds R.id.cl_gift and
    // the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of both inflate overloads as well, so a caller never receives a
    // holder that is only partly filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
