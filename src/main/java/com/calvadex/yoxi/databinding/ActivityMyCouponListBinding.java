/*
 * Binds the coupon-list layout's title bar, tab strip and pager, so code can wire tabs to pages
 * without searching for them. The inflate overloads build the view tree and hand its root to bind.
 * bind looks up the three views in order and throws on the first one absent. A binding exists only
 * after all three are found, so its fields are non-null.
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

public final class ActivityMyCouponListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleBar llTitleBar;

  @NonNull
  public final MyTabLayout tabLayout;

  @NonNull
  public final ViewPager2 vpMyCouponList;

  private ActivityMyCouponListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBar llTitleBar, @NonNull MyTabLayout tabLayout,
      @NonNull ViewPager2 vpMyCouponList) {
    this.rootView = rootView;
    this.llTitleBar = llTitleBar;
    this.tabLayout = tabLayout;
    this.vpMyCouponList = vpMyCouponList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so that bind always gets the layout root and never the parent.
    View root = inflater.inflate(R.layout.activity_my_coupon_list, parent, false);
    // A true flag needs a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCouponListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was not found. For
    // example, if vp_my_coupon_list is missing, the message reports vp_my_coupon_list.
    missingId: {
      id = R.id.ll_title_bar;
      LayoutTitleBar llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MyTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_my_coupon_list;
      ViewPager2 vpMyCouponList = ViewBindings.findChildViewById(rootView, id);
      if (vpMyCouponList == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout.
      return new ActivityMyCouponListBinding((ConstraintLayout) rootView, llTitleBar, tabLayout,
          vpMyCouponList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
