/*
 * Gives typed access to the views of the activity_recharge_input_money layout so callers need no
 * findViewById calls of their own. Both inflate overloads inflate that layout and pass its root to
 * bind. bind looks up every view by id in a fixed order and calls the private constructor only
 * after all lookups succeed, so every public field of a returned binding is non-null. If any id is
 * absent, bind stops at the first missing one and throws a NullPointerException that names it.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.calvadex.yoxi.widget.LayoutPayType;
import com.calvadex.yoxi.widget.LayoutRechargeStep;
import com.calvadex.yoxi.widget.recharge.LayoutRechargeCoupon;
import com.calvadex.yoxi.widget.recharge.LayoutRechargeGame;
import com.base.library.widget.LayoutTitleBar;
import com.noober.background.view.BLTextView;

/**
 * All references are final and set once, so a binding stays tied to the view tree it was built
 * from; inflating again gives a new binding rather than refreshing this one.
 */
public final class ActivityRechargeInputMoneyBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the view it receives to this type, so the layout's
   * top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etRechargeMoney;

  @NonNull
  public final LayoutRechargeCoupon layoutCoupon;

  @NonNull
  public final LayoutRechargeGame layoutGame;

  @NonNull
  public final LayoutRechargeStep layoutRechargeStep;

  /**
   * This field and llWechatPay share the LayoutPayType type and differ only by the id each is
   * found under, so swapping ll_ali_pay and ll_wechat_pay in the layout would swap the two fields
   * without any error.
   */
  @NonNull
  public final LayoutPayType llAliPay;

  @NonNull
  public final ConstraintLayout llBottomContent;

  @NonNull
  public final LayoutTitleBar llTitleBar;

  @NonNull
  public final LayoutPayType llWechatPay;

  @NonNull
  public final BLTextView tvCheckSuccess;

  @NonNull
  public final TextView tvCouponMoney;

  @NonNull
  public final TextView tvCouponMoneyTitle;

  @NonNull
  public final TextView tvDiscountMoney;

  @NonNull
  public final TextView tvDiscountMoneyTitle;

  @NonNull
  public final TextView tvGameAccount;

  @NonNull
  public final TextView tvInputMoney;

  @NonNull
  public final TextView tvInputMoneyTitle;

  @NonNull
  public final BLTextView tvPay;

  /**
   * These three views are separate lookups and nothing here keeps their text consistent, so code
   * that writes one of them must update the others itself.
   */
  @NonNull
  public final TextView tvPayMoneyDecimal;

  @NonNull
  public final TextView tvPayMoneyDot;

  @NonNull
  public final TextView tvPayMoneyInteger;

  @NonNull
  public final TextView tvRechargeMoneyTitle;

  @NonNull
  public final TextView tvRechargeRmb;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the constructor
   * stores the references without checking them.
   */
  private ActivityRechargeInputMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etRechargeMoney, @NonNull LayoutRechargeCoupon layoutCoupon,
      @NonNull LayoutRechargeGame layoutGame, @NonNull LayoutRechargeStep layoutRechargeStep,
      @NonNull LayoutPayType llAliPay, @NonNull ConstraintLayout llBottomContent,
      @NonNull LayoutTitleBar llTitleBar, @NonNull LayoutPayType llWechatPay,
      @NonNull BLTextView tvCheckSuccess, @NonNull TextView tvCouponMoney,
      @NonNull TextView tvCouponMoneyTitle, @NonNull TextView tvDiscountMoney,
      @NonNull TextView tvDiscountMoneyTitle, @NonNull TextView tvGameAccount,
      @NonNull TextView tvInputMoney, @NonNull TextView tvInputMoneyTitle, @NonNull BLTextView tvPay,
      @NonNull TextView tvPayMoneyDecimal, @NonNull TextView tvPayMoneyDot,
      @NonNull TextView tvPayMoneyInteger, @NonNull TextView tvRechargeMoneyTitle,
      @NonNull TextView tvRechargeRmb, @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.etRechargeMoney = etRechargeMoney;
    this.layoutCoupon = layoutCoupon;
    this.layoutGame = layoutGame;
    this.layoutRechargeStep = layoutRechargeStep;
    this.llAliPay = llAliPay;
    this.llBottomContent = llBottomContent;
    this.llTitleBar = llTitleBar;
    this.llWechatPay = llWechatPay;
    this.tvCheckSuccess = tvCheckSuccess;
    this.tvCouponMoney = tvCouponMoney;
    this.tvCouponMoneyTitle = tvCouponMoneyTitle;
    this.tvDiscountMoney = tvDiscountMoney;
    this.tvDiscountMoneyTitle = tvDiscountMoneyTitle;
    this.tvGameAccount = tvGameAccount;
    this.tvInputMoney = tvInputMoney;
    this.tvInputMoneyTitle = tvInputMoneyTitle;
    this.tvPay = tvPay;
    this.tvPayMoneyDecimal = tvPayMoneyDecimal;
    this.tvPayMoneyDot = tvPayMoneyDot;
    this.tvPayMoneyInteger = tvPayMoneyInteger;
    this.tvRechargeMoneyTitle = tvRechargeMoneyTitle;
    this.tvRechargeRmb = tvRechargeRmb;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false); with no parent, the inflater has nothing to build the
   * root's LayoutParams from.
   */
  @NonNull
  public static ActivityRechargeInputMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeInputMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets LayoutParams suited to it; the false flag keeps
    // attaching under the caller's control below.
    View root = inflater.inflate(R.layout.activity_recharge_input_money, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; when it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated view whose tree holds all 24 ids. Each found view is assigned to
   * its declared type, so a view of another class under one of these ids fails with a
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ActivityRechargeInputMoneyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // Each failed lookup breaks out of this block and skips the return, so id holds the first
    // missing id in lookup order. For example, if both ll_ali_pay and tv_pay are absent, the
    // search stops at ll_ali_pay, which is checked fifth, and that id is reported.
    missingId: {
      id = R.id.et_recharge_money;
      AppCompatEditText etRechargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (etRechargeMoney == null) {
        break missingId;
      }

      id = R.id.layout_coupon;
      LayoutRechargeCoupon layoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.layout_game;
      LayoutRechargeGame layoutGame = ViewBindings.findChildViewById(rootView, id);
      if (layoutGame == null) {
        break missingId;
      }

      id = R.id.layout_recharge_step;
      LayoutRechargeStep layoutRechargeStep = ViewBindings.findChildViewById(rootView, id);
      if (layoutRechargeStep == null) {
        break missingId;
      }

      id = R.id.ll_ali_pay;
      LayoutPayType llAliPay = ViewBindings.findChildViewById(rootView, id);
      if (llAliPay == null) {
        break missingId;
      }

      id = R.id.ll_bottom_content;
      ConstraintLayout llBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContent == null) {
        break missingId;
      }

      id = R.id.ll_title_bar;
      LayoutTitleBar llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.ll_wechat_pay;
      LayoutPayType llWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (llWechatPay == null) {
        break missingId;
      }

      id = R.id.tv_check_success;
      BLTextView tvCheckSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckSuccess == null) {
        break missingId;
      }

      id = R.id.tv_coupon_money;
      TextView tvCouponMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponMoney == null) {
        break missingId;
      }

      id = R.id.tv_coupon_money_title;
      TextView tvCouponMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_discount_money;
      TextView tvDiscountMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountMoney == null) {
        break missingId;
      }

      id = R.id.tv_discount_money_title;
      TextView tvDiscountMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_game_account;
      TextView tvGameAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvGameAccount == null) {
        break missingId;
      }

      id = R.id.tv_input_money;
      TextView tvInputMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvInputMoney == null) {
        break missingId;
      }

      id = R.id.tv_input_money_title;
      TextView tvInputMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInputMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      BLTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_money_decimal;
      TextView tvPayMoneyDecimal = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoneyDecimal == null) {
        break missingId;
      }

      id = R.id.tv_pay_money_dot;
      TextView tvPayMoneyDot = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoneyDot == null) {
        break missingId;
      }

      id = R.id.tv_pay_money_integer;
      TextView tvPayMoneyInteger = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoneyInteger == null) {
        break missingId;
      }

      id = R.id.tv_recharge_money_title;
      TextView tvRechargeMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_recharge_rmb;
      TextView tvRechargeRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeRmb == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // This cast is checked only here, after all children were found, so a root that is not a
      // ConstraintLayout fails late with a ClassCastException.
      return new ActivityRechargeInputMoneyBinding((ConstraintLayout) rootView, etRechargeMoney,
          layoutCoupon, layoutGame, layoutRechargeStep, llAliPay, llBottomContent, llTitleBar,
          llWechatPay, tvCheckSuccess, tvCouponMoney, tvCouponMoneyTitle, tvDiscountMoney,
          tvDiscountMoneyTitle, tvGameAccount, tvInputMoney, tvInputMoneyTitle, tvPay,
          tvPayMoneyDecimal, tvPayMoneyDot, tvPayMoneyInteger, tvRechargeMoneyTitle, tvRechargeRmb,
          viewLine1, viewLine2);
    }
    // Turns the numeric id into its full package:type/entry name, such as one ending in id/tv_pay,
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
