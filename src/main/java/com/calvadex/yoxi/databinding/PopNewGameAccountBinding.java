/*
 * Binds the pop_new_game_account layout: six text views, two of them BLTextViews, under a
 * BLConstraintLayout root. inflate turns the layout resource into a tree and, if asked, adds its
 * root to the given parent before passing it to bind; bind can also wrap a tree built elsewhere.
 * bind checks all six ids and only then constructs the instance, so a caller never sees a binding
 * with some fields unset.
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

public final class PopNewGameAccountBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * Fields are final and assigned once in the constructor, so a different root tree needs a new
   * binding from bind.
   */
  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvApplyAccount;

  @NonNull
  public final TextView tvCongratulation;

  @NonNull
  public final BLTextView tvCopy;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final BLTextView tvOk;

  private PopNewGameAccountBinding(@NonNull BLConstraintLayout rootView,
      @NonNull TextView tvAccount, @NonNull TextView tvApplyAccount,
      @NonNull TextView tvCongratulation, @NonNull BLTextView tvCopy, @NonNull TextView tvNotice,
      @NonNull BLTextView tvOk) {
    this.rootView = rootView;
    this.tvAccount = tvAccount;
    this.tvApplyAccount = tvApplyAccount;
    this.tvCongratulation = tvCongratulation;
    this.tvCopy = tvCopy;
    this.tvNotice = tvNotice;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopNewGameAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopNewGameAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so the call returns the new root; when parent is
    // non-null its type decides the root's layout params.
    View root = inflater.inflate(R.layout.pop_new_game_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopNewGameAccountBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // The six ids are checked account, apply account, congratulation, copy, notice, ok; the
      // first missing one is the one reported.
      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_apply_account;
      TextView tvApplyAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyAccount == null) {
        break missingId;
      }

      id = R.id.tv_congratulation;
      TextView tvCongratulation = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratulation == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      BLTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      BLTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Only reached when all six lookups found a view; a root that is not a BLConstraintLayout
      // fails this cast.
      return new PopNewGameAccountBinding((BLConstraintLayout) rootView, tvAccount, tvApplyAccount,
          tvCongratulation, tvCopy, tvNotice, tvOk);
    }
    // If tv_copy were missing, say, this gives a name of the form package:id/tv_copy and the
    // thrown message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
