/*
 * Gives typed access to the views of the manual-pay success screen, so callers reach each one
 * without looking it up again. Both inflate overloads build the layout from its resource and pass
 * the new tree to bind, and bind alone can wrap a tree that was built elsewhere. bind resolves
 * sixteen child IDs in a fixed order. It then either creates an instance through the private
 * constructor or throws an exception that names the first ID it could not find. Every field is
 * final and set once, so the references held by an instance never change after bind returns.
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
import com.calvadex.yoxi.widget.recharge.LayoutRechargeGame;
import com.base.library.widget.LayoutTitleBar;
import com.noober.background.view.BLTextView;

public final class ActivityRechargeManualPaySuccessBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is kept private and reached only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutRechargeGame layoutGame;

  @NonNull
  public final LayoutTitleBar llTitleBar;

  @NonNull
  public final BLTextView tvBackToMainPage;

  @NonNull
  public final TextView tvGameRole;

  @NonNull
  public final TextView tvGameRoleTitle;

  @NonNull
  public final TextView tvGameZone;

  @NonNull
  public final TextView tvGameZoneTitle;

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
   * Private, so instances come only from bind, which has already null-checked every view it passes
   * in. The constructor only stores its arguments.
   */
  private ActivityRechargeManualPaySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutRechargeGame layoutGame, @NonNull LayoutTitleBar llTitleBar,
      @NonNull BLTextView tvBackToMainPage, @NonNull TextView tvGameRole,
      @NonNull TextView tvGameRoleTitle, @NonNull TextView tvGameZone,
      @NonNull TextView tvGameZoneTitle, @NonNull BLTextView tvOneMoreOrder,
      @NonNull TextView tvRechargeAccount, @NonNull TextView tvRechargeAccountTitle,
      @NonNull TextView tvRechargeMoney, @NonNull TextView tvRechargeMoneyTitle,
      @NonNull TextView tvRechargeOrderNo, @NonNull TextView tvRechargeOrderNoTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleContent) {
    this.rootView = rootView;
    this.layoutGame = layoutGame;
    this.llTitleBar = llTitleBar;
    this.tvBackToMainPage = tvBackToMainPage;
    this.tvGameRole = tvGameRole;
    this.tvGameRoleTitle = tvGameRoleTitle;
    this.tvGameZone = tvGameZone;
    this.tvGameZoneTitle = tvGameZoneTitle;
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
   * Returns the same object bind received as a View, already narrowed to ConstraintLayout by the
   * cast in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the returned root has no parent yet and the caller
   * decides where it goes.
   */
  @NonNull
  public static ActivityRechargeManualPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView after inflation.
   */
  @NonNull
  public static ActivityRechargeManualPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed while attaching is always false, so the inflater can take the root's layout
    // parameters from parent without adding it. Adding is done on the next line, and only when
    // attachToParent asks for it.
    View root = inflater.inflate(R.layout.activity_recharge_manual_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast in the return throws ClassCastException, and
   * it must contain all sixteen IDs.
   */
  @NonNull
  public static ActivityRechargeManualPaySuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the first ID
    // that is missing. For example, if layout_game, ll_title_bar and tv_back_to_main_page are
    // found but tv_game_role is not, the checks stop there and the message names tv_game_role.
    // Later IDs are never looked up.
    missingId: {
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

      id = R.id.tv_game_role;
      TextView tvGameRole = ViewBindings.findChildViewById(rootView, id);
      if (tvGameRole == null) {
        break missingId;
      }

      id = R.id.tv_game_role_title;
      TextView tvGameRoleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameRoleTitle == null) {
        break missingId;
      }

      id = R.id.tv_game_zone;
      TextView tvGameZone = ViewBindings.findChildViewById(rootView, id);
      if (tvGameZone == null) {
        break missingId;
      }

      id = R.id.tv_game_zone_title;
      TextView tvGameZoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameZoneTitle == null) {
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

      // Reached only when all sixteen lookups returned a view. The argument order must match the
      // constructor's parameters, because many of them share the TextView type and a swapped pair
      // would still compile.
      return new ActivityRechargeManualPaySuccessBinding((ConstraintLayout) rootView, layoutGame,
          llTitleBar, tvBackToMainPage, tvGameRole, tvGameRoleTitle, tvGameZone, tvGameZoneTitle,
          tvOneMoreOrder, tvRechargeAccount, tvRechargeAccountTitle, tvRechargeMoney,
          tvRechargeMoneyTitle, tvRechargeOrderNo, tvRechargeOrderNoTitle, tvTitle, tvTitleContent);
    }
    // getResourceName turns the numeric ID into its full resource name, in package:type/entry
    // form, so the message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here, at bind time, instead of later when a field would have been used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
