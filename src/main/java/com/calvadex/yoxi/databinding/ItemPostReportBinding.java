/*
 * Binds the item_post_report layout, a FrameLayout root with a select icon, a content text, and
 * two BLView views for the selected and unselected states. inflate creates the views and passes
 * the root to bind. bind looks up the four children in order, stops at the first one absent, and
 * otherwise constructs the binding with every field set.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.noober.background.view.BLView;

public final class ItemPostReportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final BLView viewSelect;

  @NonNull
  public final BLView viewUnselect;

  /**
   * Private; bind is its only caller and has already null-checked each argument.
   */
  private ItemPostReportBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivSelect,
      @NonNull TextView tvContent, @NonNull BLView viewSelect, @NonNull BLView viewUnselect) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvContent = tvContent;
    this.viewSelect = viewSelect;
    this.viewUnselect = viewUnselect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only. Attaching is left to addView, so attachToParent
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_post_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostReportBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view so that its ID can be reported.
    int id;
    // id is updated before every lookup, so after a break it holds the ID of the missing view.
    missingId: {
      id = R.id.iv_select;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_select;
      BLView viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      id = R.id.view_unselect;
      BLView viewUnselect = ViewBindings.findChildViewById(rootView, id);
      if (viewUnselect == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, this cast throws ClassCastException even though all
      // children were found.
      return new ItemPostReportBinding((FrameLayout) rootView, ivSelect, tvContent, viewSelect,
          viewUnselect);
    }
    // For example, with iv_select and tv_content present but view_select absent, the message
    // reports view_select and view_unselect is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
