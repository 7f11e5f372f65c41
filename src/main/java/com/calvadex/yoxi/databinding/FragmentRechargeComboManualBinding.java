/*
 * Wraps the fragment_recharge_combo_manual layout, whose root is a ConstraintLayout holding two
 * edit fields and their title labels. inflate builds the tree and passes it to bind. bind finds
 * the four children in order and returns the holder, or throws with the name of the first missing
 * id. getRoot here returns the ConstraintLayout type rather than a FrameLayout.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;

/**
 * The holder only stores references; reading or writing the text of the edit fields is left to
 * callers.
 */
public final class FragmentRechargeComboManualBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etAmount;

  @NonNull
  public final AppCompatEditText etPlan;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvPlanTitle;

  private FragmentRechargeComboManualBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etAmount, @NonNull AppCompatEditText etPlan,
      @NonNull TextView tvAmountTitle, @NonNull TextView tvPlanTitle) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.etPlan = etPlan;
    this.tvAmountTitle = tvAmountTitle;
    this.tvPlanTitle = tvPlanTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRechargeComboManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRechargeComboManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params during inflation; attaching happens through
    // the explicit addView.
    View root = inflater.inflate(R.layout.fragment_recharge_combo_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRechargeComboManualBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the block leaves id at the failing lookup. For example, if et_plan is
    // missing, id is R.id.et_plan and the two title lookups never run.
    missingId: {
      id = R.id.et_amount;
      AppCompatEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_plan;
      AppCompatEditText etPlan = ViewBindings.findChildViewById(rootView, id);
      if (etPlan == null) {
        break missingId;
      }

      id = R.id.tv_amount_title;
      TextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_plan_title;
      TextView tvPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so bind only accepts a tree whose root has that type
      // and throws ClassCastException otherwise.
      return new FragmentRechargeComboManualBinding((ConstraintLayout) rootView, etAmount, etPlan,
          tvAmountTitle, tvPlanTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
