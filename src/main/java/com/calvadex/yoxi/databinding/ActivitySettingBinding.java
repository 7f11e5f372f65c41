/*
 * Binds the activity_setting layout, rooted at a LinearLayout, to eight typed child views, three
 * of which are themselves LinearLayout rows. inflate creates the tree from the layout and passes
 * the root to bind; bind looks up each required id in a fixed order and calls the private
 * constructor only when all eight are found. A missing view ends binding with a
 * NullPointerException naming its resource, so instances always hold non-null references.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.base.library.widget.LayoutTitleBar;
import com.noober.background.view.BLTextView;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLTextView btnLogout;

  @NonNull
  public final LinearLayout llCheckUpdate;

  @NonNull
  public final LinearLayout llDisclaimer;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LayoutTitleBar llTitleBar;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvUserProtocol;

  @NonNull
  public final TextView tvVersionName;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull BLTextView btnLogout,
      @NonNull LinearLayout llCheckUpdate, @NonNull LinearLayout llDisclaimer,
      @NonNull LinearLayout llFeedback, @NonNull LayoutTitleBar llTitleBar,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvUserProtocol,
      @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.llCheckUpdate = llCheckUpdate;
    this.llDisclaimer = llDisclaimer;
    this.llFeedback = llFeedback;
    this.llTitleBar = llTitleBar;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserProtocol = tvUserProtocol;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout params from any container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, while attachment is left to addView below;
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups run in the order btn_logout, ll_check_update, ll_disclaimer, ll_feedback,
    // ll_title_bar, tv_privacy_policy, tv_user_protocol, tv_version_name; if for example
    // ll_disclaimer is absent, btn_logout and ll_check_update were already found, id is left at
    // ll_disclaimer and the remaining five are never searched.
    missingId: {
      id = R.id.btn_logout;
      BLTextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.ll_check_update;
      LinearLayout llCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llCheckUpdate == null) {
        break missingId;
      }

      id = R.id.ll_disclaimer;
      LinearLayout llDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (llDisclaimer == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_title_bar;
      LayoutTitleBar llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // The cast to LinearLayout follows all lookups; if the root is some other class it throws
      // ClassCastException instead of returning a binding.
      return new ActivitySettingBinding((LinearLayout) rootView, btnLogout, llCheckUpdate,
          llDisclaimer, llFeedback, llTitleBar, tvPrivacyPolicy, tvUserProtocol, tvVersionName);
    }
    // The numeric id is resolved back to its resource name for the message; this lookup runs only
    // on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
