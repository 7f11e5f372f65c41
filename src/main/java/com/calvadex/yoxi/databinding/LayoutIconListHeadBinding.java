/*
 * Binds the layout_icon_list_head layout: its LinearLayout root, a FerrisWheelLayout and a
 * TextView found by id. inflate passes the root to bind, which looks up the two ids in order and
 * either builds the holder or throws naming the missing one.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.calvadex.yoxi.widget.ferriswheel.FerrisWheelLayout;

public final class LayoutIconListHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FerrisWheelLayout fwlIcon;

  @NonNull
  public final TextView tvDetail;

  private LayoutIconListHeadBinding(@NonNull LinearLayout rootView,
      @NonNull FerrisWheelLayout fwlIcon, @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.fwlIcon = fwlIcon;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIconListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIconListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached by the inflater, so bind receives the LinearLayout root;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_icon_list_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIconListHeadBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root has no field of its own besides rootView, so both lookups here are for children.
      id = R.id.fwl_icon;
      FerrisWheelLayout fwlIcon = ViewBindings.findChildViewById(rootView, id);
      if (fwlIcon == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a non-LinearLayout root throws
      // ClassCastException rather than the missing-view error.
      return new LayoutIconListHeadBinding((LinearLayout) rootView, fwlIcon, tvDetail);
    }
    // Reached only when a lookup returned null; id still holds that view's id, which the message
    // names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
