/*
 * Holds the eight required children of one inflated item_game_category_list_game layout alongside
 * its ConstraintLayout root. Instances come only from bind, reached directly or through either
 * inflate overload. bind looks up each id in field order and returns a fully populated object, or
 * throws naming the first id that was absent. Every field is final and assigned once in the
 * private constructor, so the view references stay fixed for the life of the binding.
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
import com.calvadex.yoxi.widget.game.GameLabelLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;

public final class ItemGameCategoryListGameBinding implements ViewBinding {
  /**
   * getRoot returns this; bind fills it by casting the passed view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupDiscount;

  @NonNull
  public final ShapeableImageView ivGameIcon;

  @NonNull
  public final GameLabelLayout layoutGameLabel;

  /**
   * Each lookup is assigned to its declared type, so a view with the right id but a different
   * class fails in bind with ClassCastException rather than being stored.
   */
  @NonNull
  public final MyFontFamilyTextView tvDiscount;

  @NonNull
  public final TextView tvDiscountTitle;

  @NonNull
  public final TextView tvGameCategory;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final BLTextView tvShowCouponMessage;

  private ItemGameCategoryListGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupDiscount, @NonNull ShapeableImageView ivGameIcon,
      @NonNull GameLabelLayout layoutGameLabel, @NonNull MyFontFamilyTextView tvDiscount,
      @NonNull TextView tvDiscountTitle, @NonNull TextView tvGameCategory,
      @NonNull TextView tvGameName, @NonNull BLTextView tvShowCouponMessage) {
    this.rootView = rootView;
    this.groupDiscount = groupDiscount;
    this.ivGameIcon = ivGameIcon;
    this.layoutGameLabel = layoutGameLabel;
    this.tvDiscount = tvDiscount;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvGameCategory = tvGameCategory;
    this.tvGameName = tvGameName;
    this.tvShowCouponMessage = tvShowCouponMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameCategoryListGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes cannot be resolved against a container; the
    // three-argument form accepts a parent for that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameCategoryListGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the item view itself, and the add below attaches it without
    // changing the return value; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_game_category_list_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameCategoryListGameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: a layout lacking tv_game_category and tv_show_coupon_message passes the first five
    // lookups, breaks at tv_game_category, and the message names that id alone.
    missingId: {
      id = R.id.group_discount;
      Group groupDiscount = ViewBindings.findChildViewById(rootView, id);
      if (groupDiscount == null) {
        break missingId;
      }

      id = R.id.iv_game_icon;
      ShapeableImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.layout_game_label;
      GameLabelLayout layoutGameLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutGameLabel == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      MyFontFamilyTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discount_title;
      TextView tvDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTitle == null) {
        break missingId;
      }

      id = R.id.tv_game_category;
      TextView tvGameCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvGameCategory == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_show_coupon_message;
      BLTextView tvShowCouponMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvShowCouponMessage == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed, which is why every field can be @NonNull.
      return new ItemGameCategoryListGameBinding((ConstraintLayout) rootView, groupDiscount,
          ivGameIcon, layoutGameLabel, tvDiscount, tvDiscountTitle, tvGameCategory, tvGameName,
          tvShowCouponMessage);
    }
    // Converts the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
