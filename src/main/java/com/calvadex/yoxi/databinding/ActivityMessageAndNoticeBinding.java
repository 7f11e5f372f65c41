/*
 * Gives typed access to the activity_message_and_notice layout: a LayoutTitleBar, a MyTabLayout, a
 * BLTextView and a ViewPager2 under a ConstraintLayout root. The inflate methods build the layout
 * and hand its root to bind. bind looks up the four children in order and either returns an
 * instance holding all of them or throws a NullPointerException naming the first id it could not
 * find.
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
import com.noober.background.view.BLTextView;

/**
 * Fields are final and set once by the private constructor, so the references never change after
 * bind.
 */
public final class ActivityMessageAndNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleBar llTitleBar;

  @NonNull
  public final MyTabLayout tabLayout;

  @NonNull
  public final BLTextView tvUnRead;

  @NonNull
  public final ViewPager2 vpMessage;

  /**
   * Private, so instances are made only by bind once all four views are found.
   */
  private ActivityMessageAndNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBar llTitleBar, @NonNull MyTabLayout tabLayout,
      @NonNull BLTextView tvUnRead, @NonNull ViewPager2 vpMessage) {
    this.rootView = rootView;
    this.llTitleBar = llTitleBar;
    this.tabLayout = tabLayout;
    this.tvUnRead = tvUnRead;
    this.vpMessage = vpMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageAndNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageAndNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root rather than the parent; any
    // attaching happens just below.
    View root = inflater.inflate(R.layout.activity_message_and_notice, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageAndNoticeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block with the id of the first missing one.
    int id;
    // Each id is assigned before its lookup so the break leaves the failing id for the message.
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

      id = R.id.tv_un_read;
      // Typed as BLTextView, so a plain TextView under this id fails the implicit cast with
      // ClassCastException.
      BLTextView tvUnRead = ViewBindings.findChildViewById(rootView, id);
      if (tvUnRead == null) {
        break missingId;
      }

      id = R.id.vp_message;
      ViewPager2 vpMessage = ViewBindings.findChildViewById(rootView, id);
      if (vpMessage == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root cast fails with ClassCastException
      // if the root is not a ConstraintLayout.
      return new ActivityMessageAndNoticeBinding((ConstraintLayout) rootView, llTitleBar, tabLayout,
          tvUnRead, vpMessage);
    }
    // For example, if tab_layout is absent, id holds R.id.tab_layout and the message ends in
    // id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
