/*
 * Binds the activity_apply_new_game layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind looks up four required child views by id and wraps them, with the
 * root, in an immutable holder. Callers reach the root through getRoot and the children through
 * the public final fields. If any required id is absent, bind throws rather than returning a
 * partly filled object.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.base.library.widget.LayoutTitleBar;

public final class ActivityApplyNewGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etGameName;

  @NonNull
  public final AppCompatImageView ivSubmit;

  @NonNull
  public final LayoutTitleBar llTitleBar;

  @NonNull
  public final TextView tvNewGame;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityApplyNewGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etGameName, @NonNull AppCompatImageView ivSubmit,
      @NonNull LayoutTitleBar llTitleBar, @NonNull TextView tvNewGame) {
    this.rootView = rootView;
    this.etGameName = etGameName;
    this.ivSubmit = ivSubmit;
    this.llTitleBar = llTitleBar;
    this.tvNewGame = tvNewGame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyNewGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyNewGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the call returns the layout root itself rather than
    // parent, and then attaches by hand. bind needs that root. Passing attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_apply_new_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyNewGameBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the error path,
    // with id still holding the lookup that failed. For example, if et_game_name is found but
    // iv_submit is not, the block exits with id equal to R.id.iv_submit.
    missingId: {
      id = R.id.et_game_name;
      AppCompatEditText etGameName = ViewBindings.findChildViewById(rootView, id);
      if (etGameName == null) {
        break missingId;
      }

      id = R.id.iv_submit;
      AppCompatImageView ivSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.ll_title_bar;
      LayoutTitleBar llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_new_game;
      TextView tvNewGame = ViewBindings.findChildViewById(rootView, id);
      if (tvNewGame == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityApplyNewGameBinding((ConstraintLayout) rootView, etGameName, ivSubmit,
          llTitleBar, tvNewGame);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message names the
    // missing view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
