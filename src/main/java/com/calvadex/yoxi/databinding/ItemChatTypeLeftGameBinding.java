/*
 * Gives typed access to the eight child views of the left-side game chat row layout, so callers
 * use fields instead of repeated lookups. Both inflate overloads end in bind, which resolves every
 * child by id in a fixed order and calls the private constructor only once all of them are found.
 * An instance therefore never holds a null view. getRoot returns the same ConstraintLayout that
 * bind was given.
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

public final class ItemChatTypeLeftGameBinding implements ViewBinding {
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
  public final BLTextView tvDownload;

  @NonNull
  public final TextView tvGameCategory;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvTime;

  private ItemChatTypeLeftGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGame, @NonNull Guideline glEndLine,
      @NonNull ShapeableImageView ivAvatar, @NonNull ShapeableImageView ivHead,
      @NonNull BLTextView tvDownload, @NonNull TextView tvGameCategory,
      @NonNull TextView tvGameName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clGame = clGame;
    this.glEndLine = glEndLine;
    this.ivAvatar = ivAvatar;
    this.ivHead = ivHead;
    this.tvDownload = tvDownload;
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
  public static ItemChatTypeLeftGameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTypeLeftGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params matching its type.
    // Attaching stays false here and is done by hand below, so bind runs the same way in both
    // cases; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_type_left_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTypeLeftGameBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set before each lookup, so when one returns null the break leaves id naming the view
    // that failed. Lookups run in id-name order: if tv_game_name and tv_time were both absent, the
    // block exits at tv_game_name and tv_time is never checked.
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

      id = R.id.tv_download;
      BLTextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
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

      // The cast throws ClassCastException if the given view is not a ConstraintLayout, for
      // example when bind is called on a view that did not come from this layout.
      return new ItemChatTypeLeftGameBinding((ConstraintLayout) rootView, clGame, glEndLine,
          ivAvatar, ivHead, tvDownload, tvGameCategory, tvGameName, tvTime);
    }
    // Reached only through a break. The failing id becomes its package-qualified name, such as
    // com.calvadex.yoxi:id/tv_time, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
