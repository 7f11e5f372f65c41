/*
 * Wraps the item_search_history_record layout, whose root is also its only bound view. That
 * BLTextView is returned both by getRoot() and as tvGameName, so bind does no child lookup and has
 * no missing-id error.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvadex.yoxi.R;
import com.noober.background.view.BLTextView;

public final class ItemSearchHistoryRecordBinding implements ViewBinding {
  @NonNull
  private final BLTextView rootView;

  @NonNull
  public final BLTextView tvGameName;

  private ItemSearchHistoryRecordBinding(@NonNull BLTextView rootView,
      @NonNull BLTextView tvGameName) {
    this.rootView = rootView;
    this.tvGameName = tvGameName;
  }

  @Override
  @NonNull
  public BLTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_history_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryRecordBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView rather than at the cast. A non-null view
    // that is not a BLTextView throws ClassCastException on the next line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    BLTextView tvGameName = (BLTextView) rootView;

    return new ItemSearchHistoryRecordBinding((BLTextView) rootView, tvGameName);
  }
}
