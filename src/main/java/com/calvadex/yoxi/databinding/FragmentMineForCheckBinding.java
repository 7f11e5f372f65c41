/*
 * Binds the fragment_mine_for_check layout: a FrameLayout root with a TextView under iv_setting
 * and a LollipopFixedWebView under web_view. Both children are required, and bind throws an
 * exception naming the first one that is missing.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.base.library.widget.LollipopFixedWebView;

public final class FragmentMineForCheckBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Despite the iv prefix this is a TextView, matching the type that bind assigns from iv_setting.
   */
  @NonNull
  public final TextView ivSetting;

  @NonNull
  public final LollipopFixedWebView webView;

  private FragmentMineForCheckBinding(@NonNull FrameLayout rootView, @NonNull TextView ivSetting,
      @NonNull LollipopFixedWebView webView) {
    this.rootView = rootView;
    this.ivSetting = ivSetting;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineForCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineForCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the FrameLayout root, not parent, reaches bind; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine_for_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineForCheckBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      // Checked before web_view, so if both are missing the exception names iv_setting.
      id = R.id.iv_setting;
      TextView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.web_view;
      LollipopFixedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new FragmentMineForCheckBinding((FrameLayout) rootView, ivSetting, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
