/*
 * Gathers the 35 required child views of the activity_game_detail layout, plus its
 * ConstraintLayout root, into one object so screen code can reach headers, tabs, pager, bottom bar
 * and buttons through fields. inflate builds the tree and passes its root to bind. bind looks up
 * each child by ID in a fixed order, stops at the first one absent and throws, and otherwise
 * passes them all to the private constructor in the same order. Every field is final and non-null
 * after construction, so callers may use any of them without a null check.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.calvadex.yoxi.widget.game.AutoHeightViewPager;
import com.calvadex.yoxi.widget.game.DownloadProgressView;
import com.calvadex.yoxi.widget.game.LayoutGameDetailHead;
import com.base.library.widget.DrawableTextView;
import com.base.library.widget.tablayout.MyTabLayout;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGameDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, the view a caller displays or attaches; every
   * other field lies somewhere inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clGuide;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final FrameLayout flFloatCallService;

  @NonNull
  public final FrameLayout flTab1;

  @NonNull
  public final FrameLayout flTab2;

  @NonNull
  public final AppCompatImageView ivArrowDown;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCollect;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final LayoutGameDetailHead layoutGameDetailHead;

  /**
   * Typed as FrameLayout despite the ll prefix, so code that needs LinearLayout methods will not
   * compile against it.
   */
  @NonNull
  public final FrameLayout llBottomComment;

  @NonNull
  public final LinearLayout llBottomContent;

  /**
   * A ConstraintLayout, not a LinearLayout; the view found by bind under this ID must match this
   * type or the assignment fails at runtime.
   */
  @NonNull
  public final ConstraintLayout llRecharge;

  @NonNull
  public final LinearLayout llReserved;

  @NonNull
  public final NestedScrollView nsvGameDetail;

  @NonNull
  public final DownloadProgressView pbProgress;

  @NonNull
  public final SmartRefreshLayout srlGameDetail;

  @NonNull
  public final MyTabLayout tabLayout1;

  @NonNull
  public final MyTabLayout tabLayout2;

  @NonNull
  public final BLTextView tvAddComment;

  @NonNull
  public final BLTextView tvCallService;

  @NonNull
  public final BLTextView tvClickToReserve;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final BLTextView tvFakeRechargeNotice;

  /**
   * Holds an AppCompatImageView, so only image view calls apply to it even though the name starts
   * with tv.
   */
  @NonNull
  public final AppCompatImageView tvGetIt1;

  @NonNull
  public final DrawableTextView tvGuideContent;

  @NonNull
  public final BLTextView tvRecharge;

  @NonNull
  public final BLTextView tvReserved;

  @NonNull
  public final TextView tvTitleGameName;

  /**
   * Declared as plain View, so bind accepts any view carrying this ID; the same holds for the
   * other three View fields below.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewNavigationBar;

  @NonNull
  public final View viewOperate;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final AutoHeightViewPager vpGame;

  /**
   * Only bind calls this constructor, and arguments are matched by position alone. Several
   * neighbours share a type, such as the two MyTabLayout, the many BLTextView and the four View
   * parameters, so swapping two of them still compiles and silently binds the wrong view.
   */
  private ActivityGameDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout appBarLayout, @NonNull ConstraintLayout clGuide,
      @NonNull FrameLayout flBottom, @NonNull FrameLayout flFloatCallService,
      @NonNull FrameLayout flTab1, @NonNull FrameLayout flTab2,
      @NonNull AppCompatImageView ivArrowDown, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivCollect, @NonNull AppCompatImageView ivCover,
      @NonNull LayoutGameDetailHead layoutGameDetailHead, @NonNull FrameLayout llBottomComment,
      @NonNull LinearLayout llBottomContent, @NonNull ConstraintLayout llRecharge,
      @NonNull LinearLayout llReserved, @NonNull NestedScrollView nsvGameDetail,
      @NonNull DownloadProgressView pbProgress, @NonNull SmartRefreshLayout srlGameDetail,
      @NonNull MyTabLayout tabLayout1, @NonNull MyTabLayout tabLayout2,
      @NonNull BLTextView tvAddComment, @NonNull BLTextView tvCallService,
      @NonNull BLTextView tvClickToReserve, @NonNull TextView tvCollect,
      @NonNull BLTextView tvFakeRechargeNotice, @NonNull AppCompatImageView tvGetIt1,
      @NonNull DrawableTextView tvGuideContent, @NonNull BLTextView tvRecharge,
      @NonNull BLTextView tvReserved, @NonNull TextView tvTitleGameName, @NonNull View viewBg,
      @NonNull View viewNavigationBar, @NonNull View viewOperate, @NonNull View viewStatusBar,
      @NonNull AutoHeightViewPager vpGame) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clGuide = clGuide;
    this.flBottom = flBottom;
    this.flFloatCallService = flFloatCallService;
    this.flTab1 = flTab1;
    this.flTab2 = flTab2;
    this.ivArrowDown = ivArrowDown;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivCover = ivCover;
    this.layoutGameDetailHead = layoutGameDetailHead;
    this.llBottomComment = llBottomComment;
    this.llBottomContent = llBottomContent;
    this.llRecharge = llRecharge;
    this.llReserved = llReserved;
    this.nsvGameDetail = nsvGameDetail;
    this.pbProgress = pbProgress;
    this.srlGameDetail = srlGameDetail;
    this.tabLayout1 = tabLayout1;
    this.tabLayout2 = tabLayout2;
    this.tvAddComment = tvAddComment;
    this.tvCallService = tvCallService;
    this.tvClickToReserve = tvClickToReserve;
    this.tvCollect = tvCollect;
    this.tvFakeRechargeNotice = tvFakeRechargeNotice;
    this.tvGetIt1 = tvGetIt1;
    this.tvGuideContent = tvGuideContent;
    this.tvRecharge = tvRecharge;
    this.tvReserved = tvReserved;
    this.tvTitleGameName = tvTitleGameName;
    this.viewBg = viewBg;
    this.viewNavigationBar = viewNavigationBar;
    this.viewOperate = viewOperate;
    this.viewStatusBar = viewStatusBar;
    this.vpGame = vpGame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout parameters and stays detached until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the parent only informs layout parameters,
    // and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.activity_game_detail, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent or this
      // call throws NullPointerException.
      parent.addView(root);
    }
    // Going through bind means freshly inflated trees and trees passed in from elsewhere are
    // checked the same way.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout with all 35 IDs somewhere beneath it; the
   * nesting does not matter because every lookup searches all descendants.
   */
  @NonNull
  public static ActivityGameDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block replaces 35 separate throws: any failed lookup jumps past the return to
    // the shared error path after the block.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById walks the root's children and their subtrees but never matches the root
      // itself; if rootView is not a ViewGroup it finds nothing, so this first ID is the one
      // reported.
      LinearLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_guide;
      ConstraintLayout clGuide = ViewBindings.findChildViewById(rootView, id);
      if (clGuide == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.fl_float_call_service;
      FrameLayout flFloatCallService = ViewBindings.findChildViewById(rootView, id);
      if (flFloatCallService == null) {
        break missingId;
      }

      id = R.id.fl_tab_1;
      FrameLayout flTab1 = ViewBindings.findChildViewById(rootView, id);
      if (flTab1 == null) {
        break missingId;
      }

      id = R.id.fl_tab_2;
      FrameLayout flTab2 = ViewBindings.findChildViewById(rootView, id);
      if (flTab2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_down;
      AppCompatImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      AppCompatImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layout_game_detail_head;
      // The found view is cast to the custom header type on assignment, so a view with this ID but
      // of another class raises ClassCastException, not the missing-view message.
      LayoutGameDetailHead layoutGameDetailHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutGameDetailHead == null) {
        break missingId;
      }

      id = R.id.ll_bottom_comment;
      FrameLayout llBottomComment = ViewBindings.findChildViewById(rootView, id);
      if (llBottomComment == null) {
        break missingId;
      }

      id = R.id.ll_bottom_content;
      LinearLayout llBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContent == null) {
        break missingId;
      }

      id = R.id.ll_recharge;
      ConstraintLayout llRecharge = ViewBindings.findChildViewById(rootView, id);
      if (llRecharge == null) {
        break missingId;
      }

      id = R.id.ll_reserved;
      LinearLayout llReserved = ViewBindings.findChildViewById(rootView, id);
      if (llReserved == null) {
        break missingId;
      }

      id = R.id.nsv_game_detail;
      NestedScrollView nsvGameDetail = ViewBindings.findChildViewById(rootView, id);
      if (nsvGameDetail == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      // The assignment is unchecked, as with every lookup here, so the layout must declare a
      // DownloadProgressView under this ID.
      DownloadProgressView pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.srl_game_detail;
      SmartRefreshLayout srlGameDetail = ViewBindings.findChildViewById(rootView, id);
      if (srlGameDetail == null) {
        break missingId;
      }

      id = R.id.tab_layout_1;
      // The two tab layouts use separate IDs and are found independently; if both are absent, only
      // tab_layout_1 is named because it is checked first.
      MyTabLayout tabLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout1 == null) {
        break missingId;
      }

      id = R.id.tab_layout_2;
      MyTabLayout tabLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout2 == null) {
        break missingId;
      }

      id = R.id.tv_add_comment;
      BLTextView tvAddComment = ViewBindings.findChildViewById(rootView, id);
      if (tvAddComment == null) {
        break missingId;
      }

      id = R.id.tv_call_service;
      BLTextView tvCallService = ViewBindings.findChildViewById(rootView, id);
      if (tvCallService == null) {
        break missingId;
      }

      id = R.id.tv_click_to_reserve;
      BLTextView tvClickToReserve = ViewBindings.findChildViewById(rootView, id);
      if (tvClickToReserve == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_fake_recharge_notice;
      BLTextView tvFakeRechargeNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvFakeRechargeNotice == null) {
        break missingId;
      }

      id = R.id.tv_get_it_1;
      AppCompatImageView tvGetIt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGetIt1 == null) {
        break missingId;
      }

      id = R.id.tv_guide_content;
      DrawableTextView tvGuideContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideContent == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      BLTextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_reserved;
      BLTextView tvReserved = ViewBindings.findChildViewById(rootView, id);
      if (tvReserved == null) {
        break missingId;
      }

      id = R.id.tv_title_game_name;
      TextView tvTitleGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGameName == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // Any View subclass satisfies this lookup, so only absence can make it fail.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_navigation_bar;
      View viewNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigationBar == null) {
        break missingId;
      }

      id = R.id.view_operate;
      View viewOperate = ViewBindings.findChildViewById(rootView, id);
      if (viewOperate == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.vp_game;
      // This is the last check, so reaching the line after it means all 35 views were found.
      AutoHeightViewPager vpGame = ViewBindings.findChildViewById(rootView, id);
      if (vpGame == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly. The cast requires the root to be a
      // ConstraintLayout and otherwise throws ClassCastException, even though every lookup has
      // already passed.
      return new ActivityGameDetailBinding((ConstraintLayout) rootView, appBarLayout, clGuide,
          flBottom, flFloatCallService, flTab1, flTab2, ivArrowDown, ivBack, ivCollect, ivCover,
          layoutGameDetailHead, llBottomComment, llBottomContent, llRecharge, llReserved,
          nsvGameDetail, pbProgress, srlGameDetail, tabLayout1, tabLayout2, tvAddComment,
          tvCallService, tvClickToReserve, tvCollect, tvFakeRechargeNotice, tvGetIt1, tvGuideContent,
          tvRecharge, tvReserved, tvTitleGameName, viewBg, viewNavigationBar, viewOperate,
          viewStatusBar, vpGame);
    }
    // id still holds the value set just before the failing lookup; if vp_game alone is absent, all
    // earlier checks pass and this yields a name ending in id/vp_game.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing view; its message is the fixed prefix followed by
    // that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
