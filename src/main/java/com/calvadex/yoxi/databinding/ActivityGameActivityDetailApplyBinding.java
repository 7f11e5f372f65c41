/*
 * Binds the activity_game_activity_detail_apply layout to fifteen required child views under a
 * ConstraintLayout root. inflate creates the tree and passes its root to bind. bind looks up every
 * id in the order written, and the first one not found ends the chain and is reported in the
 * thrown exception. Each result goes into a typed local, so a view of an unexpected class under a
 * listed id throws ClassCastException rather than being stored. The four viewLine fields are typed
 * as plain View, so any view class passes for those ids.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.base.library.widget.LayoutTitleBar;
import com.noober.background.view.BLTextView;

public final class ActivityGameActivityDetailApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Four edit fields of the same type follow. Their order in the constructor call must match the
   * parameter order, since a swap would compile yet wire a field to the wrong view.
   */
  @NonNull
  public final AppCompatEditText etGameAccount;

  @NonNull
  public final AppCompatEditText etGameName;

  @NonNull
  public final AppCompatEditText etGameRole;

  @NonNull
  public final AppCompatEditText etGameZone;

  @NonNull
  public final LayoutTitleBar llTitleBar;

  @NonNull
  public final TextView tvGameAccountTitle;

  @NonNull
  public final TextView tvGameNameTitle;

  @NonNull
  public final TextView tvGameRoleTitle;

  @NonNull
  public final TextView tvGameZoneTitle;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final BLTextView tvSubmit;

  /**
   * Typed as plain View, so the lookup for this id accepts a view of any class; only its presence
   * is checked. The same holds for viewLine2 to viewLine4.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  /**
   * Private, so instances exist only after bind has found all fifteen views. Many parameters share
   * a type, so the compiler cannot catch a misordered argument.
   */
  private ActivityGameActivityDetailApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etGameAccount, @NonNull AppCompatEditText etGameName,
      @NonNull AppCompatEditText etGameRole, @NonNull AppCompatEditText etGameZone,
      @NonNull LayoutTitleBar llTitleBar, @NonNull TextView tvGameAccountTitle,
      @NonNull TextView tvGameNameTitle, @NonNull TextView tvGameRoleTitle,
      @NonNull TextView tvGameZoneTitle, @NonNull TextView tvNotice, @NonNull BLTextView tvSubmit,
      @NonNull View viewLine1, @NonNull View viewLine2, @NonNull View viewLine3,
      @NonNull View viewLine4) {
    this.rootView = rootView;
    this.etGameAccount = etGameAccount;
    this.etGameName = etGameName;
    this.etGameRole = etGameRole;
    this.etGameZone = etGameZone;
    this.llTitleBar = llTitleBar;
    this.tvGameAccountTitle = tvGameAccountTitle;
    this.tvGameNameTitle = tvGameNameTitle;
    this.tvGameRoleTitle = tvGameRoleTitle;
    this.tvGameZoneTitle = tvGameZoneTitle;
    this.tvNotice = tvNotice;
    this.tvSubmit = tvSubmit;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameActivityDetailApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameActivityDetailApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes inflate return the layout root rather than parent, which bind
    // needs. attachToParent true then requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_game_activity_detail_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameActivityDetailApplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the constructor and leaves id holding the failed
    // lookup. For example, if view_line_3 is missing, the first twelve lookups succeed, the
    // thirteenth breaks, and the error names view_line_3 even if view_line_4 is also missing.
    missingId: {
      id = R.id.et_game_account;
      AppCompatEditText etGameAccount = ViewBindings.findChildViewById(rootView, id);
      if (etGameAccount == null) {
        break missingId;
      }

      id = R.id.et_game_name;
      AppCompatEditText etGameName = ViewBindings.findChildViewById(rootView, id);
      if (etGameName == null) {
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

      id = R.id.ll_title_bar;
      LayoutTitleBar llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }

      // The title views are looked up separately from the edit fields above. A layout with all
      // four inputs but no matching title still fails here.
      id = R.id.tv_game_account_title;
      TextView tvGameAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_game_name_title;
      TextView tvGameNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameNameTitle == null) {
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

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      BLTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // These divider lookups run last, so a missing divider is reported only after every input,
      // title, notice and submit view was found.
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

      id = R.id.view_line_3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.view_line_4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      // Arguments are positional and many share a type. This order must stay in step with the
      // constructor's parameters, or the fields would be bound to the wrong views without any
      // error.
      return new ActivityGameActivityDetailApplyBinding((ConstraintLayout) rootView, etGameAccount,
          etGameName, etGameRole, etGameZone, llTitleBar, tvGameAccountTitle, tvGameNameTitle,
          tvGameRoleTitle, tvGameZoneTitle, tvNotice, tvSubmit, viewLine1, viewLine2, viewLine3,
          viewLine4);
    }
    // Resolves the failing id to its package:type/entry resource name, so the exception names the
    // view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
