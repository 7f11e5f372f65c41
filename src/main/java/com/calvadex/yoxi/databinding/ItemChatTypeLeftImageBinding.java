/*
 * Binds the left-side image chat row, which has four children: a guideline, an avatar, the image
 * and a time label. inflate builds the view tree and passes it to bind, which finds each child by
 * id, fails on the first one missing, and otherwise builds the instance through the private
 * constructor, so every field is non-null.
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

public final class ItemChatTypeLeftImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glEndLine;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private ItemChatTypeLeftImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glEndLine, @NonNull ShapeableImageView ivAvatar,
      @NonNull ShapeableImageView ivImage, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.glEndLine = glEndLine;
    this.ivAvatar = ivAvatar;
    this.ivImage = ivImage;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTypeLeftImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTypeLeftImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params that match the parent
    // without adding it. Adding is then done explicitly only when the caller asks, and that path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_type_left_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTypeLeftImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Because id is updated before each lookup, the break leaves it holding the first missing
    // view's id. For example, a layout without iv_image but with tv_time reports iv_image.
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

      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException rather than the
      // missing-view message.
      return new ItemChatTypeLeftImageBinding((ConstraintLayout) rootView, glEndLine, ivAvatar,
          ivImage, tvTime);
    }
    // Turns the id left by the break into its resource name, so the NullPointerException names the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
