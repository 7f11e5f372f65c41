/*
 * Binds the item_quick_recharge_select_account layout, a FrameLayout root holding a name text and
 * two BLView views for the selected and unselected states. inflate creates the views and passes
 * the root to bind, which checks three child IDs in order and builds the binding only when all
 * exist.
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
import com.noober.background.view.BLView;

public final class ItemQuickRechargeSelectAccountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final BLView viewSelect;

  @NonNull
  public final BLView viewUnselect;

  /**
   * Only bind calls this, once every view argument is known to be non-null.
   */
  private ItemQuickRechargeSelectAccountBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvGameName, @NonNull BLView viewSelect, @NonNull BLView viewUnselect) {
    this.rootView = rootView;
    this.tvGameName = tvGameName;
    this.viewSelect = viewSelect;
    this.viewUnselect = viewUnselect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickRechargeSelectAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickRechargeSelectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout parameters. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_quick_recharge_select_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickRechargeSelectAccountBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view so that its ID can be reported.
    int id;
    // Each step sets id first, so leaving the block by break keeps the ID of the view that was not
    // found.
    missingId: {
      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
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

      // The root must be a FrameLayout; any other type throws ClassCastException here, after all
      // children were found.
      return new ItemQuickRechargeSelectAccountBinding((FrameLayout) rootView, tvGameName,
          viewSelect, viewUnselect);
    }
    // For example, if tv_game_name is missing, the very first lookup breaks and the message names
    // it without checking the two BLView IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
