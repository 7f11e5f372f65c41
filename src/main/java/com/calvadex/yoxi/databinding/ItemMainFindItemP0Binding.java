/*
 * Holds typed references to the views of the item_main_find_item_p0 layout, rooted at a
 * ConstraintLayout. inflate creates the tree and passes it to bind, which looks up eight children
 * by id one after another and builds the binding only when every lookup returns a view. The first
 * missing id ends the lookups and is reported by resource name in a NullPointerException. The
 * views bound here are the same as in the non-p0 binding, except that tvDiscount and tvHot are
 * typed as plain TextView.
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
import com.calvadex.yoxi.widget.game.GameLabelLayout;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemMainFindItemP0Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Visibility set on this ConstraintLayout Group is applied to each view it references.
   */
  @NonNull
  public final Group groupDiscount;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final GameLabelLayout layoutGameLabel;

  /**
   * Declared as plain TextView, so any TextView subclass under tv_discount in the layout passes
   * the assignment cast in bind.
   */
  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountTitle;

  @NonNull
  public final TextView tvGameCategory;

  @NonNull
  public final TextView tvGameName;

  /**
   * Also a plain TextView, so the layout may hold any TextView subclass under tv_hot.
   */
  @NonNull
  public final TextView tvHot;

  /**
   * Reached only from bind, which supplies every argument non-null.
   */
  private ItemMainFindItemP0Binding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupDiscount, @NonNull ShapeableImageView ivHead,
      @NonNull GameLabelLayout layoutGameLabel, @NonNull TextView tvDiscount,
      @NonNull TextView tvDiscountTitle, @NonNull TextView tvGameCategory,
      @NonNull TextView tvGameName, @NonNull TextView tvHot) {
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
    return rootView;
  }

  @NonNull
  public static ItemMainFindItemP0Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is not attached and the root's layout params come from no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainFindItemP0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new root; a non-null parent is
    // still used to create its layout params.
    View root = inflater.inflate(R.layout.item_main_find_item_p0, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainFindItemP0Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed check breaks out of this block with id holding the id that was not found;
    // falling out of the block is impossible because it ends in a return.
    missingId: {
      id = R.id.group_discount;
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
      // The generic lookup casts at this assignment, so a view here that is not a TextView throws
      // ClassCastException instead of being treated as missing.
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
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
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; any other root class fails here with
      // ClassCastException.
      return new ItemMainFindItemP0Binding((ConstraintLayout) rootView, groupDiscount, ivHead,
          layoutGameLabel, tvDiscount, tvDiscountTitle, tvGameCategory, tvGameName, tvHot);
    }
    // getResourceName turns the int id into a package:id/name string, so a missing group_discount,
    // the first lookup, is reported by that name even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
