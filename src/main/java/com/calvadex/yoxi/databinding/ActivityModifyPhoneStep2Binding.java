/*
 * Binds the eight child views of the second phone-change layout: the phone and code inputs, their
 * containers, the title bar, the content text, the code button and a divider. The two inflate
 * overloads create the view tree and pass its root to bind; callers that already hold the root
 * call bind directly. bind is the only caller of the private constructor and runs only after every
 * lookup has succeeded, so a created binding never holds a null view. If any view is missing, the
 * method throws instead of returning a partial object.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.calvadex.yoxi.widget.VerifyCodeTextView;
import com.base.library.widget.LayoutTitleBar;

public final class ActivityModifyPhoneStep2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etVerifyCode;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LayoutTitleBar llTitleBar;

  @NonNull
  public final LinearLayout llVerifyCode;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final VerifyCodeTextView tvGetCode;

  @NonNull
  public final View viewLine;

  /**
   * Stores the views as bind found them; it does not check them again.
   */
  private ActivityModifyPhoneStep2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etPhone, @NonNull AppCompatEditText etVerifyCode,
      @NonNull LinearLayout llPhone, @NonNull LayoutTitleBar llTitleBar,
      @NonNull LinearLayout llVerifyCode, @NonNull TextView tvContent,
      @NonNull VerifyCodeTextView tvGetCode, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.llPhone = llPhone;
    this.llTitleBar = llTitleBar;
    this.llVerifyCode = llVerifyCode;
    this.tvContent = tvContent;
    this.tvGetCode = tvGetCode;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPhoneStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // A convenience for activity content views, which need no parent when they are inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPhoneStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of this call so that the value returned is always the layout root,
    // which bind needs, and never the parent.
    View root = inflater.inflate(R.layout.activity_modify_phone_step_2, parent, false);
    // Setting attachToParent to true requires a non-null parent, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPhoneStep2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and id is updated before each one. For example, if
    // et_phone and et_verify_code are found but ll_phone is absent, the block exits with id equal
    // to R.id.ll_phone, and the later views are never searched.
    missingId: {
      id = R.id.et_phone;
      // A view that has this id but is not an AppCompatEditText fails with ClassCastException at
      // this assignment, not with the missing-view error.
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      AppCompatEditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_title_bar;
      LayoutTitleBar llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.ll_verify_code;
      LinearLayout llVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (llVerifyCode == null) {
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast requires the layout root
      // to be a ConstraintLayout.
      return new ActivityModifyPhoneStep2Binding((ConstraintLayout) rootView, etPhone, etVerifyCode,
          llPhone, llTitleBar, llVerifyCode, tvContent, tvGetCode, viewLine);
    }
    // getResourceName gives the package:type/name form, e.g. com.calvadex.yoxi:id/et_phone, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
