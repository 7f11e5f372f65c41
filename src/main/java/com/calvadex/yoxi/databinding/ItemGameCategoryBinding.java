/*
 * Holds the two required children of one inflated item_game_category layout next to its
 * ConstraintLayout root. inflate builds the tree and delegates to bind. bind finds iv_index and
 * then tv_category_name, and constructs the object only when both exist, throwing with the missing
 * id otherwise.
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

public final class ItemGameCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * If the view under iv_index is not a BLView, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BLView ivIndex;

  @NonNull
  public final TextView tvCategoryName;

  private ItemGameCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull BLView ivIndex,
      @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.ivIndex = ivIndex;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView attaches the view instead of the inflater, so the returned view is always the item
    // itself; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_game_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If iv_index is missing, tv_category_name is never looked up, so when both are absent the
    // message names iv_index.
    missingId: {
      id = R.id.iv_index;
      BLView ivIndex = ViewBindings.findChildViewById(rootView, id);
      if (ivIndex == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      return new ItemGameCategoryBinding((ConstraintLayout) rootView, ivIndex, tvCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
