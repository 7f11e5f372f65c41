/*
 * Wraps the left-side order chat row, and the only view it keeps is its root ConstraintLayout. No
 * children are looked up, so bind just checks for null and casts; the inflate overloads otherwise
 * follow the same inflate-then-bind path as the other row bindings.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvadex.yoxi.R;

public final class ItemChatTypeLeftOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemChatTypeLeftOrderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTypeLeftOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTypeLeftOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_type_left_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTypeLeftOrderBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this is the only check: a null argument ends in a
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new ItemChatTypeLeftOrderBinding((ConstraintLayout) rootView);
  }
}
