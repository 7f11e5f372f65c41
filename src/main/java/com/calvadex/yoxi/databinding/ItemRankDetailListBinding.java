/*
 * Holds typed references to the views of the item_rank_detail_list layout so a caller can fill one
 * row without looking views up again. Both inflate methods create the layout and hand its root to
 * bind. A caller can also pass an already inflated root straight to bind. bind finds each required
 * child by ID and builds the binding, and it throws if any child is absent. Every field is set
 * once in the private constructor and never changes afterwards.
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

public final class ItemRankDetailListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root view itself into this field instead of
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout clMain;

  /**
   * A ConstraintLayout Group, so changing its visibility changes the visibility of every view it
   * references in the layout.
   */
  @NonNull
  public final Group groupDiscount;

  @NonNull
  public final ShapeableImageView ivGameIcon;

  @NonNull
  public final MyFontFamilyTextView tvDiscount;

  @NonNull
  public final TextView tvDiscountTitle;

  @NonNull
  public final BLTextView tvGameCategory;

  @NonNull
  public final TextView tvGameLabel;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvRankNo;

  @NonNull
  public final TextView tvRankSum;

  @NonNull
  public final TextView tvRankSumContent;

  /**
   * Private, so an instance exists only after bind has found every child.
   */
  private ItemRankDetailListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull Group groupDiscount,
      @NonNull ShapeableImageView ivGameIcon, @NonNull MyFontFamilyTextView tvDiscount,
      @NonNull TextView tvDiscountTitle, @NonNull BLTextView tvGameCategory,
      @NonNull TextView tvGameLabel, @NonNull TextView tvGameName, @NonNull TextView tvRankNo,
      @NonNull TextView tvRankSum, @NonNull TextView tvRankSumContent) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.groupDiscount = groupDiscount;
    this.ivGameIcon = ivGameIcon;
    this.tvDiscount = tvDiscount;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvGameCategory = tvGameCategory;
    this.tvGameLabel = tvGameLabel;
    this.tvGameName = tvGameName;
    this.tvRankNo = tvRankNo;
    this.tvRankSum = tvRankSum;
    this.tvRankSumContent = tvRankSumContent;
  }

  /**
   * Returns the top ConstraintLayout, which is the view to add to a parent or return as an item
   * view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and stays detached.
   */
  @NonNull
  public static ItemRankDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps attaching explicit, while parent still
    // supplies the LayoutParams for the root. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_rank_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankDetailListBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before any ID is checked.
    ConstraintLayout clMain = (ConstraintLayout) rootView;

    int id;
    // Each step sets id before its lookup, so a break leaves id at the first missing view and
    // later IDs are never checked. For example, if tv_game_label is absent, the search stops there
    // and the message names tv_game_label even if tv_rank_no is also absent.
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

      id = R.id.tv_rank_no;
      TextView tvRankNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRankNo == null) {
        break missingId;
      }

      id = R.id.tv_rank_sum;
      TextView tvRankSum = ViewBindings.findChildViewById(rootView, id);
      if (tvRankSum == null) {
        break missingId;
      }

      id = R.id.tv_rank_sum_content;
      TextView tvRankSumContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRankSumContent == null) {
        break missingId;
      }

      return new ItemRankDetailListBinding((ConstraintLayout) rootView, clMain, groupDiscount,
          ivGameIcon, tvDiscount, tvDiscountTitle, tvGameCategory, tvGameLabel, tvGameName,
          tvRankNo, tvRankSum, tvRankSumContent);
    }
    // Turns the numeric ID into its full resource name in the form package:id/entry, so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
