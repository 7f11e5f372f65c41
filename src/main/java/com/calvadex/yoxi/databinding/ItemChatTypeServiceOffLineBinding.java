/*
 * Binds a small layout made of a FrameLayout root and one text view that shows content. Both
 * inflate methods produce the root and pass it to bind, which requires the tv_content child and
 * throws if it is absent.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;

/**
 * Generated class from view com.calvadex.yoxi.R.layout.item_chat_type_service_off_line
 */
public final class ItemChatTypeServiceOffLineBinding implements ViewBinding {
  /**
   * Declared as FrameLayout because bind casts the supplied view to that class; a view of another
   * class fails with a ClassCastException.
   */
  private final FrameLayout rootView;

  public final TextView tvContent;

  private ItemChatTypeServiceOffLineBinding(FrameLayout rootView, TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTypeServiceOffLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTypeServiceOffLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives this layout's root. A true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_chat_type_service_off_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTypeServiceOffLineBinding bind(@NonNull View rootView) {
    int id;
    // With only one required child, the only id this block can report as missing is tv_content.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The FrameLayout cast comes after the child lookup, so a missing tv_content is reported
      // ahead of a root type mismatch.
      return new ItemChatTypeServiceOffLineBinding((FrameLayout) rootView, tvContent);
    }
    // The resource name is looked up only on failure, turning the numeric id into a readable name
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
