/*
 * Binds the activity_launch layout to typed references for its root and six child views. inflate
 * builds the tree and passes its root to bind, which looks up each child by id in a fixed order.
 * Binding stops at the first id that is missing and throws a NullPointerException naming it, so
 * every field of a returned instance is non-null.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.noober.background.view.BLTextView;

public final class ActivityLaunchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAdvertisement;

  @NonNull
  public final FrameLayout flLaunch;

  @NonNull
  public final AppCompatImageView ivAdvertisement;

  @NonNull
  public final AppCompatImageView ivLaunch;

  @NonNull
  public final BLTextView tvPass;

  @NonNull
  public final View viewNavigationBar;

  /**
   * Private and unchecked; only bind calls it, and only after every view has been found.
   */
  private ActivityLaunchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAdvertisement, @NonNull FrameLayout flLaunch,
      @NonNull AppCompatImageView ivAdvertisement, @NonNull AppCompatImageView ivLaunch,
      @NonNull BLTextView tvPass, @NonNull View viewNavigationBar) {
    this.rootView = rootView;
    this.clAdvertisement = clAdvertisement;
    this.flLaunch = flLaunch;
    this.ivAdvertisement = ivAdvertisement;
    this.ivLaunch = ivLaunch;
    this.tvPass = tvPass;
    this.viewNavigationBar = viewNavigationBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies LayoutParams for the root, while false keeps attachment
    // under the attachToParent flag.
    View root = inflater.inflate(R.layout.activity_launch, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.cl_advertisement;
      ConstraintLayout clAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (clAdvertisement == null) {
        break missingId;
      }

      id = R.id.fl_launch;
      FrameLayout flLaunch = ViewBindings.findChildViewById(rootView, id);
      if (flLaunch == null) {
        break missingId;
      }

      id = R.id.iv_advertisement;
      AppCompatImageView ivAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvertisement == null) {
        break missingId;
      }

      id = R.id.iv_launch;
      AppCompatImageView ivLaunch = ViewBindings.findChildViewById(rootView, id);
      if (ivLaunch == null) {
        break missingId;
      }

      // findChildViewById is generic, so the cast to BLTextView happens at this assignment: a view
      // of another type under this id fails with a ClassCastException, not the missing-view
      // message.
      id = R.id.tv_pass;
      BLTextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      // Typed as plain View, so any view carrying this id passes the lookup.
      id = R.id.view_navigation_bar;
      View viewNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigationBar == null) {
        break missingId;
      }

      // The cast runs only once all six children are found; a root of another type throws
      // ClassCastException at this point.
      return new ActivityLaunchBinding((ConstraintLayout) rootView, clAdvertisement, flLaunch,
          ivAdvertisement, ivLaunch, tvPass, viewNavigationBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
