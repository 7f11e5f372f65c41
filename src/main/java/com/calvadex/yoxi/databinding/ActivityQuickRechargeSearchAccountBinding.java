/*
 * Inflates R.layout.activity_quick_recharge_search_account and exposes sixteen child views of the
 * ConstraintLayout root as public final fields. The views include a Group, an image, a title bar,
 * a RecyclerView, several text views, an editable field and two background views. Both inflate
 * overloads pass the new tree to bind. bind resolves every id in a fixed sequence and builds the
 * instance only after all sixteen are found. The first id that cannot be found ends the search and
 * is reported by name in a NullPointerException.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.base.library.widget.DrawableTextView;
import com.base.library.widget.LayoutTitleBar;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

public final class ActivityQuickRechargeSearchAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Group is a ConstraintLayout helper. Visibility set on it is applied to the views it
   * references, so it is bound here like any other child.
   */
  @NonNull
  public final Group groupGameName;

  @NonNull
  public final ShapeableImageView ivGameIcon;

  @NonNull
  public final LayoutTitleBar llTitleBar;

  @NonNull
  public final RecyclerView rvPlatformList;

  @NonNull
  public final TextView tvAccountTitle;

  @NonNull
  public final TextView tvCanNotRecharge;

  @NonNull
  public final DrawableTextView tvChangeAccount;

  @NonNull
  public final DrawableTextView tvChangeGame;

  @NonNull
  public final BLTextView tvCheckFailed;

  @NonNull
  public final BLTextView tvCheckSuccess;

  /**
   * The field is typed AppCompatEditText, so getText returns an Editable that holds user input,
   * not fixed text.
   */
  @NonNull
  public final AppCompatEditText tvGameAccount;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameTitle;

  @NonNull
  public final BLTextView tvNextStep;

  @NonNull
  public final BLView viewAccountBg;

  @NonNull
  public final BLView viewGameBg;

  /**
   * Private, so instances come only from bind, after each of the sixteen lookups has returned a
   * non-null view. The argument order must match the order of the fields assigned below.
   */
  private ActivityQuickRechargeSearchAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupGameName, @NonNull ShapeableImageView ivGameIcon,
      @NonNull LayoutTitleBar llTitleBar, @NonNull RecyclerView rvPlatformList,
      @NonNull TextView tvAccountTitle, @NonNull TextView tvCanNotRecharge,
      @NonNull DrawableTextView tvChangeAccount, @NonNull DrawableTextView tvChangeGame,
      @NonNull BLTextView tvCheckFailed, @NonNull BLTextView tvCheckSuccess,
      @NonNull AppCompatEditText tvGameAccount, @NonNull TextView tvGameName,
      @NonNull TextView tvGameTitle, @NonNull BLTextView tvNextStep, @NonNull BLView viewAccountBg,
      @NonNull BLView viewGameBg) {
    this.rootView = rootView;
    this.groupGameName = groupGameName;
    this.ivGameIcon = ivGameIcon;
    this.llTitleBar = llTitleBar;
    this.rvPlatformList = rvPlatformList;
    this.tvAccountTitle = tvAccountTitle;
    this.tvCanNotRecharge = tvCanNotRecharge;
    this.tvChangeAccount = tvChangeAccount;
    this.tvChangeGame = tvChangeGame;
    this.tvCheckFailed = tvCheckFailed;
    this.tvCheckSuccess = tvCheckSuccess;
    this.tvGameAccount = tvGameAccount;
    this.tvGameName = tvGameName;
    this.tvGameTitle = tvGameTitle;
    this.tvNextStep = tvNextStep;
    this.viewAccountBg = viewAccountBg;
    this.viewGameBg = viewGameBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickRechargeSearchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickRechargeSearchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The inflater only uses parent for layout
    // params, and the addView below does the attaching, which fails with NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.activity_quick_recharge_search_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickRechargeSearchAccountBinding bind(@NonNull View rootView) {
    // Because id is reassigned just before each lookup, breaking out of the labeled block keeps
    // the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.group_game_name;
      // The generic return type is inferred from the declared variable. A view found under this id
      // but of another class throws ClassCastException here rather than counting as missing.
      Group groupGameName = ViewBindings.findChildViewById(rootView, id);
      if (groupGameName == null) {
        break missingId;
      }

      id = R.id.iv_game_icon;
      ShapeableImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.ll_title_bar;
      LayoutTitleBar llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.rv_platform_list;
      RecyclerView rvPlatformList = ViewBindings.findChildViewById(rootView, id);
      if (rvPlatformList == null) {
        break missingId;
      }

      id = R.id.tv_account_title;
      TextView tvAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_can_not_recharge;
      TextView tvCanNotRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCanNotRecharge == null) {
        break missingId;
      }

      id = R.id.tv_change_account;
      DrawableTextView tvChangeAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAccount == null) {
        break missingId;
      }

      id = R.id.tv_change_game;
      DrawableTextView tvChangeGame = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeGame == null) {
        break missingId;
      }

      // The two BLTextView lookups and the text views around them are each required. A layout
      // missing either of them fails bind, even though the views share a class.
      id = R.id.tv_check_failed;
      BLTextView tvCheckFailed = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckFailed == null) {
        break missingId;
      }

      id = R.id.tv_check_success;
      BLTextView tvCheckSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckSuccess == null) {
        break missingId;
      }

      id = R.id.tv_game_account;
      AppCompatEditText tvGameAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvGameAccount == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_game_title;
      TextView tvGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTitle == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      BLTextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.view_account_bg;
      BLView viewAccountBg = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountBg == null) {
        break missingId;
      }

      // Worked case: if only view_game_bg is absent, all fifteen earlier checks pass, id is
      // R.id.view_game_bg at the break, and the exception names that id.
      id = R.id.view_game_bg;
      BLView viewGameBg = ViewBindings.findChildViewById(rootView, id);
      if (viewGameBg == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top element to be a ConstraintLayout, and the cast
      // runs only once every child has been found.
      return new ActivityQuickRechargeSearchAccountBinding((ConstraintLayout) rootView,
          groupGameName, ivGameIcon, llTitleBar, rvPlatformList, tvAccountTitle, tvCanNotRecharge,
          tvChangeAccount, tvChangeGame, tvCheckFailed, tvCheckSuccess, tvGameAccount, tvGameName,
          tvGameTitle, tvNextStep, viewAccountBg, viewGameBg);
    }
    // getResourceName converts the int id to its package:type/entry name, so the error shows, for
    // example, the tv_next_step id by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
