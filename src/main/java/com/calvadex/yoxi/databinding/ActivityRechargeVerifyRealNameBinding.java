/*
 * Binds the activity_recharge_verify_real_name layout to typed fields. inflate builds the view
 * tree from that layout and hands its root to bind, which looks up each of the twelve required
 * child views by id and only then calls the private constructor. Because construction happens only
 * after every lookup succeeds, every public field of a returned instance is non-null. A missing
 * view stops binding with a NullPointerException naming the resource, and the root must be a
 * LinearLayout for the final cast to succeed.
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
import com.noober.background.view.BLTextView;

public final class ActivityRechargeVerifyRealNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AppCompatEditText etIdNo;

  @NonNull
  public final AppCompatEditText etRealName;

  @NonNull
  public final TextView tvIdNoTitle;

  @NonNull
  public final TextView tvMustKnowTitle;

  @NonNull
  public final BLTextView tvNextStep;

  @NonNull
  public final TextView tvRealNameTitle;

  @NonNull
  public final TextView tvRechargeNotice1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewTop;

  /**
   * Private so that instances come only from bind, after every view has been found; it stores the
   * references without checking them again.
   */
  private ActivityRechargeVerifyRealNameBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull AppCompatEditText etIdNo,
      @NonNull AppCompatEditText etRealName, @NonNull TextView tvIdNoTitle,
      @NonNull TextView tvMustKnowTitle, @NonNull BLTextView tvNextStep,
      @NonNull TextView tvRealNameTitle, @NonNull TextView tvRechargeNotice1,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleContent, @NonNull View viewLine1,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.etIdNo = etIdNo;
    this.etRealName = etRealName;
    this.tvIdNoTitle = tvIdNoTitle;
    this.tvMustKnowTitle = tvMustKnowTitle;
    this.tvNextStep = tvNextStep;
    this.tvRealNameTitle = tvRealNameTitle;
    this.tvRechargeNotice1 = tvRechargeNotice1;
    this.tvTitle = tvTitle;
    this.tvTitleContent = tvTitleContent;
    this.viewLine1 = viewLine1;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeVerifyRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeVerifyRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps attachment separate from inflation while
    // still letting the inflater use parent to build the root's layout params; parent must be
    // non-null whenever attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_recharge_verify_real_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeVerifyRealNameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still set
    // to the view that was not found; for example, if cl_main and et_id_no exist but et_real_name
    // does not, id holds R.id.et_real_name when the block is left and the later checks never run.
    missingId: {
      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.et_id_no;
      AppCompatEditText etIdNo = ViewBindings.findChildViewById(rootView, id);
      if (etIdNo == null) {
        break missingId;
      }

      id = R.id.et_real_name;
      AppCompatEditText etRealName = ViewBindings.findChildViewById(rootView, id);
      if (etRealName == null) {
        break missingId;
      }

      id = R.id.tv_id_no_title;
      TextView tvIdNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNoTitle == null) {
        break missingId;
      }

      id = R.id.tv_must_know_title;
      TextView tvMustKnowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMustKnowTitle == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      BLTextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_real_name_title;
      TextView tvRealNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRealNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_recharge_notice_1;
      TextView tvRechargeNotice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeNotice1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view; a root of any type other than
      // LinearLayout fails this cast with ClassCastException.
      return new ActivityRechargeVerifyRealNameBinding((LinearLayout) rootView, clMain, etIdNo,
          etRealName, tvIdNoTitle, tvMustKnowTitle, tvNextStep, tvRealNameTitle, tvRechargeNotice1,
          tvTitle, tvTitleContent, viewLine1, viewTop);
    }
    // Turns the numeric id into its full resource name so the exception message identifies the
    // missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
