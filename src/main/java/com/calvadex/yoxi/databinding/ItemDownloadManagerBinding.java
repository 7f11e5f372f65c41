/*
 * Binds a download manager row made of a delete icon, a game cover image, a project-specific
 * progress view and text views for name, remaining time and speed. Both inflate methods end in
 * bind, which finds the six children one by one and throws, naming the first absent id, if any is
 * missing. After construction the fields are final, so one binding instance belongs to one
 * inflated row for its whole life.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.calvadex.yoxi.widget.game.DownloadProgressView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Generated class from view com.calvadex.yoxi.R.layout.item_download_manager
 */
public final class ItemDownloadManagerBinding implements ViewBinding {
  /**
   * Returned by getRoot; its class must match the layout root, because bind casts the supplied
   * view to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final AppCompatImageView ivDelete;

  public final ShapeableImageView ivGameCover;

  /**
   * A project widget type; a view with id pb_progress of another class makes the typed assignment
   * in bind throw ClassCastException.
   */
  public final DownloadProgressView pbProgress;

  public final TextView tvGameName;

  public final TextView tvRestTime;

  public final TextView tvSpeed;

  private ItemDownloadManagerBinding(ConstraintLayout rootView, AppCompatImageView ivDelete,
      ShapeableImageView ivGameCover, DownloadProgressView pbProgress, TextView tvGameName,
      TextView tvRestTime, TextView tvSpeed) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivGameCover = ivGameCover;
    this.pbProgress = pbProgress;
    this.tvGameName = tvGameName;
    this.tvRestTime = tvRestTime;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, which leaves the caller to place
    // the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams from parent while still
    // returning the row root. When attachToParent is true, the explicit addView does the attaching
    // and parent must be non-null.
    View root = inflater.inflate(R.layout.item_download_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadManagerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first null breaks out. If tv_game_name and tv_speed were
    // both missing, id would hold tv_game_name at the break, and only that view would be named.
    missingId: {
      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_game_cover;
      ShapeableImageView ivGameCover = ViewBindings.findChildViewById(rootView, id);
      if (ivGameCover == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      DownloadProgressView pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_rest_time;
      TextView tvRestTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRestTime == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the root cast is the last check that can
      // fail.
      return new ItemDownloadManagerBinding((ConstraintLayout) rootView, ivDelete, ivGameCover,
          pbProgress, tvGameName, tvRestTime, tvSpeed);
    }
    // Turns the numeric id left by the failed lookup into a resource name such as
    // com.calvadex.yoxi:id/iv_delete for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
