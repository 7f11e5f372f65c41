/*
 * Binds the left-side text chat row: a guideline, an avatar, the content text and a time label.
 * inflate builds the tree and calls bind, which finds the four children by id in name order and
 * throws on the first one missing; a complete set goes through the private constructor, so no
 * field is ever null.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemChatTypeLeftTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glEndLine;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so every instance comes from bind with all four views already found.
   */
  private ItemChatTypeLeftTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glEndLine, @NonNull ShapeableImageView ivAvatar,
      @NonNull TextView tvContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.glEndLine = glEndLine;
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTypeLeftTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attaching, so the caller receives a detached root without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTypeLeftTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root matching layout params. The
    // manual addView then attaches only on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_type_left_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTypeLeftTextBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id always holds the id of the lookup in progress, so a break reports that child. For
    // example, a layout lacking tv_content reports tv_content even if tv_time is also absent.
    missingId: {
      id = R.id.gl_end_line;
      Guideline glEndLine = ViewBindings.findChildViewById(rootView, id);
      if (glEndLine == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new ItemChatTypeLeftTextBinding((ConstraintLayout) rootView, glEndLine, ivAvatar,
          tvContent, tvTime);
    }
    // The id left by the break is converted to its resource name so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
