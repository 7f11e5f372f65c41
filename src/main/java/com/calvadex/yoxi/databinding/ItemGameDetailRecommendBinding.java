/*
 * Turns the recommended game item, a ConstraintLayout with a cover image and three TextViews, into
 * an object with typed fields. Either inflate overload builds the layout without attaching it,
 * adds it to parent if asked, and calls bind. bind looks up iv_game_cover, tv_fake_discount,
 * tv_game_name and tv_real_discount in that order. The first lookup that returns null stops the
 * rest and raises a NullPointerException naming that ID. A successful call always gives an object
 * whose fields are all non-null.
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

/**
 * Game detail recommend item
 */
public final class ItemGameDetailRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivGameCover;

  @NonNull
  public final TextView tvFakeDiscount;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvRealDiscount;

  /**
   * Private, so every instance comes from bind after all four lookups have passed.
   */
  private ItemGameDetailRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivGameCover, @NonNull TextView tvFakeDiscount,
      @NonNull TextView tvGameName, @NonNull TextView tvRealDiscount) {
    this.rootView = rootView;
    this.ivGameCover = ivGameCover;
    this.tvFakeDiscount = tvFakeDiscount;
    this.tvGameName = tvGameName;
    this.tvRealDiscount = tvRealDiscount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameDetailRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameDetailRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item root itself rather than parent, as the root cast in bind
    // needs.
    View root = inflater.inflate(R.layout.item_game_detail_recommend, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameDetailRecommendBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // A break skips the return, so the code after this block runs only on failure, with id set to
    // the lookup that failed.
    missingId: {
      id = R.id.iv_game_cover;
      // A view with this ID of a class other than ShapeableImageView throws ClassCastException
      // here instead of taking the break.
      ShapeableImageView ivGameCover = ViewBindings.findChildViewById(rootView, id);
      if (ivGameCover == null) {
        break missingId;
      }

      id = R.id.tv_fake_discount;
      TextView tvFakeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvFakeDiscount == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_real_discount;
      TextView tvRealDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvRealDiscount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemGameDetailRecommendBinding((ConstraintLayout) rootView, ivGameCover,
          tvFakeDiscount, tvGameName, tvRealDiscount);
    }
    // Example: if only tv_game_name is missing, the first two lookups pass, id becomes
    // R.id.tv_game_name, and the break lands here. The message names tv_game_name, and
    // tv_real_discount is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
