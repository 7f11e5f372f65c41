/*
 * Binds the layout_today_article_head layout, whose root is a ConstraintLayout, and exposes its
 * four text views as final fields. Both inflate overloads end in bind. bind finds each text view
 * by ID in a fixed order and throws with the first one missing, so a binding is returned only once
 * all four are found.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;

public final class LayoutTodayArticleHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEditor;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerticalBar;

  /**
   * Called only from bind after every lookup has returned a view.
   */
  private LayoutTodayArticleHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvEditor, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvVerticalBar) {
    this.rootView = rootView;
    this.tvEditor = tvEditor;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvVerticalBar = tvVerticalBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTodayArticleHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTodayArticleHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, not the parent, which is what bind expects;
    // attaching is left to addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_today_article_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTodayArticleHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // The lookup order is tv_editor, tv_time, tv_title, tv_vertical_bar. If both tv_time and
    // tv_title are missing, the exception names tv_time because it is checked first.
    missingId: {
      id = R.id.tv_editor;
      TextView tvEditor = ViewBindings.findChildViewById(rootView, id);
      if (tvEditor == null) {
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

      id = R.id.tv_vertical_bar;
      TextView tvVerticalBar = ViewBindings.findChildViewById(rootView, id);
      if (tvVerticalBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new LayoutTodayArticleHeadBinding((ConstraintLayout) rootView, tvEditor, tvTime,
          tvTitle, tvVerticalBar);
    }
    // getResourceName yields the full package:type/entry name for the message, and throws
    // Resources.NotFoundException for an ID these resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
