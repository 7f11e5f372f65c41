/*
 * Inflates or wraps the item_chat_type_left_fast_pay layout and keeps typed references to its
 * ConstraintLayout root and eight child views, including a Guideline, two ShapeableImageViews and
 * a BLTextView. Both inflate overloads pass the new view to bind, which finds each child by id in
 * declaration order and either builds the binding with all of them or throws naming the first one
 * absent. No fields change after construction.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;

public final class ItemChatTypeLeftFastPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGame;

  /**
   * A Guideline does not draw and serves as a constraint anchor, yet the binding still requires it
   * to be present.
   */
  @NonNull
  public final Guideline glEndLine;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final BLTextView tvFastPay;

  @NonNull
  public final TextView tvGameCategory;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvTime;

  private ItemChatTypeLeftFastPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGame, @NonNull Guideline glEndLine,
      @NonNull ShapeableImageView ivAvatar, @NonNull ShapeableImageView ivHead,
      @NonNull BLTextView tvFastPay, @NonNull TextView tvGameCategory,
      @NonNull TextView tvGameName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clGame = clGame;
    this.glEndLine = glEndLine;
    this.ivAvatar = ivAvatar;
    this.ivHead = ivHead;
    this.tvFastPay = tvFastPay;
    this.tvGameCategory = tvGameCategory;
    this.tvGameName = tvGameName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTypeLeftFastPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTypeLeftFastPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching; attachToParent true then
    // requires a non-null parent for the addView.
    View root = inflater.inflate(R.layout.item_chat_type_left_fast_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTypeLeftFastPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the same order as the fields, and each sets id first; if, say, iv_head is
    // missing, cl_game, gl_end_line and iv_avatar are found, the break leaves id as R.id.iv_head,
    // and the remaining four are skipped.
    missingId: {
      id = R.id.cl_game;
      ConstraintLayout clGame = ViewBindings.findChildViewById(rootView, id);
      if (clGame == null) {
        break missingId;
      }

      id = R.id.gl_end_line;
      Guideline glEndLine = ViewBindings.findChildViewById(rootView, id);
      if (glEndLine == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // ivAvatar and ivHead share the type ShapeableImageView, so only their distinct ids keep
      // them apart.
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_fast_pay;
      BLTextView tvFastPay = ViewBindings.findChildViewById(rootView, id);
      if (tvFastPay == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Every local here has passed its null check; the root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemChatTypeLeftFastPayBinding((ConstraintLayout) rootView, clGame, glEndLine,
          ivAvatar, ivHead, tvFastPay, tvGameCategory, tvGameName, tvTime);
    }
    // getResourceName gives the package:type/entry form of the recorded id, so the message names
    // the exact view that bind could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
