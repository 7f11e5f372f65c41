/*
 * Binds the my-game layout's title bar, tab strip and pager, and hands them out as non-null public
 * fields. Inflation goes through the inflate overloads, which pass the new root to bind. bind
 * finds the three views in a fixed order and either returns a complete binding or throws, naming
 * the first missing id.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calvadex.yoxi.R;
import com.base.library.widget.LayoutTitleBar;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMyGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleBar llTitleBar;

  /**
   * This tab strip is typed TabLayout, so the view with id tab_layout in this layout must be that
   * class or a subclass.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vpMyGame;

  private ActivityMyGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBar llTitleBar, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 vpMyGame) {
    this.rootView = rootView;
    this.llTitleBar = llTitleBar;
    this.tabLayout = tabLayout;
    this.vpMyGame = vpMyGame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false, so the returned view is the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_my_game, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyGameBinding bind(@NonNull View rootView) {
    int id;
    // Stores each id before its lookup, so a break leaves id naming the missing view. For example,
    // if tab_layout is absent, the error names tab_layout and vp_my_game is never searched.
    missingId: {
      id = R.id.ll_title_bar;
      LayoutTitleBar llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // A view with this id but of another class fails with ClassCastException here, not with the
      // missing-view message.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_my_game;
      ViewPager2 vpMyGame = ViewBindings.findChildViewById(rootView, id);
      if (vpMyGame == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityMyGameBinding((ConstraintLayout) rootView, llTitleBar, tabLayout, vpMyGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
