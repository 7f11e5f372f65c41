/*
 * Binds the item_today_article_detail_type_text layout, whose root is one TextView. tvContent and
 * getRoot() are that same view, so text set through either changes the same widget.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvadex.yoxi.R;

public final class ItemTodayArticleDetailTypeTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private ItemTodayArticleDetailTypeTextBinding(@NonNull TextView rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayArticleDetailTypeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayArticleDetailTypeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the TextView root, not the parent. A requested
    // attach goes through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_today_article_detail_type_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayArticleDetailTypeTextBinding bind(@NonNull View rootView) {
    // The explicit null check throws NullPointerException with the message rootView before the
    // cast. The cast then throws ClassCastException for any root that is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvContent = (TextView) rootView;

    return new ItemTodayArticleDetailTypeTextBinding((TextView) rootView, tvContent);
  }
}
