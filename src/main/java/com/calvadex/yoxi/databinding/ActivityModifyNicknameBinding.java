/*
 * Gives typed access to the activity_modify_nickname layout's two children: a BLEditText and a
 * LayoutTitleBar under a ConstraintLayout root. The inflate methods build the layout and pass its
 * root to bind. bind checks both ids and either returns an instance or throws for the first one
 * that is missing.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.base.library.widget.LayoutTitleBar;
import com.noober.background.view.BLEditText;

public final class ActivityModifyNicknameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLEditText etNickname;

  @NonNull
  public final LayoutTitleBar llTitleBar;

  /**
   * Private, so bind is the only way to create an instance, after both views have been checked for
   * null.
   */
  private ActivityModifyNicknameBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLEditText etNickname, @NonNull LayoutTitleBar llTitleBar) {
    this.rootView = rootView;
    this.etNickname = etNickname;
    this.llTitleBar = llTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root, not the parent; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_modify_nickname, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyNicknameBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.et_nickname;
      // A view with this id that is not a BLEditText fails the implicit cast with
      // ClassCastException.
      BLEditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.ll_title_bar;
      LayoutTitleBar llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }

      // Runs only after both lookups succeed; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ActivityModifyNicknameBinding((ConstraintLayout) rootView, etNickname,
          llTitleBar);
    }
    // If et_nickname is missing, the lookup of ll_title_bar never runs and the message names
    // id/et_nickname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
