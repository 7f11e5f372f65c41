/*
 * Binds the layout_find_head_banner layout, a ConstraintLayout holding a top image, a BLTextView
 * and two ViewPager2 pagers, to typed final fields. inflate creates the layout from its resource
 * and hands the root to bind. bind checks the four children in declaration order and builds the
 * binding only if all of them are present. The binding only looks views up and sets nothing on
 * them, so any adapter or other pager setup is left to the code that uses it.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calvadex.yoxi.R;
import com.noober.background.view.BLTextView;

public final class LayoutFindHeadBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTopBg;

  @NonNull
  public final BLTextView tvFakeRechargeNotice;

  /**
   * vpBanner and vpBannerGame are two separate pagers with distinct ids; bind resolves each one on
   * its own, so a missing one fails the whole binding.
   */
  @NonNull
  public final ViewPager2 vpBanner;

  @NonNull
  public final ViewPager2 vpBannerGame;

  private LayoutFindHeadBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTopBg, @NonNull BLTextView tvFakeRechargeNotice,
      @NonNull ViewPager2 vpBanner, @NonNull ViewPager2 vpBannerGame) {
    this.rootView = rootView;
    this.ivTopBg = ivTopBg;
    this.tvFakeRechargeNotice = tvFakeRechargeNotice;
    this.vpBanner = vpBanner;
    this.vpBannerGame = vpBannerGame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFindHeadBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFindHeadBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root, not parent, reaches bind; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_find_head_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFindHeadBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Checked in the order iv_top_bg, tv_fake_recharge_notice, vp_banner, vp_banner_game, so a
    // layout missing both pagers is reported as missing vp_banner.
    missingId: {
      id = R.id.iv_top_bg;
      AppCompatImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.tv_fake_recharge_notice;
      BLTextView tvFakeRechargeNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvFakeRechargeNotice == null) {
        break missingId;
      }

      id = R.id.vp_banner;
      ViewPager2 vpBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpBanner == null) {
        break missingId;
      }

      id = R.id.vp_banner_game;
      ViewPager2 vpBannerGame = ViewBindings.findChildViewById(rootView, id);
      if (vpBannerGame == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast requires a ConstraintLayout root and
      // throws ClassCastException otherwise.
      return new LayoutFindHeadBannerBinding((ConstraintLayout) rootView, ivTopBg,
          tvFakeRechargeNotice, vpBanner, vpBannerGame);
    }
    // getResourceName gives the full form, e.g. "com.calvadex.yoxi:id/vp_banner", so the message
    // shows the package as well as the id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
