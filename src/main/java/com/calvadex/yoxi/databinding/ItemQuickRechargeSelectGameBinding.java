/*
 * Binds the item_quick_recharge_select_game layout: a ConstraintLayout root with a game icon, a
 * game name and a line view. inflate builds the tree and delegates to bind. bind looks up the
 * three children in order and either returns a binding whose fields are all set or throws, naming
 * the first missing ID.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemQuickRechargeSelectGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivGameIcon;

  @NonNull
  public final TextView tvGameName;

  /**
   * A plain View; only its presence is checked, not its subclass.
   */
  @NonNull
  public final View viewLine;

  private ItemQuickRechargeSelectGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivGameIcon, @NonNull TextView tvGameName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivGameIcon = ivGameIcon;
    this.tvGameName = tvGameName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickRechargeSelectGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickRechargeSelectGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so a parent, if present, supplies layout parameters. Attaching
    // is left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_quick_recharge_select_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickRechargeSelectGameBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view so that its ID can be reported.
    int id;
    // id is reassigned before each lookup so the failure path below can name the missing view.
    missingId: {
      id = R.id.iv_game_icon;
      ShapeableImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast runs only once all three children are found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ItemQuickRechargeSelectGameBinding((ConstraintLayout) rootView, ivGameIcon,
          tvGameName, viewLine);
    }
    // For example, with the icon found but tv_game_name missing, id is R.id.tv_game_name and
    // view_line is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
