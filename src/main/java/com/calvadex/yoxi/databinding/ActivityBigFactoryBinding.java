/*
 * Binds the activity_big_factory layout. inflate builds the view tree and hands its root to bind,
 * which finds five required children by id and wraps them in one immutable holder. Four children
 * are exposed as views. The view under ll_empty is instead passed to LayoutEmptyBinding.bind, so
 * callers reach that included layout through a nested binding object. A missing id makes bind
 * throw, so a returned binding has every field set.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.base.library.databinding.LayoutEmptyBinding;
import com.base.library.widget.LayoutTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBigFactoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding, not a view. It is built from the view found under R.id.ll_empty.
   */
  @NonNull
  public final LayoutEmptyBinding llEmpty;

  @NonNull
  public final LayoutTitleBar llTitleBar;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvGameList;

  @NonNull
  public final SmartRefreshLayout srlGameList;

  private ActivityBigFactoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEmptyBinding llEmpty, @NonNull LayoutTitleBar llTitleBar,
      @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvGameList,
      @NonNull SmartRefreshLayout srlGameList) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.llTitleBar = llTitleBar;
    this.rvCategory = rvCategory;
    this.rvGameList = rvGameList;
    this.srlGameList = srlGameList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigFactoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigFactoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that inflate returns the layout root, which bind needs,
    // and not parent. Attaching happens on the next lines, which need a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_big_factory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigFactoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break here jumps past the constructor to the error path, with id naming the first lookup
    // that failed. The lookups run in the order written, so when several views are missing only
    // the earliest is reported.
    missingId: {
      id = R.id.ll_empty;
      View llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the remaining lookups. If
      // a later lookup fails, bind throws and this object is never returned.
      LayoutEmptyBinding binding_llEmpty = LayoutEmptyBinding.bind(llEmpty);

      id = R.id.ll_title_bar;
      LayoutTitleBar llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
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

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityBigFactoryBinding((ConstraintLayout) rootView, binding_llEmpty, llTitleBar,
          rvCategory, rvGameList, srlGameList);
    }
    // Converts the failing id into its package:type/entry name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
