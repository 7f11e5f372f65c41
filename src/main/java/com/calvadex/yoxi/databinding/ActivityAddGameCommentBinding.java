/*
 * Inflates the add-game-comment layout and binds ten of its child views to final public fields.
 * inflate hands the root to bind, which looks up each view by id in declaration order and calls
 * the private constructor only once all are found. The first missing view ends the search with a
 * NullPointerException carrying its resource name.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.base.library.widget.LayoutTitleBar;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

public final class ActivityAddGameCommentBinding implements ViewBinding {
  /**
   * getRoot returns this view, typed as ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup in bind is unchecked, so a view of another class under et_comment fails with a
   * ClassCastException at the assignment rather than with the missing-view error.
   */
  @NonNull
  public final BLEditText etComment;

  @NonNull
  public final AppCompatImageView ivBadComment;

  @NonNull
  public final AppCompatImageView ivGoodComment;

  @NonNull
  public final LinearLayout llBadComment;

  @NonNull
  public final LinearLayout llGoodComment;

  @NonNull
  public final LayoutTitleBar llTitleBar;

  @NonNull
  public final TextView tvBadComment;

  @NonNull
  public final TextView tvCommentLength;

  @NonNull
  public final TextView tvGoodComment;

  @NonNull
  public final BLTextView tvSubmit;

  /**
   * Takes views already looked up and null-checked by bind; because it is private, it is reachable
   * only from there.
   */
  private ActivityAddGameCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLEditText etComment, @NonNull AppCompatImageView ivBadComment,
      @NonNull AppCompatImageView ivGoodComment, @NonNull LinearLayout llBadComment,
      @NonNull LinearLayout llGoodComment, @NonNull LayoutTitleBar llTitleBar,
      @NonNull TextView tvBadComment, @NonNull TextView tvCommentLength,
      @NonNull TextView tvGoodComment, @NonNull BLTextView tvSubmit) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.ivBadComment = ivBadComment;
    this.ivGoodComment = ivGoodComment;
    this.llBadComment = llBadComment;
    this.llGoodComment = llGoodComment;
    this.llTitleBar = llTitleBar;
    this.tvBadComment = tvBadComment;
    this.tvCommentLength = tvCommentLength;
    this.tvGoodComment = tvGoodComment;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddGameCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is inflated without a parent and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddGameCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attachToRoot false keeps the returned view the
    // layout's own root, which bind needs to search and to cast.
    View root = inflater.inflate(R.layout.activity_add_game_comment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddGameCommentBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      // Example: if et_comment is found but iv_bad_comment is absent, id holds R.id.iv_bad_comment
      // when the block is left, that name is reported, and the later views are never looked up.
      id = R.id.et_comment;
      BLEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_bad_comment;
      AppCompatImageView ivBadComment = ViewBindings.findChildViewById(rootView, id);
      if (ivBadComment == null) {
        break missingId;
      }

      id = R.id.iv_good_comment;
      AppCompatImageView ivGoodComment = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodComment == null) {
        break missingId;
      }

      id = R.id.ll_bad_comment;
      LinearLayout llBadComment = ViewBindings.findChildViewById(rootView, id);
      if (llBadComment == null) {
        break missingId;
      }

      id = R.id.ll_good_comment;
      LinearLayout llGoodComment = ViewBindings.findChildViewById(rootView, id);
      if (llGoodComment == null) {
        break missingId;
      }

      id = R.id.ll_title_bar;
      LayoutTitleBar llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_bad_comment;
      TextView tvBadComment = ViewBindings.findChildViewById(rootView, id);
      if (tvBadComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_length;
      TextView tvCommentLength = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentLength == null) {
        break missingId;
      }

      id = R.id.tv_good_comment;
      TextView tvGoodComment = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodComment == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      BLTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // All ten lookups succeeded; the root cast happens only here.
      return new ActivityAddGameCommentBinding((ConstraintLayout) rootView, etComment, ivBadComment,
          ivGoodComment, llBadComment, llGoodComment, llTitleBar, tvBadComment, tvCommentLength,
          tvGoodComment, tvSubmit);
    }
    // getResourceName resolves the id to package:type/entry form and can itself throw
    // NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
