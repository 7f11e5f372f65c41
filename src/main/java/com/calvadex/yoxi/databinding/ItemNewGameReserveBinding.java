/*
 * Wraps the item_new_game_reserve layout, a ConstraintLayout holding a game icon, category, label,
 * name and on-sale time, plus two BLTextView views for the reserved and to-reserve states. inflate
 * creates the view tree and passes its root to bind. bind resolves seven child IDs in a fixed
 * order and only then builds the instance, so every public field is non-null for the binding's
 * lifetime.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;

public final class ItemNewGameReserveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivGameIcon;

  @NonNull
  public final BLTextView tvGameCategory;

  @NonNull
  public final TextView tvGameLabel;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvOnSaleTime;

  @NonNull
  public final BLTextView tvReserved;

  @NonNull
  public final BLTextView tvToReserve;

  /**
   * Only bind calls this, after all seven lookups have succeeded.
   */
  private ItemNewGameReserveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivGameIcon, @NonNull BLTextView tvGameCategory,
      @NonNull TextView tvGameLabel, @NonNull TextView tvGameName, @NonNull TextView tvOnSaleTime,
      @NonNull BLTextView tvReserved, @NonNull BLTextView tvToReserve) {
    this.rootView = rootView;
    this.ivGameIcon = ivGameIcon;
    this.tvGameCategory = tvGameCategory;
    this.tvGameLabel = tvGameLabel;
    this.tvGameName = tvGameName;
    this.tvOnSaleTime = tvOnSaleTime;
    this.tvReserved = tvReserved;
    this.tvToReserve = tvToReserve;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewGameReserveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewGameReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only provides layout parameters to inflate. The actual attach is done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_new_game_reserve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewGameReserveBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view so that its ID can be reported.
    int id;
    // Each lookup assigns id before searching, so when a break leaves the block, id names the view
    // that was not found.
    missingId: {
      id = R.id.iv_game_icon;
      ShapeableImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.tv_game_category;
      BLTextView tvGameCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvGameCategory == null) {
        break missingId;
      }

      id = R.id.tv_game_label;
      TextView tvGameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGameLabel == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_on_sale_time;
      TextView tvOnSaleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOnSaleTime == null) {
        break missingId;
      }

      id = R.id.tv_reserved;
      BLTextView tvReserved = ViewBindings.findChildViewById(rootView, id);
      if (tvReserved == null) {
        break missingId;
      }

      id = R.id.tv_to_reserve;
      BLTextView tvToReserve = ViewBindings.findChildViewById(rootView, id);
      if (tvToReserve == null) {
        break missingId;
      }

      // The root cast happens only after all children exist. A root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-view error.
      return new ItemNewGameReserveBinding((ConstraintLayout) rootView, ivGameIcon, tvGameCategory,
          tvGameLabel, tvGameName, tvOnSaleTime, tvReserved, tvToReserve);
    }
    // For example, if tv_on_sale_time is missing, the first four lookups pass and id is
    // R.id.tv_on_sale_time. The exception message then carries its full resource name, and
    // tv_reserved and tv_to_reserve are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
