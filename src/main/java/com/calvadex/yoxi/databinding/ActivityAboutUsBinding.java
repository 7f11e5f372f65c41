/*
 * Inflates the about-us layout and binds eleven of its child views to typed fields. Either inflate
 * overload hands the root to bind, which looks up each view by id in a fixed order and passes
 * them, with the root, to the private constructor. A missing view stops the lookup and raises a
 * NullPointerException naming that id. The result exposes the views as final public fields and the
 * root through getRoot.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.base.library.widget.LayoutTitleBar;

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to ConstraintLayout, so a layout whose root is
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llCheckUpdate;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LayoutTitleBar llTitleBar;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvCopyright;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvUserProtocol;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final View viewBg;

  /**
   * Private, so instances come only from bind, which has checked that every argument is non-null.
   */
  private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLogo, @NonNull LinearLayout llAboutUs,
      @NonNull LinearLayout llCheckUpdate, @NonNull LinearLayout llMain,
      @NonNull LayoutTitleBar llTitleBar, @NonNull TextView tvAppName, @NonNull TextView tvCopyright,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvUserProtocol,
      @NonNull TextView tvVersionName, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llAboutUs = llAboutUs;
    this.llCheckUpdate = llCheckUpdate;
    this.llMain = llMain;
    this.llTitleBar = llTitleBar;
    this.tvAppName = tvAppName;
    this.tvCopyright = tvCopyright;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserProtocol = tvUserProtocol;
    this.tvVersionName = tvVersionName;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params are not generated for any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand below, so the root gets
    // parent's layout params while bind still receives the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_logo;
      // Lookups run in this fixed order, so when several views are missing only the first one in
      // the sequence is reported.
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_about_us;
      LinearLayout llAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (llAboutUs == null) {
        break missingId;
      }

      id = R.id.ll_check_update;
      LinearLayout llCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llCheckUpdate == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_title_bar;
      LayoutTitleBar llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_copyright;
      TextView tvCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyright == null) {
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

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new ActivityAboutUsBinding((ConstraintLayout) rootView, ivLogo, llAboutUs,
          llCheckUpdate, llMain, llTitleBar, tvAppName, tvCopyright, tvPrivacyPolicy, tvUserProtocol,
          tvVersionName, viewBg);
    }
    // Turns the numeric id left by the break into its full resource name, of the form
    // package:id/ll_check_update when ll_check_update was the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
