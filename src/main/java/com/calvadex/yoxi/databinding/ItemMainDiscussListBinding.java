/*
 * Binds item_main_discuss_list, a ConstraintLayout row, to seven typed child fields: three image
 * views and four text views. inflate builds the tree and hands its root to bind, which searches
 * for each child by id in a fixed order and returns a holder only when every one is found. The
 * fields are final, so a holder stays tied to the tree it was built from.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;

public final class ItemMainDiscussListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final ShapeableImageView ivIcon;

  /**
   * ivUser is an AppCompatImageView, not a ShapeableImageView like ivBg and ivIcon; bind's generic
   * lookup casts to the declared class, so the layout must use that class or a subclass for this
   * id.
   */
  @NonNull
  public final AppCompatImageView ivUser;

  @NonNull
  public final BLTextView tvCategoryName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final BLTextView tvJoin;

  @NonNull
  public final TextView tvName;

  private ItemMainDiscussListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivBg, @NonNull ShapeableImageView ivIcon,
      @NonNull AppCompatImageView ivUser, @NonNull BLTextView tvCategoryName,
      @NonNull TextView tvContent, @NonNull BLTextView tvJoin, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.ivUser = ivUser;
    this.tvCategoryName = tvCategoryName;
    this.tvContent = tvContent;
    this.tvJoin = tvJoin;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainDiscussListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is optional only when attachToParent is false; a non-null parent lets the inflater
   * build layout params for the root without attaching it, and the addView below attaches it when
   * asked.
   */
  @NonNull
  public static ItemMainDiscussListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_discuss_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainDiscussListBinding bind(@NonNull View rootView) {
    // Look up each required child view; stop at the first one that is missing.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_user;
      AppCompatImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      BLTextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_join;
      BLTextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new ItemMainDiscussListBinding((ConstraintLayout) rootView, ivBg, ivIcon, ivUser,
          tvCategoryName, tvContent, tvJoin, tvName);
    }
    // id was overwritten before each lookup, so it holds the id that failed; if tv_join is the
    // first absent child, tv_name is never checked and the message names tv_join.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
