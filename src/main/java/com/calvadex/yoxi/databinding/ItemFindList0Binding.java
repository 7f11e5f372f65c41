/*
 * Binds a list section layout with a background image, a RecyclerView of items, title, subtitle
 * and "more" text views, a line view and a shadow view, all under a ConstraintLayout root. Both
 * inflate methods pass the inflated root to bind. bind finds the seven children in a fixed order
 * and returns a binding only when every one is present; otherwise it throws, naming the first id
 * missing.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLView;

/**
 * Generated class from view com.calvadex.yoxi.R.layout.item_find_list_0
 */
public final class ItemFindList0Binding implements ViewBinding {
  /**
   * getRoot returns this field as a ConstraintLayout, matching the cast bind applies to the view
   * it receives.
   */
  private final ConstraintLayout rootView;

  public final ShapeableImageView ivBackground;

  /**
   * Only located here; nothing in this class sets an adapter or layout manager on it.
   */
  public final RecyclerView rvFindItem;

  public final TextView tvMore;

  public final TextView tvSubtitle;

  public final TextView tvTitle;

  /**
   * Accepts any View class with id view_line, since the field is declared as the base type.
   */
  public final View viewLine;

  public final BLView viewShadow;

  private ItemFindList0Binding(ConstraintLayout rootView, ShapeableImageView ivBackground,
      RecyclerView rvFindItem, TextView tvMore, TextView tvSubtitle, TextView tvTitle,
      View viewLine, BLView viewShadow) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.rvFindItem = rvFindItem;
    this.tvMore = tvMore;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindList0Binding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root: with a null parent, the root's layout_ attributes have no container
    // to produce LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindList0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the return value as this layout's root. Attaching is
    // done below only on request, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_find_list_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindList0Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on any break it names the view that was not found. If
    // tv_more is missing, the first two lookups succeed and the third breaks with id equal to
    // R.id.tv_more.
    missingId: {
      id = R.id.iv_background;
      ShapeableImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.rv_find_item;
      RecyclerView rvFindItem = ViewBindings.findChildViewById(rootView, id);
      if (rvFindItem == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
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

      id = R.id.view_line;
      // findChildViewById is generic, so a view with a more specific class still satisfies this
      // plain View variable.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      BLView viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed. The root cast can still throw
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemFindList0Binding((ConstraintLayout) rootView, ivBackground, rvFindItem, tvMore,
          tvSubtitle, tvTitle, viewLine, viewShadow);
    }
    // The resource name is computed only on failure. It comes back in package:type/entry form and
    // is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
