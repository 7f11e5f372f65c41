/*
 * Holds the views of one inflated item_game_comment_list layout: ten required children found by
 * id, plus clMain, which is the root itself. inflate builds the tree and delegates to bind. bind
 * resolves each child in field order and constructs the object once all are present, otherwise
 * throwing with the first missing id. Because clMain and rootView refer to the same
 * ConstraintLayout, either one reaches the item's top view.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.calvadex.yoxi.widget.game.AutoExpandTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;

public final class ItemGameCommentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root rather than looking it up, so it can
   * never be the missing view.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivLikeStatus;

  @NonNull
  public final Space spaceBottom;

  /**
   * bind assigns this and the BLTextView fields to their declared types, so a view of another
   * class under that id throws ClassCastException.
   */
  @NonNull
  public final AutoExpandTextView tvComment;

  @NonNull
  public final BLTextView tvLike;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final BLTextView tvUnlike;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final View viewLine1;

  private ItemGameCommentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatImageView ivLikeStatus, @NonNull Space spaceBottom,
      @NonNull AutoExpandTextView tvComment, @NonNull BLTextView tvLike,
      @NonNull TextView tvLikeCount, @NonNull TextView tvTime, @NonNull BLTextView tvUnlike,
      @NonNull TextView tvUsername, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivAvatar = ivAvatar;
    this.ivLikeStatus = ivLikeStatus;
    this.spaceBottom = spaceBottom;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
    this.tvLikeCount = tvLikeCount;
    this.tvTime = tvTime;
    this.tvUnlike = tvUnlike;
    this.tvUsername = tvUsername;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes cannot be resolved against a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the call returns the item view rather than parent; the
    // manual add requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_game_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameCommentListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing-child check.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      // Example: with iv_like_status and tv_time both absent, the break happens at iv_like_status
      // and tv_time is never checked.
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_like_status;
      AppCompatImageView ivLikeStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeStatus == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      AutoExpandTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_like;
      BLTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unlike;
      BLTextView tvUnlike = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlike == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // The root arrives twice here, once as rootView and once as clMain, which was cast from it
      // above.
      return new ItemGameCommentListBinding((ConstraintLayout) rootView, clMain, ivAvatar,
          ivLikeStatus, spaceBottom, tvComment, tvLike, tvLikeCount, tvTime, tvUnlike, tvUsername,
          viewLine1);
    }
    // getResourceName gives the package:type/name form, so the message identifies the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
