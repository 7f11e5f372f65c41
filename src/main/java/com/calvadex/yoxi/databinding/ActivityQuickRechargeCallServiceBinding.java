/*
 * Inflates R.layout.activity_quick_recharge_call_service, whose root is a FrameLayout, and holds
 * its image view, text view and title bar. The inflate overloads create the view tree and pass it
 * to bind. bind verifies each child by id before the private constructor runs, so a returned
 * binding never carries a null view.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.base.library.widget.LayoutTitleBar;

public final class ActivityQuickRechargeCallServiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView emptyImg;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LayoutTitleBar llTitleBar;

  private ActivityQuickRechargeCallServiceBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView emptyImg, @NonNull TextView emptyText,
      @NonNull LayoutTitleBar llTitleBar) {
    this.rootView = rootView;
    this.emptyImg = emptyImg;
    this.emptyText = emptyText;
    this.llTitleBar = llTitleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickRechargeCallServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and stays detached
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickRechargeCallServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_quick_recharge_call_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickRechargeCallServiceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order empty_img, empty_text, ll_title_bar. The first null exits the block
    // with id still naming that view, and later ids go unchecked.
    missingId: {
      id = R.id.empty_img;
      AppCompatImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyImg == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.ll_title_bar;
      LayoutTitleBar llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }

      // Unlike the other bindings here, the root is cast to FrameLayout, so the layout's top
      // element must be a FrameLayout or ClassCastException is thrown.
      return new ActivityQuickRechargeCallServiceBinding((FrameLayout) rootView, emptyImg,
          emptyText, llTitleBar);
    }
    // The message uses the full resource name, not the raw int, so a missing empty_text is
    // reported by its package:id/empty_text name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
