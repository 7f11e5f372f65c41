/*
 * Gives typed access to the title bar and RecyclerView of the official combo list layout, whose
 * root is a LinearLayout. The inflate overloads build the layout and hand the tree to bind. bind
 * looks up both children and throws, naming the first one that is missing, if either is absent.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.base.library.widget.LayoutTitleBar;

public final class ActivityRechargeOfficialComboListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBar llTitleBar;

  @NonNull
  public final RecyclerView rvList;

  private ActivityRechargeOfficialComboListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBar llTitleBar, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.llTitleBar = llTitleBar;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeOfficialComboListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. Inflation itself never attaches, and the root
   * is added with addView only on request.
   */
  @NonNull
  public static ActivityRechargeOfficialComboListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recharge_official_combo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeOfficialComboListBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the ID tried last, so after a break it names the missing view: ll_title_bar if
    // neither child is found, rv_list if only the title bar is found.
    missingId: {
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

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityRechargeOfficialComboListBinding((LinearLayout) rootView, llTitleBar,
          rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
