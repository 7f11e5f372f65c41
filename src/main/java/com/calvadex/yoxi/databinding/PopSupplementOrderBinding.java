/*
 * Wraps the inflated pop_supplement_order layout so callers reach its pay text view through a
 * typed field. Both inflate overloads build the view tree and hand it to bind, which looks up
 * tv_to_pay and pairs it with the root. If that child is absent, bind throws at once and names the
 * resource, so the failure shows up here instead of on first use.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;

/**
 * Holds the pay button of pop_supplement_order.
 */
public final class PopSupplementOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvToPay;

  private PopSupplementOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvToPay) {
    this.rootView = rootView;
    this.tvToPay = tvToPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSupplementOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSupplementOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false and added by hand afterwards. Because of
    // that, parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_supplement_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSupplementOrderBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block to the throw below, which reports the id that
    // was being looked up.
    missingId: {
      id = R.id.tv_to_pay;
      TextView tvToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvToPay == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new PopSupplementOrderBinding((ConstraintLayout) rootView, tvToPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
