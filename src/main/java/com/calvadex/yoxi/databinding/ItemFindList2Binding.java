/*
 * Holds the thirteen child views of one inflated item_find_list_2 layout, plus its
 * ConstraintLayout root, as final fields. Callers get an instance either from inflate, which
 * builds the tree from the layout resource and passes it to bind, or by calling bind on a view
 * they already have. bind resolves every child by id in a fixed order and constructs the object
 * only once all are found; otherwise it throws, naming the first id it could not find. The fields
 * are set once and never reassigned.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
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

public final class ItemFindList2Binding implements ViewBinding {
  /**
   * Top of the inflated tree; getRoot returns it, and every other field is a view found beneath
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGame;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Group is a ConstraintLayout helper rather than a drawn widget, yet bind still treats it as
   * required like the rest.
   */
  @NonNull
  public final Group groupDiscount;

  @NonNull
  public final ShapeableImageView ivGameIcon;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final GameLabelLayout layoutGameLabel;

  @NonNull
  public final Space spaceContent;

  @NonNull
  public final MyFontFamilyTextView tvDiscount;

  @NonNull
  public final TextView tvDiscountTitle;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTop;

  private ItemFindList2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGame, @NonNull FrameLayout flContent,
      @NonNull Group groupDiscount, @NonNull ShapeableImageView ivGameIcon,
      @NonNull ShapeableImageView ivImage, @NonNull GameLabelLayout layoutGameLabel,
      @NonNull Space spaceContent, @NonNull MyFontFamilyTextView tvDiscount,
      @NonNull TextView tvDiscountTitle, @NonNull TextView tvGameName, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull View viewTop) {
    this.rootView = rootView;
    this.clGame = clGame;
    this.flContent = flContent;
    this.groupDiscount = groupDiscount;
    this.ivGameIcon = ivGameIcon;
    this.ivImage = ivImage;
    this.layoutGameLabel = layoutGameLabel;
    this.spaceContent = spaceContent;
    this.tvDiscount = tvDiscount;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvGameName = tvGameName;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindList2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to be resolved against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because true would make inflate return parent instead of
    // the item view; the addView below gives the same attachment while root stays the item. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_find_list_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindList2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Thirteen ids are checked in order, so a layout missing both iv_image and view_top reports
    // only iv_image; once that is present, the next call would report view_top.
    missingId: {
      id = R.id.cl_game;
      ConstraintLayout clGame = ViewBindings.findChildViewById(rootView, id);
      if (clGame == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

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

      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layout_game_label;
      GameLabelLayout layoutGameLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutGameLabel == null) {
        break missingId;
      }

      id = R.id.space_content;
      Space spaceContent = ViewBindings.findChildViewById(rootView, id);
      if (spaceContent == null) {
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

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // rootView is cast only after every child is found, so missing children surface first as the
      // NullPointerException below, and a wrong root type surfaces as ClassCastException only when
      // all children exist.
      return new ItemFindList2Binding((ConstraintLayout) rootView, clGame, flContent, groupDiscount,
          ivGameIcon, ivImage, layoutGameLabel, spaceContent, tvDiscount, tvDiscountTitle,
          tvGameName, tvSubtitle, tvTitle, viewTop);
    }
    // Converts id to its package:type/name form, so the message names the layout entry rather than
    // a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
