/*
 * Binds the layout_empty_quick_recharge_platform layout, whose root is a LinearLayout holding an
 * image view, a BLTextView and a plain TextView. Both inflate overloads end in bind, which
 * resolves each child by id. It either returns a binding with all three fields set or throws a
 * NullPointerException naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.noober.background.view.BLTextView;

public final class LayoutEmptyQuickRechargePlatformBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot can return the concrete type rather than a plain View, using
   * a covariant override of ViewBinding's getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final BLTextView tvCallService;

  @NonNull
  public final TextView tvNotice;

  private LayoutEmptyQuickRechargePlatformBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull BLTextView tvCallService,
      @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvCallService = tvCallService;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyQuickRechargePlatformBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the caller must add the returned
    // root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyQuickRechargePlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the inflated root and not the
    // parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.layout_empty_quick_recharge_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyQuickRechargePlatformBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_call_service;
      BLTextView tvCallService = ViewBindings.findChildViewById(rootView, id);
      if (tvCallService == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast fails with ClassCastException if
      // the layout root is not a LinearLayout.
      return new LayoutEmptyQuickRechargePlatformBinding((LinearLayout) rootView, ivIcon,
          tvCallService, tvNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
