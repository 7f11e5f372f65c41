/*
 * Wraps a layout whose root is itself a TextView, so bind needs no child lookup. bind casts that
 * one view into both fields, so getRoot and tvGameOpenType return the same object.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvadex.yoxi.R;

/**
 * Game detail more zone item
 */
public final class ItemGameDetailMoreZoneBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvGameOpenType;

  private ItemGameDetailMoreZoneBinding(@NonNull TextView rootView,
      @NonNull TextView tvGameOpenType) {
    this.rootView = rootView;
    this.tvGameOpenType = tvGameOpenType;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameDetailMoreZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameDetailMoreZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the TextView root itself, because attachToRoot is false; parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.item_game_detail_more_zone, parent, false);
    if (attachToParent) {
      // parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameDetailMoreZoneBinding bind(@NonNull View rootView) {
    // No lookup runs here to catch a missing view. Without this check a null would pass both
    // casts, since casting null succeeds, and the result would be an object with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view is passed twice. The cast throws ClassCastException if the root is not a
    // TextView.
    return new ItemGameDetailMoreZoneBinding((TextView) rootView, (TextView) rootView);
  }
}
