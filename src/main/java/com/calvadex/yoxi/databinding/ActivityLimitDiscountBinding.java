/*
 * Binds the activity_limit_discount layout to typed references for its root and nineteen child
 * views. inflate builds the tree and passes its root to bind. bind looks up each child by id in a
 * fixed order, and the private constructor stores them in final fields. The first missing id stops
 * binding with a NullPointerException naming that id, so a returned instance holds no null views.
 * The root must be a ConstraintLayout, while clLimitDiscount is a separate CoordinatorLayout found
 * below it.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.base.library.widget.LayoutTitleBar;
import com.google.android.material.appbar.AppBarLayout;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, because the constructor is private, and they keep the same views
 * for life, because every field is final.
 */
public final class ActivityLimitDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout clLimitDiscount;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llLimitDiscount;

  @NonNull
  public final LayoutTitleBar llTitleBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlList;

  /**
   * The day, hour, minute and second value fields are BLTextView, while their title partners are
   * plain TextView. The layout must use these exact types under these ids, or the assignments in
   * bind fail with a ClassCastException.
   */
  @NonNull
  public final BLTextView tvCountDownDay;

  @NonNull
  public final TextView tvCountDownDayTitle;

  @NonNull
  public final BLTextView tvCountDownHour;

  @NonNull
  public final TextView tvCountDownHourTitle;

  @NonNull
  public final BLTextView tvCountDownMinute;

  @NonNull
  public final TextView tvCountDownMinuteTitle;

  @NonNull
  public final BLTextView tvCountDownSecond;

  @NonNull
  public final TextView tvCountDownSecondTitle;

  @NonNull
  public final TextView tvCountDownTitle;

  @NonNull
  public final View viewStatusBar;

  /**
   * Assigns its arguments without checks; bind is the sole caller and passes only non-null views.
   */
  private ActivityLimitDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout clLimitDiscount,
      @NonNull AppCompatImageView ivBg, @NonNull AppCompatImageView ivTitle,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llLimitDiscount,
      @NonNull LayoutTitleBar llTitleBar, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlList, @NonNull BLTextView tvCountDownDay,
      @NonNull TextView tvCountDownDayTitle, @NonNull BLTextView tvCountDownHour,
      @NonNull TextView tvCountDownHourTitle, @NonNull BLTextView tvCountDownMinute,
      @NonNull TextView tvCountDownMinuteTitle, @NonNull BLTextView tvCountDownSecond,
      @NonNull TextView tvCountDownSecondTitle, @NonNull TextView tvCountDownTitle,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clLimitDiscount = clLimitDiscount;
    this.ivBg = ivBg;
    this.ivTitle = ivTitle;
    this.llContent = llContent;
    this.llLimitDiscount = llLimitDiscount;
    this.llTitleBar = llTitleBar;
    this.rvList = rvList;
    this.srlList = srlList;
    this.tvCountDownDay = tvCountDownDay;
    this.tvCountDownDayTitle = tvCountDownDayTitle;
    this.tvCountDownHour = tvCountDownHour;
    this.tvCountDownHourTitle = tvCountDownHourTitle;
    this.tvCountDownMinute = tvCountDownMinute;
    this.tvCountDownMinuteTitle = tvCountDownMinuteTitle;
    this.tvCountDownSecond = tvCountDownSecond;
    this.tvCountDownSecondTitle = tvCountDownSecondTitle;
    this.tvCountDownTitle = tvCountDownTitle;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Keeps the ConstraintLayout type, so the root needs no cast at call sites.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLimitDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root element are dropped, which fits a tree used
    // as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLimitDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only lends its LayoutParams here; the tree is attached below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_limit_discount, parent, false);
    // addView is called on parent directly, so attachToParent true with a null parent throws a
    // NullPointerException before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing id still throws even though the root may
    // already sit in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLimitDiscountBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks to the code after this block, so the constructor call at its end runs
    // only when every lookup returned a view.
    missingId: {
      // Lookup goes by id anywhere below rootView; where a view sits in the tree does not change
      // whether it is found. The first id here, app_bar_layout, is the one reported when the tree
      // is empty.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_limit_discount;
      CoordinatorLayout clLimitDiscount = ViewBindings.findChildViewById(rootView, id);
      if (clLimitDiscount == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_title;
      AppCompatImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_limit_discount;
      LinearLayout llLimitDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llLimitDiscount == null) {
        break missingId;
      }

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

      // The declared type matters because the generic lookup casts on assignment: a view under
      // srl_list that is not a SmartRefreshLayout throws ClassCastException here.
      id = R.id.srl_list;
      SmartRefreshLayout srlList = ViewBindings.findChildViewById(rootView, id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.tv_count_down_day;
      BLTextView tvCountDownDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownDay == null) {
        break missingId;
      }

      id = R.id.tv_count_down_day_title;
      TextView tvCountDownDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownDayTitle == null) {
        break missingId;
      }

      id = R.id.tv_count_down_hour;
      BLTextView tvCountDownHour = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownHour == null) {
        break missingId;
      }

      id = R.id.tv_count_down_hour_title;
      TextView tvCountDownHourTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownHourTitle == null) {
        break missingId;
      }

      id = R.id.tv_count_down_minute;
      BLTextView tvCountDownMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownMinute == null) {
        break missingId;
      }

      id = R.id.tv_count_down_minute_title;
      TextView tvCountDownMinuteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownMinuteTitle == null) {
        break missingId;
      }

      id = R.id.tv_count_down_second;
      BLTextView tvCountDownSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownSecond == null) {
        break missingId;
      }

      id = R.id.tv_count_down_second_title;
      TextView tvCountDownSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownSecondTitle == null) {
        break missingId;
      }

      id = R.id.tv_count_down_title;
      TextView tvCountDownTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownTitle == null) {
        break missingId;
      }

      // Last lookup, so a layout missing only view_status_bar gets through all eighteen earlier
      // lookups before failing with this id in the message.
      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The root cast comes after every child lookup, so a root that is not a ConstraintLayout
      // fails with ClassCastException only once all nineteen children were found.
      return new ActivityLimitDiscountBinding((ConstraintLayout) rootView, appBarLayout,
          clLimitDiscount, ivBg, ivTitle, llContent, llLimitDiscount, llTitleBar, rvList, srlList,
          tvCountDownDay, tvCountDownDayTitle, tvCountDownHour, tvCountDownHourTitle,
          tvCountDownMinute, tvCountDownMinuteTitle, tvCountDownSecond, tvCountDownSecondTitle,
          tvCountDownTitle, viewStatusBar);
    }
    // getResourceName gives the package:type/entry name of the id that was current when the break
    // happened, which is always the first missing one in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown on purpose, so the failure surfaces as soon as the activity
    // binds its layout, with the offending id in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
