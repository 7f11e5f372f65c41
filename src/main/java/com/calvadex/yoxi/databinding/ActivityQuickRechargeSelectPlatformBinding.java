/*
 * Inflates R.layout.activity_quick_recharge_select_platform and exposes ten child views alongside
 * the ConstraintLayout root. These include a nested ConstraintLayout, a cover image, a
 * GameLabelLayout, two RecyclerViews, a Space and three text views. The inflate overloads hand the
 * new tree to bind. bind resolves each id in turn and only then calls the private constructor, so
 * every public field is non-null. A missing id stops the lookups and is reported by its resource
 * name in a NullPointerException.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.calvadex.yoxi.widget.game.GameLabelLayout;
import com.base.library.widget.LayoutTitleBar;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityQuickRechargeSelectPlatformBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout distinct from the root. Only its id cl_game keeps it apart from rootView,
   * since both have the same class.
   */
  @NonNull
  public final ConstraintLayout clGame;

  @NonNull
  public final ShapeableImageView ivGameCover;

  @NonNull
  public final GameLabelLayout layoutGameLabel;

  @NonNull
  public final LayoutTitleBar llTitleBar;

  @NonNull
  public final RecyclerView rvGameList;

  @NonNull
  public final RecyclerView rvPlatformList;

  /**
   * Space draws nothing. It only takes up room in the layout, yet bind still treats its absence as
   * an error.
   */
  @NonNull
  public final Space spaceTop;

  @NonNull
  public final TextView tvGameCategory;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvPlatformTitle;

  /**
   * Only bind calls this constructor, and only after all ten child lookups succeed. The argument
   * order must line up with the field assignments below.
   */
  private ActivityQuickRechargeSelectPlatformBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGame, @NonNull ShapeableImageView ivGameCover,
      @NonNull GameLabelLayout layoutGameLabel, @NonNull LayoutTitleBar llTitleBar,
      @NonNull RecyclerView rvGameList, @NonNull RecyclerView rvPlatformList,
      @NonNull Space spaceTop, @NonNull TextView tvGameCategory, @NonNull TextView tvGameName,
      @NonNull TextView tvPlatformTitle) {
    this.rootView = rootView;
    this.clGame = clGame;
    this.ivGameCover = ivGameCover;
    this.layoutGameLabel = layoutGameLabel;
    this.llTitleBar = llTitleBar;
    this.rvGameList = rvGameList;
    this.rvPlatformList = rvPlatformList;
    this.spaceTop = spaceTop;
    this.tvGameCategory = tvGameCategory;
    this.tvGameName = tvGameName;
    this.tvPlatformTitle = tvPlatformTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickRechargeSelectPlatformBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attachment. The caller decides where the
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickRechargeSelectPlatformBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches the view. The explicit addView below does
    // that, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_quick_recharge_select_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickRechargeSelectPlatformBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so on a break it names the child that was not found. For
    // example, if rv_game_list is absent, the message reports rv_game_list and the later ids are
    // never checked.
    int id;
    missingId: {
      id = R.id.cl_game;
      // The lookup is by id and the result is cast to the declared type. A view with this id but
      // another class throws ClassCastException instead of being reported as missing.
      ConstraintLayout clGame = ViewBindings.findChildViewById(rootView, id);
      if (clGame == null) {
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

      id = R.id.ll_title_bar;
      LayoutTitleBar llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.rv_game_list;
      // Both RecyclerViews share a type, so only their ids keep rvGameList and rvPlatformList
      // apart. Swapped ids in the layout would bind them crosswise without any error.
      RecyclerView rvGameList = ViewBindings.findChildViewById(rootView, id);
      if (rvGameList == null) {
        break missingId;
      }

      id = R.id.rv_platform_list;
      RecyclerView rvPlatformList = ViewBindings.findChildViewById(rootView, id);
      if (rvPlatformList == null) {
        break missingId;
      }

      id = R.id.space_top;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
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

      id = R.id.tv_platform_title;
      TextView tvPlatformTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout, and it throws
      // ClassCastException otherwise.
      return new ActivityQuickRechargeSelectPlatformBinding((ConstraintLayout) rootView, clGame,
          ivGameCover, layoutGameLabel, llTitleBar, rvGameList, rvPlatformList, spaceTop,
          tvGameCategory, tvGameName, tvPlatformTitle);
    }
    // The int id is converted to its package:type/entry name so the message identifies which
    // layout child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
