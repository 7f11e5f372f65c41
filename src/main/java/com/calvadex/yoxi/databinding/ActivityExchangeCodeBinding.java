/*
 * Binds the activity_exchange_code layout to five required child views. inflate produces the view
 * tree, and bind checks each id in turn and wraps the found views and the ConstraintLayout root in
 * an immutable holder. A failed lookup stops the chain and throws with the missing view's resource
 * name. A returned binding therefore never holds a null field.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.base.library.widget.LayoutTitleBar;

public final class ActivityExchangeCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etExchangeCode;

  @NonNull
  public final AppCompatImageView ivSubmit;

  @NonNull
  public final LayoutTitleBar llTitleBar;

  @NonNull
  public final TextView tvExchangeCode;

  @NonNull
  public final TextView tvExchangeCodeDetail;

  /**
   * Private, so only bind constructs instances, after every view has been found. The two TextView
   * parameters must be passed in this order, because swapping them would still compile.
   */
  private ActivityExchangeCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etExchangeCode, @NonNull AppCompatImageView ivSubmit,
      @NonNull LayoutTitleBar llTitleBar, @NonNull TextView tvExchangeCode,
      @NonNull TextView tvExchangeCodeDetail) {
    this.rootView = rootView;
    this.etExchangeCode = etExchangeCode;
    this.ivSubmit = ivSubmit;
    this.llTitleBar = llTitleBar;
    this.tvExchangeCode = tvExchangeCode;
    this.tvExchangeCodeDetail = tvExchangeCodeDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes inflate return the layout root instead of parent, so bind gets
    // the right view. With attachToParent true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.activity_exchange_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor and leaves id set to the lookup
    // that failed. If only tv_exchange_code_detail is missing, the four earlier lookups succeed
    // and the error names that last id.
    missingId: {
      id = R.id.et_exchange_code;
      AppCompatEditText etExchangeCode = ViewBindings.findChildViewById(rootView, id);
      if (etExchangeCode == null) {
        break missingId;
      }

      id = R.id.iv_submit;
      AppCompatImageView ivSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.ll_title_bar;
      LayoutTitleBar llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_exchange_code;
      TextView tvExchangeCode = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeCode == null) {
        break missingId;
      }

      id = R.id.tv_exchange_code_detail;
      TextView tvExchangeCodeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeCodeDetail == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityExchangeCodeBinding((ConstraintLayout) rootView, etExchangeCode, ivSubmit,
          llTitleBar, tvExchangeCode, tvExchangeCodeDetail);
    }
    // Maps the failing id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
