/*
 * Binds the item_today_article_detail_type_game layout, a ConstraintLayout that holds a game icon,
 * name and category, a GameLabelLayout, a discount text with its title, and a constraint Group.
 * inflate builds the tree and hands the root to bind. bind checks six child ids in order and
 * constructs the binding only when all are found; otherwise it throws NullPointerException naming
 * the first missing id.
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

public final class ItemTodayArticleDetailTypeGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView. bind takes it from a cast of the root, not from an id
   * lookup, so clMain and getRoot() return one view and clMain can never cause a missing-id error.
   */
  @NonNull
  public final ConstraintLayout clMain;

  /**
   * A ConstraintLayout Group draws nothing; its visibility is applied to each view it references,
   * so one call shows or hides that set of views.
   */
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

  private ItemTodayArticleDetailTypeGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull Group groupDiscount,
      @NonNull ShapeableImageView ivGameIcon, @NonNull GameLabelLayout layoutGameLabel,
      @NonNull MyFontFamilyTextView tvDiscount, @NonNull TextView tvDiscountTitle,
      @NonNull TextView tvGameCategory, @NonNull TextView tvGameName) {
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
  public static ItemTodayArticleDetailTypeGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayArticleDetailTypeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false makes the inflater return the layout root that bind needs. A
    // requested attach is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_today_article_detail_type_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayArticleDetailTypeGameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id is checked.
      ConstraintLayout clMain = (ConstraintLayout) rootView;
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

      // findChildViewById is generic, so the result is cast implicitly at this assignment. A view
      // of another class under this id throws ClassCastException here rather than returning null.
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

      return new ItemTodayArticleDetailTypeGameBinding((ConstraintLayout) rootView, clMain,
          groupDiscount, ivGameIcon, layoutGameLabel, tvDiscount, tvDiscountTitle, tvGameCategory,
          tvGameName);
    }
    // After a break, id holds the first failing lookup; for example, a missing tv_discount gives a
    // message ending in package:id/tv_discount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
