/*
 * Gives typed access to the views of the activity_recharge_manual_pay_failed layout. Both inflate
 * overloads inflate that layout and hand its root to bind. bind resolves all 18 child ids in a
 * fixed order before it builds the binding, so a returned instance never holds a null view. The
 * first id that cannot be found aborts the bind with a NullPointerException naming that id.
 * getRoot returns the top-level ConstraintLayout.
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

/**
 * Each field is final and assigned once, so this object always refers to one specific inflated
 * tree; showing the layout again needs a fresh binding.
 */
public final class ActivityRechargeManualPayFailedBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout before storing it here, so the layout's root
   * element must have that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutRechargeGame layoutGame;

  /**
   * This field and llWechatPay are both LayoutPayType and are told apart only by their ids, so the
   * layout's ids alone decide which field gets which view.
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
  public final TextView tvGameRole;

  @NonNull
  public final TextView tvGameRoleTitle;

  @NonNull
  public final TextView tvGameZone;

  @NonNull
  public final TextView tvGameZoneTitle;

  @NonNull
  public final BLTextView tvPay;

  @NonNull
  public final TextView tvPayCountdown;

  /**
   * This view and the two that follow are looked up independently; the binding does not keep their
   * text in step, so callers must update all three together.
   */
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
   * Only bind calls this constructor, and only after all 18 lookups returned non-null; no checks
   * are repeated here.
   */
  private ActivityRechargeManualPayFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutRechargeGame layoutGame, @NonNull LayoutPayType llAliPay,
      @NonNull ConstraintLayout llBottomContent, @NonNull LayoutTitleBar llTitleBar,
      @NonNull LayoutPayType llWechatPay, @NonNull TextView tvGameRole,
      @NonNull TextView tvGameRoleTitle, @NonNull TextView tvGameZone,
      @NonNull TextView tvGameZoneTitle, @NonNull BLTextView tvPay,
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
    this.tvGameRole = tvGameRole;
    this.tvGameRoleTitle = tvGameRoleTitle;
    this.tvGameZone = tvGameZone;
    this.tvGameZoneTitle = tvGameZoneTitle;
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

  @NonNull
  public static ActivityRechargeManualPayFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeManualPayFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater size the root for parent;
    // the actual attach is left to the flag below.
    View root = inflater.inflate(R.layout.activity_recharge_manual_pay_failed, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must contain views for all 18 ids with classes that match the field types; a
   * mismatched class surfaces as a ClassCastException at the assignment, not as a missing-view
   * error.
   */
  @NonNull
  public static ActivityRechargeManualPayFailedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // A failed lookup jumps past the return to the throw, with id still set to that lookup's id.
    // For example, if tv_game_zone and tv_pay_countdown are both missing, tv_game_zone is checked
    // eighth and is the one reported.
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

      // Reached only after every lookup succeeded; if rootView itself is not a ConstraintLayout,
      // the cast fails here even though all children were found.
      return new ActivityRechargeManualPayFailedBinding((ConstraintLayout) rootView, layoutGame,
          llAliPay, llBottomContent, llTitleBar, llWechatPay, tvGameRole, tvGameRoleTitle,
          tvGameZone, tvGameZoneTitle, tvPay, tvPayCountdown, tvPayMoneyDecimal, tvPayMoneyDot,
          tvPayMoneyInteger, tvRechargeAccount, tvRechargeAccountTitle, tvRechargeOrderNo,
          tvRechargeOrderNoTitle);
    }
    // Resolves the int id to its readable resource name for the message; an id unknown to these
    // resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
