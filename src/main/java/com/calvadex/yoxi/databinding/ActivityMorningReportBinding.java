/*
 * Binds the morning-report layout: a title bar, a tab strip, and a list held inside a refresh
 * container. Both inflate overloads end in bind, which finds the four views in order. It returns a
 * binding only when every view is present; otherwise it throws with the readable name of the first
 * id it could not find. The private constructor can be reached only through bind, so the public
 * fields are never null.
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
import com.base.library.widget.tablayout.MyTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMorningReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleBar llTitleBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final MyTabLayout tabLayout;

  private ActivityMorningReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBar llTitleBar, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlList, @NonNull MyTabLayout tabLayout) {
    this.rootView = rootView;
    this.llTitleBar = llTitleBar;
    this.rvList = rvList;
    this.srlList = srlList;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMorningReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMorningReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false, so the layout root itself comes back for bind to
    // search, whatever the caller asked for.
    View root = inflater.inflate(R.layout.activity_morning_report, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMorningReportBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still holding that
    // lookup's id. For example, if ll_title_bar and rv_list are found but srl_list is absent, the
    // message names srl_list.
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

      id = R.id.srl_list;
      SmartRefreshLayout srlList = ViewBindings.findChildViewById(rootView, id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MyTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityMorningReportBinding((ConstraintLayout) rootView, llTitleBar, rvList,
          srlList, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
