/*
 * Binds the item_recharge_combo_pay layout, a ConstraintLayout root with three text views, to
 * typed fields. inflate builds the layout and passes it to bind. bind finds each child by ID in
 * the order amount, name, count, and throws a NullPointerException naming the first missing ID.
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

public final class ItemRechargeComboPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvComboAmount;

  @NonNull
  public final TextView tvComboName;

  @NonNull
  public final TextView tvCount;

  /**
   * Private, so a binding is created only by bind once all three children are found.
   */
  private ItemRechargeComboPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvComboAmount, @NonNull TextView tvComboName, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.tvComboAmount = tvComboAmount;
    this.tvComboName = tvComboName;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeComboPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeComboPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView below does so only when asked, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_recharge_combo_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeComboPayBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so it names the view that failed when the block is left
    // early.
    missingId: {
      id = R.id.tv_combo_amount;
      TextView tvComboAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvComboAmount == null) {
        break missingId;
      }

      id = R.id.tv_combo_name;
      TextView tvComboName = ViewBindings.findChildViewById(rootView, id);
      if (tvComboName == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // Reached only when all three children exist. The cast fails if the root is not a
      // ConstraintLayout.
      return new ItemRechargeComboPayBinding((ConstraintLayout) rootView, tvComboAmount,
          tvComboName, tvCount);
    }
    // Reports the missing view by resource name, which is readable where the raw ID is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
