/*
 * Binds the activity_recharge_supplement_order_pay layout, whose root must be a ConstraintLayout,
 * to 18 typed child-view fields. inflate creates the root without attaching it, attaches it by
 * hand only when asked, and passes it to bind, which collects every child in a fixed order. If any
 * child is missing, bind throws, naming that ID, and no binding is made; otherwise each field is
 * non-null and final for the binding's life.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.calvadex.yoxi.widget.LayoutPayType;
import com.calvadex.yoxi.widget.recharge.LayoutRechargeGame;
import com.base.library.widget.LayoutTitleBar;
import com.noober.background.view.BLTextView;

public final class ActivityRechargeSupplementOrderPayBinding implements ViewBinding {
  /**
   * Narrowed from the view given to bind; only getRoot exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutRechargeGame layoutGame;

  /**
   * llAliPay and llWechatPay are two instances of the same LayoutPayType class under different
   * IDs. Swapping them in the constructor call would compile, so their order there must be kept.
   */
  @NonNull
  public final LayoutPayType llAliPay;

  @NonNull
  public final ConstraintLayout llBottomContent;

  @NonNull
  public final LayoutTitleBar llTitleBar;

  @NonNull
  public final LayoutPayType llWechatPay;

  /**
   * This class sets no adapter or layout manager on rvComboList; whoever uses it must supply both
   * before it can show items.
   */
  @NonNull
  public final RecyclerView rvComboList;

  @NonNull
  public final TextView tvComboManualAmount;

  @NonNull
  public final TextView tvComboManualAmountTitle;

  @NonNull
  public final TextView tvComboManualTitle;

  /**
   * Typed BLTextView, so a view under tv_pay that is not a BLTextView fails the cast in bind.
   */
  @NonNull
  public final BLTextView tvPay;

  @NonNull
  public final TextView tvPayMoneyDecimal;

  @NonNull
  public final TextView tvPayMoneyDot;

  @NonNull
  public final TextView tvPayMoneyInteger;

  @NonNull
  public final TextView tvSupplementOrderMoney;

  @NonNull
  public final TextView tvSupplementOrderMoneyTitle;

  @NonNull
  public final TextView tvSupplementOrderRemark;

  @NonNull
  public final TextView tvSupplementOrderRemarkTitle;

  @NonNull
  public final TextView tvSupplementOrderTitle;

  /**
   * Private and called only from bind, after every lookup has passed its null check, so no field
   * here can hold null.
   */
  private ActivityRechargeSupplementOrderPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutRechargeGame layoutGame, @NonNull LayoutPayType llAliPay,
      @NonNull ConstraintLayout llBottomContent, @NonNull LayoutTitleBar llTitleBar,
      @NonNull LayoutPayType llWechatPay, @NonNull RecyclerView rvComboList,
      @NonNull TextView tvComboManualAmount, @NonNull TextView tvComboManualAmountTitle,
      @NonNull TextView tvComboManualTitle, @NonNull BLTextView tvPay,
      @NonNull TextView tvPayMoneyDecimal, @NonNull TextView tvPayMoneyDot,
      @NonNull TextView tvPayMoneyInteger, @NonNull TextView tvSupplementOrderMoney,
      @NonNull TextView tvSupplementOrderMoneyTitle, @NonNull TextView tvSupplementOrderRemark,
      @NonNull TextView tvSupplementOrderRemarkTitle, @NonNull TextView tvSupplementOrderTitle) {
    this.rootView = rootView;
    this.layoutGame = layoutGame;
    this.llAliPay = llAliPay;
    this.llBottomContent = llBottomContent;
    this.llTitleBar = llTitleBar;
    this.llWechatPay = llWechatPay;
    this.rvComboList = rvComboList;
    this.tvComboManualAmount = tvComboManualAmount;
    this.tvComboManualAmountTitle = tvComboManualAmountTitle;
    this.tvComboManualTitle = tvComboManualTitle;
    this.tvPay = tvPay;
    this.tvPayMoneyDecimal = tvPayMoneyDecimal;
    this.tvPayMoneyDot = tvPayMoneyDot;
    this.tvPayMoneyInteger = tvPayMoneyInteger;
    this.tvSupplementOrderMoney = tvSupplementOrderMoney;
    this.tvSupplementOrderMoneyTitle = tvSupplementOrderMoneyTitle;
    this.tvSupplementOrderRemark = tvSupplementOrderRemark;
    this.tvSupplementOrderRemarkTitle = tvSupplementOrderRemarkTitle;
    this.tvSupplementOrderTitle = tvSupplementOrderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeSupplementOrderPayBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeSupplementOrderPayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only shapes the layout parameters. Attaching
    // happens below, and a true flag with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_recharge_supplement_order_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeSupplementOrderPayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported in the exception below.
    int id;
    missingId: {
      // The search covers rootView's descendants, not rootView itself, so an ID placed on the root
      // would count as missing here.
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

      // A RecyclerView subclass also passes; any other view under rv_combo_list throws
      // ClassCastException at this assignment instead of reaching the null check.
      id = R.id.rv_combo_list;
      RecyclerView rvComboList = ViewBindings.findChildViewById(rootView, id);
      if (rvComboList == null) {
        break missingId;
      }

      id = R.id.tv_combo_manual_amount;
      TextView tvComboManualAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvComboManualAmount == null) {
        break missingId;
      }

      id = R.id.tv_combo_manual_amount_title;
      TextView tvComboManualAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvComboManualAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_combo_manual_title;
      TextView tvComboManualTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvComboManualTitle == null) {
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

      id = R.id.tv_supplement_order_money;
      TextView tvSupplementOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplementOrderMoney == null) {
        break missingId;
      }

      id = R.id.tv_supplement_order_money_title;
      TextView tvSupplementOrderMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplementOrderMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_supplement_order_remark;
      TextView tvSupplementOrderRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplementOrderRemark == null) {
        break missingId;
      }

      id = R.id.tv_supplement_order_remark_title;
      TextView tvSupplementOrderRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplementOrderRemarkTitle == null) {
        break missingId;
      }

      id = R.id.tv_supplement_order_title;
      TextView tvSupplementOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplementOrderTitle == null) {
        break missingId;
      }

      // Eighteen views plus the root; most are TextView, so only the argument order keeps each
      // view in its matching field.
      return new ActivityRechargeSupplementOrderPayBinding((ConstraintLayout) rootView, layoutGame,
          llAliPay, llBottomContent, llTitleBar, llWechatPay, rvComboList, tvComboManualAmount,
          tvComboManualAmountTitle, tvComboManualTitle, tvPay, tvPayMoneyDecimal, tvPayMoneyDot,
          tvPayMoneyInteger, tvSupplementOrderMoney, tvSupplementOrderMoneyTitle,
          tvSupplementOrderRemark, tvSupplementOrderRemarkTitle, tvSupplementOrderTitle);
    }
    // Example: if layout_game and ll_ali_pay are present but ll_bottom_content is absent, id holds
    // R.id.ll_bottom_content and the message ends with that view's full resource name; the later
    // IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
