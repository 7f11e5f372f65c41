/*
 * Holds typed references to the views of the layout_find_head layout: a ConstraintLayout root with
 * thirty-five required child views. Callers read fields instead of repeating findViewById lookups.
 * Both inflate overloads build the view tree and hand its root to bind, which looks up every child
 * id in a fixed order and passes the results to the private constructor. Because bind is the only
 * path to an instance, a binding either has every field filled or is never built. The fields are
 * final and there is no other state, so one binding stays tied to the single view tree it was
 * bound to.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.calvadex.yoxi.widget.common.LimitDiscountRecyclerView;
import com.calvadex.yoxi.widget.common.VerticalScrollTextView;
import com.calvadex.yoxi.widget.mine.banner.LayoutFindHeadBanner;
import com.base.library.widget.DrawableTextView;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

public final class LayoutFindHeadBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, as ViewBinding requires; it is the very view
   * passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDiscountApply;

  @NonNull
  public final ConstraintLayout clEvent;

  @NonNull
  public final ConstraintLayout clLimitDiscount;

  @NonNull
  public final ConstraintLayout clTodayArticle;

  /**
   * A ConstraintLayout Group, so a visibility or elevation change on it applies to every view it
   * references at once; it is still a required lookup like the rest.
   */
  @NonNull
  public final Group groupCountDown;

  @NonNull
  public final AppCompatImageView ivEventTitle;

  @NonNull
  public final AppCompatImageView ivLimitBg;

  @NonNull
  public final AppCompatImageView ivLimitDiscountIcon;

  @NonNull
  public final AppCompatImageView ivTodayArticleTitle;

  @NonNull
  public final LayoutFindHeadBanner layoutBanner;

  @NonNull
  public final RecyclerView rvEvent1;

  @NonNull
  public final RecyclerView rvEvent2;

  @NonNull
  public final RecyclerView rvKingKong;

  @NonNull
  public final LimitDiscountRecyclerView rvLimitDiscountGameList;

  @NonNull
  public final RecyclerView rvTodayArticle;

  @NonNull
  public final TextView tvApplyCount;

  /**
   * The day, hour, minute and second values are BLTextView fields, each with its own plain
   * TextView title; bind looks up each value before its title.
   */
  @NonNull
  public final BLTextView tvCountDownDay;

  @NonNull
  public final TextView tvCountDownDayTitle;

  @NonNull
  public final BLTextView tvCountDownHour;

  @NonNull
  public final TextView tvCountDownHourTitle;

  @NonNull
  public final BLTextView tvCountDownMinute;

  @NonNull
  public final TextView tvCountDownMinuteTitle;

  @NonNull
  public final BLTextView tvCountDownSecond;

  @NonNull
  public final TextView tvCountDownSecondTitle;

  @NonNull
  public final TextView tvCountDownTitle;

  @NonNull
  public final TextView tvDiscountApplyContent1;

  @NonNull
  public final TextView tvDiscountApplyContent2;

  @NonNull
  public final DrawableTextView tvDiscountApplyTitle;

  @NonNull
  public final BLTextView tvLimitDiscountGo;

  @NonNull
  public final TextView tvLimitDiscountSubTitle;

  @NonNull
  public final TextView tvLimitDiscountTitle;

  @NonNull
  public final VerticalScrollTextView tvNotice;

  @NonNull
  public final DrawableTextView tvTodayArticleMore;

  @NonNull
  public final BLView viewNotice;

  @NonNull
  public final BLTextView viewWantToKnow;

  /**
   * Private so that only bind can create an instance, and only after it has checked every argument
   * for null; the constructor stores references and performs no lookups of its own.
   */
  private LayoutFindHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDiscountApply, @NonNull ConstraintLayout clEvent,
      @NonNull ConstraintLayout clLimitDiscount, @NonNull ConstraintLayout clTodayArticle,
      @NonNull Group groupCountDown, @NonNull AppCompatImageView ivEventTitle,
      @NonNull AppCompatImageView ivLimitBg, @NonNull AppCompatImageView ivLimitDiscountIcon,
      @NonNull AppCompatImageView ivTodayArticleTitle, @NonNull LayoutFindHeadBanner layoutBanner,
      @NonNull RecyclerView rvEvent1, @NonNull RecyclerView rvEvent2, @NonNull RecyclerView rvKingKong,
      @NonNull LimitDiscountRecyclerView rvLimitDiscountGameList,
      @NonNull RecyclerView rvTodayArticle, @NonNull TextView tvApplyCount,
      @NonNull BLTextView tvCountDownDay, @NonNull TextView tvCountDownDayTitle,
      @NonNull BLTextView tvCountDownHour, @NonNull TextView tvCountDownHourTitle,
      @NonNull BLTextView tvCountDownMinute, @NonNull TextView tvCountDownMinuteTitle,
      @NonNull BLTextView tvCountDownSecond, @NonNull TextView tvCountDownSecondTitle,
      @NonNull TextView tvCountDownTitle, @NonNull TextView tvDiscountApplyContent1,
      @NonNull TextView tvDiscountApplyContent2, @NonNull DrawableTextView tvDiscountApplyTitle,
      @NonNull BLTextView tvLimitDiscountGo, @NonNull TextView tvLimitDiscountSubTitle,
      @NonNull TextView tvLimitDiscountTitle, @NonNull VerticalScrollTextView tvNotice,
      @NonNull DrawableTextView tvTodayArticleMore, @NonNull BLView viewNotice,
      @NonNull BLTextView viewWantToKnow) {
    this.rootView = rootView;
    this.clDiscountApply = clDiscountApply;
    this.clEvent = clEvent;
    this.clLimitDiscount = clLimitDiscount;
    this.clTodayArticle = clTodayArticle;
    this.groupCountDown = groupCountDown;
    this.ivEventTitle = ivEventTitle;
    this.ivLimitBg = ivLimitBg;
    this.ivLimitDiscountIcon = ivLimitDiscountIcon;
    this.ivTodayArticleTitle = ivTodayArticleTitle;
    this.layoutBanner = layoutBanner;
    this.rvEvent1 = rvEvent1;
    this.rvEvent2 = rvEvent2;
    this.rvKingKong = rvKingKong;
    this.rvLimitDiscountGameList = rvLimitDiscountGameList;
    this.rvTodayArticle = rvTodayArticle;
    this.tvApplyCount = tvApplyCount;
    this.tvCountDownDay = tvCountDownDay;
    this.tvCountDownDayTitle = tvCountDownDayTitle;
    this.tvCountDownHour = tvCountDownHour;
    this.tvCountDownHourTitle = tvCountDownHourTitle;
    this.tvCountDownMinute = tvCountDownMinute;
    this.tvCountDownMinuteTitle = tvCountDownMinuteTitle;
    this.tvCountDownSecond = tvCountDownSecond;
    this.tvCountDownSecondTitle = tvCountDownSecondTitle;
    this.tvCountDownTitle = tvCountDownTitle;
    this.tvDiscountApplyContent1 = tvDiscountApplyContent1;
    this.tvDiscountApplyContent2 = tvDiscountApplyContent2;
    this.tvDiscountApplyTitle = tvDiscountApplyTitle;
    this.tvLimitDiscountGo = tvLimitDiscountGo;
    this.tvLimitDiscountSubTitle = tvLimitDiscountSubTitle;
    this.tvLimitDiscountTitle = tvLimitDiscountTitle;
    this.tvNotice = tvNotice;
    this.tvTodayArticleMore = tvTodayArticleMore;
    this.viewNotice = viewNotice;
    this.viewWantToKnow = viewWantToKnow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not attached
   * anywhere; whoever shows it must add it or set it as content.
   */
  @NonNull
  public static LayoutFindHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFindHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which bind
    // needs; with true it would return parent, and bind would search and cast the wrong view. A
    // non-null parent is still used to build the root's LayoutParams from its layout attributes.
    View root = inflater.inflate(R.layout.layout_find_head, parent, false);
    // Attachment is done by hand after inflation; parent must be non-null whenever attachToParent
    // is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView with ViewBindings.findChildViewById, which does not match
   * rootView itself, and stops at the first id that yields null. The checks run in a fixed order,
   * so when several views are missing only the first in that order is reported. rootView must be a
   * ConstraintLayout, because it is cast when the binding is built, after every lookup has
   * succeeded.
   */
  @NonNull
  public static LayoutFindHeadBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets each failed check leave with a single break while id still holds the
    // id just searched; the block ends in a return, so reaching the code after it always means a
    // view was missing.
    missingId: {
      // Each step sets id before searching. For example, if cl_discount_apply is found but
      // cl_event is absent, id is R.id.cl_event at the break, and that name is what gets reported.
      id = R.id.cl_discount_apply;
      ConstraintLayout clDiscountApply = ViewBindings.findChildViewById(rootView, id);
      if (clDiscountApply == null) {
        break missingId;
      }

      id = R.id.cl_event;
      ConstraintLayout clEvent = ViewBindings.findChildViewById(rootView, id);
      if (clEvent == null) {
        break missingId;
      }

      id = R.id.cl_limit_discount;
      ConstraintLayout clLimitDiscount = ViewBindings.findChildViewById(rootView, id);
      if (clLimitDiscount == null) {
        break missingId;
      }

      id = R.id.cl_today_article;
      ConstraintLayout clTodayArticle = ViewBindings.findChildViewById(rootView, id);
      if (clTodayArticle == null) {
        break missingId;
      }

      id = R.id.group_count_down;
      Group groupCountDown = ViewBindings.findChildViewById(rootView, id);
      if (groupCountDown == null) {
        break missingId;
      }

      id = R.id.iv_event_title;
      AppCompatImageView ivEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivEventTitle == null) {
        break missingId;
      }

      id = R.id.iv_limit_bg;
      AppCompatImageView ivLimitBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLimitBg == null) {
        break missingId;
      }

      id = R.id.iv_limit_discount_icon;
      AppCompatImageView ivLimitDiscountIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLimitDiscountIcon == null) {
        break missingId;
      }

      id = R.id.iv_today_article_title;
      AppCompatImageView ivTodayArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTodayArticleTitle == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      // findChildViewById is generic, so its result is cast to LayoutFindHeadBanner here; a view
      // of another class under this id throws ClassCastException rather than yielding null.
      LayoutFindHeadBanner layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.rv_event_1;
      RecyclerView rvEvent1 = ViewBindings.findChildViewById(rootView, id);
      if (rvEvent1 == null) {
        break missingId;
      }

      id = R.id.rv_event_2;
      RecyclerView rvEvent2 = ViewBindings.findChildViewById(rootView, id);
      if (rvEvent2 == null) {
        break missingId;
      }

      id = R.id.rv_king_kong;
      RecyclerView rvKingKong = ViewBindings.findChildViewById(rootView, id);
      if (rvKingKong == null) {
        break missingId;
      }

      id = R.id.rv_limit_discount_game_list;
      LimitDiscountRecyclerView rvLimitDiscountGameList = ViewBindings.findChildViewById(rootView, id);
      if (rvLimitDiscountGameList == null) {
        break missingId;
      }

      id = R.id.rv_today_article;
      RecyclerView rvTodayArticle = ViewBindings.findChildViewById(rootView, id);
      if (rvTodayArticle == null) {
        break missingId;
      }

      id = R.id.tv_apply_count;
      TextView tvApplyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyCount == null) {
        break missingId;
      }

      id = R.id.tv_count_down_day;
      BLTextView tvCountDownDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownDay == null) {
        break missingId;
      }

      id = R.id.tv_count_down_day_title;
      TextView tvCountDownDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownDayTitle == null) {
        break missingId;
      }

      id = R.id.tv_count_down_hour;
      BLTextView tvCountDownHour = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownHour == null) {
        break missingId;
      }

      id = R.id.tv_count_down_hour_title;
      TextView tvCountDownHourTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownHourTitle == null) {
        break missingId;
      }

      id = R.id.tv_count_down_minute;
      BLTextView tvCountDownMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownMinute == null) {
        break missingId;
      }

      id = R.id.tv_count_down_minute_title;
      TextView tvCountDownMinuteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownMinuteTitle == null) {
        break missingId;
      }

      id = R.id.tv_count_down_second;
      BLTextView tvCountDownSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownSecond == null) {
        break missingId;
      }

      id = R.id.tv_count_down_second_title;
      TextView tvCountDownSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownSecondTitle == null) {
        break missingId;
      }

      id = R.id.tv_count_down_title;
      TextView tvCountDownTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownTitle == null) {
        break missingId;
      }

      id = R.id.tv_discount_apply_content_1;
      TextView tvDiscountApplyContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountApplyContent1 == null) {
        break missingId;
      }

      id = R.id.tv_discount_apply_content_2;
      TextView tvDiscountApplyContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountApplyContent2 == null) {
        break missingId;
      }

      id = R.id.tv_discount_apply_title;
      DrawableTextView tvDiscountApplyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountApplyTitle == null) {
        break missingId;
      }

      id = R.id.tv_limit_discount_go;
      BLTextView tvLimitDiscountGo = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitDiscountGo == null) {
        break missingId;
      }

      id = R.id.tv_limit_discount_sub_title;
      TextView tvLimitDiscountSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitDiscountSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_limit_discount_title;
      TextView tvLimitDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitDiscountTitle == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      VerticalScrollTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_today_article_more;
      DrawableTextView tvTodayArticleMore = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayArticleMore == null) {
        break missingId;
      }

      id = R.id.view_notice;
      BLView viewNotice = ViewBindings.findChildViewById(rootView, id);
      if (viewNotice == null) {
        break missingId;
      }

      id = R.id.view_want_to_know;
      BLTextView viewWantToKnow = ViewBindings.findChildViewById(rootView, id);
      if (viewWantToKnow == null) {
        break missingId;
      }

      // Reached only when all thirty-five lookups succeeded. The argument order must match the
      // constructor's parameters exactly: many share a type, such as TextView or RecyclerView, so
      // a swap would still compile but would bind the wrong view to a field.
      return new LayoutFindHeadBinding((ConstraintLayout) rootView, clDiscountApply, clEvent,
          clLimitDiscount, clTodayArticle, groupCountDown, ivEventTitle, ivLimitBg,
          ivLimitDiscountIcon, ivTodayArticleTitle, layoutBanner, rvEvent1, rvEvent2, rvKingKong,
          rvLimitDiscountGameList, rvTodayArticle, tvApplyCount, tvCountDownDay,
          tvCountDownDayTitle, tvCountDownHour, tvCountDownHourTitle, tvCountDownMinute,
          tvCountDownMinuteTitle, tvCountDownSecond, tvCountDownSecondTitle, tvCountDownTitle,
          tvDiscountApplyContent1, tvDiscountApplyContent2, tvDiscountApplyTitle, tvLimitDiscountGo,
          tvLimitDiscountSubTitle, tvLimitDiscountTitle, tvNotice, tvTodayArticleMore, viewNotice,
          viewWantToKnow);
    }
    // Turns the numeric id into its full package:type/entry resource name for the message;
    // getResourceName throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind or either inflate overload see a missing view as a NullPointerException
    // whose message names the resource of the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
