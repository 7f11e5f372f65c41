/*
 * Binds the left-side question-and-answer chat row: a title, content text, a time label, an
 * avatar, a guideline, a background view and a RecyclerView list. The inflate overloads create the
 * tree and call bind. bind looks up all seven children by id and stops at the first one missing;
 * only a complete set reaches the private constructor. This binding does not set an adapter or
 * layout manager on the list.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemChatTypeLeftQaaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glEndLine;

  @NonNull
  public final ShapeableImageView ivAvatar;

  /**
   * Holds only the RecyclerView reference; any adapter or layout manager it needs must be set by
   * the code that uses this binding.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so callers get only View methods on it, whatever widget the layout
   * declares.
   */
  @NonNull
  public final View viewBg;

  /**
   * Private; bind calls it only after all seven views are found, which keeps every public field
   * non-null.
   */
  private ItemChatTypeLeftQaaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glEndLine, @NonNull ShapeableImageView ivAvatar,
      @NonNull RecyclerView rvList, @NonNull TextView tvContent, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View viewBg) {
    this.rootView = rootView;
    this.glEndLine = glEndLine;
    this.ivAvatar = ivAvatar;
    this.rvList = rvList;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTypeLeftQaaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTypeLeftQaaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and the addView below attaches by hand. So
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_chat_type_left_qaa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTypeLeftQaaBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw, with id still holding
    // that lookup's id. The checks run in id-name order, so if rv_list and view_bg were both
    // missing, rv_list is reported.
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

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root cast can throw ClassCastException, which is separate from the missing-child error
      // below.
      return new ItemChatTypeLeftQaaBinding((ConstraintLayout) rootView, glEndLine, ivAvatar, rvList,
          tvContent, tvTime, tvTitle, viewBg);
    }
    // Runs only after a break; the resource name, for example com.calvadex.yoxi:id/view_bg, goes
    // into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
