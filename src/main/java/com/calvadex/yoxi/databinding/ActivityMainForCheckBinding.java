/*
 * Gives typed access to the activity_main_for_check layout, which has fewer views than
 * activity_main: two plain RadioButtons, a RadioGroup, two plain Views and a ViewPager under a
 * ConstraintLayout root. The inflate methods produce the root, and bind resolves the six children
 * in declaration order. bind then returns a complete instance or throws on the first missing id.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.calvadex.yoxi.R;

public final class ActivityMainForCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RadioButton, not the DrawableRadioButton that ActivityMainBinding uses for the same
   * id, so code relying on one binding's field types does not carry over unchanged.
   */
  @NonNull
  public final RadioButton rbMainItem1;

  @NonNull
  public final RadioButton rbMainItem2;

  @NonNull
  public final RadioGroup rgMain;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewNavigationBar;

  @NonNull
  public final ViewPager vpMain;

  /**
   * Private, so bind is the only way to build an instance, after each view has been checked for
   * null.
   */
  private ActivityMainForCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbMainItem1, @NonNull RadioButton rbMainItem2,
      @NonNull RadioGroup rgMain, @NonNull View viewLine, @NonNull View viewNavigationBar,
      @NonNull ViewPager vpMain) {
    this.rootView = rootView;
    this.rbMainItem1 = rbMainItem1;
    this.rbMainItem2 = rbMainItem2;
    this.rgMain = rgMain;
    this.viewLine = viewLine;
    this.viewNavigationBar = viewNavigationBar;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainForCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainForCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_main_for_check, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainForCheckBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block with the id of the first missing one.
    int id;
    // The id is set before each lookup so a break leaves behind the one that failed.
    missingId: {
      id = R.id.rb_main_item_1;
      RadioButton rbMainItem1 = ViewBindings.findChildViewById(rootView, id);
      if (rbMainItem1 == null) {
        break missingId;
      }

      id = R.id.rb_main_item_2;
      RadioButton rbMainItem2 = ViewBindings.findChildViewById(rootView, id);
      if (rbMainItem2 == null) {
        break missingId;
      }

      id = R.id.rg_main;
      RadioGroup rgMain = ViewBindings.findChildViewById(rootView, id);
      if (rgMain == null) {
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

      id = R.id.vp_main;
      ViewPager vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after every lookup, so a wrong root type with all children
      // present throws ClassCastException here.
      return new ActivityMainForCheckBinding((ConstraintLayout) rootView, rbMainItem1, rbMainItem2,
          rgMain, viewLine, viewNavigationBar, vpMain);
    }
    // For example, a layout lacking rg_main fails on the third lookup, and the message ends in
    // id/rg_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
