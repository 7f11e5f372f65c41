/*
 * Binds the item_personal_combo_picture layout: a BLConstraintLayout root containing a picture, a
 * delete icon and an add-picture label. inflate builds the view tree and delegates to bind. bind
 * checks the three child IDs in order and throws on the first absent one, so a binding never
 * exists with a missing view.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class ItemPersonalComboPictureBinding implements ViewBinding {
  /**
   * Typed as BLConstraintLayout, so bind's cast requires the layout root to be that class or a
   * subclass.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPicDelete;

  @NonNull
  public final ShapeableImageView ivPicture;

  @NonNull
  public final BLTextView tvAddPicture;

  private ItemPersonalComboPictureBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView ivPicDelete, @NonNull ShapeableImageView ivPicture,
      @NonNull BLTextView tvAddPicture) {
    this.rootView = rootView;
    this.ivPicDelete = ivPicDelete;
    this.ivPicture = ivPicture;
    this.tvAddPicture = tvAddPicture;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalComboPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalComboPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and attached through addView only when asked. A true flag
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.item_personal_combo_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalComboPictureBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.iv_pic_delete;
      AppCompatImageView ivPicDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivPicDelete == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ShapeableImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tv_add_picture;
      BLTextView tvAddPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPicture == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new ItemPersonalComboPictureBinding((BLConstraintLayout) rootView, ivPicDelete,
          ivPicture, tvAddPicture);
    }
    // getResourceName turns the stored ID into its full resource name, so the error names
    // iv_pic_delete, iv_picture or tv_add_picture, whichever was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
