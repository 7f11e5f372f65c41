/*
 * Links the activity_welcome layout, which has a FrameLayout root, to a LinearLayout with id
 * ll_dot, a BLTextView and a ViewPager. Both inflate overloads funnel into bind. bind looks up the
 * three children in order and builds the binding only when none is null.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.calvadex.yoxi.R;
import com.noober.background.view.BLTextView;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llDot;

  @NonNull
  public final BLTextView tvContinue;

  @NonNull
  public final ViewPager vpWelcome;

  private ActivityWelcomeBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llDot,
      @NonNull BLTextView tvContinue, @NonNull ViewPager vpWelcome) {
    this.rootView = rootView;
    this.llDot = llDot;
    this.tvContinue = tvContinue;
    this.vpWelcome = vpWelcome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent just supplies layout params. attachToParent true
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go ll_dot, tv_continue, vp_welcome. The first null breaks out with id still set to
    // the view that failed, and only that one view is named in the error.
    missingId: {
      id = R.id.ll_dot;
      LinearLayout llDot = ViewBindings.findChildViewById(rootView, id);
      if (llDot == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      BLTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.vp_welcome;
      ViewPager vpWelcome = ViewBindings.findChildViewById(rootView, id);
      if (vpWelcome == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new ActivityWelcomeBinding((FrameLayout) rootView, llDot, tvContinue, vpWelcome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
