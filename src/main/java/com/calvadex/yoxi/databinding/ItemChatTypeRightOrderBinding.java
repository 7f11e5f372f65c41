/*
 * Wraps a chat row layout whose root is a ConstraintLayout and which exposes no child views, so
 * the binding carries only its root. Both inflate methods feed into bind, which checks the view
 * for null and casts it.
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

/**
 * Generated class from view com.calvadex.yoxi.R.layout.item_chat_type_right_order
 */
public final class ItemChatTypeRightOrderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ItemChatTypeRightOrderBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTypeRightOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTypeRightOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the result the layout root instead of the parent; the
    // later addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_type_right_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTypeRightOrderBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time. Without this test, casting null would
    // succeed and produce a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new ItemChatTypeRightOrderBinding((ConstraintLayout) rootView);
  }
}
