/*
 * Gives typed access to the activity_main layout. The inflate methods build it and pass the root
 * to bind, which resolves fourteen child views by id and wraps them with the ConstraintLayout root
 * in one instance. Lookups run in field-declaration order, and the first one that returns null
 * aborts with a NullPointerException naming that id. Library and app widgets such as
 * DrawableRadioButton, LayoutGuideMainSearch, LayoutGuideMainLimitDiscount and the ViewPager come
 * typed, so callers use them without casts.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.calvadex.yoxi.R;
import com.calvadex.yoxi.widget.guide.LayoutGuideMainLimitDiscount;
import com.calvadex.yoxi.widget.guide.LayoutGuideMainSearch;
import com.base.library.widget.DrawableRadioButton;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

/**
 * All fields are final and are set once by the private constructor; the instance never queries the
 * tree again.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutGuideMainSearch clGuideSearch;

  @NonNull
  public final LayoutGuideMainLimitDiscount clLimitDiscount;

  /**
   * A Guideline is a View subclass, so it is found by id like the other children even though it
   * draws nothing.
   */
  @NonNull
  public final Guideline glRb1;

  @NonNull
  public final AppCompatImageView ivFindSelect;

  @NonNull
  public final DrawableRadioButton rbMainItem1;

  @NonNull
  public final DrawableRadioButton rbMainItem2;

  @NonNull
  public final DrawableRadioButton rbMainItem3;

  @NonNull
  public final DrawableRadioButton rbMainItem4;

  @NonNull
  public final RadioGroup rgMain;

  @NonNull
  public final BLTextView tvNotice;

  /**
   * Typed as plain View, so any widget class under this id passes bind; only its absence fails.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewNavigationBar;

  @NonNull
  public final BLView viewUnread;

  @NonNull
  public final ViewPager vpMain;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutGuideMainSearch clGuideSearch,
      @NonNull LayoutGuideMainLimitDiscount clLimitDiscount, @NonNull Guideline glRb1,
      @NonNull AppCompatImageView ivFindSelect, @NonNull DrawableRadioButton rbMainItem1,
      @NonNull DrawableRadioButton rbMainItem2, @NonNull DrawableRadioButton rbMainItem3,
      @NonNull DrawableRadioButton rbMainItem4, @NonNull RadioGroup rgMain,
      @NonNull BLTextView tvNotice, @NonNull View viewLine, @NonNull View viewNavigationBar,
      @NonNull BLView viewUnread, @NonNull ViewPager vpMain) {
    this.rootView = rootView;
    this.clGuideSearch = clGuideSearch;
    this.clLimitDiscount = clLimitDiscount;
    this.glRb1 = glRb1;
    this.ivFindSelect = ivFindSelect;
    this.rbMainItem1 = rbMainItem1;
    this.rbMainItem2 = rbMainItem2;
    this.rbMainItem3 = rbMainItem3;
    this.rbMainItem4 = rbMainItem4;
    this.rgMain = rgMain;
    this.tvNotice = tvNotice;
    this.viewLine = viewLine;
    this.viewNavigationBar = viewNavigationBar;
    this.viewUnread = viewUnread;
    this.vpMain = vpMain;
  }

  /**
   * Declared as ConstraintLayout, so callers can use the root's real type directly.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used for layout params; attaching, if requested, happens by a
   * separate addView.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block with the id of the first missing one.
    int id;
    // Each id is set before its lookup so a break leaves the failing id behind for the message
    // below.
    missingId: {
      id = R.id.cl_guide_search;
      // A view with this id but another class fails the implicit cast with ClassCastException, not
      // the missing-view path.
      LayoutGuideMainSearch clGuideSearch = ViewBindings.findChildViewById(rootView, id);
      if (clGuideSearch == null) {
        break missingId;
      }

      id = R.id.cl_limit_discount;
      LayoutGuideMainLimitDiscount clLimitDiscount = ViewBindings.findChildViewById(rootView, id);
      if (clLimitDiscount == null) {
        break missingId;
      }

      id = R.id.gl_rb_1;
      Guideline glRb1 = ViewBindings.findChildViewById(rootView, id);
      if (glRb1 == null) {
        break missingId;
      }

      id = R.id.iv_find_select;
      AppCompatImageView ivFindSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivFindSelect == null) {
        break missingId;
      }

      id = R.id.rb_main_item_1;
      DrawableRadioButton rbMainItem1 = ViewBindings.findChildViewById(rootView, id);
      if (rbMainItem1 == null) {
        break missingId;
      }

      id = R.id.rb_main_item_2;
      DrawableRadioButton rbMainItem2 = ViewBindings.findChildViewById(rootView, id);
      if (rbMainItem2 == null) {
        break missingId;
      }

      id = R.id.rb_main_item_3;
      DrawableRadioButton rbMainItem3 = ViewBindings.findChildViewById(rootView, id);
      if (rbMainItem3 == null) {
        break missingId;
      }

      id = R.id.rb_main_item_4;
      DrawableRadioButton rbMainItem4 = ViewBindings.findChildViewById(rootView, id);
      if (rbMainItem4 == null) {
        break missingId;
      }

      id = R.id.rg_main;
      RadioGroup rgMain = ViewBindings.findChildViewById(rootView, id);
      if (rgMain == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      BLTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_navigation_bar;
      View viewNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigationBar == null) {
        break missingId;
      }

      id = R.id.view_unread;
      BLView viewUnread = ViewBindings.findChildViewById(rootView, id);
      if (viewUnread == null) {
        break missingId;
      }

      id = R.id.vp_main;
      ViewPager vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      // The root is only checked by this cast, which runs after all lookups. A root of the wrong
      // type with every child present therefore throws ClassCastException here instead of the
      // missing-view exception.
      return new ActivityMainBinding((ConstraintLayout) rootView, clGuideSearch, clLimitDiscount,
          glRb1, ivFindSelect, rbMainItem1, rbMainItem2, rbMainItem3, rbMainItem4, rgMain, tvNotice,
          viewLine, viewNavigationBar, viewUnread, vpMain);
    }
    // For example, if only vp_main is missing, every earlier lookup succeeds, id stays
    // R.id.vp_main, and the message names id/vp_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
