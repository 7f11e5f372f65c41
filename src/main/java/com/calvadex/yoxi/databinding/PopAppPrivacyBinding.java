/*
 * Binds the pop_app_privacy layout, whose root is a BLConstraintLayout, to nine children held in
 * final fields: a checkbox, two BLTextViews and six plain text views. The inflate overloads build
 * the view tree and hand it to bind, which resolves all nine children by ID in a fixed order. Any
 * missing child stops the lookups and raises a NullPointerException carrying that child's resource
 * name, so a returned binding always has every field set.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class PopAppPrivacyBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * An AppCompatCheckBox, so its checked state is read and changed through the standard
   * CompoundButton methods.
   */
  @NonNull
  public final AppCompatCheckBox cbAgree;

  @NonNull
  public final BLTextView tvAgree;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final BLTextView tvDisagree;

  @NonNull
  public final TextView tvPrivacyAnd;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * Only bind calls this, once all nine lookups have succeeded.
   */
  private PopAppPrivacyBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbAgree, @NonNull BLTextView tvAgree,
      @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull BLTextView tvDisagree,
      @NonNull TextView tvPrivacyAnd, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvTitle, @NonNull TextView tvUserProtocol) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.tvAgree = tvAgree;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvDisagree = tvDisagree;
    this.tvPrivacyAnd = tvPrivacyAnd;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTitle = tvTitle;
    this.tvUserProtocol = tvUserProtocol;
  }

  /**
   * Returns the root typed as BLConstraintLayout so callers can use that class's own members
   * without a cast.
   */
  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached and carries no parent layout params.
   */
  @NonNull
  public static PopAppPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAppPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the dialog root itself rather than the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.pop_app_privacy, parent, false);
    // attachToParent true requires a non-null parent, since the view is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAppPrivacyBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // Lookups run from cb_agree to tv_user_protocol. id always holds the ID being looked up, so
    // the first absent view, such as tv_disagree when the first four are present, is the one
    // reported.
    missingId: {
      id = R.id.cb_agree;
      AppCompatCheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      BLTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_content_1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content_2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      BLTextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tv_privacy_and;
      TextView tvPrivacyAnd = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAnd == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a BLConstraintLayout, even
      // though every child was found.
      return new PopAppPrivacyBinding((BLConstraintLayout) rootView, cbAgree, tvAgree, tvContent1,
          tvContent2, tvDisagree, tvPrivacyAnd, tvPrivacyPolicy, tvTitle, tvUserProtocol);
    }
    // getResourceName converts the ID to its package:type/entry name and throws
    // Resources.NotFoundException for IDs these resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
