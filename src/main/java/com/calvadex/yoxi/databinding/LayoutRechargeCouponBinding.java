/*
 * Binds the layout_recharge_coupon tree: a LinearLayout root that also serves as llCoupon, two
 * image views and two text views. inflate creates the tree and delegates to bind. bind looks up
 * the four children by ID and returns a full binding, or throws a NullPointerException carrying
 * the resource name of the first one not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;

public final class LayoutRechargeCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivTitle;

  /**
   * Same object as rootView; bind fills it from the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final TextView tvCouponDiscountMoney;

  @NonNull
  public final TextView tvUsefulCount;

  private LayoutRechargeCouponBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivTitle,
      @NonNull LinearLayout llCoupon, @NonNull TextView tvCouponDiscountMoney,
      @NonNull TextView tvUsefulCount) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivTitle = ivTitle;
    this.llCoupon = llCoupon;
    this.tvCouponDiscountMoney = tvCouponDiscountMoney;
    this.tvUsefulCount = tvUsefulCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRechargeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRechargeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflater returns the layout root; a true attachToParent
    // with a null parent cannot be served, since addView is called on parent.
    View root = inflater.inflate(R.layout.layout_recharge_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRechargeCouponBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID left in id.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_title;
      AppCompatImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, so it cannot trigger the missing-view path,
      // and it does not change which ID a later failure reports.
      LinearLayout llCoupon = (LinearLayout) rootView;

      id = R.id.tv_coupon_discount_money;
      TextView tvCouponDiscountMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDiscountMoney == null) {
        break missingId;
      }

      id = R.id.tv_useful_count;
      TextView tvUsefulCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUsefulCount == null) {
        break missingId;
      }

      return new LayoutRechargeCouponBinding((LinearLayout) rootView, ivArrow, ivTitle, llCoupon,
          tvCouponDiscountMoney, tvUsefulCount);
    }
    // id holds the ID of the first missing child among iv_arrow, iv_title,
    // tv_coupon_discount_money and tv_useful_count, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
