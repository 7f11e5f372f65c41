/*
 * Gives typed, non-null handles to the four child views of the first phone-change layout, so
 * callers do not repeat id lookups. Callers either inflate the layout through an inflate overload
 * or pass an already inflated root to bind. Both paths end in bind, which checks the views in a
 * fixed order and builds the object only when all four are found. Because the constructor is
 * private, every public field is non-null once an instance exists.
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
import com.calvadex.yoxi.widget.VerifyCodeTextView;
import com.base.library.widget.LayoutTitleBar;
import com.noober.background.view.BLEditText;

public final class ActivityModifyPhoneStep1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLEditText etVerifyCode;

  @NonNull
  public final LayoutTitleBar llTitleBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final VerifyCodeTextView tvGetCode;

  private ActivityModifyPhoneStep1Binding(@NonNull ConstraintLayout rootView,
      @NonNull BLEditText etVerifyCode, @NonNull LayoutTitleBar llTitleBar,
      @NonNull TextView tvContent, @NonNull VerifyCodeTextView tvGetCode) {
    this.rootView = rootView;
    this.etVerifyCode = etVerifyCode;
    this.llTitleBar = llTitleBar;
    this.tvContent = tvContent;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPhoneStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPhoneStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; a given parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_modify_phone_step_1, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPhoneStep1Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so a break leaves id naming the first view not
    // found. For example, if et_verify_code exists but ll_title_bar does not, the error names
    // ll_title_bar.
    missingId: {
      id = R.id.et_verify_code;
      BLEditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.ll_title_bar;
      LayoutTitleBar llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      VerifyCodeTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new ActivityModifyPhoneStep1Binding((ConstraintLayout) rootView, etVerifyCode,
          llTitleBar, tvContent, tvGetCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
