/*
 * Wraps the fragment_search_result layout, a FrameLayout holding an empty-state view, a results
 * RecyclerView and its SmartRefreshLayout. inflate builds the tree and passes it to bind. bind
 * finds the three children in order and builds the holder, or throws naming the first id it could
 * not find. The refresh layout here is a descendant found by id, not the root itself.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.calvadex.yoxi.widget.search.LayoutSearchEmpty;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSearchResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the app's own LayoutSearchEmpty view and found directly, not through a nested
   * binding.
   */
  @NonNull
  public final LayoutSearchEmpty layoutEmpty;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final SmartRefreshLayout srlSearchResult;

  private FragmentSearchResultBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutSearchEmpty layoutEmpty, @NonNull RecyclerView rvSearchResult,
      @NonNull SmartRefreshLayout srlSearchResult) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.rvSearchResult = rvSearchResult;
    this.srlSearchResult = srlSearchResult;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView below attaches it and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // If layout_empty is missing, id stays R.id.layout_empty and neither the list nor the refresh
    // layout is searched.
    missingId: {
      id = R.id.layout_empty;
      LayoutSearchEmpty layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.rv_search_result;
      RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.srl_search_result;
      SmartRefreshLayout srlSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (srlSearchResult == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after all three
      // lookups succeed.
      return new FragmentSearchResultBinding((FrameLayout) rootView, layoutEmpty, rvSearchResult,
          srlSearchResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
