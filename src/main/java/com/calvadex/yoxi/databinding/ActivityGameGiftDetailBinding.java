/*
 * Binds the activity_game_gift_detail layout to typed view references. inflate turns the layout
 * resource into a view tree and hands its root to bind, which looks up seventeen child views by
 * id. The private constructor then stores those views, together with the root, in final fields.
 * Callers either inflate and use getRoot(), or pass a tree they already inflated straight to bind.
 * Every lookup must succeed: the first id not found stops binding with a NullPointerException that
 * names it, so an instance never holds a null view.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.base.library.widget.LayoutTitleBar;
import com.noober.background.view.BLTextView;

/**
 * The constructor is private, so the only way to get an instance is bind, and both inflate
 * overloads go through it. A binding belongs to the one tree it was built from; binding another
 * tree gives a new instance.
 */
public final class ActivityGameGiftDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), which keeps its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LayoutTitleBar llTitleBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final BLTextView tvApply;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvRebate;

  @NonNull
  public final TextView tvRebateTitle;

  @NonNull
  public final TextView tvRechargeLimitMoney;

  @NonNull
  public final TextView tvRechargeLimitMoneyTitle;

  @NonNull
  public final TextView tvRechargeTime;

  @NonNull
  public final TextView tvRechargeTimeTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvWay;

  @NonNull
  public final TextView tvWayTitle;

  /**
   * Stores its arguments without checking them, because bind passes only views it has already
   * found non-null.
   */
  private ActivityGameGiftDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llList, @NonNull LayoutTitleBar llTitleBar,
      @NonNull RecyclerView rvList, @NonNull BLTextView tvApply, @NonNull TextView tvContent,
      @NonNull TextView tvDetail, @NonNull TextView tvDetailTitle, @NonNull TextView tvRebate,
      @NonNull TextView tvRebateTitle, @NonNull TextView tvRechargeLimitMoney,
      @NonNull TextView tvRechargeLimitMoneyTitle, @NonNull TextView tvRechargeTime,
      @NonNull TextView tvRechargeTimeTitle, @NonNull TextView tvTime,
      @NonNull TextView tvTimeTitle, @NonNull TextView tvWay, @NonNull TextView tvWayTitle) {
    this.rootView = rootView;
    this.llList = llList;
    this.llTitleBar = llTitleBar;
    this.rvList = rvList;
    this.tvApply = tvApply;
    this.tvContent = tvContent;
    this.tvDetail = tvDetail;
    this.tvDetailTitle = tvDetailTitle;
    this.tvRebate = tvRebate;
    this.tvRebateTitle = tvRebateTitle;
    this.tvRechargeLimitMoney = tvRechargeLimitMoney;
    this.tvRechargeLimitMoneyTitle = tvRechargeLimitMoneyTitle;
    this.tvRechargeTime = tvRechargeTime;
    this.tvRechargeTimeTitle = tvRechargeTimeTitle;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.tvWay = tvWay;
    this.tvWayTitle = tvWayTitle;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * calls without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameGiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root element have nothing to resolve
    // against and are dropped, which suits a tree that will become an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the parent supply LayoutParams for the root while the tree
    // stays detached; attaching, if asked for, happens just below so it is done exactly once.
    View root = inflater.inflate(R.layout.activity_game_gift_detail, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException from
    // addView, before any lookup is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameGiftDetailBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw after it, so the return at
    // its end is reached only when every view was found.
    missingId: {
      id = R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.ll_title_bar;
      LayoutTitleBar llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Lookups stop at the first null, so only one id is ever reported: if tv_apply and tv_way
      // were both absent, the message names tv_apply alone.
      id = R.id.tv_apply;
      BLTextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_detail_title;
      TextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_rebate;
      TextView tvRebate = ViewBindings.findChildViewById(rootView, id);
      if (tvRebate == null) {
        break missingId;
      }

      id = R.id.tv_rebate_title;
      TextView tvRebateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateTitle == null) {
        break missingId;
      }

      id = R.id.tv_recharge_limit_money;
      TextView tvRechargeLimitMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeLimitMoney == null) {
        break missingId;
      }

      id = R.id.tv_recharge_limit_money_title;
      TextView tvRechargeLimitMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeLimitMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_recharge_time;
      TextView tvRechargeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTime == null) {
        break missingId;
      }

      id = R.id.tv_recharge_time_title;
      TextView tvRechargeTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_way;
      TextView tvWay = ViewBindings.findChildViewById(rootView, id);
      if (tvWay == null) {
        break missingId;
      }

      id = R.id.tv_way_title;
      TextView tvWayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWayTitle == null) {
        break missingId;
      }

      // The root cast runs only after all child lookups succeed, so a root that is not a
      // ConstraintLayout raises a ClassCastException rather than the missing-view message.
      return new ActivityGameGiftDetailBinding((ConstraintLayout) rootView, llList, llTitleBar,
          rvList, tvApply, tvContent, tvDetail, tvDetailTitle, tvRebate, tvRebateTitle,
          tvRechargeLimitMoney, tvRechargeLimitMoneyTitle, tvRechargeTime, tvRechargeTimeTitle,
          tvTime, tvTimeTitle, tvWay, tvWayTitle);
    }
    // getResourceName returns the full package:type/entry form of the id; it throws
    // Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used even though nothing was dereferenced, so handlers that catch
    // it also catch a layout that lacks a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
