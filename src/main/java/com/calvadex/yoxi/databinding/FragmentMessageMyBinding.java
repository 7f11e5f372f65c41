/*
 * Binds the fragment_message_my layout, a FrameLayout root holding ten required children: three
 * AppCompatImageViews, three ConstraintLayouts, a LinearLayout and three TextViews. Both inflate
 * overloads inflate the layout unattached, optionally add it to a parent and hand it to bind. bind
 * checks each id in turn, leaves the labeled block on the first null and throws with that id's
 * resource name; otherwise it calls the private constructor with all ten views.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;

public final class FragmentMessageMyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final AppCompatImageView ivTitle3;

  @NonNull
  public final AppCompatImageView ivTitle4;

  /**
   * Despite the ll prefix, this field and the next two are ConstraintLayouts; only llNoLike is a
   * LinearLayout, so LinearLayout-specific calls work on that field alone.
   */
  @NonNull
  public final ConstraintLayout llCollectCount;

  @NonNull
  public final ConstraintLayout llNewCollect;

  @NonNull
  public final ConstraintLayout llNewLike;

  @NonNull
  public final LinearLayout llNoLike;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvNewCollect;

  @NonNull
  public final TextView tvNewLike;

  /**
   * Parameter order matches both the field order and the lookup order in bind; several parameters
   * share a type, so a reordering would compile and silently swap views.
   */
  private FragmentMessageMyBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivTitle,
      @NonNull AppCompatImageView ivTitle3, @NonNull AppCompatImageView ivTitle4,
      @NonNull ConstraintLayout llCollectCount, @NonNull ConstraintLayout llNewCollect,
      @NonNull ConstraintLayout llNewLike, @NonNull LinearLayout llNoLike,
      @NonNull TextView tvCollectCount, @NonNull TextView tvNewCollect,
      @NonNull TextView tvNewLike) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.ivTitle3 = ivTitle3;
    this.ivTitle4 = ivTitle4;
    this.llCollectCount = llCollectCount;
    this.llNewCollect = llNewCollect;
    this.llNewLike = llNewLike;
    this.llNoLike = llNoLike;
    this.tvCollectCount = tvCollectCount;
    this.tvNewCollect = tvNewCollect;
    this.tvNewLike = tvNewLike;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so layout params on the root tag are dropped and the caller must size the view
   * when attaching it.
   */
  @NonNull
  public static FragmentMessageMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the FrameLayout root; if bind got
    // parent instead, its cast would fail.
    View root = inflater.inflate(R.layout.fragment_message_my, parent, false);
    // A null parent with attachToParent true fails here, before any binding is attempted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageMyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // id is reassigned before each lookup, so after a break it still identifies the view that was
    // missing.
    missingId: {
      id = R.id.iv_title;
      AppCompatImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // iv_title_3 sorts after iv_title, keeping the alphabetical order; with iv_title present and
      // both iv_title_3 and ll_no_like missing, the exception names iv_title_3.
      id = R.id.iv_title_3;
      AppCompatImageView ivTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle3 == null) {
        break missingId;
      }

      id = R.id.iv_title_4;
      AppCompatImageView ivTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle4 == null) {
        break missingId;
      }

      id = R.id.ll_collect_count;
      ConstraintLayout llCollectCount = ViewBindings.findChildViewById(rootView, id);
      if (llCollectCount == null) {
        break missingId;
      }

      id = R.id.ll_new_collect;
      ConstraintLayout llNewCollect = ViewBindings.findChildViewById(rootView, id);
      if (llNewCollect == null) {
        break missingId;
      }

      id = R.id.ll_new_like;
      ConstraintLayout llNewLike = ViewBindings.findChildViewById(rootView, id);
      if (llNewLike == null) {
        break missingId;
      }

      id = R.id.ll_no_like;
      LinearLayout llNoLike = ViewBindings.findChildViewById(rootView, id);
      if (llNoLike == null) {
        break missingId;
      }

      id = R.id.tv_collect_count;
      TextView tvCollectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.tv_new_collect;
      TextView tvNewCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCollect == null) {
        break missingId;
      }

      id = R.id.tv_new_like;
      TextView tvNewLike = ViewBindings.findChildViewById(rootView, id);
      if (tvNewLike == null) {
        break missingId;
      }

      // The root must be a FrameLayout; anything else throws ClassCastException here even though
      // every child was found.
      return new FragmentMessageMyBinding((FrameLayout) rootView, ivTitle, ivTitle3, ivTitle4,
          llCollectCount, llNewCollect, llNewLike, llNoLike, tvCollectCount, tvNewCollect,
          tvNewLike);
    }
    // Resolves the int id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
