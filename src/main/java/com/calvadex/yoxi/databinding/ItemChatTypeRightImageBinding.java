/*
 * Holds typed references to the views of one chat row layout: a guideline, an avatar image, a
 * content image and a time label, each as a final public field. Both inflate methods end in bind,
 * and a caller that already holds an inflated view can call bind directly. bind looks up each
 * child by id in a fixed order and either builds the binding or throws, naming the first id it
 * could not find.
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

/**
 * Generated class from view com.calvadex.yoxi.R.layout.item_chat_type_right_image
 */
public final class ItemChatTypeRightImageBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so that getRoot returns the concrete root type. bind casts the view
   * to this type, so a root of any other class fails there with a ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final Guideline glEndLine;

  public final ShapeableImageView ivAvatar;

  public final ShapeableImageView ivImage;

  public final TextView tvTime;

  private ItemChatTypeRightImageBinding(ConstraintLayout rootView, Guideline glEndLine,
      ShapeableImageView ivAvatar, ShapeableImageView ivImage, TextView tvTime) {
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
  public static ItemChatTypeRightImageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have no container to build LayoutParams
    // from, and false is the only flag that makes sense, because there is nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTypeRightImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_chat_type_right_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTypeRightImageBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress. When a lookup breaks out, the code after
    // the block reports exactly that view; a layout without iv_image stops at the third lookup.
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

      return new ItemChatTypeRightImageBinding((ConstraintLayout) rootView, glEndLine, ivAvatar,
          ivImage, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
