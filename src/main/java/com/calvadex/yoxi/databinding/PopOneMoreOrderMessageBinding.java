/*
 * Binds the pop_one_more_order_message layout, whose root is a LinearLayout, to nine views: a
 * Guideline, a close image, two BLTextViews, four TextViews and a plain View. The inflate
 * overloads create the tree and pass its root to bind. bind searches beneath that root for the
 * nine ids in a fixed order, leaves the labeled block at the first one not found, and otherwise
 * builds the instance through the private constructor. The constructor's parameters follow the
 * order of the lookups, which keeps each view paired with its field.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.noober.background.view.BLTextView;

public final class PopOneMoreOrderMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Guideline is held like any other view and bind requires it even though it draws nothing.
   */
  @NonNull
  public final Guideline glCenterVertical;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final BLTextView tvCallService;

  /**
   * tvContent1 and tvContent2 come from ids tv_content_1 and tv_content_2 and are both plain
   * TextViews, so the type check cannot tell them apart; only the ids keep them from being
   * swapped.
   */
  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvNewDiscount;

  @NonNull
  public final TextView tvOldDiscount;

  @NonNull
  public final BLTextView tvOneMoreOrder;

  @NonNull
  public final View viewDiscount;

  private PopOneMoreOrderMessageBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline glCenterVertical, @NonNull AppCompatImageView ivClose,
      @NonNull BLTextView tvCallService, @NonNull TextView tvContent1,
      @NonNull TextView tvContent2, @NonNull TextView tvNewDiscount,
      @NonNull TextView tvOldDiscount, @NonNull BLTextView tvOneMoreOrder,
      @NonNull View viewDiscount) {
    this.rootView = rootView;
    this.glCenterVertical = glCenterVertical;
    this.ivClose = ivClose;
    this.tvCallService = tvCallService;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvNewDiscount = tvNewDiscount;
    this.tvOldDiscount = tvOldDiscount;
    this.tvOneMoreOrder = tvOneMoreOrder;
    this.viewDiscount = viewDiscount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOneMoreOrderMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOneMoreOrderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_one_more_order_message, parent, false);
    // Attachment happens only after inflation with attachToRoot false, so root here is always the
    // inflated tree's root and never the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOneMoreOrderMessageBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.gl_center_vertical;
      Guideline glCenterVertical = ViewBindings.findChildViewById(rootView, id);
      if (glCenterVertical == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_call_service;
      BLTextView tvCallService = ViewBindings.findChildViewById(rootView, id);
      if (tvCallService == null) {
        break missingId;
      }

      // Four lookups precede this one; if tv_content_1 is the first absent id, id still holds
      // R.id.tv_content_1 when the block is left, and that name is reported.
      id = R.id.tv_content_1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content_2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_new_discount;
      TextView tvNewDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvNewDiscount == null) {
        break missingId;
      }

      id = R.id.tv_old_discount;
      TextView tvOldDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvOldDiscount == null) {
        break missingId;
      }

      id = R.id.tv_one_more_order;
      BLTextView tvOneMoreOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOneMoreOrder == null) {
        break missingId;
      }

      id = R.id.view_discount;
      View viewDiscount = ViewBindings.findChildViewById(rootView, id);
      if (viewDiscount == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, matching the private constructor's
      // parameter type.
      return new PopOneMoreOrderMessageBinding((LinearLayout) rootView, glCenterVertical, ivClose,
          tvCallService, tvContent1, tvContent2, tvNewDiscount, tvOldDiscount, tvOneMoreOrder,
          viewDiscount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
