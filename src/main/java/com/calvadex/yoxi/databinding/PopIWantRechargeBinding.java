/*
 * Binds the pop_i_want_recharge layout, with nine children under a ConstraintLayout root: a check
 * box, a BLLinearLayout, a nested ConstraintLayout, a Guideline, two image views, a RecyclerView,
 * a BLTextView and a plain View. Control runs from either inflate overload into bind, which tries
 * the nine ids in a fixed order and stops at the first absent one. Only after all nine are found
 * does the private constructor run, so every public field refers to a view inside the root.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class PopIWantRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbRechargeOnly;

  @NonNull
  public final BLLinearLayout clList;

  @NonNull
  public final ConstraintLayout flCallService;

  /**
   * A Guideline is a zero-size helper for positioning other children, yet it is still required, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline glLine;

  @NonNull
  public final AppCompatImageView ivCallServiceGif;

  @NonNull
  public final RecyclerView rvGamePackage;

  @NonNull
  public final AppCompatImageView tvClose;

  @NonNull
  public final BLTextView tvSelect;

  @NonNull
  public final View viewClose;

  private PopIWantRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbRechargeOnly, @NonNull BLLinearLayout clList,
      @NonNull ConstraintLayout flCallService, @NonNull Guideline glLine,
      @NonNull AppCompatImageView ivCallServiceGif, @NonNull RecyclerView rvGamePackage,
      @NonNull AppCompatImageView tvClose, @NonNull BLTextView tvSelect,
      @NonNull View viewClose) {
    this.rootView = rootView;
    this.cbRechargeOnly = cbRechargeOnly;
    this.clList = clList;
    this.flCallService = flCallService;
    this.glLine = glLine;
    this.ivCallServiceGif = ivCallServiceGif;
    this.rvGamePackage = rvGamePackage;
    this.tvClose = tvClose;
    this.tvSelect = tvSelect;
    this.viewClose = viewClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopIWantRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopIWantRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build matching layout params; attaching is done by the
    // check below so the new root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.pop_i_want_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopIWantRechargeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Ids are tried in the listed order, from cb_recharge_only through view_close; with, say,
      // gl_line and tv_select both absent, the exception names gl_line because it is reached
      // first.
      id = R.id.cb_recharge_only;
      AppCompatCheckBox cbRechargeOnly = ViewBindings.findChildViewById(rootView, id);
      if (cbRechargeOnly == null) {
        break missingId;
      }

      id = R.id.cl_list;
      // findChildViewById returns a generic type, so a view of another class under cl_list would
      // throw ClassCastException at this assignment rather than yield null.
      BLLinearLayout clList = ViewBindings.findChildViewById(rootView, id);
      if (clList == null) {
        break missingId;
      }

      id = R.id.fl_call_service;
      ConstraintLayout flCallService = ViewBindings.findChildViewById(rootView, id);
      if (flCallService == null) {
        break missingId;
      }

      id = R.id.gl_line;
      Guideline glLine = ViewBindings.findChildViewById(rootView, id);
      if (glLine == null) {
        break missingId;
      }

      id = R.id.iv_call_service_gif;
      AppCompatImageView ivCallServiceGif = ViewBindings.findChildViewById(rootView, id);
      if (ivCallServiceGif == null) {
        break missingId;
      }

      id = R.id.rv_game_package;
      RecyclerView rvGamePackage = ViewBindings.findChildViewById(rootView, id);
      if (rvGamePackage == null) {
        break missingId;
      }

      id = R.id.tv_close;
      AppCompatImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_select;
      BLTextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.view_close;
      View viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      // All nine lookups succeeded; the root is cast to ConstraintLayout and the views are passed
      // in constructor order, which matches the field order above.
      return new PopIWantRechargeBinding((ConstraintLayout) rootView, cbRechargeOnly, clList,
          flCallService, glLine, ivCallServiceGif, rvGamePackage, tvClose, tvSelect, viewClose);
    }
    // The message carries the resource name of the id left in id, of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
