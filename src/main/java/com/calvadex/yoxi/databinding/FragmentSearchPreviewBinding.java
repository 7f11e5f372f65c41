/*
 * Wraps the fragment_search_preview layout, a NestedScrollView containing search history, hot
 * search, recent download and recommendation sections. Each section has a ConstraintLayout Group,
 * a RecyclerView for its items, and title or action views. inflate builds the tree and passes it
 * to bind. bind resolves all eighteen children in declaration order and either builds the holder
 * or throws, naming the first id it could not find. Callers then show, hide and fill each section
 * through these fields.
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
import com.base.library.widget.DrawableTextView;
import com.noober.background.view.BLView;

public final class FragmentSearchPreviewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A ConstraintLayout Group applies the visibility set on it to every view it references, so each
   * of the four group fields switches a whole section at once.
   */
  @NonNull
  public final Group groupHistory;

  @NonNull
  public final Group groupHotSearch;

  @NonNull
  public final Group groupRecentDownloadGame;

  @NonNull
  public final Group groupRecommend;

  @NonNull
  public final AppCompatImageView icHotSearch;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final RecyclerView rvHotSearch;

  @NonNull
  public final RecyclerView rvRecentDownloadGame;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final RecyclerView rvSearchHistoryRecord;

  /**
   * A Space reserves room in the layout without drawing anything.
   */
  @NonNull
  public final Space spaceRecommend;

  @NonNull
  public final TextView tvChangeAnotherOne;

  @NonNull
  public final TextView tvRecentDownloadGame;

  @NonNull
  public final DrawableTextView tvRecentDownloadGameCheckAll;

  @NonNull
  public final TextView tvRecommend;

  /**
   * Typed as AppCompatImageView, so the view under tv_search_history_record must be an image view,
   * and TextView methods are not available on this field.
   */
  @NonNull
  public final AppCompatImageView tvSearchHistoryRecord;

  @NonNull
  public final View viewLine;

  @NonNull
  public final BLView viewRecommend;

  /**
   * Takes the eighteen views in the same order as the fields; only bind calls it, after every
   * lookup has succeeded.
   */
  private FragmentSearchPreviewBinding(@NonNull NestedScrollView rootView,
      @NonNull Group groupHistory, @NonNull Group groupHotSearch,
      @NonNull Group groupRecentDownloadGame, @NonNull Group groupRecommend,
      @NonNull AppCompatImageView icHotSearch, @NonNull AppCompatImageView ivDelete,
      @NonNull RecyclerView rvHotSearch, @NonNull RecyclerView rvRecentDownloadGame,
      @NonNull RecyclerView rvRecommend, @NonNull RecyclerView rvSearchHistoryRecord,
      @NonNull Space spaceRecommend, @NonNull TextView tvChangeAnotherOne,
      @NonNull TextView tvRecentDownloadGame,
      @NonNull DrawableTextView tvRecentDownloadGameCheckAll, @NonNull TextView tvRecommend,
      @NonNull AppCompatImageView tvSearchHistoryRecord, @NonNull View viewLine,
      @NonNull BLView viewRecommend) {
    this.rootView = rootView;
    this.groupHistory = groupHistory;
    this.groupHotSearch = groupHotSearch;
    this.groupRecentDownloadGame = groupRecentDownloadGame;
    this.groupRecommend = groupRecommend;
    this.icHotSearch = icHotSearch;
    this.ivDelete = ivDelete;
    this.rvHotSearch = rvHotSearch;
    this.rvRecentDownloadGame = rvRecentDownloadGame;
    this.rvRecommend = rvRecommend;
    this.rvSearchHistoryRecord = rvSearchHistoryRecord;
    this.spaceRecommend = spaceRecommend;
    this.tvChangeAnotherOne = tvChangeAnotherOne;
    this.tvRecentDownloadGame = tvRecentDownloadGame;
    this.tvRecentDownloadGameCheckAll = tvRecentDownloadGameCheckAll;
    this.tvRecommend = tvRecommend;
    this.tvSearchHistoryRecord = tvSearchHistoryRecord;
    this.viewLine = viewLine;
    this.viewRecommend = viewRecommend;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens explicitly below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so a break leaves id naming the first missing view. For
    // example, if group_recommend is missing, id is R.id.group_recommend and the fourteen later
    // lookups are skipped.
    missingId: {
      id = R.id.group_history;
      // findChildViewById returns a generic type. A view of the wrong class under this id
      // therefore triggers ClassCastException on assignment instead of the missing-view exception.
      Group groupHistory = ViewBindings.findChildViewById(rootView, id);
      if (groupHistory == null) {
        break missingId;
      }

      id = R.id.group_hot_search;
      Group groupHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (groupHotSearch == null) {
        break missingId;
      }

      id = R.id.group_recent_download_game;
      Group groupRecentDownloadGame = ViewBindings.findChildViewById(rootView, id);
      if (groupRecentDownloadGame == null) {
        break missingId;
      }

      id = R.id.group_recommend;
      Group groupRecommend = ViewBindings.findChildViewById(rootView, id);
      if (groupRecommend == null) {
        break missingId;
      }

      id = R.id.ic_hot_search;
      AppCompatImageView icHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (icHotSearch == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rv_hot_search;
      RecyclerView rvHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvHotSearch == null) {
        break missingId;
      }

      id = R.id.rv_recent_download_game;
      RecyclerView rvRecentDownloadGame = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentDownloadGame == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.rv_search_history_record;
      RecyclerView rvSearchHistoryRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchHistoryRecord == null) {
        break missingId;
      }

      id = R.id.space_recommend;
      Space spaceRecommend = ViewBindings.findChildViewById(rootView, id);
      if (spaceRecommend == null) {
        break missingId;
      }

      id = R.id.tv_change_another_one;
      TextView tvChangeAnotherOne = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAnotherOne == null) {
        break missingId;
      }

      id = R.id.tv_recent_download_game;
      TextView tvRecentDownloadGame = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentDownloadGame == null) {
        break missingId;
      }

      id = R.id.tv_recent_download_game_check_all;
      DrawableTextView tvRecentDownloadGameCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentDownloadGameCheckAll == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_search_history_record;
      AppCompatImageView tvSearchHistoryRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHistoryRecord == null) {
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

      // The cast requires the root to be a NestedScrollView; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentSearchPreviewBinding((NestedScrollView) rootView, groupHistory,
          groupHotSearch, groupRecentDownloadGame, groupRecommend, icHotSearch, ivDelete,
          rvHotSearch, rvRecentDownloadGame, rvRecommend, rvSearchHistoryRecord, spaceRecommend,
          tvChangeAnotherOne, tvRecentDownloadGame, tvRecentDownloadGameCheckAll, tvRecommend,
          tvSearchHistoryRecord, viewLine, viewRecommend);
    }
    // getResourceName converts the failing int id to its full resource name, so the message says
    // which child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
