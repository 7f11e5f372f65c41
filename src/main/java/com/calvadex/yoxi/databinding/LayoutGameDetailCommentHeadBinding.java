/*
 * Holds typed references to the views of layout_game_detail_comment_head, whose root is a
 * ConstraintLayout with seventeen required child views. The inflate overloads build the tree and
 * pass its root to bind. bind finds each child by id in a fixed order and hands the results to the
 * private constructor, or throws naming the first id it could not find. An instance therefore
 * exists only with every field set, and it stays tied to one view tree.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.base.library.widget.DrawableTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

public final class LayoutGameDetailCommentHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so changing its visibility changes that of every view it references
   * together.
   */
  @NonNull
  public final Group groupAddComment;

  @NonNull
  public final ShapeableImageView ivGameCover;

  /**
   * The binding sets no range or progress on either ProgressBar; their values are whatever the
   * layout and later callers give them.
   */
  @NonNull
  public final ProgressBar pbBad;

  @NonNull
  public final ProgressBar pbGood;

  @NonNull
  public final DrawableTextView tvBadComment;

  @NonNull
  public final TextView tvBadProgressTitle;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final DrawableTextView tvGoodComment;

  @NonNull
  public final TextView tvGoodProgressPercent;

  @NonNull
  public final TextView tvGoodProgressPercentTitle;

  @NonNull
  public final TextView tvGoodProgressTitle;

  @NonNull
  public final BLTextView tvHasComment;

  @NonNull
  public final BLTextView tvListTitle;

  @NonNull
  public final BLView viewBadComment;

  @NonNull
  public final BLView viewGoodComment;

  /**
   * Typed as plain View, so any view class under view_line_1 satisfies the lookup and no narrower
   * cast can fail.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final BLView viewTransparentBg;

  /**
   * Private so that only bind creates instances, after every argument has been checked for null.
   */
  private LayoutGameDetailCommentHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupAddComment, @NonNull ShapeableImageView ivGameCover,
      @NonNull ProgressBar pbBad, @NonNull ProgressBar pbGood,
      @NonNull DrawableTextView tvBadComment, @NonNull TextView tvBadProgressTitle,
      @NonNull TextView tvGameName, @NonNull DrawableTextView tvGoodComment,
      @NonNull TextView tvGoodProgressPercent, @NonNull TextView tvGoodProgressPercentTitle,
      @NonNull TextView tvGoodProgressTitle, @NonNull BLTextView tvHasComment,
      @NonNull BLTextView tvListTitle, @NonNull BLView viewBadComment,
      @NonNull BLView viewGoodComment, @NonNull View viewLine1,
      @NonNull BLView viewTransparentBg) {
    this.rootView = rootView;
    this.groupAddComment = groupAddComment;
    this.ivGameCover = ivGameCover;
    this.pbBad = pbBad;
    this.pbGood = pbGood;
    this.tvBadComment = tvBadComment;
    this.tvBadProgressTitle = tvBadProgressTitle;
    this.tvGameName = tvGameName;
    this.tvGoodComment = tvGoodComment;
    this.tvGoodProgressPercent = tvGoodProgressPercent;
    this.tvGoodProgressPercentTitle = tvGoodProgressPercentTitle;
    this.tvGoodProgressTitle = tvGoodProgressTitle;
    this.tvHasComment = tvHasComment;
    this.tvListTitle = tvListTitle;
    this.viewBadComment = viewBadComment;
    this.viewGoodComment = viewGoodComment;
    this.viewLine1 = viewLine1;
    this.viewTransparentBg = viewTransparentBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameDetailCommentHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false returns the layout's own root for bind, while a non-null
   * parent still supplies LayoutParams; attachment, if requested, follows separately.
   */
  @NonNull
  public static LayoutGameDetailCommentHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_game_detail_comment_head, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order and cover descendants of rootView only; rootView itself must be a
   * ConstraintLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static LayoutGameDetailCommentHeadBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each failed check breaks out with id still set to the id just searched, so the code after
    // the block names exactly that view.
    missingId: {
      id = R.id.group_add_comment;
      Group groupAddComment = ViewBindings.findChildViewById(rootView, id);
      if (groupAddComment == null) {
        break missingId;
      }

      id = R.id.iv_game_cover;
      ShapeableImageView ivGameCover = ViewBindings.findChildViewById(rootView, id);
      if (ivGameCover == null) {
        break missingId;
      }

      id = R.id.pb_bad;
      ProgressBar pbBad = ViewBindings.findChildViewById(rootView, id);
      if (pbBad == null) {
        break missingId;
      }

      id = R.id.pb_good;
      ProgressBar pbGood = ViewBindings.findChildViewById(rootView, id);
      if (pbGood == null) {
        break missingId;
      }

      id = R.id.tv_bad_comment;
      DrawableTextView tvBadComment = ViewBindings.findChildViewById(rootView, id);
      if (tvBadComment == null) {
        break missingId;
      }

      id = R.id.tv_bad_progress_title;
      TextView tvBadProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBadProgressTitle == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_good_comment;
      DrawableTextView tvGoodComment = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodComment == null) {
        break missingId;
      }

      id = R.id.tv_good_progress_percent;
      TextView tvGoodProgressPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodProgressPercent == null) {
        break missingId;
      }

      id = R.id.tv_good_progress_percent_title;
      TextView tvGoodProgressPercentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodProgressPercentTitle == null) {
        break missingId;
      }

      id = R.id.tv_good_progress_title;
      TextView tvGoodProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodProgressTitle == null) {
        break missingId;
      }

      id = R.id.tv_has_comment;
      BLTextView tvHasComment = ViewBindings.findChildViewById(rootView, id);
      if (tvHasComment == null) {
        break missingId;
      }

      id = R.id.tv_list_title;
      BLTextView tvListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListTitle == null) {
        break missingId;
      }

      id = R.id.view_bad_comment;
      BLView viewBadComment = ViewBindings.findChildViewById(rootView, id);
      if (viewBadComment == null) {
        break missingId;
      }

      id = R.id.view_good_comment;
      BLView viewGoodComment = ViewBindings.findChildViewById(rootView, id);
      if (viewGoodComment == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_transparent_bg;
      BLView viewTransparentBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTransparentBg == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters; several share a type, such as
      // TextView, DrawableTextView or BLView, so a swap would compile and bind the wrong view.
      return new LayoutGameDetailCommentHeadBinding((ConstraintLayout) rootView, groupAddComment,
          ivGameCover, pbBad, pbGood, tvBadComment, tvBadProgressTitle, tvGameName, tvGoodComment,
          tvGoodProgressPercent, tvGoodProgressPercentTitle, tvGoodProgressTitle, tvHasComment,
          tvListTitle, viewBadComment, viewGoodComment, viewLine1, viewTransparentBg);
    }
    // The numeric id becomes its full resource name for the message; an id unknown to these
    // resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
