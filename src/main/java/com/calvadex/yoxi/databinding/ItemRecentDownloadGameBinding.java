/*
 * Binds the item_recent_download_game layout, whose root is a LinearLayout, to three typed child
 * views: an icon and two text views. The inflate methods build the layout and pass its root to
 * bind. bind finds each child by ID and throws if one is absent, so a returned binding always has
 * all its fields set.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemRecentDownloadGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivGameIcon;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvGameName;

  private ItemRecentDownloadGameBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivGameIcon, @NonNull TextView tvDiscount,
      @NonNull TextView tvGameName) {
    this.rootView = rootView;
    this.ivGameIcon = ivGameIcon;
    this.tvDiscount = tvDiscount;
    this.tvGameName = tvGameName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentDownloadGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached and without LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentDownloadGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView below does that. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_recent_download_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentDownloadGameBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first missing ID, which id still holds when the
    // block is left.
    missingId: {
      id = R.id.iv_game_icon;
      ShapeableImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      // The root cast comes after all lookups here, so a missing child is reported before a root
      // of the wrong type.
      return new ItemRecentDownloadGameBinding((LinearLayout) rootView, ivGameIcon, tvDiscount,
          tvGameName);
    }
    // Converts the ID into its resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
