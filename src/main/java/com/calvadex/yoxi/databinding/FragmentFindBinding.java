/*
 * Links the fragment_find layout to thirteen typed views under a ConstraintLayout root: three
 * image views, a RecyclerView, a Space, a SmartRefreshLayout, two BLTextViews and five BLViews.
 * inflate creates the tree from that layout and passes the root to bind. bind resolves the views
 * one by one in a fixed order and stops at the first missing one with a NullPointerException
 * naming it. Only when all thirteen are found does it call the private constructor, so a returned
 * binding never holds a null view.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final AppCompatImageView ivFloatEvent;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final RecyclerView rvFind;

  @NonNull
  public final Space spaceTopView;

  @NonNull
  public final SmartRefreshLayout srlFind;

  /**
   * Declared as BLView, not a text view, so no text methods are available on it without a cast;
   * the same holds for tvMessageUnread.
   */
  @NonNull
  public final BLView tvDownloadUnread;

  @NonNull
  public final BLView tvMessageUnread;

  @NonNull
  public final BLTextView tvSearch;

  @NonNull
  public final BLTextView tvSearchGray;

  @NonNull
  public final BLView viewGradient;

  @NonNull
  public final BLView viewGradient2;

  @NonNull
  public final BLView viewGradientWhite2;

  /**
   * Arguments are positional and several share a type, such as the three AppCompatImageViews and
   * the five BLViews. Reordering parameters here without matching the call in bind would compile
   * but wire views to the wrong fields.
   */
  private FragmentFindBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDownload, @NonNull AppCompatImageView ivFloatEvent,
      @NonNull AppCompatImageView ivMessage, @NonNull RecyclerView rvFind,
      @NonNull Space spaceTopView, @NonNull SmartRefreshLayout srlFind,
      @NonNull BLView tvDownloadUnread, @NonNull BLView tvMessageUnread,
      @NonNull BLTextView tvSearch, @NonNull BLTextView tvSearchGray, @NonNull BLView viewGradient,
      @NonNull BLView viewGradient2, @NonNull BLView viewGradientWhite2) {
    this.rootView = rootView;
    this.ivDownload = ivDownload;
    this.ivFloatEvent = ivFloatEvent;
    this.ivMessage = ivMessage;
    this.rvFind = rvFind;
    this.spaceTopView = spaceTopView;
    this.srlFind = srlFind;
    this.tvDownloadUnread = tvDownloadUnread;
    this.tvMessageUnread = tvMessageUnread;
    this.tvSearch = tvSearch;
    this.tvSearchGray = tvSearchGray;
    this.viewGradient = viewGradient;
    this.viewGradient2 = viewGradient2;
    this.viewGradientWhite2 = viewGradientWhite2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, parent is used only to build layout params for the root. Attaching is done
    // by addView, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the failed view. With
    // thirteen lookups in sequence, only the first absent one is reported, even if more are
    // missing.
    missingId: {
      id = R.id.iv_download;
      AppCompatImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_float_event;
      AppCompatImageView ivFloatEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatEvent == null) {
        break missingId;
      }

      id = R.id.iv_message;
      AppCompatImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.rv_find;
      RecyclerView rvFind = ViewBindings.findChildViewById(rootView, id);
      if (rvFind == null) {
        break missingId;
      }

      id = R.id.space_top_view;
      Space spaceTopView = ViewBindings.findChildViewById(rootView, id);
      if (spaceTopView == null) {
        break missingId;
      }

      id = R.id.srl_find;
      SmartRefreshLayout srlFind = ViewBindings.findChildViewById(rootView, id);
      if (srlFind == null) {
        break missingId;
      }

      id = R.id.tv_download_unread;
      BLView tvDownloadUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadUnread == null) {
        break missingId;
      }

      id = R.id.tv_message_unread;
      BLView tvMessageUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageUnread == null) {
        break missingId;
      }

      id = R.id.tv_search;
      BLTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_gray;
      BLTextView tvSearchGray = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchGray == null) {
        break missingId;
      }

      id = R.id.view_gradient;
      BLView viewGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient == null) {
        break missingId;
      }

      id = R.id.view_gradient2;
      BLView viewGradient2 = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient2 == null) {
        break missingId;
      }

      id = R.id.view_gradient_white_2;
      BLView viewGradientWhite2 = ViewBindings.findChildViewById(rootView, id);
      if (viewGradientWhite2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new FragmentFindBinding((ConstraintLayout) rootView, ivDownload, ivFloatEvent,
          ivMessage, rvFind, spaceTopView, srlFind, tvDownloadUnread, tvMessageUnread, tvSearch,
          tvSearchGray, viewGradient, viewGradient2, viewGradientWhite2);
    }
    // Resolves the failed numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
