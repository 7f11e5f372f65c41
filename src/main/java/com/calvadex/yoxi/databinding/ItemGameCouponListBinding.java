/*
 * Turns the coupon list item layout into one object with a typed field for each view the code
 * needs. Either inflate overload builds the layout and passes its root to bind. bind looks up each
 * child by ID, reuses the cast root as clMain, and builds the object only when every lookup
 * succeeds. If any lookup fails, it throws at once and names the ID that was missing. Callers then
 * fill the public fields and display the view that getRoot returns.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.calvadex.yoxi.widget.common.MyFontFamilyTextView;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

/**
 * Game coupon list item
 */
public final class ItemGameCouponListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDiscount;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final Guideline glLine;

  @NonNull
  public final TextView tvCouponContent;

  @NonNull
  public final TextView tvCouponTime;

  @NonNull
  public final TextView tvCouponTimeTitle;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final MyFontFamilyTextView tvCouponValue;

  @NonNull
  public final BLTextView tvCouponValueDiscount;

  @NonNull
  public final BLTextView tvCouponValueRmb;

  @NonNull
  public final BLTextView tvReceive;

  @NonNull
  public final TextView tvUseCondition;

  @NonNull
  public final BLView viewCover;

  @NonNull
  public final View viewDash;

  /**
   * Private, so only bind can call it, and bind has already null-checked every argument.
   */
  private ItemGameCouponListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDiscount, @NonNull ConstraintLayout clMain,
      @NonNull Guideline glLine, @NonNull TextView tvCouponContent, @NonNull TextView tvCouponTime,
      @NonNull TextView tvCouponTimeTitle, @NonNull TextView tvCouponTitle,
      @NonNull MyFontFamilyTextView tvCouponValue, @NonNull BLTextView tvCouponValueDiscount,
      @NonNull BLTextView tvCouponValueRmb, @NonNull BLTextView tvReceive,
      @NonNull TextView tvUseCondition, @NonNull BLView viewCover, @NonNull View viewDash) {
    this.rootView = rootView;
    this.clDiscount = clDiscount;
    this.clMain = clMain;
    this.glLine = glLine;
    this.tvCouponContent = tvCouponContent;
    this.tvCouponTime = tvCouponTime;
    this.tvCouponTimeTitle = tvCouponTimeTitle;
    this.tvCouponTitle = tvCouponTitle;
    this.tvCouponValue = tvCouponValue;
    this.tvCouponValueDiscount = tvCouponValueDiscount;
    this.tvCouponValueRmb = tvCouponValueRmb;
    this.tvReceive = tvReceive;
    this.tvUseCondition = tvUseCondition;
    this.viewCover = viewCover;
    this.viewDash = viewDash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root on every call; nothing is inflated or looked up here.
    return rootView;
  }

  @NonNull
  public static ItemGameCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, so the root gets no layout params from a container until
    // something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the item's own root rather than parent, which
    // the casts in bind depend on; parent only supplies the type of layout params.
    View root = inflater.inflate(R.layout.item_game_coupon_list, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameCouponListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor, and lands on
    // the error code below with id still holding the ID that failed.
    missingId: {
      // cl_discount is checked first, so when several views are missing the message names this
      // one; the order of these checks decides which ID gets reported.
      id = R.id.cl_discount;
      ConstraintLayout clDiscount = ViewBindings.findChildViewById(rootView, id);
      if (clDiscount == null) {
        break missingId;
      }

      // The root itself rather than a lookup, so it can never take the null path. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.gl_line;
      Guideline glLine = ViewBindings.findChildViewById(rootView, id);
      if (glLine == null) {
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
      // The lookup's result is cast to the declared type, so a view with this ID but of another
      // class throws ClassCastException instead of breaking out.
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

      id = R.id.tv_receive;
      BLTextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tv_use_condition;
      TextView tvUseCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvUseCondition == null) {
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

      // Reached only after all lookups pass; the root is cast again for the root field, giving the
      // same object as clMain.
      return new ItemGameCouponListBinding((ConstraintLayout) rootView, clDiscount, clMain, glLine,
          tvCouponContent, tvCouponTime, tvCouponTimeTitle, tvCouponTitle, tvCouponValue,
          tvCouponValueDiscount, tvCouponValueRmb, tvReceive, tvUseCondition, viewCover, viewDash);
    }
    // Example: if only view_dash is absent, every earlier check passes, id ends as R.id.view_dash,
    // and getResourceName turns it into the full name whose entry part is view_dash.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a plain NullPointerException, so a caller that wants to handle a missing view
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
