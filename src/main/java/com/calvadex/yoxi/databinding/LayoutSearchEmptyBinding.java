/*
 * Wraps the view tree of the layout_search_empty layout, whose root is a NestedScrollView, and
 * exposes each of its thirteen required children as a final field. Both inflate overloads build
 * the tree and pass it to bind. You can also call bind directly on a tree you already have. bind
 * looks up every child by ID in a fixed order and builds the binding only when all of them are
 * found; otherwise it throws with the first missing ID. The fields never change after
 * construction, so each binding stays tied to the one tree it was built from.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

public final class LayoutSearchEmptyBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, so callers add or remove the whole layout as a
   * single view.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references in the
   * layout at once.
   */
  @NonNull
  public final Group groupHotSearch;

  @NonNull
  public final Group groupRecommendForYou;

  @NonNull
  public final AppCompatImageView icHotSearch;

  @NonNull
  public final AppCompatImageView ivNoData;

  @NonNull
  public final RecyclerView rvHotSearch;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final Space spaceRecommend;

  @NonNull
  public final BLTextView tvApply;

  @NonNull
  public final TextView tvChangeAnotherOne;

  @NonNull
  public final TextView tvNoData1;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final View viewLine;

  @NonNull
  public final BLView viewRecommend;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so each stored field is
   * non-null.
   */
  private LayoutSearchEmptyBinding(@NonNull NestedScrollView rootView,
      @NonNull Group groupHotSearch, @NonNull Group groupRecommendForYou,
      @NonNull AppCompatImageView icHotSearch, @NonNull AppCompatImageView ivNoData,
      @NonNull RecyclerView rvHotSearch, @NonNull RecyclerView rvRecommend,
      @NonNull Space spaceRecommend, @NonNull BLTextView tvApply,
      @NonNull TextView tvChangeAnotherOne, @NonNull TextView tvNoData1,
      @NonNull TextView tvRecommend, @NonNull View viewLine, @NonNull BLView viewRecommend) {
    this.rootView = rootView;
    this.groupHotSearch = groupHotSearch;
    this.groupRecommendForYou = groupRecommendForYou;
    this.icHotSearch = icHotSearch;
    this.ivNoData = ivNoData;
    this.rvHotSearch = rvHotSearch;
    this.rvRecommend = rvRecommend;
    this.spaceRecommend = spaceRecommend;
    this.tvApply = tvApply;
    this.tvChangeAnotherOne = tvChangeAnotherOne;
    this.tvNoData1 = tvNoData1;
    this.tvRecommend = tvRecommend;
    this.viewLine = viewLine;
    this.viewRecommend = viewRecommend;
  }

  /**
   * Returns the root with its exact NestedScrollView type, so callers need no cast; the
   * ViewBinding interface itself only promises a View.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and stays detached; the
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static LayoutSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent supplies layout params during inflation even when attachToParent is false; when
   * attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static LayoutSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, and bind needs
    // that root; any attaching is done by addView below.
    View root = inflater.inflate(R.layout.layout_search_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree matches this layout. The root must be a NestedScrollView, or the
   * cast at the end throws ClassCastException after all lookups succeed.
   */
  @NonNull
  public static LayoutSearchEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // Each step writes its ID into id before searching, so a break leaves id at the one that
    // failed. For example, if rv_hot_search is absent, the first four lookups succeed and id holds
    // R.id.rv_hot_search.
    missingId: {
      id = R.id.group_hot_search;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null rather than throwing when nothing matches.
      Group groupHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (groupHotSearch == null) {
        break missingId;
      }

      id = R.id.group_recommend_for_you;
      Group groupRecommendForYou = ViewBindings.findChildViewById(rootView, id);
      if (groupRecommendForYou == null) {
        break missingId;
      }

      id = R.id.ic_hot_search;
      AppCompatImageView icHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (icHotSearch == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      AppCompatImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.rv_hot_search;
      RecyclerView rvHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvHotSearch == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.space_recommend;
      Space spaceRecommend = ViewBindings.findChildViewById(rootView, id);
      if (spaceRecommend == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      BLTextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_change_another_one;
      TextView tvChangeAnotherOne = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAnotherOne == null) {
        break missingId;
      }

      id = R.id.tv_no_data_1;
      TextView tvNoData1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData1 == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_recommend;
      BLView viewRecommend = ViewBindings.findChildViewById(rootView, id);
      if (viewRecommend == null) {
        break missingId;
      }

      return new LayoutSearchEmptyBinding((NestedScrollView) rootView, groupHotSearch,
          groupRecommendForYou, icHotSearch, ivNoData, rvHotSearch, rvRecommend, spaceRecommend,
          tvApply, tvChangeAnotherOne, tvNoData1, tvRecommend, viewLine, viewRecommend);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name for the message, and throws Resources.NotFoundException if these
    // resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
