/*
 * Binds the pop_first_recharge_notice layout, whose root is a BLLinearLayout, to three text views:
 * one BLTextView and two TextViews. Callers get an instance from inflate, which builds the tree
 * and optionally attaches it, or from bind on a tree they already hold. bind is the sole caller of
 * the constructor, so the final fields are set exactly once.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class PopFirstRechargeNoticeBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final BLTextView tvGotIt;

  @NonNull
  public final TextView tvNoticeContent;

  @NonNull
  public final TextView tvUserProtocol;

  private PopFirstRechargeNoticeBinding(@NonNull BLLinearLayout rootView,
      @NonNull BLTextView tvGotIt, @NonNull TextView tvNoticeContent,
      @NonNull TextView tvUserProtocol) {
    this.rootView = rootView;
    this.tvGotIt = tvGotIt;
    this.tvNoticeContent = tvNoticeContent;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFirstRechargeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFirstRechargeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_first_recharge_notice, parent, false);
    // Attaching with addView after inflating, rather than letting the inflater attach, keeps the
    // inflated root as the value passed to bind instead of the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFirstRechargeNoticeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Children are checked in the order tv_got_it, tv_notice_content, tv_user_protocol; if both
      // of the last two were absent, only tv_notice_content would be reported.
      id = R.id.tv_got_it;
      BLTextView tvGotIt = ViewBindings.findChildViewById(rootView, id);
      if (tvGotIt == null) {
        break missingId;
      }

      id = R.id.tv_notice_content;
      TextView tvNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeContent == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      return new PopFirstRechargeNoticeBinding((BLLinearLayout) rootView, tvGotIt, tvNoticeContent,
          tvUserProtocol);
    }
    // For a tree lacking tv_got_it this yields a name of the form package:id/tv_got_it, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
