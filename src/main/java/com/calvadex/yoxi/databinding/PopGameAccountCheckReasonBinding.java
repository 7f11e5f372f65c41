/*
 * Binds the pop_game_account_check_reason layout to four views under a BLConstraintLayout root: a
 * title, a content text and two BLTextViews. inflate creates the tree from the layout resource and
 * hands it to bind, and bind can also be called directly on a tree inflated elsewhere. Either way
 * the lookups succeed for all four ids or the call throws, leaving no partly built instance.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class PopGameAccountCheckReasonBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLTextView tvCallService;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final BLTextView tvInputAgain;

  @NonNull
  public final TextView tvTitle;

  private PopGameAccountCheckReasonBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLTextView tvCallService, @NonNull TextView tvContent,
      @NonNull BLTextView tvInputAgain, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCallService = tvCallService;
    this.tvContent = tvContent;
    this.tvInputAgain = tvInputAgain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGameAccountCheckReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGameAccountCheckReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to shape the root's layout params; the false flag defers attachment
    // to the check below.
    View root = inflater.inflate(R.layout.pop_game_account_check_reason, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGameAccountCheckReasonBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Lookups proceed call service, content, input again, title; id always holds the last id
      // tried, which is the missing one when the block is left early.
      id = R.id.tv_call_service;
      BLTextView tvCallService = ViewBindings.findChildViewById(rootView, id);
      if (tvCallService == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_input_again;
      BLTextView tvInputAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvInputAgain == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching here means all four lookups returned non-null; the cast throws ClassCastException
      // for any root type other than BLConstraintLayout.
      return new PopGameAccountCheckReasonBinding((BLConstraintLayout) rootView, tvCallService,
          tvContent, tvInputAgain, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
