/*
 * Binds the layout_recharge_account_checking tree to a LinearLayout root and four typed children:
 * an AppCompatEditText, an image view and two BLTextView instances. The inflate overloads build
 * the tree and call bind, which finds each child by ID in a fixed order and returns a binding only
 * when all four exist. Otherwise bind throws a NullPointerException naming the first missing ID.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.noober.background.view.BLTextView;

public final class LayoutRechargeAccountCheckingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etGameAccount;

  @NonNull
  public final AppCompatImageView ivAccountChecking;

  @NonNull
  public final BLTextView tvCheckFailed;

  @NonNull
  public final BLTextView tvCheckSuccess;

  /**
   * Private and unchecked; bind is the only caller and passes views it has already checked for
   * null.
   */
  private LayoutRechargeAccountCheckingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etGameAccount, @NonNull AppCompatImageView ivAccountChecking,
      @NonNull BLTextView tvCheckFailed, @NonNull BLTextView tvCheckSuccess) {
    this.rootView = rootView;
    this.etGameAccount = etGameAccount;
    this.ivAccountChecking = ivAccountChecking;
    this.tvCheckFailed = tvCheckFailed;
    this.tvCheckSuccess = tvCheckSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRechargeAccountCheckingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent because the root is added with parent.addView;
   * with false, parent only shapes the root's layout params.
   */
  @NonNull
  public static LayoutRechargeAccountCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_recharge_account_checking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRechargeAccountCheckingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID left in id.
    int id;
    // Lookups run et_game_account, iv_account_checking, tv_check_failed, tv_check_success; if the
    // first two exist but tv_check_failed does not, the block exits with id equal to
    // R.id.tv_check_failed and tv_check_success is never looked up.
    missingId: {
      id = R.id.et_game_account;
      AppCompatEditText etGameAccount = ViewBindings.findChildViewById(rootView, id);
      if (etGameAccount == null) {
        break missingId;
      }

      id = R.id.iv_account_checking;
      AppCompatImageView ivAccountChecking = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountChecking == null) {
        break missingId;
      }

      id = R.id.tv_check_failed;
      BLTextView tvCheckFailed = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckFailed == null) {
        break missingId;
      }

      id = R.id.tv_check_success;
      BLTextView tvCheckSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckSuccess == null) {
        break missingId;
      }

      // The cast happens here, after all four lookups, so a root that is not a LinearLayout fails
      // with ClassCastException even when every child was found.
      return new LayoutRechargeAccountCheckingBinding((LinearLayout) rootView, etGameAccount,
          ivAccountChecking, tvCheckFailed, tvCheckSuccess);
    }
    // Converts the ID left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
