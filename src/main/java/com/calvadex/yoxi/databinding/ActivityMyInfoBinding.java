/*
 * Binds the seventeen child views of the profile layout: the avatar, verification icon and status,
 * the row containers, the title bar and the title and value texts for ID, nickname and phone. The
 * inflate overloads create the tree and pass its root to bind. bind searches for the seventeen ids
 * one after another and stops at the first one absent. Only when all are present does it call the
 * private constructor, so every public field of a created binding is non-null and refers to a view
 * inside rootView.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.base.library.widget.LayoutTitleBar;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLLinearLayout;

public final class ActivityMyInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivVerifyStatus;

  @NonNull
  public final BLLinearLayout llAboutUs;

  /**
   * The account, nickname, phone and real-name rows are bound as ConstraintLayout, while the
   * about-us row is a BLLinearLayout, so the layout's element types must match each of these.
   */
  @NonNull
  public final ConstraintLayout llAccount;

  @NonNull
  public final ConstraintLayout llNickname;

  @NonNull
  public final ConstraintLayout llPhone;

  @NonNull
  public final ConstraintLayout llRealName;

  @NonNull
  public final LayoutTitleBar llTitleBar;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIdTitle;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNicknameTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvVerifyStatus;

  @NonNull
  public final TextView tvVerifyStatusTitle;

  /**
   * Only bind calls this, with the views in the same order as the fields; it assigns them without
   * checking them again.
   */
  private ActivityMyInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivVerifyStatus,
      @NonNull BLLinearLayout llAboutUs, @NonNull ConstraintLayout llAccount,
      @NonNull ConstraintLayout llNickname, @NonNull ConstraintLayout llPhone,
      @NonNull ConstraintLayout llRealName, @NonNull LayoutTitleBar llTitleBar,
      @NonNull TextView tvCopy, @NonNull TextView tvId, @NonNull TextView tvIdTitle,
      @NonNull TextView tvNickname, @NonNull TextView tvNicknameTitle, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneTitle, @NonNull TextView tvVerifyStatus,
      @NonNull TextView tvVerifyStatusTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivVerifyStatus = ivVerifyStatus;
    this.llAboutUs = llAboutUs;
    this.llAccount = llAccount;
    this.llNickname = llNickname;
    this.llPhone = llPhone;
    this.llRealName = llRealName;
    this.llTitleBar = llTitleBar;
    this.tvCopy = tvCopy;
    this.tvId = tvId;
    this.tvIdTitle = tvIdTitle;
    this.tvNickname = tvNickname;
    this.tvNicknameTitle = tvNicknameTitle;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvVerifyStatus = tvVerifyStatus;
    this.tvVerifyStatusTitle = tvVerifyStatusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false, so the inflater returns the layout root for bind to search,
    // never the parent.
    View root = inflater.inflate(R.layout.activity_my_info, parent, false);
    // A true flag needs a non-null parent, because addView is called on it with no null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow declaration order, and each one sets id first, so a break leaves id holding
    // the first id that was not found. For example, if the first nine views are found but tv_id is
    // absent, the block exits with id equal to R.id.tv_id, and the remaining seven are never
    // searched.
    missingId: {
      id = R.id.iv_avatar;
      // A view with this id whose class does not match the declared type raises ClassCastException
      // at the assignment rather than taking the missing-view path; the same applies to every
      // lookup below.
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_verify_status;
      ImageView ivVerifyStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifyStatus == null) {
        break missingId;
      }

      id = R.id.ll_about_us;
      BLLinearLayout llAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (llAboutUs == null) {
        break missingId;
      }

      id = R.id.ll_account;
      ConstraintLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_nickname;
      ConstraintLayout llNickname = ViewBindings.findChildViewById(rootView, id);
      if (llNickname == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      ConstraintLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_real_name;
      ConstraintLayout llRealName = ViewBindings.findChildViewById(rootView, id);
      if (llRealName == null) {
        break missingId;
      }

      id = R.id.ll_title_bar;
      LayoutTitleBar llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_id_title;
      TextView tvIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdTitle == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_nickname_title;
      TextView tvNicknameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_verify_status;
      TextView tvVerifyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyStatus == null) {
        break missingId;
      }

      id = R.id.tv_verify_status_title;
      TextView tvVerifyStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyStatusTitle == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned non-null; the cast requires the layout
      // root to be a ConstraintLayout, or it throws ClassCastException.
      return new ActivityMyInfoBinding((ConstraintLayout) rootView, ivAvatar, ivVerifyStatus,
          llAboutUs, llAccount, llNickname, llPhone, llRealName, llTitleBar, tvCopy, tvId,
          tvIdTitle, tvNickname, tvNicknameTitle, tvPhone, tvPhoneTitle, tvVerifyStatus,
          tvVerifyStatusTitle);
    }
    // Gives a name such as com.calvadex.yoxi:id/tv_copy, so the message reads "Missing required view
    // with ID: com.calvadex.yoxi:id/tv_copy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
