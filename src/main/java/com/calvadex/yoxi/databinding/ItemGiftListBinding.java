/*
 * Binds the item_gift_list layout to typed fields. inflate builds the view tree from that layout
 * and hands its root to bind, which finds three required children by id and wraps them with the
 * root in an immutable holder. Callers either inflate a fresh row or bind an existing root. Any
 * missing child stops binding with a NullPointerException naming its id.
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
import com.noober.background.view.BLTextView;

public final class ItemGiftListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView tvApply;

  @NonNull
  public final TextView tvGiftDetail;

  @NonNull
  public final TextView tvGiftName;

  /**
   * Private, so every instance comes from bind, which has already checked that each child exists
   * and has the expected class.
   */
  private ItemGiftListBinding(@NonNull ConstraintLayout rootView, @NonNull BLTextView tvApply,
      @NonNull TextView tvGiftDetail, @NonNull TextView tvGiftName) {
    this.rootView = rootView;
    this.tvApply = tvApply;
    this.tvGiftDetail = tvGiftDetail;
    this.tvGiftName = tvGiftName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, while
    // a non-null parent still supplies layout params; passing attachToParent true with a null
    // parent fails on addView.
    View root = inflater.inflate(R.layout.item_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftListBinding bind(@NonNull View rootView) {
    // Look up each required child view; stop at the first one that is missing.
    int id;
    missingId: {
      id = R.id.tv_apply;
      BLTextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_gift_detail;
      TextView tvGiftDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftDetail == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      return new ItemGiftListBinding((ConstraintLayout) rootView, tvApply, tvGiftDetail,
          tvGiftName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
