/*
 * Wraps the fragment_rank layout, rooted at a FrameLayout, and exposes the app bar, coordinator,
 * top background views, tab layout, pager, status bar spacer and a nested binding for the
 * empty-state include. inflate builds the tree and hands it to bind. bind resolves the ten
 * children in a fixed order and either returns the holder or throws, naming the first id it could
 * not find. Callers reach the empty-state views through llEmpty rather than directly.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calvadex.yoxi.R;
import com.base.library.databinding.LayoutEmptyBinding;
import com.base.library.widget.tablayout.MyTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.noober.background.view.BLView;

public final class FragmentRankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final AppCompatImageView ivTopBg;

  @NonNull
  public final View ivTopBgFake;

  /**
   * Holds a nested binding, not a View; the root of that binding is the view found under ll_empty.
   */
  @NonNull
  public final LayoutEmptyBinding llEmpty;

  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final MyTabLayout tlRank;

  @NonNull
  public final BLView viewStatusBar;

  @NonNull
  public final View viewTop;

  @NonNull
  public final ViewPager2 vpRank;

  private FragmentRankBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CoordinatorLayout clMain, @NonNull AppCompatImageView ivTopBg,
      @NonNull View ivTopBgFake, @NonNull LayoutEmptyBinding llEmpty,
      @NonNull ConstraintLayout llMain, @NonNull MyTabLayout tlRank, @NonNull BLView viewStatusBar,
      @NonNull View viewTop, @NonNull ViewPager2 vpRank) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clMain = clMain;
    this.ivTopBg = ivTopBg;
    this.ivTopBgFake = ivTopBgFake;
    this.llEmpty = llEmpty;
    this.llMain = llMain;
    this.tlRank = tlRank;
    this.viewStatusBar = viewStatusBar;
    this.viewTop = viewTop;
    this.vpRank = vpRank;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout params only. The explicit addView
    // below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block takes the place of ten nested ifs. Any null lookup breaks out with id
    // still set to that view's id and skips all later lookups.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_main;
      CoordinatorLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      AppCompatImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.iv_top_bg_fake;
      View ivTopBgFake = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBgFake == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      // ll_empty is first looked up as a plain View, so a missing include gets the same message as
      // any other missing view before it is bound.
      View llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }
      // The nested bind runs only after the null check. Nothing here catches, so any exception it
      // throws leaves this bind unchanged.
      LayoutEmptyBinding binding_llEmpty = LayoutEmptyBinding.bind(llEmpty);

      id = R.id.ll_main;
      ConstraintLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tl_rank;
      MyTabLayout tlRank = ViewBindings.findChildViewById(rootView, id);
      if (tlRank == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      BLView viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.vp_rank;
      ViewPager2 vpRank = ViewBindings.findChildViewById(rootView, id);
      if (vpRank == null) {
        break missingId;
      }

      return new FragmentRankBinding((FrameLayout) rootView, appBarLayout, clMain, ivTopBg,
          ivTopBgFake, binding_llEmpty, llMain, tlRank, viewStatusBar, viewTop, vpRank);
    }
    // getResourceName turns the int id into its full resource name, for example one ending in
    // id/vp_rank, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
