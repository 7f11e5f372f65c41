/*
 * Binds the layout_guide_main_search layout: its ConstraintLayout root, also exposed as clMain,
 * plus an arrow image, a search image and two text views found by id. The inflate overloads
 * inflate the layout, optionally add it to parent, and pass the root to bind. bind casts the root,
 * looks up the four ids in order, and either returns the holder or throws naming the first one not
 * found.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.base.library.widget.DrawableTextView;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

public final class LayoutGuideMainSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind takes it from the cast root, not from a lookup by id.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AppCompatImageView ivArrowUp;

  @NonNull
  public final BLImageView ivSearch;

  @NonNull
  public final BLTextView tvGetIt2;

  @NonNull
  public final DrawableTextView tvSearchTitle;

  private LayoutGuideMainSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull AppCompatImageView ivArrowUp,
      @NonNull BLImageView ivSearch, @NonNull BLTextView tvGetIt2,
      @NonNull DrawableTextView tvSearchTitle) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivArrowUp = ivArrowUp;
    this.ivSearch = ivSearch;
    this.tvGetIt2 = tvGetIt2;
    this.tvSearchTitle = tvSearchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideMainSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideMainSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's root for bind to cast. Attaching
    // happens only through addView below, which throws NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.layout_guide_main_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideMainSearchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Casting first means a root of the wrong type fails with ClassCastException before any
      // child lookup.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.iv_arrow_up;
      AppCompatImageView ivArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowUp == null) {
        break missingId;
      }

      id = R.id.iv_search;
      BLImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // If both tv_get_it_2 and tv_search_title are missing, this check breaks first, so the error
      // names tv_get_it_2.
      id = R.id.tv_get_it_2;
      BLTextView tvGetIt2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGetIt2 == null) {
        break missingId;
      }

      id = R.id.tv_search_title;
      DrawableTextView tvSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      // The cast root is passed both as rootView and as clMain.
      return new LayoutGuideMainSearchBinding((ConstraintLayout) rootView, clMain, ivArrowUp,
          ivSearch, tvGetIt2, tvSearchTitle);
    }
    // The full resource name of the failed id makes the exception message point at the exact view
    // that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
