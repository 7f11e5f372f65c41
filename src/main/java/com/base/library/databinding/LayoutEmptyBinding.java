/*
 * View binding for layout_empty. The inflate overloads create the view tree and pass it to bind.
 * bind looks up the empty_text child and throws a NullPointerException naming that ID if it is
 * absent. The root view is cast to LinearLayout and stored as both rootView and llMain, so
 * getRoot() and llMain are the same object.
 */
package com.base.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.library.R;

/**
 * Binding for layout_empty. llMain is the root LinearLayout, so an include may give it another id.
 */
public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout llMain;

  private LayoutEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyText,
      @NonNull LinearLayout llMain) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.llMain = llMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's own root is returned rather than the parent. The
    // parent still supplies layout params, and the view is added to it separately when requested.
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out past the return and reaches the throw below.
    missingId: {
      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // llMain is the root itself, not found by ID. A root that is not a LinearLayout fails here
      // with a ClassCastException.
      LinearLayout llMain = (LinearLayout) rootView;

      return new LayoutEmptyBinding((LinearLayout) rootView, emptyText, llMain);
    }
    // id still holds the ID whose lookup failed, here empty_text, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
