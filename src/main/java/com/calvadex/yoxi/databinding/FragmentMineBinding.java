/*
 * Binds the fragment_mine layout, a ConstraintLayout root containing an AppBarLayout, a second
 * ConstraintLayout, the app's LayoutMineHead, a MyTabLayout, a status-bar view and a ViewPager2.
 * inflate hands the unattached root to bind, which finds the six children in alphabetical order of
 * id and throws on the first one absent. Otherwise the private constructor stores them in final
 * fields that never change.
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
import com.calvadex.yoxi.widget.mine.LayoutMineHead;
import com.base.library.widget.tablayout.MyTabLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clTabLayout;

  /**
   * Typed as the app's LayoutMineHead, so its own methods are reachable without a cast; a view of
   * another class under layout_head makes the typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LayoutMineHead layoutHead;

  @NonNull
  public final MyTabLayout tabLayout;

  /**
   * Only a plain View is required under view_status_bar; its class is never checked.
   */
  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final ViewPager2 vpMyGame;

  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clTabLayout,
      @NonNull LayoutMineHead layoutHead, @NonNull MyTabLayout tabLayout,
      @NonNull View viewStatusBar, @NonNull ViewPager2 vpMyGame) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clTabLayout = clTabLayout;
    this.layoutHead = layoutHead;
    this.tabLayout = tabLayout;
    this.viewStatusBar = viewStatusBar;
    this.vpMyGame = vpMyGame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the return value is the ConstraintLayout root that bind casts; any
    // attaching happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_tab_layout;
      ConstraintLayout clTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTabLayout == null) {
        break missingId;
      }

      id = R.id.layout_head;
      LayoutMineHead layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }

      // Must be a MyTabLayout; a view of another class under tab_layout throws ClassCastException
      // at this assignment, before the null check runs.
      id = R.id.tab_layout;
      MyTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.vp_my_game;
      ViewPager2 vpMyGame = ViewBindings.findChildViewById(rootView, id);
      if (vpMyGame == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; rootView must be a ConstraintLayout for the
      // cast to pass.
      return new FragmentMineBinding((ConstraintLayout) rootView, appBarLayout, clTabLayout,
          layoutHead, tabLayout, viewStatusBar, vpMyGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
