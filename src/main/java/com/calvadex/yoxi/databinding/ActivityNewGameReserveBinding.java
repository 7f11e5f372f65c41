/*
 * Inflates R.layout.activity_new_game_reserve and exposes its title bar, RecyclerView,
 * SmartRefreshLayout and date TextView as final fields next to the ConstraintLayout root. Each
 * inflate overload hands the inflated tree to bind. bind checks the four ids in a fixed order and
 * builds the instance only when none is missing; otherwise it throws with the name of the first
 * absent id.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.base.library.widget.LayoutTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityNewGameReserveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleBar llTitleBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final TextView tvDate;

  private ActivityNewGameReserveBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBar llTitleBar, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlList, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.llTitleBar = llTitleBar;
    this.rvList = rvList;
    this.srlList = srlList;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewGameReserveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewGameReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create fitting layout params, because attachToParent is forwarded
    // as false. Adding the root to parent happens below and requires a non-null parent when the
    // flag is true.
    View root = inflater.inflate(R.layout.activity_new_game_reserve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewGameReserveBinding bind(@NonNull View rootView) {
    // Example: if srl_list is absent, the lookups of ll_title_bar and rv_list succeed, and id
    // becomes R.id.srl_list before the break. The message therefore names srl_list, and tv_date is
    // never checked.
    int id;
    missingId: {
      id = R.id.ll_title_bar;
      LayoutTitleBar llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // findChildViewById returns the type of its assignment target. A view with this id but a
      // different class fails with ClassCastException on assignment instead of yielding null.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_list;
      SmartRefreshLayout srlList = ViewBindings.findChildViewById(rootView, id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast to ConstraintLayout assumes the layout's root element has that type, and it
      // throws ClassCastException otherwise.
      return new ActivityNewGameReserveBinding((ConstraintLayout) rootView, llTitleBar, rvList,
          srlList, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
