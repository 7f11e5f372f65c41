/*
 * Gives typed access to the views of the activity_login layout, so callers read fields instead of
 * searching the tree themselves. Either inflate method builds the layout and hands its root to
 * bind. bind resolves every required child id in a fixed order and then either returns a fully
 * populated instance or throws. The instance holds no state beyond view references, which stay
 * valid as long as the inflated tree is kept. The root must be a FrameLayout, and that one object
 * is both getRoot and the public flMain field.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.calvadex.yoxi.widget.VerifyCodeTextView;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

/**
 * Every field is final and is set once by the private constructor, so a binding never switches to
 * another view tree; views later removed from the tree stay referenced here.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also exposed publicly as flMain, so both names refer
   * to one view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbAgree;

  @NonNull
  public final ConstraintLayout clNormalLogin;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etVerifyCode;

  /**
   * Not looked up by id: bind fills it with the root itself.
   */
  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final LinearLayout llMustAgree;

  @NonNull
  public final TextView tv86;

  @NonNull
  public final TextView tvCodeTitle;

  @NonNull
  public final VerifyCodeTextView tvGetCode;

  @NonNull
  public final BLTextView tvLogin;

  @NonNull
  public final TextView tvOneKeyLogin;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvToRegister;

  @NonNull
  public final TextView tvUserProtocol;

  @NonNull
  public final BLView viewCode;

  @NonNull
  public final BLView viewPhone;

  /**
   * Private, so the only way to obtain an instance is through bind, which has already checked each
   * argument is non-null.
   */
  private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull AppCompatCheckBox cbAgree,
      @NonNull ConstraintLayout clNormalLogin, @NonNull AppCompatEditText etPhone,
      @NonNull AppCompatEditText etVerifyCode, @NonNull FrameLayout flMain,
      @NonNull AppCompatImageView ivTop, @NonNull LinearLayout llMustAgree, @NonNull TextView tv86,
      @NonNull TextView tvCodeTitle, @NonNull VerifyCodeTextView tvGetCode,
      @NonNull BLTextView tvLogin, @NonNull TextView tvOneKeyLogin, @NonNull TextView tvPhoneTitle,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvToRegister,
      @NonNull TextView tvUserProtocol, @NonNull BLView viewCode, @NonNull BLView viewPhone) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.clNormalLogin = clNormalLogin;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.flMain = flMain;
    this.ivTop = ivTop;
    this.llMustAgree = llMustAgree;
    this.tv86 = tv86;
    this.tvCodeTitle = tvCodeTitle;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvOneKeyLogin = tvOneKeyLogin;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvToRegister = tvToRegister;
    this.tvUserProtocol = tvUserProtocol;
    this.viewCode = viewCode;
    this.viewPhone = viewPhone;
  }

  /**
   * Declared as FrameLayout rather than View, so callers get the root's real type without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the tree comes back detached and without parent-derived layout params;
   * placing getRoot in a window or container is up to the caller.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. With true, the inflater would
    // return the parent instead of the layout's own root, and bind would then search the wrong
    // view. The parent is used here only to produce layout params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block with the id of the first missing one.
    int id;
    // Each id is assigned before its lookup so that a break carries the id that failed; swapping
    // those two lines would report the previous view instead.
    missingId: {
      id = R.id.cb_agree;
      // findChildViewById searches below rootView, not rootView itself. A view that has the right
      // id but a different type fails the implicit cast with ClassCastException instead of
      // reaching the missing-id path.
      AppCompatCheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.cl_normal_login;
      ConstraintLayout clNormalLogin = ViewBindings.findChildViewById(rootView, id);
      if (clNormalLogin == null) {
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

      // No lookup is needed because flMain is the root. The cast throws ClassCastException if the
      // bound view is not a FrameLayout. It runs only after the first four lookups, so a missing
      // cb_agree is reported before a wrong root type.
      FrameLayout flMain = (FrameLayout) rootView;

      id = R.id.iv_top;
      AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_must_agree;
      LinearLayout llMustAgree = ViewBindings.findChildViewById(rootView, id);
      if (llMustAgree == null) {
        break missingId;
      }

      id = R.id.tv_86;
      TextView tv86 = ViewBindings.findChildViewById(rootView, id);
      if (tv86 == null) {
        break missingId;
      }

      id = R.id.tv_code_title;
      TextView tvCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      VerifyCodeTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      BLTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_one_key_login;
      TextView tvOneKeyLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOneKeyLogin == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_to_register;
      TextView tvToRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvToRegister == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      id = R.id.view_code;
      BLView viewCode = ViewBindings.findChildViewById(rootView, id);
      if (viewCode == null) {
        break missingId;
      }

      id = R.id.view_phone;
      BLView viewPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewPhone == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded, so every field of the new instance is
      // non-null.
      return new ActivityLoginBinding((FrameLayout) rootView, cbAgree, clNormalLogin, etPhone,
          etVerifyCode, flMain, ivTop, llMustAgree, tv86, tvCodeTitle, tvGetCode, tvLogin,
          tvOneKeyLogin, tvPhoneTitle, tvPrivacyPolicy, tvToRegister, tvUserProtocol, viewCode,
          viewPhone);
    }
    // getResourceName yields the package:type/entry form. For example, if cb_agree and
    // cl_normal_login are found but et_phone is absent, id still holds R.id.et_phone and the
    // message ends in id/et_phone.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block. Any layout change that drops or
    // renames one of these ids fails at the first bind, not at compile time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
