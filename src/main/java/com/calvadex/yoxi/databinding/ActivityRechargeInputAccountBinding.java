/*
 * Gives typed access to the eight child views of the activity_recharge_input_account layout. Both
 * inflate methods funnel into bind, which fetches each id in turn and builds the binding only when
 * all are present. A missing view aborts with a NullPointerException naming its resource. The root
 * must be a ConstraintLayout because bind casts it.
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
import com.calvadex.yoxi.widget.LayoutRechargeAccountChecking;
import com.calvadex.yoxi.widget.LayoutRechargeStep;
import com.calvadex.yoxi.widget.recharge.LayoutRechargeGame;
import com.base.library.widget.DrawableTextView;
import com.base.library.widget.LayoutTitleBar;
import com.noober.background.view.BLTextView;

/**
 * Every field is final and set once by the private constructor, so a binding never changes which
 * views it points at after bind returns it.
 */
public final class ActivityRechargeInputAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutRechargeGame layoutGame;

  @NonNull
  public final LayoutRechargeStep layoutRechargeStep;

  /**
   * llGameAccount is a LayoutRechargeAccountChecking and tvRechargeNoticeTitle a DrawableTextView,
   * so callers get those subtypes without casting.
   */
  @NonNull
  public final LayoutRechargeAccountChecking llGameAccount;

  @NonNull
  public final LayoutTitleBar llTitleBar;

  @NonNull
  public final TextView tvKindRemind;

  @NonNull
  public final BLTextView tvNextStep;

  @NonNull
  public final TextView tvRechargeNotice1;

  @NonNull
  public final DrawableTextView tvRechargeNoticeTitle;

  private ActivityRechargeInputAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutRechargeGame layoutGame, @NonNull LayoutRechargeStep layoutRechargeStep,
      @NonNull LayoutRechargeAccountChecking llGameAccount, @NonNull LayoutTitleBar llTitleBar,
      @NonNull TextView tvKindRemind, @NonNull BLTextView tvNextStep,
      @NonNull TextView tvRechargeNotice1, @NonNull DrawableTextView tvRechargeNoticeTitle) {
    this.rootView = rootView;
    this.layoutGame = layoutGame;
    this.layoutRechargeStep = layoutRechargeStep;
    this.llGameAccount = llGameAccount;
    this.llTitleBar = llTitleBar;
    this.tvKindRemind = tvKindRemind;
    this.tvNextStep = tvNextStep;
    this.tvRechargeNotice1 = tvRechargeNotice1;
    this.tvRechargeNoticeTitle = tvRechargeNoticeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeInputAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is unattached and carries no layout
    // params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeInputAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent;
    // attaching happens in the next step instead. If attachToParent is true and parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_recharge_input_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeInputAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id is reassigned before each lookup, so when a break exits this block it names the first
    // view that was not found. For example, in a layout lacking tv_next_step, the first five
    // lookups succeed and the sixth breaks, so tv_recharge_notice_1 and tv_recharge_notice_title
    // are never searched.
    missingId: {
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

      id = R.id.ll_game_account;
      LayoutRechargeAccountChecking llGameAccount = ViewBindings.findChildViewById(rootView, id);
      if (llGameAccount == null) {
        break missingId;
      }

      id = R.id.ll_title_bar;
      LayoutTitleBar llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_kind_remind;
      TextView tvKindRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvKindRemind == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      BLTextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_recharge_notice_1;
      TextView tvRechargeNotice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeNotice1 == null) {
        break missingId;
      }

      id = R.id.tv_recharge_notice_title;
      DrawableTextView tvRechargeNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeNoticeTitle == null) {
        break missingId;
      }

      // All eight lookups succeeded. The cast throws ClassCastException if the root is not a
      // ConstraintLayout, even though every child was found.
      return new ActivityRechargeInputAccountBinding((ConstraintLayout) rootView, layoutGame,
          layoutRechargeStep, llGameAccount, llTitleBar, tvKindRemind, tvNextStep,
          tvRechargeNotice1, tvRechargeNoticeTitle);
    }
    // Converts the failing id to its package:type/entry resource name for the message, so bind
    // never returns null, as its @NonNull annotation promises.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
