/*
 * Holds typed references to the four child views of the item_recharge_select_combo_list layout,
 * which sit under a ConstraintLayout root. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds each child by id and then either creates the binding or throws, naming
 * the first id it could not find. Callers read the public fields instead of calling findViewById.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.noober.background.view.BLTextView;

public final class ItemRechargeSelectComboListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvComboName;

  @NonNull
  public final TextView tvComboPrice;

  @NonNull
  public final BLTextView tvComboType;

  @NonNull
  public final AppCompatImageView tvDelete;

  private ItemRechargeSelectComboListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvComboName, @NonNull TextView tvComboPrice,
      @NonNull BLTextView tvComboType, @NonNull AppCompatImageView tvDelete) {
    this.rootView = rootView;
    this.tvComboName = tvComboName;
    this.tvComboPrice = tvComboPrice;
    this.tvComboType = tvComboType;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeSelectComboListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, so its XML layout_
    // attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeSelectComboListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach set to false, so it returns the layout root that
    // bind needs; a parent, when given, only supplies layout params. When attachToParent is true
    // the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_recharge_select_combo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeSelectComboListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it holds the id that failed. For
      // example, a missing tv_combo_price leaves id at R.id.tv_combo_price, and the message ends
      // with package:id/tv_combo_price.
      id = R.id.tv_combo_name;
      TextView tvComboName = ViewBindings.findChildViewById(rootView, id);
      if (tvComboName == null) {
        break missingId;
      }

      id = R.id.tv_combo_price;
      TextView tvComboPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvComboPrice == null) {
        break missingId;
      }

      id = R.id.tv_combo_type;
      BLTextView tvComboType = ViewBindings.findChildViewById(rootView, id);
      if (tvComboType == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatImageView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new ItemRechargeSelectComboListBinding((ConstraintLayout) rootView, tvComboName,
          tvComboPrice, tvComboType, tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
