/*
 * Binds the activity_chat layout, whose root is a LinearLayout, to eight required child views.
 * inflate creates the tree and passes its root to bind. bind looks up each child by id in a fixed
 * order and returns one immutable holder exposing them as public final fields. The first missing
 * id ends the lookups and is reported in the thrown exception. Because each lookup's result is
 * assigned to a typed local, a view of the wrong class under a listed id throws ClassCastException
 * instead.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityChatBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, matching the root element of activity_chat. bind casts to it and
   * getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLEditText etContent;

  @NonNull
  public final ShapeableImageView ivGameCover;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final LinearLayout llGameMsg;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final SmartRefreshLayout srlChat;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final BLTextView tvSend;

  /**
   * Private, so a binding only exists after bind has found all eight views. Arguments must follow
   * the parameter order, since several share a type.
   */
  private ActivityChatBinding(@NonNull LinearLayout rootView, @NonNull BLEditText etContent,
      @NonNull ShapeableImageView ivGameCover, @NonNull AppCompatImageView ivMore,
      @NonNull LinearLayout llGameMsg, @NonNull RecyclerView rvChat,
      @NonNull SmartRefreshLayout srlChat, @NonNull TextView tvGameName,
      @NonNull BLTextView tvSend) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivGameCover = ivGameCover;
    this.ivMore = ivMore;
    this.llGameMsg = llGameMsg;
    this.rvChat = rvChat;
    this.srlChat = srlChat;
    this.tvGameName = tvGameName;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so inflate returns the layout root rather than
    // parent. The root is then added by hand, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break leaves this labeled block early, so the constructor is skipped and id still holds
    // the failing lookup. For example, if the first seven views exist but tv_send does not, all
    // seven lookups run and the exception names tv_send.
    missingId: {
      id = R.id.et_content;
      BLEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_game_cover;
      ShapeableImageView ivGameCover = ViewBindings.findChildViewById(rootView, id);
      if (ivGameCover == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_game_msg;
      LinearLayout llGameMsg = ViewBindings.findChildViewById(rootView, id);
      if (llGameMsg == null) {
        break missingId;
      }

      id = R.id.rv_chat;
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.srl_chat;
      SmartRefreshLayout srlChat = ViewBindings.findChildViewById(rootView, id);
      if (srlChat == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_send;
      BLTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Throws ClassCastException if activity_chat's root is not a LinearLayout.
      return new ActivityChatBinding((LinearLayout) rootView, etContent, ivGameCover, ivMore,
          llGameMsg, rvChat, srlChat, tvGameName, tvSend);
    }
    // Resolves the id to its package:type/entry name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
