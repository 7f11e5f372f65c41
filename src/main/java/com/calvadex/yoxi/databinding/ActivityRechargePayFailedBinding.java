/*
 * Gives typed access to the views of the pay-failed screen: the game block, two LayoutPayType
 * rows, an inner ConstraintLayout, the title bar, one BLTextView and eight TextViews. The inflate
 * overloads build the layout and send its root to bind, and bind alone can wrap a tree inflated
 * elsewhere. bind looks up fourteen IDs in a fixed order. It creates the instance only when every
 * lookup succeeds, and otherwise it throws an exception naming the first absent ID.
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
import com.calvadex.yoxi.widget.LayoutPayType;
import com.calvadex.yoxi.widget.recharge.LayoutRechargeGame;
import com.base.library.widget.LayoutTitleBar;
import com.noober.background.view.BLTextView;

public final class ActivityRechargePayFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutRechargeGame layoutGame;

  @NonNull
  public final LayoutPayType llAliPay;

  /**
   * A second ConstraintLayout below the root. bind checks that it is present but not what it
   * contains.
   */
  @NonNull
  public final ConstraintLayout llBottomContent;

  @NonNull
  public final LayoutTitleBar llTitleBar;

  /**
   * Has the same type as llAliPay. Each one is matched by its own ID in bind, so a swap in the
   * constructor call would compile but mix the two up.
   */
  @NonNull
  public final LayoutPayType llWechatPay;

  @NonNull
  public final BLTextView tvPay;

  @NonNull
  public final TextView tvPayCountdown;

  @NonNull
  public final TextView tvPayMoneyDecimal;

  @NonNull
  public final TextView tvPayMoneyDot;

  @NonNull
  public final TextView tvPayMoneyInteger;

  @NonNull
  public final TextView tvRechargeAccount;

  @NonNull
  public final TextView tvRechargeAccountTitle;

  @NonNull
  public final TextView tvRechargeOrderNo;

  @NonNull
  public final TextView tvRechargeOrderNoTitle;

  /**
   * Private, so only bind creates instances, and it does so only after every view has been found.
   */
  private ActivityRechargePayFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutRechargeGame layoutGame, @NonNull LayoutPayType llAliPay,
      @NonNull ConstraintLayout llBottomContent, @NonNull LayoutTitleBar llTitleBar,
      @NonNull LayoutPayType llWechatPay, @NonNull BLTextView tvPay,
      @NonNull TextView tvPayCountdown, @NonNull TextView tvPayMoneyDecimal,
      @NonNull TextView tvPayMoneyDot, @NonNull TextView tvPayMoneyInteger,
      @NonNull TextView tvRechargeAccount, @NonNull TextView tvRechargeAccountTitle,
      @NonNull TextView tvRechargeOrderNo, @NonNull TextView tvRechargeOrderNoTitle) {
    this.rootView = rootView;
    this.layoutGame = layoutGame;
    this.llAliPay = llAliPay;
    this.llBottomContent = llBottomContent;
    this.llTitleBar = llTitleBar;
    this.llWechatPay = llWechatPay;
    this.tvPay = tvPay;
    this.tvPayCountdown = tvPayCountdown;
    this.tvPayMoneyDecimal = tvPayMoneyDecimal;
    this.tvPayMoneyDot = tvPayMoneyDot;
    this.tvPayMoneyInteger = tvPayMoneyInteger;
    this.tvRechargeAccount = tvRechargeAccount;
    this.tvRechargeAccountTitle = tvRechargeAccountTitle;
    this.tvRechargeOrderNo = tvRechargeOrderNo;
    this.tvRechargeOrderNoTitle = tvRechargeOrderNoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout parameters are not taken
   * from any container.
   */
  @NonNull
  public static ActivityRechargePayFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargePayFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent, so it can build the root's layout parameters, but it is told never
    // to attach. Attaching is done below only when requested.
    View root = inflater.inflate(R.layout.activity_recharge_pay_failed, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true. That combination is not allowed.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that contains the fourteen IDs and whose root is a ConstraintLayout.
   */
  @NonNull
  public static ActivityRechargePayFailedBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error message: id is updated before each search, so a break leaves it
    // holding the first missing ID. If layout_game is found but ll_ali_pay is not, the message
    // names ll_ali_pay even when later views are also absent.
    missingId: {
      id = R.id.layout_game;
      LayoutRechargeGame layoutGame = ViewBindings.findChildViewById(rootView, id);
      if (layoutGame == null) {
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

      id = R.id.tv_pay;
      BLTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_countdown;
      TextView tvPayCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCountdown == null) {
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

      id = R.id.tv_recharge_account;
      TextView tvRechargeAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeAccount == null) {
        break missingId;
      }

      id = R.id.tv_recharge_account_title;
      TextView tvRechargeAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_recharge_order_no;
      TextView tvRechargeOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_recharge_order_no_title;
      TextView tvRechargeOrderNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeOrderNoTitle == null) {
        break missingId;
      }

      // Runs only when no lookup returned null. Both LayoutPayType arguments, and the eight
      // TextViews, rely on position alone to reach the right parameter.
      return new ActivityRechargePayFailedBinding((ConstraintLayout) rootView, layoutGame, llAliPay,
          llBottomContent, llTitleBar, llWechatPay, tvPay, tvPayCountdown, tvPayMoneyDecimal,
          tvPayMoneyDot, tvPayMoneyInteger, tvRechargeAccount, tvRechargeAccountTitle,
          tvRechargeOrderNo, tvRechargeOrderNoTitle);
    }
    // Turns the numeric ID from the failed step into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // Turns a missing view into an immediate failure, so no instance can exist with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
