/*
 * Holds typed references to the twelve child views of the item_my_game_account_list layout, rooted
 * at a ConstraintLayout. The inflate overloads create the view tree and pass it to bind. bind
 * fetches each child by id in declaration order, and the private constructor runs only after all
 * twelve are found, so no public field is null on any instance. The first id that cannot be found
 * ends bind with a NullPointerException naming it.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;

public final class ItemMyGameAccountListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAccount;

  @NonNull
  public final ShapeableImageView ivGameIcon;

  @NonNull
  public final AppCompatImageView ivPwd;

  /**
   * Declared as BLTextView, so bind needs a view of that class under tv_copy_account; the same
   * holds for tvCopyPassword, tvGamePassword and tvPlatformName.
   */
  @NonNull
  public final BLTextView tvCopyAccount;

  @NonNull
  public final BLTextView tvCopyPassword;

  @NonNull
  public final TextView tvGameAccount;

  @NonNull
  public final TextView tvGameAccountTitle;

  @NonNull
  public final TextView tvGameCategory;

  @NonNull
  public final TextView tvGameName;

  /**
   * Unlike tvGameAccount, which is a plain TextView, this field is typed as BLTextView, so the
   * layout must use that class under tv_game_password.
   */
  @NonNull
  public final BLTextView tvGamePassword;

  @NonNull
  public final TextView tvGamePasswordTitle;

  @NonNull
  public final BLTextView tvPlatformName;

  /**
   * Private; bind is its only caller and passes every view non-null, in the order the fields are
   * declared.
   */
  private ItemMyGameAccountListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAccount, @NonNull ShapeableImageView ivGameIcon,
      @NonNull AppCompatImageView ivPwd, @NonNull BLTextView tvCopyAccount,
      @NonNull BLTextView tvCopyPassword, @NonNull TextView tvGameAccount,
      @NonNull TextView tvGameAccountTitle, @NonNull TextView tvGameCategory,
      @NonNull TextView tvGameName, @NonNull BLTextView tvGamePassword,
      @NonNull TextView tvGamePasswordTitle, @NonNull BLTextView tvPlatformName) {
    this.rootView = rootView;
    this.ivAccount = ivAccount;
    this.ivGameIcon = ivGameIcon;
    this.ivPwd = ivPwd;
    this.tvCopyAccount = tvCopyAccount;
    this.tvCopyPassword = tvCopyPassword;
    this.tvGameAccount = tvGameAccount;
    this.tvGameAccountTitle = tvGameAccountTitle;
    this.tvGameCategory = tvGameCategory;
    this.tvGameName = tvGameName;
    this.tvGamePassword = tvGamePassword;
    this.tvGamePasswordTitle = tvGamePasswordTitle;
    this.tvPlatformName = tvPlatformName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, typed as ConstraintLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemMyGameAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent: the view is not attached and its root layout params have no
    // parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyGameAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root itself, not the parent; a non-null
    // parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_my_game_account_list, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only once the view is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemMyGameAccountListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block makes every failed check jump to the error path with id holding the
    // failing id; the return at its end is reached only after all twelve lookups succeed.
    missingId: {
      id = R.id.iv_account;
      // findChildViewById is generic, so the cast to AppCompatImageView happens at this
      // assignment; a view of another class under iv_account throws ClassCastException, not the
      // missing-view error.
      AppCompatImageView ivAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivAccount == null) {
        break missingId;
      }

      id = R.id.iv_game_icon;
      ShapeableImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.iv_pwd;
      AppCompatImageView ivPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivPwd == null) {
        break missingId;
      }

      id = R.id.tv_copy_account;
      BLTextView tvCopyAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyAccount == null) {
        break missingId;
      }

      id = R.id.tv_copy_password;
      BLTextView tvCopyPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyPassword == null) {
        break missingId;
      }

      // Lookups run in declaration order, so this account text view is checked before its title
      // and before any password view.
      id = R.id.tv_game_account;
      TextView tvGameAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvGameAccount == null) {
        break missingId;
      }

      id = R.id.tv_game_account_title;
      TextView tvGameAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_game_category;
      TextView tvGameCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvGameCategory == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_game_password;
      BLTextView tvGamePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvGamePassword == null) {
        break missingId;
      }

      id = R.id.tv_game_password_title;
      TextView tvGamePasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGamePasswordTitle == null) {
        break missingId;
      }

      // Last lookup: reaching this check means the other eleven views were all found.
      id = R.id.tv_platform_name;
      BLTextView tvPlatformName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // children were found.
      return new ItemMyGameAccountListBinding((ConstraintLayout) rootView, ivAccount, ivGameIcon,
          ivPwd, tvCopyAccount, tvCopyPassword, tvGameAccount, tvGameAccountTitle, tvGameCategory,
          tvGameName, tvGamePassword, tvGamePasswordTitle, tvPlatformName);
    }
    // getResourceName converts the int id into a package:id/name string. Example: if iv_pwd and
    // tv_platform_name are both missing, the loop stops at iv_pwd, the third lookup, so only
    // package:id/iv_pwd appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
