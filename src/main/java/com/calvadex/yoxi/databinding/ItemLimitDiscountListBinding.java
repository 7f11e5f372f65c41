/*
 * Binds item_limit_discount_list to ten typed fields for a list row whose ConstraintLayout root
 * also serves as clMain. inflate builds the view tree and passes its root to bind. bind takes
 * clMain from the root itself, then finds eight children by id in a fixed order and builds the
 * holder only when all exist. A missing child throws NullPointerException naming its id.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.calvadex.yoxi.widget.common.MyFontFamilyTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;

public final class ItemLimitDiscountListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns both from the root, so getRoot() and clMain always refer
   * to one layout.
   */
  @NonNull
  public final ConstraintLayout clMain;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to the views it
   * references, so groupDiscount can show or hide several children at once.
   */
  @NonNull
  public final Group groupDiscount;

  @NonNull
  public final ShapeableImageView ivGameCover;

  @NonNull
  public final TextView tvDiscountTitle;

  @NonNull
  public final TextView tvFakeDiscount;

  @NonNull
  public final BLTextView tvFuck;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final MyFontFamilyTextView tvRealDiscount;

  @NonNull
  public final BLTextView tvTitle;

  private ItemLimitDiscountListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull Group groupDiscount,
      @NonNull ShapeableImageView ivGameCover, @NonNull TextView tvDiscountTitle,
      @NonNull TextView tvFakeDiscount, @NonNull BLTextView tvFuck, @NonNull TextView tvGameName,
      @NonNull MyFontFamilyTextView tvRealDiscount, @NonNull BLTextView tvTitle) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.groupDiscount = groupDiscount;
    this.ivGameCover = ivGameCover;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvFakeDiscount = tvFakeDiscount;
    this.tvFuck = tvFuck;
    this.tvGameName = tvGameName;
    this.tvRealDiscount = tvRealDiscount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLimitDiscountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLimitDiscountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_limit_discount_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLimitDiscountListBinding bind(@NonNull View rootView) {
    // Look up each required child view; stop at the first one that is missing.
    int id;
    missingId: {
      // The root is cast first, before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child would be found; it is not looked up by id because
      // findChildViewById searches only below rootView.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.group_discount;
      // Group is a helper declared in the layout, so it is found by id like any other child and
      // must be present for binding to succeed.
      Group groupDiscount = ViewBindings.findChildViewById(rootView, id);
      if (groupDiscount == null) {
        break missingId;
      }

      id = R.id.iv_game_cover;
      ShapeableImageView ivGameCover = ViewBindings.findChildViewById(rootView, id);
      if (ivGameCover == null) {
        break missingId;
      }

      id = R.id.tv_discount_title;
      TextView tvDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTitle == null) {
        break missingId;
      }

      id = R.id.tv_fake_discount;
      TextView tvFakeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvFakeDiscount == null) {
        break missingId;
      }

      id = R.id.tv_fuck;
      BLTextView tvFuck = ViewBindings.findChildViewById(rootView, id);
      if (tvFuck == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_real_discount;
      MyFontFamilyTextView tvRealDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvRealDiscount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BLTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again here; the result is the same object as clMain.
      return new ItemLimitDiscountListBinding((ConstraintLayout) rootView, clMain, groupDiscount,
          ivGameCover, tvDiscountTitle, tvFakeDiscount, tvFuck, tvGameName, tvRealDiscount,
          tvTitle);
    }
    // id is the first missing child's id; for example, with group_discount present and
    // iv_game_cover absent, binding stops at the second lookup and reports iv_game_cover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
