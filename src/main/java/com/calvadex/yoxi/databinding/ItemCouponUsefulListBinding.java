/*
 * Binds a coupon list row: a ConstraintLayout root that is also exposed as clMain, with a discount
 * container, a guideline, select and unselect icons, several coupon text views, a cover view and a
 * dash view. Both inflate methods end in bind. bind resolves fifteen children by id in declaration
 * order and builds the binding only when all are found; otherwise it throws, naming the first id
 * missing. The root needs no lookup, because it is reused directly for clMain.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.calvadex.yoxi.widget.common.MyFontFamilyTextView;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

/**
 * Generated class from view com.calvadex.yoxi.R.layout.item_coupon_useful_list
 */
public final class ItemCouponUsefulListBinding implements ViewBinding {
  /**
   * Holds the same object as clMain; both are set from the single view passed to bind.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout clDiscount;

  /**
   * Never looked up by id. bind assigns the root view itself, so changing this field's type means
   * changing the root element's type as well.
   */
  public final ConstraintLayout clMain;

  public final Guideline glLine;

  public final AppCompatImageView ivSelect;

  public final AppCompatImageView ivUnselect;

  public final TextView tvCouponContent;

  public final TextView tvCouponTime;

  public final TextView tvCouponTimeTitle;

  public final TextView tvCouponTitle;

  /**
   * Declared with a project widget type, so a view with id tv_coupon_value of any other class
   * makes the typed assignment in bind throw ClassCastException.
   */
  public final MyFontFamilyTextView tvCouponValue;

  public final BLTextView tvCouponValueDiscount;

  public final BLTextView tvCouponValueRmb;

  public final TextView tvUseCondition;

  public final TextView tvUsefulStatue;

  public final BLView viewCover;

  /**
   * Kept as a plain View, so any widget class carrying id view_dash satisfies bind.
   */
  public final View viewDash;

  private ItemCouponUsefulListBinding(ConstraintLayout rootView, ConstraintLayout clDiscount,
      ConstraintLayout clMain, Guideline glLine, AppCompatImageView ivSelect,
      AppCompatImageView ivUnselect, TextView tvCouponContent, TextView tvCouponTime,
      TextView tvCouponTimeTitle, TextView tvCouponTitle, MyFontFamilyTextView tvCouponValue,
      BLTextView tvCouponValueDiscount, BLTextView tvCouponValueRmb, TextView tvUseCondition,
      TextView tvUsefulStatue, BLView viewCover, View viewDash) {
    this.rootView = rootView;
    this.clDiscount = clDiscount;
    this.clMain = clMain;
    this.glLine = glLine;
    this.ivSelect = ivSelect;
    this.ivUnselect = ivUnselect;
    this.tvCouponContent = tvCouponContent;
    this.tvCouponTime = tvCouponTime;
    this.tvCouponTimeTitle = tvCouponTimeTitle;
    this.tvCouponTitle = tvCouponTitle;
    this.tvCouponValue = tvCouponValue;
    this.tvCouponValueDiscount = tvCouponValueDiscount;
    this.tvCouponValueRmb = tvCouponValueRmb;
    this.tvUseCondition = tvUseCondition;
    this.tvUsefulStatue = tvUsefulStatue;
    this.viewCover = viewCover;
    this.viewDash = viewDash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponUsefulListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached row. With no parent, the root's layout_ attributes are not turned
    // into LayoutParams until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponUsefulListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row root. attachToParent adds that root to
    // parent afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_coupon_useful_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponUsefulListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share one error path. id holds the last id tried,
    // so with, for example, iv_select and tv_coupon_time both absent, only iv_select is reported.
    missingId: {
      id = R.id.cl_discount;
      ConstraintLayout clDiscount = ViewBindings.findChildViewById(rootView, id);
      if (clDiscount == null) {
        break missingId;
      }

      // clMain is the root itself, so it is cast instead of searched for; the child lookup used
      // for the other views is not applied to the root.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.gl_line;
      Guideline glLine = ViewBindings.findChildViewById(rootView, id);
      if (glLine == null) {
        break missingId;
      }

      id = R.id.iv_select;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_unselect;
      AppCompatImageView ivUnselect = ViewBindings.findChildViewById(rootView, id);
      if (ivUnselect == null) {
        break missingId;
      }

      id = R.id.tv_coupon_content;
      TextView tvCouponContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponContent == null) {
        break missingId;
      }

      id = R.id.tv_coupon_time;
      TextView tvCouponTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTime == null) {
        break missingId;
      }

      id = R.id.tv_coupon_time_title;
      TextView tvCouponTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_coupon_value;
      // findChildViewById is generic, so the result is cast to MyFontFamilyTextView on assignment.
      // A view with this id but a different class throws ClassCastException here, not a
      // missing-view error.
      MyFontFamilyTextView tvCouponValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponValue == null) {
        break missingId;
      }

      id = R.id.tv_coupon_value_discount;
      BLTextView tvCouponValueDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponValueDiscount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_value_rmb;
      BLTextView tvCouponValueRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponValueRmb == null) {
        break missingId;
      }

      id = R.id.tv_use_condition;
      TextView tvUseCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvUseCondition == null) {
        break missingId;
      }

      id = R.id.tv_useful_statue;
      TextView tvUsefulStatue = ViewBindings.findChildViewById(rootView, id);
      if (tvUsefulStatue == null) {
        break missingId;
      }

      id = R.id.view_cover;
      BLView viewCover = ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      id = R.id.view_dash;
      View viewDash = ViewBindings.findChildViewById(rootView, id);
      if (viewDash == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as clMain, so both fields refer to one object.
      return new ItemCouponUsefulListBinding((ConstraintLayout) rootView, clDiscount, clMain,
          glLine, ivSelect, ivUnselect, tvCouponContent, tvCouponTime, tvCouponTimeTitle,
          tvCouponTitle, tvCouponValue, tvCouponValueDiscount, tvCouponValueRmb, tvUseCondition,
          tvUsefulStatue, viewCover, viewDash);
    }
    // Reached only through a break. id still names the lookup that returned null, and
    // getResourceName turns it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
