/*
 * Links the fragment_game_category layout to its views under a FrameLayout root. One of them is an
 * included layout, which is exposed as a nested LayoutEmptyBinding rather than as a View. inflate
 * builds the tree and hands the root to bind. bind checks seven ids in order, wraps the ll_empty
 * subtree in its own binding, and constructs this binding only after every check passes; otherwise
 * it throws with the name of the first missing id.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.base.library.databinding.LayoutEmptyBinding;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentGameCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  /**
   * Holds a binding object, not a view, so callers reach the included layout's root through
   * llEmpty.getRoot().
   */
  @NonNull
  public final LayoutEmptyBinding llEmpty;

  @NonNull
  public final RecyclerView rvCategoryList;

  @NonNull
  public final RecyclerView rvGameList;

  @NonNull
  public final SmartRefreshLayout srlGameList;

  @NonNull
  public final BLTextView tvSearch;

  @NonNull
  public final View viewTop;

  private FragmentGameCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull LayoutEmptyBinding llEmpty,
      @NonNull RecyclerView rvCategoryList, @NonNull RecyclerView rvGameList,
      @NonNull SmartRefreshLayout srlGameList, @NonNull BLTextView tvSearch,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.llEmpty = llEmpty;
    this.rvCategoryList = rvCategoryList;
    this.rvGameList = rvGameList;
    this.srlGameList = srlGameList;
    this.tvSearch = tvSearch;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only a source of layout params here. When attachToParent is true, the root is
    // added by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_game_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the return to the throw, with id still set to the view that was
    // not found.
    missingId: {
      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      // Fetched as a plain View because it is not stored directly. It is handed to
      // LayoutEmptyBinding.bind below to get its own typed fields.
      View llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives an existing view. An
      // exception thrown from it propagates out of this method.
      LayoutEmptyBinding binding_llEmpty = LayoutEmptyBinding.bind(llEmpty);

      id = R.id.rv_category_list;
      RecyclerView rvCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryList == null) {
        break missingId;
      }

      id = R.id.rv_game_list;
      RecyclerView rvGameList = ViewBindings.findChildViewById(rootView, id);
      if (rvGameList == null) {
        break missingId;
      }

      id = R.id.srl_game_list;
      SmartRefreshLayout srlGameList = ViewBindings.findChildViewById(rootView, id);
      if (srlGameList == null) {
        break missingId;
      }

      id = R.id.tv_search;
      BLTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the layout's root is a FrameLayout.
      return new FragmentGameCategoryBinding((FrameLayout) rootView, clMain, binding_llEmpty,
          rvCategoryList, rvGameList, srlGameList, tvSearch, viewTop);
    }
    // Turns the failed id into a resource name so the NullPointerException says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
