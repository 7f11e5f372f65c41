/*
 * Binds the activity_recharge_select_combo layout, whose root must be a ConstraintLayout, to 25
 * typed child-view fields. Both inflate overloads inflate the layout without attaching it, add it
 * to the parent only when asked, and then call bind; bind can also be called on a root inflated
 * elsewhere. bind looks the children up in a fixed order and returns a binding only if all are
 * present; otherwise it throws, naming the first missing ID. Nothing here sets text, listeners or
 * visibility; callers work the views through the public fields.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.calvadex.yoxi.widget.LayoutRechargeStep;
import com.calvadex.yoxi.widget.recharge.LayoutRechargeGame;
import com.base.library.widget.LayoutTitleBar;
import com.noober.background.view.BLTextView;

public final class ActivityRechargeSelectComboBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, narrowed to ConstraintLayout; getRoot is the only way
   * to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three edit fields share one type and are looked up one after another, so if more than one
   * is missing, the password field's ID is the one reported.
   */
  @NonNull
  public final AppCompatEditText etGamePassword;

  @NonNull
  public final AppCompatEditText etGameRole;

  @NonNull
  public final AppCompatEditText etGameZone;

  @NonNull
  public final FrameLayout flFragment;

  /**
   * layoutGame and layoutRechargeStep are app widgets; bind needs a view of that class or a
   * subclass under each ID, or the assignment throws ClassCastException.
   */
  @NonNull
  public final LayoutRechargeGame layoutGame;

  @NonNull
  public final LayoutRechargeStep layoutRechargeStep;

  /**
   * A ConstraintLayout like the root, but a separate descendant found by ID, never the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout llBottomContent;

  @NonNull
  public final LayoutTitleBar llTitleBar;

  @NonNull
  public final TextView tvAccountHistory;

  @NonNull
  public final TextView tvAddCombo;

  @NonNull
  public final TextView tvComboTitle;

  @NonNull
  public final TextView tvGameAccount;

  /**
   * The only field typed AppCompatTextView; a view under this ID that is a TextView but not an
   * AppCompatTextView fails the cast in bind, though the other labels would accept it.
   */
  @NonNull
  public final AppCompatTextView tvGameAccountInvalidWarning;

  @NonNull
  public final TextView tvGameAccountTitle;

  @NonNull
  public final TextView tvGamePasswordTitle;

  @NonNull
  public final TextView tvGameRoleTitle;

  @NonNull
  public final TextView tvGameZoneTitle;

  @NonNull
  public final BLTextView tvPay;

  /**
   * tvPayMoneyInteger, tvPayMoneyDot and tvPayMoneyDecimal are three separate text views; this
   * class only holds them and writes nothing into any of them.
   */
  @NonNull
  public final TextView tvPayMoneyDecimal;

  @NonNull
  public final TextView tvPayMoneyDot;

  @NonNull
  public final TextView tvPayMoneyInteger;

  @NonNull
  public final TextView tvRechargePlan;

  /**
   * The three line views are typed as plain View, so any view class under these IDs is accepted.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * Private, and bind is its only caller. bind passes only non-null views, so each public field is
   * set once and is never null.
   */
  private ActivityRechargeSelectComboBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etGamePassword, @NonNull AppCompatEditText etGameRole,
      @NonNull AppCompatEditText etGameZone, @NonNull FrameLayout flFragment,
      @NonNull LayoutRechargeGame layoutGame, @NonNull LayoutRechargeStep layoutRechargeStep,
      @NonNull ConstraintLayout llBottomContent, @NonNull LayoutTitleBar llTitleBar,
      @NonNull TextView tvAccountHistory, @NonNull TextView tvAddCombo,
      @NonNull TextView tvComboTitle, @NonNull TextView tvGameAccount,
      @NonNull AppCompatTextView tvGameAccountInvalidWarning, @NonNull TextView tvGameAccountTitle,
      @NonNull TextView tvGamePasswordTitle, @NonNull TextView tvGameRoleTitle,
      @NonNull TextView tvGameZoneTitle, @NonNull BLTextView tvPay,
      @NonNull TextView tvPayMoneyDecimal, @NonNull TextView tvPayMoneyDot,
      @NonNull TextView tvPayMoneyInteger, @NonNull TextView tvRechargePlan,
      @NonNull View viewLine1, @NonNull View viewLine2, @NonNull View viewLine3) {
    this.rootView = rootView;
    this.etGamePassword = etGamePassword;
    this.etGameRole = etGameRole;
    this.etGameZone = etGameZone;
    this.flFragment = flFragment;
    this.layoutGame = layoutGame;
    this.layoutRechargeStep = layoutRechargeStep;
    this.llBottomContent = llBottomContent;
    this.llTitleBar = llTitleBar;
    this.tvAccountHistory = tvAccountHistory;
    this.tvAddCombo = tvAddCombo;
    this.tvComboTitle = tvComboTitle;
    this.tvGameAccount = tvGameAccount;
    this.tvGameAccountInvalidWarning = tvGameAccountInvalidWarning;
    this.tvGameAccountTitle = tvGameAccountTitle;
    this.tvGamePasswordTitle = tvGamePasswordTitle;
    this.tvGameRoleTitle = tvGameRoleTitle;
    this.tvGameZoneTitle = tvGameZoneTitle;
    this.tvPay = tvPay;
    this.tvPayMoneyDecimal = tvPayMoneyDecimal;
    this.tvPayMoneyDot = tvPayMoneyDot;
    this.tvPayMoneyInteger = tvPayMoneyInteger;
    this.tvRechargePlan = tvRechargePlan;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeSelectComboBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root carries no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeSelectComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, and the parent only supplies layout parameters.
    // When attachToParent is true the view is added by hand, which throws a NullPointerException
    // if parent is null.
    View root = inflater.inflate(R.layout.activity_recharge_select_combo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeSelectComboBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported in the exception below.
    int id;
    missingId: {
      // Each lookup overwrites id before it runs, so after a break id names exactly the view that
      // was not found; the order of the lookups decides which ID is reported when several are
      // absent.
      id = R.id.et_game_password;
      AppCompatEditText etGamePassword = ViewBindings.findChildViewById(rootView, id);
      if (etGamePassword == null) {
        break missingId;
      }

      id = R.id.et_game_role;
      AppCompatEditText etGameRole = ViewBindings.findChildViewById(rootView, id);
      if (etGameRole == null) {
        break missingId;
      }

      id = R.id.et_game_zone;
      AppCompatEditText etGameZone = ViewBindings.findChildViewById(rootView, id);
      if (etGameZone == null) {
        break missingId;
      }

      id = R.id.fl_fragment;
      FrameLayout flFragment = ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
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

      id = R.id.ll_bottom_content;
      ConstraintLayout llBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContent == null) {
        break missingId;
      }

      // ll_title_bar, ll_bottom_content, layout_game and tv_pay also appear in the other bindings
      // here. Each binding searches only beneath its own root, so the shared constant cannot pick
      // up a view from another layout's hierarchy.
      id = R.id.ll_title_bar;
      LayoutTitleBar llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_account_history;
      TextView tvAccountHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountHistory == null) {
        break missingId;
      }

      id = R.id.tv_add_combo;
      TextView tvAddCombo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCombo == null) {
        break missingId;
      }

      id = R.id.tv_combo_title;
      TextView tvComboTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvComboTitle == null) {
        break missingId;
      }

      id = R.id.tv_game_account;
      TextView tvGameAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvGameAccount == null) {
        break missingId;
      }

      id = R.id.tv_game_account_invalid_warning;
      AppCompatTextView tvGameAccountInvalidWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvGameAccountInvalidWarning == null) {
        break missingId;
      }

      id = R.id.tv_game_account_title;
      TextView tvGameAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_game_password_title;
      TextView tvGamePasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGamePasswordTitle == null) {
        break missingId;
      }

      id = R.id.tv_game_role_title;
      TextView tvGameRoleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameRoleTitle == null) {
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

      id = R.id.tv_recharge_plan;
      TextView tvRechargePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargePlan == null) {
        break missingId;
      }

      // A plain View lookup cannot fail the cast; only the null check can stop it.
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

      id = R.id.view_line_3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      // Reached only after all 25 lookups returned non-null. The arguments must follow the
      // constructor's parameter order, because many share the TextView type and a swap would still
      // compile.
      return new ActivityRechargeSelectComboBinding((ConstraintLayout) rootView, etGamePassword,
          etGameRole, etGameZone, flFragment, layoutGame, layoutRechargeStep, llBottomContent,
          llTitleBar, tvAccountHistory, tvAddCombo, tvComboTitle, tvGameAccount,
          tvGameAccountInvalidWarning, tvGameAccountTitle, tvGamePasswordTitle, tvGameRoleTitle,
          tvGameZoneTitle, tvPay, tvPayMoneyDecimal, tvPayMoneyDot, tvPayMoneyInteger,
          tvRechargePlan, viewLine1, viewLine2, viewLine3);
    }
    // Example: if every view is present except tv_pay_money_dot, id holds R.id.tv_pay_money_dot
    // here and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
