/*
 * Binds the left-side special game chat row, which has ten child views. Besides the game name,
 * head and avatar images, download label and time, it holds a platform name and two recharge text
 * fields. inflate creates the tree and always hands it to bind. bind resolves the ten ids one by
 * one and throws at the first gap, so the private constructor only ever receives a complete set.
 * getRoot returns the ConstraintLayout that bind received.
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

public final class ItemChatTypeLeftSpecialGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGame;

  @NonNull
  public final Guideline glEndLine;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final TextView tvContinueRechargeRang;

  /**
   * The only child typed as BLTextView; the other text fields are plain TextView, so
   * BLTextView-specific calls are possible only on this one.
   */
  @NonNull
  public final BLTextView tvDownload;

  @NonNull
  public final TextView tvFirstRechargeRang;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvPlatformName;

  @NonNull
  public final TextView tvTime;

  private ItemChatTypeLeftSpecialGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGame, @NonNull Guideline glEndLine,
      @NonNull ShapeableImageView ivAvatar, @NonNull ShapeableImageView ivHead,
      @NonNull TextView tvContinueRechargeRang, @NonNull BLTextView tvDownload,
      @NonNull TextView tvFirstRechargeRang, @NonNull TextView tvGameName,
      @NonNull TextView tvPlatformName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clGame = clGame;
    this.glEndLine = glEndLine;
    this.ivAvatar = ivAvatar;
    this.ivHead = ivHead;
    this.tvContinueRechargeRang = tvContinueRechargeRang;
    this.tvDownload = tvDownload;
    this.tvFirstRechargeRang = tvFirstRechargeRang;
    this.tvGameName = tvGameName;
    this.tvPlatformName = tvPlatformName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTypeLeftSpecialGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and has no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTypeLeftSpecialGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the layout params here. The root joins it through the explicit
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_type_left_special_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTypeLeftSpecialGameBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step writes id before the lookup, so the break leaves id on the child that failed. The
    // order follows id names: with tv_first_recharge_rang and tv_platform_name both missing,
    // tv_first_recharge_rang is the one reported and the later lookups never run.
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
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // A missing recharge field stops the bind just as a missing core view does; there is no
      // optional child in this layout.
      id = R.id.tv_continue_recharge_rang;
      TextView tvContinueRechargeRang = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueRechargeRang == null) {
        break missingId;
      }

      id = R.id.tv_download;
      BLTextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_first_recharge_rang;
      TextView tvFirstRechargeRang = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstRechargeRang == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_platform_name;
      TextView tvPlatformName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // If the root view is not a ConstraintLayout, this cast throws ClassCastException even after
      // every child was found.
      return new ItemChatTypeLeftSpecialGameBinding((ConstraintLayout) rootView, clGame, glEndLine,
          ivAvatar, ivHead, tvContinueRechargeRang, tvDownload, tvFirstRechargeRang, tvGameName,
          tvPlatformName, tvTime);
    }
    // The break path ends here. getResourceName gives a package-qualified name, for example
    // com.calvadex.yoxi:id/tv_platform_name, for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
