/*
 * Inflates or wraps the item_article_and_game layout, a LinearLayout holding a ConstraintLayout, a
 * Group, an image, a label layout, four TextViews and a LollipopFixedWebView, and keeps typed
 * references to all nine. The inflate overloads create the view tree and hand it to bind, which
 * resolves every child by id in a fixed order before the private constructor stores them. A
 * binding only exists once all nine lookups succeed, so every public field is non-null for
 * callers.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.calvadex.yoxi.widget.game.GameLabelLayout;
import com.base.library.widget.LollipopFixedWebView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemArticleAndGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clGame;

  /**
   * A constraint-layout Group, so setting its visibility applies to all the views it references at
   * once; it is found like any other child.
   */
  @NonNull
  public final Group groupDiscount;

  @NonNull
  public final ShapeableImageView ivGameCover;

  @NonNull
  public final GameLabelLayout layoutGameLabel;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountTitle;

  @NonNull
  public final TextView tvGameCategory;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final LollipopFixedWebView wvWebView;

  private ItemArticleAndGameBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clGame, @NonNull Group groupDiscount,
      @NonNull ShapeableImageView ivGameCover, @NonNull GameLabelLayout layoutGameLabel,
      @NonNull TextView tvDiscount, @NonNull TextView tvDiscountTitle,
      @NonNull TextView tvGameCategory, @NonNull TextView tvGameName,
      @NonNull LollipopFixedWebView wvWebView) {
    this.rootView = rootView;
    this.clGame = clGame;
    this.groupDiscount = groupDiscount;
    this.ivGameCover = ivGameCover;
    this.layoutGameLabel = layoutGameLabel;
    this.tvDiscount = tvDiscount;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvGameCategory = tvGameCategory;
    this.tvGameName = tvGameName;
    this.wvWebView = wvWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleAndGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleAndGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the LayoutInflater read the root's layout attributes
    // against parent while deferring the add; attachToParent true therefore requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_article_and_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleAndGameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before searching so that, after a break out of this block, id names
    // the first view that was not found; for example, if tv_discount is absent the four earlier
    // lookups succeed, id is R.id.tv_discount, and the later lookups never run.
    missingId: {
      id = R.id.cl_game;
      ConstraintLayout clGame = ViewBindings.findChildViewById(rootView, id);
      if (clGame == null) {
        break missingId;
      }

      id = R.id.group_discount;
      Group groupDiscount = ViewBindings.findChildViewById(rootView, id);
      if (groupDiscount == null) {
        break missingId;
      }

      id = R.id.iv_game_cover;
      ShapeableImageView ivGameCover = ViewBindings.findChildViewById(rootView, id);
      if (ivGameCover == null) {
        break missingId;
      }

      id = R.id.layout_game_label;
      GameLabelLayout layoutGameLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutGameLabel == null) {
        break missingId;
      }

      id = R.id.tv_discount;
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

      id = R.id.wv_web_view;
      LollipopFixedWebView wvWebView = ViewBindings.findChildViewById(rootView, id);
      if (wvWebView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type throws
      // ClassCastException instead of the missing-view error.
      return new ItemArticleAndGameBinding((LinearLayout) rootView, clGame, groupDiscount,
          ivGameCover, layoutGameLabel, tvDiscount, tvDiscountTitle, tvGameCategory, tvGameName,
          wvWebView);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // exception message, which marks a layout that does not match this binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
