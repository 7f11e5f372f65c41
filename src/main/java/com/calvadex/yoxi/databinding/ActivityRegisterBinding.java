/*
 * Binds the activity_register layout to twenty-two typed child views plus its ConstraintLayout
 * root. inflate creates the view tree and passes the root to bind. bind searches for each required
 * id in a fixed order, keeping the id of the current lookup in a local so that the first failure
 * can be reported by resource name. Only after every lookup succeeds does it call the private
 * constructor, so an instance never holds a null field. The binding only stores references and
 * sets no listeners or values itself.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.calvadex.yoxi.widget.VerifyCodeTextView;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etInviteCode;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etVerifyCode;

  @NonNull
  public final Group groupInviteCode;

  @NonNull
  public final AppCompatImageView iv86;

  @NonNull
  public final BLImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivPhoneStatus;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final Space spaceTitle;

  @NonNull
  public final TextView tv86;

  @NonNull
  public final VerifyCodeTextView tvGetCode;

  @NonNull
  public final TextView tvInviteCodeTitle;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final BLTextView tvRegister;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvToLogin;

  @NonNull
  public final TextView tvUserProtocol;

  @NonNull
  public final View view86;

  @NonNull
  public final View viewLine0;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final BLView viewWhite;

  /**
   * Takes the root and all twenty-two views in the same order bind finds them; since most
   * parameters share types, a swapped argument would still compile, so the argument order must
   * match the field order.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etInviteCode, @NonNull AppCompatEditText etPhone,
      @NonNull AppCompatEditText etVerifyCode, @NonNull Group groupInviteCode,
      @NonNull AppCompatImageView iv86, @NonNull BLImageView ivIcon,
      @NonNull AppCompatImageView ivPhoneStatus, @NonNull AppCompatImageView ivTop,
      @NonNull Space spaceTitle, @NonNull TextView tv86, @NonNull VerifyCodeTextView tvGetCode,
      @NonNull TextView tvInviteCodeTitle, @NonNull TextView tvPrivacyPolicy,
      @NonNull BLTextView tvRegister, @NonNull TextView tvTitle1, @NonNull TextView tvToLogin,
      @NonNull TextView tvUserProtocol, @NonNull View view86, @NonNull View viewLine0,
      @NonNull View viewLine1, @NonNull View viewLine2, @NonNull BLView viewWhite) {
    this.rootView = rootView;
    this.etInviteCode = etInviteCode;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.groupInviteCode = groupInviteCode;
    this.iv86 = iv86;
    this.ivIcon = ivIcon;
    this.ivPhoneStatus = ivPhoneStatus;
    this.ivTop = ivTop;
    this.spaceTitle = spaceTitle;
    this.tv86 = tv86;
    this.tvGetCode = tvGetCode;
    this.tvInviteCodeTitle = tvInviteCodeTitle;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRegister = tvRegister;
    this.tvTitle1 = tvTitle1;
    this.tvToLogin = tvToLogin;
    this.tvUserProtocol = tvUserProtocol;
    this.view86 = view86;
    this.viewLine0 = viewLine0;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewWhite = viewWhite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView lets parent supply layout
    // params while keeping the returned root the inflated view itself; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before the lookup so that, on break, id names exactly the view that was
    // missing; for instance, if et_invite_code, et_phone and et_verify_code are found but
    // group_invite_code is not, the exception reports group_invite_code and no later ids are
    // checked.
    missingId: {
      id = R.id.et_invite_code;
      AppCompatEditText etInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (etInviteCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      AppCompatEditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.group_invite_code;
      Group groupInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (groupInviteCode == null) {
        break missingId;
      }

      id = R.id.iv_86;
      AppCompatImageView iv86 = ViewBindings.findChildViewById(rootView, id);
      if (iv86 == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      BLImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_phone_status;
      AppCompatImageView ivPhoneStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneStatus == null) {
        break missingId;
      }

      id = R.id.iv_top;
      AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.space_title;
      Space spaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (spaceTitle == null) {
        break missingId;
      }

      id = R.id.tv_86;
      TextView tv86 = ViewBindings.findChildViewById(rootView, id);
      if (tv86 == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      VerifyCodeTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_invite_code_title;
      TextView tvInviteCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_register;
      BLTextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_to_login;
      TextView tvToLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvToLogin == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      id = R.id.view_86;
      View view86 = ViewBindings.findChildViewById(rootView, id);
      if (view86 == null) {
        break missingId;
      }

      id = R.id.view_line_0;
      View viewLine0 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine0 == null) {
        break missingId;
      }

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

      // The last lookup; adding a view to this binding means a new field, constructor parameter,
      // argument and a step here following the same break pattern.
      id = R.id.view_white;
      BLView viewWhite = ViewBindings.findChildViewById(rootView, id);
      if (viewWhite == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, etInviteCode, etPhone,
          etVerifyCode, groupInviteCode, iv86, ivIcon, ivPhoneStatus, ivTop, spaceTitle, tv86,
          tvGetCode, tvInviteCodeTitle, tvPrivacyPolicy, tvRegister, tvTitle1, tvToLogin,
          tvUserProtocol, view86, viewLine0, viewLine1, viewLine2, viewWhite);
    }
    // getResourceName gives the qualified name in the form package:type/entry, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers of bind and inflate
    // never have to null-check the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
