/*
 * Binds a layout whose root view is itself a ShapeableImageView with no children. The image is
 * exposed both through getRoot and as ivEvent, and bind does no id lookup at all, only a null
 * check and casts.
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
 * Generated class from view com.calvadex.yoxi.R.layout.item_event_image
 */
public final class ItemEventImageBinding implements ViewBinding {
  /**
   * Same object as ivEvent; the layout root is the image.
   */
  private final ShapeableImageView rootView;

  /**
   * Set from the root view in bind, so this refers to the same instance that getRoot returns.
   */
  public final ShapeableImageView ivEvent;

  private ItemEventImageBinding(ShapeableImageView rootView, ShapeableImageView ivEvent) {
    this.rootView = rootView;
    this.ivEvent = ivEvent;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_event_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventImageBinding bind(@NonNull View rootView) {
    // Without this explicit check, casting null would succeed and create a binding whose fields
    // are both null, because the @NonNull annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is taken as the image directly rather than searched for among children; a root of
    // any other class throws ClassCastException here.
    ShapeableImageView ivEvent = (ShapeableImageView) rootView;

    return new ItemEventImageBinding((ShapeableImageView) rootView, ivEvent);
  }
}
