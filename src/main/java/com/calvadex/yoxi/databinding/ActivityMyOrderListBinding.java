/*
 * Inflates R.layout.activity_my_order_list and keeps typed references to its title bar,
 * MyTabLayout and ViewPager2 beside the ConstraintLayout root. Both inflate overloads end in bind.
 * bind looks up each child by id and calls the private constructor only after all of them are
 * found, so every field of an instance is non-null.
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
import com.base.library.widget.tablayout.MyTabLayout;

public final class ActivityMyOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleBar llTitleBar;

  @NonNull
  public final MyTabLayout mtlOrder;

  @NonNull
  public final ViewPager2 vpOrder;

  private ActivityMyOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBar llTitleBar, @NonNull MyTabLayout mtlOrder,
      @NonNull ViewPager2 vpOrder) {
    this.rootView = rootView;
    this.llTitleBar = llTitleBar;
    this.mtlOrder = mtlOrder;
    this.vpOrder = vpOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // adding the view. Attaching is done by hand on the next line, so a true flag with a null
    // parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_my_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderListBinding bind(@NonNull View rootView) {
    // id is set again before each lookup, so after a break leaves the labeled block it still holds
    // the id that was not found.
    int id;
    missingId: {
      id = R.id.ll_title_bar;
      LayoutTitleBar llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.mtl_order;
      MyTabLayout mtlOrder = ViewBindings.findChildViewById(rootView, id);
      if (mtlOrder == null) {
        break missingId;
      }

      id = R.id.vp_order;
      ViewPager2 vpOrder = ViewBindings.findChildViewById(rootView, id);
      if (vpOrder == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout. Any other root type
      // throws ClassCastException here, and that happens only after all three children were found.
      return new ActivityMyOrderListBinding((ConstraintLayout) rootView, llTitleBar, mtlOrder,
          vpOrder);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
