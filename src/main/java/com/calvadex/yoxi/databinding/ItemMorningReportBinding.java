/*
 * Holds typed references to the seven child views of the item_morning_report layout plus its
 * ConstraintLayout root. inflate builds the tree and hands it to bind. bind looks each child up by
 * id in a fixed order and constructs the binding only when all are present, so every public field
 * is non-null on any instance. A missing child stops the lookups and raises a NullPointerException
 * naming the first id not found.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;

public final class ItemMorningReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group; its visibility is applied to each view it references, so they change
   * together.
   */
  @NonNull
  public final Group groupDiscount;

  @NonNull
  public final ShapeableImageView ivGameIcon;

  @NonNull
  public final MyFontFamilyTextView tvDiscount;

  @NonNull
  public final TextView tvDiscountTitle;

  /**
   * Declared as BLTextView here, so the view under tv_game_category must be of that class or bind
   * throws ClassCastException.
   */
  @NonNull
  public final BLTextView tvGameCategory;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvOpenTime;

  /**
   * Private; bind is the only caller, after every lookup has returned a view.
   */
  private ItemMorningReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupDiscount, @NonNull ShapeableImageView ivGameIcon,
      @NonNull MyFontFamilyTextView tvDiscount, @NonNull TextView tvDiscountTitle,
      @NonNull BLTextView tvGameCategory, @NonNull TextView tvGameName,
      @NonNull TextView tvOpenTime) {
    this.rootView = rootView;
    this.groupDiscount = groupDiscount;
    this.ivGameIcon = ivGameIcon;
    this.tvDiscount = tvDiscount;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvGameCategory = tvGameCategory;
    this.tvGameName = tvGameName;
    this.tvOpenTime = tvOpenTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, typed as ConstraintLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemMorningReportBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the view detached, and its root layout params are not resolved against
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMorningReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the new root rather than the parent; the
    // parent, if any, still provides layout params.
    View root = inflater.inflate(R.layout.item_morning_report, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMorningReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Failed lookups break out of this block with id still set, so the code after it can name the
    // missing view; the block itself always ends by returning.
    missingId: {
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

      id = R.id.tv_discount;
      // The generic lookup casts at this assignment, so a view of another class under tv_discount
      // throws ClassCastException instead of being reported as missing.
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
      BLTextView tvGameCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvGameCategory == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_open_time;
      TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // seven children were found.
      return new ItemMorningReportBinding((ConstraintLayout) rootView, groupDiscount, ivGameIcon,
          tvDiscount, tvDiscountTitle, tvGameCategory, tvGameName, tvOpenTime);
    }
    // Example: if tv_open_time, the last lookup, is missing, all six earlier checks pass, id
    // equals R.id.tv_open_time, and the message ends with package:id/tv_open_time. If an earlier
    // view is also missing, that earlier one is named instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
