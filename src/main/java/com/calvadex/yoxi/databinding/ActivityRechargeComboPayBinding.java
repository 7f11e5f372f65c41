/*
 * Gives typed access to the child views of the activity_recharge_combo_pay layout so a screen can
 * reach them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated root to bind. Both inflate paths end in bind,
 * which looks up each child id in a fixed order and hands the results to the private constructor.
 * If any id is absent, bind stops at the first one and throws a NullPointerException naming it, so
 * a returned binding has every field set. The root must be a ConstraintLayout, because bind casts
 * it.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.calvadex.yoxi.widget.LayoutPayType;
import com.calvadex.yoxi.widget.LayoutRechargeStep;
import com.calvadex.yoxi.widget.recharge.LayoutRechargeCoupon;
import com.calvadex.yoxi.widget.recharge.LayoutRechargeGame;
import com.base.library.widget.LayoutTitleBar;
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLTextView;

/**
 * Every field is final and assigned once, and the constructor is private, so the only way to
 * obtain an instance is through bind, directly or by way of inflate.
 */
public final class ActivityRechargeComboPayBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind, after
   * the cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clComboAuto;

  @NonNull
  public final ConstraintLayout clRechargeMessage;

  @NonNull
  public final BLFrameLayout flAccountConfirmed;

  @NonNull
  public final LayoutRechargeCoupon layoutCoupon;

  @NonNull
  public final LayoutRechargeGame layoutGame;

  @NonNull
  public final LayoutRechargeStep layoutRechargeStep;

  /**
   * llAliPay and llWechatPay share the LayoutPayType class but come from separate ids, so each
   * option can be configured and read on its own.
   */
  @NonNull
  public final LayoutPayType llAliPay;

  /**
   * Despite its ll prefix, this field holds a ConstraintLayout, matching the type that bind looks
   * up for ll_bottom_content.
   */
  @NonNull
  public final ConstraintLayout llBottomContent;

  @NonNull
  public final LinearLayout llConfirmAccount;

  @NonNull
  public final LayoutTitleBar llTitleBar;

  @NonNull
  public final LayoutPayType llWechatPay;

  /**
   * Bound as found in the layout, with no adapter or layout manager set here; the caller has to
   * supply both before the list can show items.
   */
  @NonNull
  public final RecyclerView rvComboList;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final BLTextView tvBackToModify;

  @NonNull
  public final TextView tvComboAutoTitle;

  @NonNull
  public final TextView tvComboTitle;

  @NonNull
  public final BLTextView tvConfirmAccount;

  /**
   * Each tvGame* value view has a matching *Title view in a separate field, so a label and its
   * value can be set or hidden independently.
   */
  @NonNull
  public final TextView tvGameAccount;

  @NonNull
  public final TextView tvGameAccountTitle;

  @NonNull
  public final TextView tvGamePassword;

  @NonNull
  public final TextView tvGamePasswordTitle;

  @NonNull
  public final TextView tvGamePlatform;

  @NonNull
  public final TextView tvGamePlatformTitle;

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

  /**
   * One amount is spread across three views, tvPayMoneyInteger, tvPayMoneyDot and
   * tvPayMoneyDecimal, so a caller sets each part separately, e.g. 12.50 shown as "12", "." and
   * "50".
   */
  @NonNull
  public final TextView tvPayMoneyDecimal;

  @NonNull
  public final TextView tvPayMoneyDot;

  @NonNull
  public final TextView tvPayMoneyInteger;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine1;

  /**
   * Reached only from bind, after every argument has been checked for null there, which is why no
   * check is repeated here.
   */
  private ActivityRechargeComboPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clComboAuto, @NonNull ConstraintLayout clRechargeMessage,
      @NonNull BLFrameLayout flAccountConfirmed, @NonNull LayoutRechargeCoupon layoutCoupon,
      @NonNull LayoutRechargeGame layoutGame, @NonNull LayoutRechargeStep layoutRechargeStep,
      @NonNull LayoutPayType llAliPay, @NonNull ConstraintLayout llBottomContent,
      @NonNull LinearLayout llConfirmAccount, @NonNull LayoutTitleBar llTitleBar,
      @NonNull LayoutPayType llWechatPay, @NonNull RecyclerView rvComboList,
      @NonNull TextView tvAmount, @NonNull BLTextView tvBackToModify,
      @NonNull TextView tvComboAutoTitle, @NonNull TextView tvComboTitle,
      @NonNull BLTextView tvConfirmAccount, @NonNull TextView tvGameAccount,
      @NonNull TextView tvGameAccountTitle, @NonNull TextView tvGamePassword,
      @NonNull TextView tvGamePasswordTitle, @NonNull TextView tvGamePlatform,
      @NonNull TextView tvGamePlatformTitle, @NonNull TextView tvGameRole,
      @NonNull TextView tvGameRoleTitle, @NonNull TextView tvGameZone,
      @NonNull TextView tvGameZoneTitle, @NonNull BLTextView tvPay,
      @NonNull TextView tvPayMoneyDecimal, @NonNull TextView tvPayMoneyDot,
      @NonNull TextView tvPayMoneyInteger, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.clComboAuto = clComboAuto;
    this.clRechargeMessage = clRechargeMessage;
    this.flAccountConfirmed = flAccountConfirmed;
    this.layoutCoupon = layoutCoupon;
    this.layoutGame = layoutGame;
    this.layoutRechargeStep = layoutRechargeStep;
    this.llAliPay = llAliPay;
    this.llBottomContent = llBottomContent;
    this.llConfirmAccount = llConfirmAccount;
    this.llTitleBar = llTitleBar;
    this.llWechatPay = llWechatPay;
    this.rvComboList = rvComboList;
    this.tvAmount = tvAmount;
    this.tvBackToModify = tvBackToModify;
    this.tvComboAutoTitle = tvComboAutoTitle;
    this.tvComboTitle = tvComboTitle;
    this.tvConfirmAccount = tvConfirmAccount;
    this.tvGameAccount = tvGameAccount;
    this.tvGameAccountTitle = tvGameAccountTitle;
    this.tvGamePassword = tvGamePassword;
    this.tvGamePasswordTitle = tvGamePasswordTitle;
    this.tvGamePlatform = tvGamePlatform;
    this.tvGamePlatformTitle = tvGamePlatformTitle;
    this.tvGameRole = tvGameRole;
    this.tvGameRoleTitle = tvGameRoleTitle;
    this.tvGameZone = tvGameZone;
    this.tvGameZoneTitle = tvGameZoneTitle;
    this.tvPay = tvPay;
    this.tvPayMoneyDecimal = tvPayMoneyDecimal;
    this.tvPayMoneyDot = tvPayMoneyDot;
    this.tvPayMoneyInteger = tvPayMoneyInteger;
    this.viewLine1 = viewLine1;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers can use
   * ConstraintLayout methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is unattached and gets no layout params
   * from a container; the caller must attach it.
   */
  @NonNull
  public static ActivityRechargeComboPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call below throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityRechargeComboPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The parent still lets the inflater
    // build matching layout params, and inflate returns the layout root rather than the parent.
    // Passing true would make inflate return the parent, which bind could not use.
    View root = inflater.inflate(R.layout.activity_recharge_combo_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether attached or not, the same bind path validates the tree, so both inflate methods fail
    // in the same way on a missing view.
    return bind(root);
  }

  /**
   * Looks up the ids in a fixed order, from cl_combo_auto to view_line_1, and reaches the
   * constructor only if every lookup succeeds. It also works on a root inflated elsewhere, as long
   * as that root is a ConstraintLayout.
   */
  @NonNull
  public static ActivityRechargeComboPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves this labelled block and skips the return, landing on the error path with id
    // still holding the lookup that failed. If tv_pay were missing, id would equal R.id.tv_pay and
    // the four lookups after it would never run.
    missingId: {
      id = R.id.cl_combo_auto;
      // findChildViewById searches the views below rootView and returns null when none carries the
      // id; rootView itself is not matched.
      ConstraintLayout clComboAuto = ViewBindings.findChildViewById(rootView, id);
      if (clComboAuto == null) {
        break missingId;
      }

      id = R.id.cl_recharge_message;
      ConstraintLayout clRechargeMessage = ViewBindings.findChildViewById(rootView, id);
      if (clRechargeMessage == null) {
        break missingId;
      }

      id = R.id.fl_account_confirmed;
      BLFrameLayout flAccountConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (flAccountConfirmed == null) {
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

      id = R.id.ll_confirm_account;
      LinearLayout llConfirmAccount = ViewBindings.findChildViewById(rootView, id);
      if (llConfirmAccount == null) {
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

      id = R.id.rv_combo_list;
      RecyclerView rvComboList = ViewBindings.findChildViewById(rootView, id);
      if (rvComboList == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_back_to_modify;
      BLTextView tvBackToModify = ViewBindings.findChildViewById(rootView, id);
      if (tvBackToModify == null) {
        break missingId;
      }

      id = R.id.tv_combo_auto_title;
      TextView tvComboAutoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvComboAutoTitle == null) {
        break missingId;
      }

      id = R.id.tv_combo_title;
      TextView tvComboTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvComboTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm_account;
      BLTextView tvConfirmAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmAccount == null) {
        break missingId;
      }

      id = R.id.tv_game_account;
      TextView tvGameAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvGameAccount == null) {
        break missingId;
      }

      id = R.id.tv_game_account_title;
      TextView tvGameAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_game_password;
      TextView tvGamePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvGamePassword == null) {
        break missingId;
      }

      id = R.id.tv_game_password_title;
      TextView tvGamePasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGamePasswordTitle == null) {
        break missingId;
      }

      id = R.id.tv_game_platform;
      TextView tvGamePlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvGamePlatform == null) {
        break missingId;
      }

      id = R.id.tv_game_platform_title;
      TextView tvGamePlatformTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGamePlatformTitle == null) {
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

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups returned non-null. If rootView is not a
      // ConstraintLayout, this cast throws ClassCastException, and only after all the lookups have
      // run.
      return new ActivityRechargeComboPayBinding((ConstraintLayout) rootView, clComboAuto,
          clRechargeMessage, flAccountConfirmed, layoutCoupon, layoutGame, layoutRechargeStep,
          llAliPay, llBottomContent, llConfirmAccount, llTitleBar, llWechatPay, rvComboList,
          tvAmount, tvBackToModify, tvComboAutoTitle, tvComboTitle, tvConfirmAccount, tvGameAccount,
          tvGameAccountTitle, tvGamePassword, tvGamePasswordTitle, tvGamePlatform,
          tvGamePlatformTitle, tvGameRole, tvGameRoleTitle, tvGameZone, tvGameZoneTitle, tvPay,
          tvPayMoneyDecimal, tvPayMoneyDot, tvPayMoneyInteger, viewLine1);
    }
    // getResourceName turns the numeric id into its package:type/entry name, e.g. one ending in
    // ":id/tv_pay", so the message points at the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
