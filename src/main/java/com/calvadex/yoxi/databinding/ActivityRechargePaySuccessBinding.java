/*
 * Gives typed access to the views of the pay success screen: two step images, the game block, the
 * title bar, two BLTextViews and eight TextViews. Both inflate overloads build the layout and pass
 * the root to bind, and bind can also wrap a tree that already exists. bind resolves fourteen IDs
 * in a fixed order, starting with the two images. It then builds the instance through the private
 * constructor or throws, naming the first ID that was not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.calvadex.yoxi.widget.recharge.LayoutRechargeGame;
import com.base.library.widget.LayoutTitleBar;
import com.noober.background.view.BLTextView;

public final class ActivityRechargePaySuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and ivRechargeVoucherStep2 share the AppCompatImageView type, so the two can be told
   * apart only by the ID each was bound from.
   */
  @NonNull
  public final AppCompatImageView ivRechargeVoucherStep1;

  @NonNull
  public final AppCompatImageView ivRechargeVoucherStep2;

  @NonNull
  public final LayoutRechargeGame layoutGame;

  @NonNull
  public final LayoutTitleBar llTitleBar;

  @NonNull
  public final BLTextView tvBackToMainPage;

  @NonNull
  public final BLTextView tvOneMoreOrder;

  @NonNull
  public final TextView tvRechargeAccount;

  @NonNull
  public final TextView tvRechargeAccountTitle;

  @NonNull
  public final TextView tvRechargeMoney;

  @NonNull
  public final TextView tvRechargeMoneyTitle;

  @NonNull
  public final TextView tvRechargeOrderNo;

  @NonNull
  public final TextView tvRechargeOrderNoTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleContent;

  /**
   * Private, so instances come only from bind. Every argument has already been null-checked there.
   */
  private ActivityRechargePaySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivRechargeVoucherStep1,
      @NonNull AppCompatImageView ivRechargeVoucherStep2, @NonNull LayoutRechargeGame layoutGame,
      @NonNull LayoutTitleBar llTitleBar, @NonNull BLTextView tvBackToMainPage,
      @NonNull BLTextView tvOneMoreOrder, @NonNull TextView tvRechargeAccount,
      @NonNull TextView tvRechargeAccountTitle, @NonNull TextView tvRechargeMoney,
      @NonNull TextView tvRechargeMoneyTitle, @NonNull TextView tvRechargeOrderNo,
      @NonNull TextView tvRechargeOrderNoTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleContent) {
    this.rootView = rootView;
    this.ivRechargeVoucherStep1 = ivRechargeVoucherStep1;
    this.ivRechargeVoucherStep2 = ivRechargeVoucherStep2;
    this.layoutGame = layoutGame;
    this.llTitleBar = llTitleBar;
    this.tvBackToMainPage = tvBackToMainPage;
    this.tvOneMoreOrder = tvOneMoreOrder;
    this.tvRechargeAccount = tvRechargeAccount;
    this.tvRechargeAccountTitle = tvRechargeAccountTitle;
    this.tvRechargeMoney = tvRechargeMoney;
    this.tvRechargeMoneyTitle = tvRechargeMoneyTitle;
    this.tvRechargeOrderNo = tvRechargeOrderNo;
    this.tvRechargeOrderNoTitle = tvRechargeOrderNoTitle;
    this.tvTitle = tvTitle;
    this.tvTitleContent = tvTitleContent;
  }

  /**
   * Returns the ConstraintLayout that bind cast from the View it received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching. The caller must place the returned root itself.
   */
  @NonNull
  public static ActivityRechargePaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it receives the root through
   * addView.
   */
  @NonNull
  public static ActivityRechargePaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, but passing parent still lets the inflater use it for the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.activity_recharge_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains all fourteen IDs, or this throws.
   */
  @NonNull
  public static ActivityRechargePaySuccessBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched, so a break reports the first miss. Because the image
    // IDs come first, a tree that lacks both step images and tv_title reports
    // iv_recharge_voucher_step1.
    missingId: {
      id = R.id.iv_recharge_voucher_step1;
      AppCompatImageView ivRechargeVoucherStep1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargeVoucherStep1 == null) {
        break missingId;
      }

      id = R.id.iv_recharge_voucher_step2;
      AppCompatImageView ivRechargeVoucherStep2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargeVoucherStep2 == null) {
        break missingId;
      }

      id = R.id.layout_game;
      LayoutRechargeGame layoutGame = ViewBindings.findChildViewById(rootView, id);
      if (layoutGame == null) {
        break missingId;
      }

      id = R.id.ll_title_bar;
      LayoutTitleBar llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_back_to_main_page;
      BLTextView tvBackToMainPage = ViewBindings.findChildViewById(rootView, id);
      if (tvBackToMainPage == null) {
        break missingId;
      }

      id = R.id.tv_one_more_order;
      BLTextView tvOneMoreOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOneMoreOrder == null) {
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

      id = R.id.tv_recharge_money;
      TextView tvRechargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeMoney == null) {
        break missingId;
      }

      id = R.id.tv_recharge_money_title;
      TextView tvRechargeMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeMoneyTitle == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The two image views, and likewise the
      // eight TextViews, must stay in constructor order, because type checks would not catch a
      // swap.
      return new ActivityRechargePaySuccessBinding((ConstraintLayout) rootView, ivRechargeVoucherStep1,
          ivRechargeVoucherStep2, layoutGame, llTitleBar, tvBackToMainPage, tvOneMoreOrder,
          tvRechargeAccount, tvRechargeAccountTitle, tvRechargeMoney, tvRechargeMoneyTitle,
          tvRechargeOrderNo, tvRechargeOrderNoTitle, tvTitle, tvTitleContent);
    }
    // Resolves the ID left by the failed step into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the name of the missing view, so a layout that lacks an ID fails at
    // bind with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
