/*
 * Inflates or wraps the item_banner_game layout and keeps typed references to nine views, one of
 * which is the root itself. The root serves as clGame, so only the other eight are looked up as
 * children in bind, which stops at the first one missing and reports it by resource name. Once
 * constructed, every field is non-null, and clGame and getRoot() return the same ConstraintLayout.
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
import com.noober.background.view.BLView;

public final class ItemBannerGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns it by casting the root, not by a child search.
   */
  @NonNull
  public final ConstraintLayout clGame;

  /**
   * A Group whose visibility changes apply to all the views it references, so callers can show or
   * hide several views at once.
   */
  @NonNull
  public final Group groupDiscount;

  @NonNull
  public final ShapeableImageView ivGameIcon;

  @NonNull
  public final MyFontFamilyTextView tvGameDiscount;

  @NonNull
  public final TextView tvGameDiscountTitle;

  @NonNull
  public final TextView tvGameLabel;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final BLView viewDiscount;

  @NonNull
  public final BLView viewGameBg;

  private ItemBannerGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGame, @NonNull Group groupDiscount,
      @NonNull ShapeableImageView ivGameIcon, @NonNull MyFontFamilyTextView tvGameDiscount,
      @NonNull TextView tvGameDiscountTitle, @NonNull TextView tvGameLabel,
      @NonNull TextView tvGameName, @NonNull BLView viewDiscount, @NonNull BLView viewGameBg) {
    this.rootView = rootView;
    this.clGame = clGame;
    this.groupDiscount = groupDiscount;
    this.ivGameIcon = ivGameIcon;
    this.tvGameDiscount = tvGameDiscount;
    this.tvGameDiscountTitle = tvGameDiscountTitle;
    this.tvGameLabel = tvGameLabel;
    this.tvGameName = tvGameName;
    this.viewDiscount = viewDiscount;
    this.viewGameBg = viewGameBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater only uses parent for layout params; the explicit addView
    // below then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_banner_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerGameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root plays the clGame role, so it is cast rather than searched for; a root that is not
      // a ConstraintLayout throws ClassCastException before any id is recorded.
      ConstraintLayout clGame = (ConstraintLayout) rootView;

      // From here each lookup records its id first, so a break leaves id naming the first absent
      // view; for example, if view_discount is missing, six lookups succeed, id is
      // R.id.view_discount and view_game_bg is never searched.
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

      id = R.id.tv_game_discount;
      MyFontFamilyTextView tvGameDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDiscount == null) {
        break missingId;
      }

      id = R.id.tv_game_discount_title;
      TextView tvGameDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDiscountTitle == null) {
        break missingId;
      }

      id = R.id.tv_game_label;
      TextView tvGameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGameLabel == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.view_discount;
      BLView viewDiscount = ViewBindings.findChildViewById(rootView, id);
      if (viewDiscount == null) {
        break missingId;
      }

      id = R.id.view_game_bg;
      BLView viewGameBg = ViewBindings.findChildViewById(rootView, id);
      if (viewGameBg == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as clGame, which is why both
      // references point to the same view.
      return new ItemBannerGameBinding((ConstraintLayout) rootView, clGame, groupDiscount,
          ivGameIcon, tvGameDiscount, tvGameDiscountTitle, tvGameLabel, tvGameName, viewDiscount,
          viewGameBg);
    }
    // The numeric id is turned into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
