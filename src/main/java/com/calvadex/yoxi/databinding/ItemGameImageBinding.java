/*
 * Wraps a layout made of a single ShapeableImageView, so the root and ivGameImage are the same
 * view and bind does no child lookups. inflate builds the layout, adds it to parent if asked, and
 * passes the root to bind, which casts it into both fields.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvadex.yoxi.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Game image item
 */
public final class ItemGameImageBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView ivGameImage;

  /**
   * Private; bind passes the same view for both parameters.
   */
  private ItemGameImageBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView ivGameImage) {
    this.rootView = rootView;
    this.ivGameImage = ivGameImage;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_image, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameImageBinding bind(@NonNull View rootView) {
    // Since there is no lookup to fail, this check is what stops a null root. Without it, null
    // would pass both casts and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is any other view type.
    return new ItemGameImageBinding((ShapeableImageView) rootView, (ShapeableImageView) rootView);
  }
}
