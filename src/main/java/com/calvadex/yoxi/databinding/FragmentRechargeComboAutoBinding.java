/*
 * Wraps the fragment_recharge_combo_auto layout, a FrameLayout holding a combo RecyclerView and an
 * add-combo TextView. inflate builds the view tree and passes it to bind. bind looks up both
 * children in order and builds the holder only if both exist, otherwise it throws naming the
 * missing id.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;

public final class FragmentRechargeComboAutoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvComboList;

  @NonNull
  public final TextView tvAddCombo;

  private FragmentRechargeComboAutoBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvComboList, @NonNull TextView tvAddCombo) {
    this.rootView = rootView;
    this.rvComboList = rvComboList;
    this.tvAddCombo = tvAddCombo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRechargeComboAutoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRechargeComboAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. attachToParent is honored by addView below, which needs a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.fragment_recharge_combo_auto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRechargeComboAutoBinding bind(@NonNull View rootView) {
    int id;
    // rv_combo_list is checked before tv_add_combo, so when both are missing the exception names
    // rv_combo_list.
    missingId: {
      id = R.id.rv_combo_list;
      RecyclerView rvComboList = ViewBindings.findChildViewById(rootView, id);
      if (rvComboList == null) {
        break missingId;
      }

      id = R.id.tv_add_combo;
      TextView tvAddCombo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCombo == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException, even when both
      // children exist.
      return new FragmentRechargeComboAutoBinding((FrameLayout) rootView, rvComboList, tvAddCombo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
