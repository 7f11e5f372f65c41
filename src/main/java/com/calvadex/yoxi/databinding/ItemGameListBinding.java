/*
 * Turns the game list item, a ConstraintLayout with an icon, a label layout, discount views and
 * name and category text, into an object with typed fields. inflate builds the layout, adds it to
 * parent if asked, and passes the root to bind. bind first casts the root into clMain, then looks
 * up the seven children in a fixed order. It returns the object only when every lookup succeeds,
 * and otherwise throws a NullPointerException naming the first ID that is missing. rootView and
 * clMain end up as the same object.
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

/**
 * Game list item
 */
public final class ItemGameListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final Group groupDiscount;

  @NonNull
  public final ShapeableImageView ivGameIcon;

  @NonNull
  public final GameLabelLayout layoutGameLabel;

  @NonNull
  public final MyFontFamilyTextView tvDiscount;

  @NonNull
  public final TextView tvDiscountTitle;

  @NonNull
  public final TextView tvGameCategory;

  @NonNull
  public final TextView tvGameName;

  /**
   * Private; bind is the only caller and has already checked every child for null.
   */
  private ItemGameListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMain,
      @NonNull Group groupDiscount, @NonNull ShapeableImageView ivGameIcon,
      @NonNull GameLabelLayout layoutGameLabel, @NonNull MyFontFamilyTextView tvDiscount,
      @NonNull TextView tvDiscountTitle, @NonNull TextView tvGameCategory,
      @NonNull TextView tvGameName) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.groupDiscount = groupDiscount;
    this.ivGameIcon = ivGameIcon;
    this.layoutGameLabel = layoutGameLabel;
    this.tvDiscount = tvDiscount;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvGameCategory = tvGameCategory;
    this.tvGameName = tvGameName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the item root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.item_game_list, parent, false);
    if (attachToParent) {
      // A null parent together with a true attachToParent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This runs before any lookup, so a root of another class throws ClassCastException before
      // any ID is checked. It cannot take the break, because a cast never yields null from a
      // non-null root.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.group_discount;
      // A view with this ID that is not a Group throws ClassCastException instead of breaking out.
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
      // The view with ID layout_game_label must be a GameLabelLayout, or this assignment throws
      // ClassCastException.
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

      // The root is cast a second time for the root field, giving the same object already held in
      // clMain.
      return new ItemGameListBinding((ConstraintLayout) rootView, clMain, groupDiscount, ivGameIcon,
          layoutGameLabel, tvDiscount, tvDiscountTitle, tvGameCategory, tvGameName);
    }
    // Example: if the layout lacks only tv_discount_title, the group, icon, label and discount
    // lookups pass, id becomes R.id.tv_discount_title, and the thrown message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
