/*
 * Gives typed access to the views of the item_recharge_account_history layout: three value and
 * title text pairs plus two BLView views. A caller gets an instance from an inflate method, which
 * inflates the layout and delegates to bind. A caller can also call bind directly on an already
 * inflated root. bind requires all eight children and throws on the first one it cannot find, so
 * no field of a returned binding is null.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.noober.background.view.BLView;

public final class ItemRechargeAccountHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvPwdTitle;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvRoleTitle;

  @NonNull
  public final TextView tvZone;

  @NonNull
  public final TextView tvZoneTitle;

  @NonNull
  public final BLView viewSelect;

  @NonNull
  public final BLView viewUnselect;

  /**
   * Private, so instances come only from bind after each child has been found.
   */
  private ItemRechargeAccountHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPwd, @NonNull TextView tvPwdTitle, @NonNull TextView tvRole,
      @NonNull TextView tvRoleTitle, @NonNull TextView tvZone, @NonNull TextView tvZoneTitle,
      @NonNull BLView viewSelect, @NonNull BLView viewUnselect) {
    this.rootView = rootView;
    this.tvPwd = tvPwd;
    this.tvPwdTitle = tvPwdTitle;
    this.tvRole = tvRole;
    this.tvRoleTitle = tvRoleTitle;
    this.tvZone = tvZone;
    this.tvZoneTitle = tvZoneTitle;
    this.viewSelect = viewSelect;
    this.viewUnselect = viewUnselect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeAccountHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeAccountHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below rather than the inflater. A non-null parent still
    // supplies LayoutParams, and it must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recharge_account_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeAccountHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id naming the
    // view that was not found. For example, if tv_role is missing, tv_role_title and the views
    // after it are never searched.
    missingId: {
      id = R.id.tv_pwd;
      TextView tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.tv_pwd_title;
      TextView tvPwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdTitle == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tv_role_title;
      TextView tvRoleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleTitle == null) {
        break missingId;
      }

      id = R.id.tv_zone;
      TextView tvZone = ViewBindings.findChildViewById(rootView, id);
      if (tvZone == null) {
        break missingId;
      }

      id = R.id.tv_zone_title;
      TextView tvZoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvZoneTitle == null) {
        break missingId;
      }

      id = R.id.view_select;
      BLView viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      id = R.id.view_unselect;
      BLView viewUnselect = ViewBindings.findChildViewById(rootView, id);
      if (viewUnselect == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ItemRechargeAccountHistoryBinding((ConstraintLayout) rootView, tvPwd, tvPwdTitle,
          tvRole, tvRoleTitle, tvZone, tvZoneTitle, viewSelect, viewUnselect);
    }
    // Builds the exception message from the resource name of the first missing ID rather than its
    // raw integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
