/*
 * Binds the item_limit_discount layout to eight typed child fields for a discount row, with a
 * BLConstraintLayout root that getRoot returns as that class. inflate builds the tree from the
 * layout and passes the root to bind, which checks children in a fixed order and only then builds
 * the holder. A missing child throws NullPointerException, and a child of the wrong class throws
 * ClassCastException. All fields are final and set once, so one instance stays tied to one view
 * tree.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.calvadex.yoxi.widget.common.MyFontFamilyTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

public final class ItemLimitDiscountBinding implements ViewBinding {
  /**
   * Declared as BLConstraintLayout rather than ConstraintLayout, so bind casts the root to that
   * class and any other root class fails there.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivGameCover;

  /**
   * ivGameCover and ivGameIcon2 are both ShapeableImageView and differ only by the id they were
   * found under.
   */
  @NonNull
  public final ShapeableImageView ivGameIcon2;

  @NonNull
  public final TextView tvFakeDiscount;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final MyFontFamilyTextView tvRealDiscount;

  @NonNull
  public final TextView tvRealDiscountTitle;

  @NonNull
  public final BLTextView tvTitle;

  @NonNull
  public final BLView viewBgWhite;

  private ItemLimitDiscountBinding(@NonNull BLConstraintLayout rootView,
      @NonNull ShapeableImageView ivGameCover, @NonNull ShapeableImageView ivGameIcon2,
      @NonNull TextView tvFakeDiscount, @NonNull TextView tvGameName,
      @NonNull MyFontFamilyTextView tvRealDiscount, @NonNull TextView tvRealDiscountTitle,
      @NonNull BLTextView tvTitle, @NonNull BLView viewBgWhite) {
    this.rootView = rootView;
    this.ivGameCover = ivGameCover;
    this.ivGameIcon2 = ivGameIcon2;
    this.tvFakeDiscount = tvFakeDiscount;
    this.tvGameName = tvGameName;
    this.tvRealDiscount = tvRealDiscount;
    this.tvRealDiscountTitle = tvRealDiscountTitle;
    this.tvTitle = tvTitle;
    this.viewBgWhite = viewBgWhite;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLimitDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the root are dropped because there is nothing
    // to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLimitDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_limit_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLimitDiscountBinding bind(@NonNull View rootView) {
    // Look up each required child view; stop at the first one that is missing.
    int id;
    missingId: {
      id = R.id.iv_game_cover;
      ShapeableImageView ivGameCover = ViewBindings.findChildViewById(rootView, id);
      if (ivGameCover == null) {
        break missingId;
      }

      id = R.id.iv_game_icon_2;
      ShapeableImageView ivGameIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon2 == null) {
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
      // The generic lookup casts to MyFontFamilyTextView, so a plain TextView with id
      // tv_real_discount would throw ClassCastException here rather than bind.
      MyFontFamilyTextView tvRealDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvRealDiscount == null) {
        break missingId;
      }

      id = R.id.tv_real_discount_title;
      TextView tvRealDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRealDiscountTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BLTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg_white;
      BLView viewBgWhite = ViewBindings.findChildViewById(rootView, id);
      if (viewBgWhite == null) {
        break missingId;
      }

      return new ItemLimitDiscountBinding((BLConstraintLayout) rootView, ivGameCover, ivGameIcon2,
          tvFakeDiscount, tvGameName, tvRealDiscount, tvRealDiscountTitle, tvTitle, viewBgWhite);
    }
    // Reaching this line means the labeled block was left by break, so id names the first child
    // not found; for example, a missing view_bg_white after the other seven were found is reported
    // by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
