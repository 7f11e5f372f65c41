/*
 * Holds typed references to the views of the item_main_find_item layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the view tree and pass it to bind. bind finds
 * each required child by id in a fixed order, and only after all eight are found does it call the
 * private constructor, so every public field is non-null once an instance exists. If a child is
 * absent, bind stops at the first gap and throws a NullPointerException that names that id.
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

public final class ItemMainFindItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so those
   * views can be shown or hidden in one call.
   */
  @NonNull
  public final Group groupDiscount;

  @NonNull
  public final ShapeableImageView ivHead;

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

  @NonNull
  public final BLTextView tvHot;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private ItemMainFindItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupDiscount, @NonNull ShapeableImageView ivHead,
      @NonNull GameLabelLayout layoutGameLabel, @NonNull MyFontFamilyTextView tvDiscount,
      @NonNull TextView tvDiscountTitle, @NonNull TextView tvGameCategory,
      @NonNull TextView tvGameName, @NonNull BLTextView tvHot) {
    this.rootView = rootView;
    this.groupDiscount = groupDiscount;
    this.ivHead = ivHead;
    this.layoutGameLabel = layoutGameLabel;
    this.tvDiscount = tvDiscount;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvGameCategory = tvGameCategory;
    this.tvGameName = tvGameName;
    this.tvHot = tvHot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, typed as ConstraintLayout so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ItemMainFindItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached and the root's XML layout params have no parent to
    // be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainFindItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root itself rather than the parent, while a
    // non-null parent still supplies layout params; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.item_main_find_item, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainFindItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the failing id; the return inside runs only when all eight lookups succeed.
    missingId: {
      id = R.id.group_discount;
      // findChildViewById is generic, so the cast to Group happens at this assignment; a view of
      // another class under this id throws ClassCastException before the null check.
      Group groupDiscount = ViewBindings.findChildViewById(rootView, id);
      if (groupDiscount == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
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

      id = R.id.tv_hot;
      BLTextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all children
      // were already found.
      return new ItemMainFindItemBinding((ConstraintLayout) rootView, groupDiscount, ivHead,
          layoutGameLabel, tvDiscount, tvDiscountTitle, tvGameCategory, tvGameName, tvHot);
    }
    // Example: if only tv_hot is missing, the first seven lookups pass, id holds R.id.tv_hot, and
    // the message ends with its resource name in package:id/tv_hot form. When several are missing,
    // only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
