/*
 * Wraps the layout_mine_head view tree in an object whose final fields point at its root and
 * fifteen child views, each found once by ID. Both inflate overloads build the tree from
 * R.layout.layout_mine_head and hand its root to bind, which is also the entry point when the tree
 * already exists. bind looks up each child in a fixed order and either returns a fully populated
 * instance or throws, so a caller never receives an object with a null field. The constructor is
 * private, so bind is the only way to get an instance.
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
import com.base.library.widget.DrawableTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

public final class LayoutMineHeadBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout only after every child lookup has succeeded;
   * a root of another type makes bind end in a ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUserMsg;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final AppCompatImageView ivSetting;

  /**
   * Typed DrawableTextView, not an image view; bind assigns whatever view carries
   * R.id.iv_username_arrow to this type.
   */
  @NonNull
  public final DrawableTextView ivUsernameArrow;

  @NonNull
  public final BLTextView tvId;

  @NonNull
  public final DrawableTextView tvMineExchangeCode;

  @NonNull
  public final DrawableTextView tvMyRechargeRecord;

  @NonNull
  public final DrawableTextView tvMyVoucher;

  @NonNull
  public final TextView tvNotLoginNotice;

  @NonNull
  public final DrawableTextView tvOnlineService;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final BLView viewItem;

  @NonNull
  public final BLView viewMessageUnread;

  @NonNull
  public final BLView viewOnlineServiceUnread;

  /**
   * Stores each reference as given with no checks, relying on bind to have rejected every null
   * before calling it.
   */
  private LayoutMineHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUserMsg, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatImageView ivMessage, @NonNull AppCompatImageView ivSetting,
      @NonNull DrawableTextView ivUsernameArrow, @NonNull BLTextView tvId,
      @NonNull DrawableTextView tvMineExchangeCode, @NonNull DrawableTextView tvMyRechargeRecord,
      @NonNull DrawableTextView tvMyVoucher, @NonNull TextView tvNotLoginNotice,
      @NonNull DrawableTextView tvOnlineService, @NonNull TextView tvUsername,
      @NonNull BLView viewItem, @NonNull BLView viewMessageUnread,
      @NonNull BLView viewOnlineServiceUnread) {
    this.rootView = rootView;
    this.clUserMsg = clUserMsg;
    this.ivAvatar = ivAvatar;
    this.ivMessage = ivMessage;
    this.ivSetting = ivSetting;
    this.ivUsernameArrow = ivUsernameArrow;
    this.tvId = tvId;
    this.tvMineExchangeCode = tvMineExchangeCode;
    this.tvMyRechargeRecord = tvMyRechargeRecord;
    this.tvMyVoucher = tvMyVoucher;
    this.tvNotLoginNotice = tvNotLoginNotice;
    this.tvOnlineService = tvOnlineService;
    this.tvUsername = tvUsername;
    this.viewItem = viewItem;
    this.viewMessageUnread = viewMessageUnread;
    this.viewOnlineServiceUnread = viewOnlineServiceUnread;
  }

  /**
   * Returns the same root object on every call; this is the view to place in a window or add to a
   * parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
   * and the root is not attached anywhere.
   */
  @NonNull
  public static LayoutMineHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent may be true only when parent is non-null, since the root is added with
   * parent.addView rather than by the inflater.
   */
  @NonNull
  public static LayoutMineHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of the parent, which
    // is the view bind expects; the parent, if any, only supplies layout params here.
    View root = inflater.inflate(R.layout.layout_mine_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child under rootView and returns a binding only if all of them exist;
   * the first absent child decides the exception message.
   */
  @NonNull
  public static LayoutMineHeadBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID left in id.
    int id;
    // Each step sets id before its lookup so that a break leaves the failing ID behind; for
    // example, if cl_user_msg is found but iv_avatar is not, id still holds R.id.iv_avatar when
    // control leaves the block.
    missingId: {
      id = R.id.cl_user_msg;
      ConstraintLayout clUserMsg = ViewBindings.findChildViewById(rootView, id);
      if (clUserMsg == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_message;
      AppCompatImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_username_arrow;
      DrawableTextView ivUsernameArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivUsernameArrow == null) {
        break missingId;
      }

      id = R.id.tv_id;
      BLTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_mine_exchange_code;
      DrawableTextView tvMineExchangeCode = ViewBindings.findChildViewById(rootView, id);
      if (tvMineExchangeCode == null) {
        break missingId;
      }

      id = R.id.tv_my_recharge_record;
      DrawableTextView tvMyRechargeRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRechargeRecord == null) {
        break missingId;
      }

      id = R.id.tv_my_voucher;
      DrawableTextView tvMyVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvMyVoucher == null) {
        break missingId;
      }

      id = R.id.tv_not_login_notice;
      TextView tvNotLoginNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotLoginNotice == null) {
        break missingId;
      }

      id = R.id.tv_online_service;
      DrawableTextView tvOnlineService = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineService == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.view_item;
      BLView viewItem = ViewBindings.findChildViewById(rootView, id);
      if (viewItem == null) {
        break missingId;
      }

      id = R.id.view_message_unread;
      BLView viewMessageUnread = ViewBindings.findChildViewById(rootView, id);
      if (viewMessageUnread == null) {
        break missingId;
      }

      id = R.id.view_online_service_unread;
      BLView viewOnlineServiceUnread = ViewBindings.findChildViewById(rootView, id);
      if (viewOnlineServiceUnread == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view; the argument order must match the
      // constructor's, since several parameters share a type and a swap would still compile.
      return new LayoutMineHeadBinding((ConstraintLayout) rootView, clUserMsg, ivAvatar, ivMessage,
          ivSetting, ivUsernameArrow, tvId, tvMineExchangeCode, tvMyRechargeRecord, tvMyVoucher,
          tvNotLoginNotice, tvOnlineService, tvUsername, viewItem, viewMessageUnread,
          viewOnlineServiceUnread);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // id/iv_avatar rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, and no binding is created in this case, so callers never
    // see a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
