/*
 * Links the activity_today_article_detail layout to typed fields. inflate builds the view tree
 * from that layout and passes its root to bind. bind looks up five required children by id and
 * wraps them, with the ConstraintLayout root, in a new instance only if every one is found. Code
 * that already has an inflated root can call bind directly and gets the same missing-view check.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.base.library.widget.LayoutTitleBar;

public final class ActivityTodayArticleDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLikeStatus;

  @NonNull
  public final LayoutTitleBar llTitleBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final View viewBottomBg;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private ActivityTodayArticleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLikeStatus, @NonNull LayoutTitleBar llTitleBar,
      @NonNull RecyclerView rvList, @NonNull TextView tvLikeCount, @NonNull View viewBottomBg) {
    this.rootView = rootView;
    this.ivLikeStatus = ivLikeStatus;
    this.llTitleBar = llTitleBar;
    this.rvList = rvList;
    this.tvLikeCount = tvLikeCount;
    this.viewBottomBg = viewBottomBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTodayArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTodayArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView means parent, when given, only supplies layout params
    // during inflation. If attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_today_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTodayArticleDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view it was looking
    // for. The lookups run top to bottom, so if iv_like_status and rv_list are both missing, the
    // error names iv_like_status.
    missingId: {
      id = R.id.iv_like_status;
      AppCompatImageView ivLikeStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeStatus == null) {
        break missingId;
      }

      id = R.id.ll_title_bar;
      LayoutTitleBar llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.view_bottom_bg;
      View viewBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBg == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityTodayArticleDetailBinding((ConstraintLayout) rootView, ivLikeStatus,
          llTitleBar, rvList, tvLikeCount, viewBottomBg);
    }
    // Converts the numeric id that failed into its resource name, so the message names the missing
    // view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
