/*
 * Inflates the gift-application layout and exposes thirteen of its child views, including three
 * editable text fields, as final public fields. Control runs from inflate to bind to the private
 * constructor. bind resolves each id in turn and breaks out at the first null so that its name can
 * be reported in a NullPointerException. Otherwise it builds the binding around the root cast to
 * ConstraintLayout; none of the fields change after that.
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
import com.noober.background.view.BLTextView;

public final class ActivityApplyGameGiftBinding implements ViewBinding {
  /**
   * The layout root, also returned by getRoot; unlike the child fields it is not public.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etGameAccount;

  @NonNull
  public final AppCompatEditText etGameRole;

  @NonNull
  public final AppCompatEditText etGameZone;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final LayoutTitleBar llTitleBar;

  @NonNull
  public final BLTextView tvApply;

  @NonNull
  public final TextView tvGameAccountTitle;

  @NonNull
  public final TextView tvGameRoleTitle;

  @NonNull
  public final TextView tvGameZoneTitle;

  @NonNull
  public final TextView tvGiftDetail;

  @NonNull
  public final TextView tvGiftName;

  /**
   * viewLine1 and viewLine2 are typed as plain View, so bind accepts any view class under those
   * ids.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Parameter order matches the field order and the lookup order in bind; the positional call
   * there must keep the same sequence, because several parameters share a type.
   */
  private ActivityApplyGameGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etGameAccount, @NonNull AppCompatEditText etGameRole,
      @NonNull AppCompatEditText etGameZone, @NonNull AppCompatImageView ivArrow,
      @NonNull LayoutTitleBar llTitleBar, @NonNull BLTextView tvApply,
      @NonNull TextView tvGameAccountTitle, @NonNull TextView tvGameRoleTitle,
      @NonNull TextView tvGameZoneTitle, @NonNull TextView tvGiftDetail,
      @NonNull TextView tvGiftName, @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.etGameAccount = etGameAccount;
    this.etGameRole = etGameRole;
    this.etGameZone = etGameZone;
    this.ivArrow = ivArrow;
    this.llTitleBar = llTitleBar;
    this.tvApply = tvApply;
    this.tvGameAccountTitle = tvGameAccountTitle;
    this.tvGameRoleTitle = tvGameRoleTitle;
    this.tvGameZoneTitle = tvGameZoneTitle;
    this.tvGiftDetail = tvGiftDetail;
    this.tvGiftName = tvGiftName;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyGameGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent; the root's XML layout params have no container to be
    // generated for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyGameGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself; with true, it would return
    // parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_apply_game_gift, parent, false);
    // When attaching, parent must be non-null; the root is added as parent's last child, using the
    // params generated from parent during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyGameGiftBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      // First of thirteen lookups; id is reassigned before each one, so it always names the view
      // being checked when a break occurs.
      id = R.id.et_game_account;
      AppCompatEditText etGameAccount = ViewBindings.findChildViewById(rootView, id);
      if (etGameAccount == null) {
        break missingId;
      }

      id = R.id.et_game_role;
      AppCompatEditText etGameRole = ViewBindings.findChildViewById(rootView, id);
      if (etGameRole == null) {
        break missingId;
      }

      id = R.id.et_game_zone;
      AppCompatEditText etGameZone = ViewBindings.findChildViewById(rootView, id);
      if (etGameZone == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // ll_title_bar is looked up as LayoutTitleBar, so a different view class under that id fails
      // with a ClassCastException rather than with the missing-view error.
      id = R.id.ll_title_bar;
      LayoutTitleBar llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      BLTextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_game_account_title;
      TextView tvGameAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_game_role_title;
      TextView tvGameRoleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameRoleTitle == null) {
        break missingId;
      }

      id = R.id.tv_game_zone_title;
      TextView tvGameZoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameZoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_gift_detail;
      TextView tvGiftDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftDetail == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so the constructor never receives null.
      return new ActivityApplyGameGiftBinding((ConstraintLayout) rootView, etGameAccount, etGameRole,
          etGameZone, ivArrow, llTitleBar, tvApply, tvGameAccountTitle, tvGameRoleTitle,
          tvGameZoneTitle, tvGiftDetail, tvGiftName, viewLine1, viewLine2);
    }
    // Example: with only view_line_2 absent, the first twelve views are found, id ends as
    // R.id.view_line_2, and the message reads "Missing required view with ID: " followed by its
    // name, of the form package:id/view_line_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
