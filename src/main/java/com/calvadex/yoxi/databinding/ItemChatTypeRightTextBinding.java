/*
 * Binds a chat row layout that shows text, resolving a guideline, an avatar image, a content text
 * view and a time text view. Both inflate paths end in bind, which searches for the four ids one
 * after another and stops at the first one missing. On success all four views and the root are
 * stored in final fields and never change.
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
 * Generated class from view com.calvadex.yoxi.R.layout.item_chat_type_right_text
 */
public final class ItemChatTypeRightTextBinding implements ViewBinding {
  /**
   * getRoot returns this field as a ConstraintLayout, which is the type bind casts the supplied
   * view to.
   */
  private final ConstraintLayout rootView;

  public final Guideline glEndLine;

  public final ShapeableImageView ivAvatar;

  public final TextView tvContent;

  public final TextView tvTime;

  private ItemChatTypeRightTextBinding(ConstraintLayout rootView, Guideline glEndLine,
      ShapeableImageView ivAvatar, TextView tvContent, TextView tvTime) {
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
  public static ItemChatTypeRightTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller decides later where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTypeRightTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout parameters, so the returned view is this layout's
    // root. Attaching happens separately through addView and fails with a null parent.
    View root = inflater.inflate(R.layout.item_chat_type_right_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTypeRightTextBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the return statement with id still set to the view it was
    // searching for. The message below therefore names the first missing id in this order, not
    // every missing one.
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

      // The cast happens only after all four lookups succeed, so a missing child is reported
      // before a wrongly typed root.
      return new ItemChatTypeRightTextBinding((ConstraintLayout) rootView, glEndLine, ivAvatar,
          tvContent, tvTime);
    }
    // getResourceName returns the package:type/entry form, so the message ends with something like
    // com.calvadex.yoxi:id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
