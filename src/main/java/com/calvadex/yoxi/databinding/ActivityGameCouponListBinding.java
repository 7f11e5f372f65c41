/*
 * Holds typed references to the title bar, list and refresh layout of the
 * activity_game_coupon_list layout. inflate creates the tree, and bind searches it for three IDs
 * in a fixed order, then either builds the binding or throws, naming the first absent ID.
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
import com.base.library.widget.LayoutTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGameCouponListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleBar llTitleBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlList;

  private ActivityGameCouponListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBar llTitleBar, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlList) {
    this.rootView = rootView;
    this.llTitleBar = llTitleBar;
    this.rvList = rvList;
    this.srlList = srlList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false still lets the inflater give the root layout
    // parameters from that parent; with a null parent the root gets none.
    View root = inflater.inflate(R.layout.activity_game_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameCouponListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ll_title_bar;
      // findChildViewById searches the children of rootView and their subtrees, never rootView
      // itself, so a root that is not a ViewGroup fails on this first ID.
      LayoutTitleBar llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // The result is assigned to the declared type without a check, so a view that has this ID
      // but is not a RecyclerView throws ClassCastException here rather than the missing-view
      // exception.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_list;
      SmartRefreshLayout srlList = ViewBindings.findChildViewById(rootView, id);
      if (srlList == null) {
        break missingId;
      }

      return new ActivityGameCouponListBinding((ConstraintLayout) rootView, llTitleBar, rvList,
          srlList);
    }
    // getResourceName turns the numeric ID into its full resource name, for example
    // com.calvadex.yoxi:id/srl_list when only the refresh layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
