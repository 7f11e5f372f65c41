/*
 * Binds the item_quick_recharge_platform_list layout: a ConstraintLayout root with a check icon, a
 * platform icon, a LayoutGameDiscount widget, a platform name and a line view. Both inflate
 * methods produce the view tree and hand its root to bind. bind resolves the five child IDs in a
 * fixed order and either builds the binding or throws, naming the first absent ID. Callers read
 * the public fields directly; nothing here sets their content.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.calvadex.yoxi.widget.game.LayoutGameDiscount;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemQuickRechargePlatformListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIsCheck;

  @NonNull
  public final ShapeableImageView ivPlatformIcon;

  /**
   * Assigned from a generic lookup, so the view under layout_platform_discount must be a
   * LayoutGameDiscount or a ClassCastException follows in bind.
   */
  @NonNull
  public final LayoutGameDiscount layoutPlatformDiscount;

  @NonNull
  public final TextView tvPlatformName;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  private ItemQuickRechargePlatformListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIsCheck, @NonNull ShapeableImageView ivPlatformIcon,
      @NonNull LayoutGameDiscount layoutPlatformDiscount, @NonNull TextView tvPlatformName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivIsCheck = ivIsCheck;
    this.ivPlatformIcon = ivPlatformIcon;
    this.layoutPlatformDiscount = layoutPlatformDiscount;
    this.tvPlatformName = tvPlatformName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickRechargePlatformListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickRechargePlatformListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only shapes layout parameters. addView below attaches it and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_quick_recharge_platform_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickRechargePlatformListBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view so that its ID can be reported.
    int id;
    // The labeled block lets every failed lookup share one exit path.
    missingId: {
      id = R.id.iv_is_check;
      AppCompatImageView ivIsCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivIsCheck == null) {
        break missingId;
      }

      id = R.id.iv_platform_icon;
      ShapeableImageView ivPlatformIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatformIcon == null) {
        break missingId;
      }

      id = R.id.layout_platform_discount;
      LayoutGameDiscount layoutPlatformDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlatformDiscount == null) {
        break missingId;
      }

      id = R.id.tv_platform_name;
      TextView tvPlatformName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemQuickRechargePlatformListBinding((ConstraintLayout) rootView, ivIsCheck,
          ivPlatformIcon, layoutPlatformDiscount, tvPlatformName, viewLine);
    }
    // id holds whichever lookup failed first. For instance, if only view_line is missing, the
    // first four lookups pass and the message names view_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
