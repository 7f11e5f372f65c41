/*
 * Wraps an inflated fragment_game_detail view tree so each of its 27 required children is reached
 * through a typed final field instead of repeated id lookups. Both inflate overloads end in bind.
 * bind looks up every child under the root, stops at the first id with no view and throws;
 * otherwise it passes all the views to the private constructor. bind can also be called directly
 * on a view inflated elsewhere, provided its root is a NestedScrollView. Once built, an instance
 * never changes which views it points to.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.calvadex.yoxi.widget.game.AutoExpandTextView;
import com.base.library.widget.DrawableTextView;
import com.base.library.widget.ViewPager2Container;
import com.noober.background.view.BLConstraintLayout;

/**
 * The constructor is private, so instances come only from bind, and every field is final and
 * non-null once construction succeeds; the binding holds references only, so view state must be
 * changed through the views themselves.
 */
public final class FragmentGameDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it was given to this type before
   * storing it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BLConstraintLayout clActivity;

  @NonNull
  public final ConstraintLayout clComment;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clRecommend;

  @NonNull
  public final ConstraintLayout clTodayArticle;

  @NonNull
  public final ConstraintLayout groupVersion;

  @NonNull
  public final RecyclerView rvActivity;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final RecyclerView rvTodayArticle;

  /**
   * Despite its tv prefix this holds an AppCompatImageView, so text-setting calls are not
   * available on it; a view of another class under tv_activity_title makes the typed assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatImageView tvActivityTitle;

  @NonNull
  public final DrawableTextView tvAllComment;

  @NonNull
  public final TextView tvChangeAnother;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final DrawableTextView tvTodayArticleMore;

  @NonNull
  public final TextView tvTodayArticleTitle;

  @NonNull
  public final DrawableTextView tvVersionHistory;

  @NonNull
  public final TextView tvVersionInfoTitle;

  /**
   * Typed as the app's own AutoExpandTextView rather than a plain TextView, so that class's own
   * methods are reachable from this field without a cast.
   */
  @NonNull
  public final AutoExpandTextView tvVersionInfoVersionContent;

  @NonNull
  public final TextView tvVersionInfoVersionName;

  @NonNull
  public final TextView tvVersionInfoVersionTime;

  @NonNull
  public final TextView tvVersionInfoVersionTitle;

  @NonNull
  public final ViewPager2Container vpcTodayArticle;

  /**
   * Parameters follow the field order, which is also the alphabetical id order used by bind. Many
   * share a type, so a reordering would still compile and silently assign views to the wrong
   * fields. Adding a view means adding a field, a parameter and a lookup in matching positions.
   */
  private FragmentGameDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull BLConstraintLayout clActivity, @NonNull ConstraintLayout clComment,
      @NonNull ConstraintLayout clInfo, @NonNull ConstraintLayout clRecommend,
      @NonNull ConstraintLayout clTodayArticle, @NonNull ConstraintLayout groupVersion,
      @NonNull RecyclerView rvActivity, @NonNull RecyclerView rvComment,
      @NonNull RecyclerView rvInfo, @NonNull RecyclerView rvRecommend,
      @NonNull RecyclerView rvTodayArticle, @NonNull AppCompatImageView tvActivityTitle,
      @NonNull DrawableTextView tvAllComment, @NonNull TextView tvChangeAnother,
      @NonNull TextView tvCommentCount, @NonNull TextView tvCommentTitle,
      @NonNull TextView tvInfoTitle, @NonNull TextView tvRecommend,
      @NonNull DrawableTextView tvTodayArticleMore, @NonNull TextView tvTodayArticleTitle,
      @NonNull DrawableTextView tvVersionHistory, @NonNull TextView tvVersionInfoTitle,
      @NonNull AutoExpandTextView tvVersionInfoVersionContent,
      @NonNull TextView tvVersionInfoVersionName, @NonNull TextView tvVersionInfoVersionTime,
      @NonNull TextView tvVersionInfoVersionTitle, @NonNull ViewPager2Container vpcTodayArticle) {
    this.rootView = rootView;
    this.clActivity = clActivity;
    this.clComment = clComment;
    this.clInfo = clInfo;
    this.clRecommend = clRecommend;
    this.clTodayArticle = clTodayArticle;
    this.groupVersion = groupVersion;
    this.rvActivity = rvActivity;
    this.rvComment = rvComment;
    this.rvInfo = rvInfo;
    this.rvRecommend = rvRecommend;
    this.rvTodayArticle = rvTodayArticle;
    this.tvActivityTitle = tvActivityTitle;
    this.tvAllComment = tvAllComment;
    this.tvChangeAnother = tvChangeAnother;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentTitle = tvCommentTitle;
    this.tvInfoTitle = tvInfoTitle;
    this.tvRecommend = tvRecommend;
    this.tvTodayArticleMore = tvTodayArticleMore;
    this.tvTodayArticleTitle = tvTodayArticleTitle;
    this.tvVersionHistory = tvVersionHistory;
    this.tvVersionInfoTitle = tvVersionInfoTitle;
    this.tvVersionInfoVersionContent = tvVersionInfoVersionContent;
    this.tvVersionInfoVersionName = tvVersionInfoVersionName;
    this.tvVersionInfoVersionTime = tvVersionInfoVersionTime;
    this.tvVersionInfoVersionTitle = tvVersionInfoVersionTitle;
    this.vpcTodayArticle = vpcTodayArticle;
  }

  /**
   * Covariant override of ViewBinding.getRoot, so callers get the NestedScrollView type directly;
   * it is the same object that was passed to bind.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params written on the layout's root tag are not applied,
   * and the result is unattached.
   */
  @NonNull
  public static FragmentGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true because addView is called on it; when
   * false, parent only supplies layout params for the root.
   */
  @NonNull
  public static FragmentGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root itself rather than parent; bind
    // then receives the NestedScrollView that its cast expects.
    View root = inflater.inflate(R.layout.fragment_game_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so a missing child still throws even though the
    // view has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentGameDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // The labeled block lets every failed lookup reach the same error path with a single break. id
    // always holds the id of the lookup in progress, so after a break it names the missing view.
    // The String local missingId below shares the label's name without clashing, because labels
    // and variables live in separate namespaces.
    missingId: {
      // Lookups run in alphabetical order of id name, so if both cl_activity and rv_info are
      // absent only cl_activity is reported; once it is restored, the next run reports rv_info.
      id = R.id.cl_activity;
      BLConstraintLayout clActivity = ViewBindings.findChildViewById(rootView, id);
      if (clActivity == null) {
        break missingId;
      }

      id = R.id.cl_comment;
      ConstraintLayout clComment = ViewBindings.findChildViewById(rootView, id);
      if (clComment == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.cl_recommend;
      ConstraintLayout clRecommend = ViewBindings.findChildViewById(rootView, id);
      if (clRecommend == null) {
        break missingId;
      }

      id = R.id.cl_today_article;
      ConstraintLayout clTodayArticle = ViewBindings.findChildViewById(rootView, id);
      if (clTodayArticle == null) {
        break missingId;
      }

      id = R.id.group_version;
      ConstraintLayout groupVersion = ViewBindings.findChildViewById(rootView, id);
      if (groupVersion == null) {
        break missingId;
      }

      id = R.id.rv_activity;
      RecyclerView rvActivity = ViewBindings.findChildViewById(rootView, id);
      if (rvActivity == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rv_info;
      RecyclerView rvInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.rv_today_article;
      RecyclerView rvTodayArticle = ViewBindings.findChildViewById(rootView, id);
      if (rvTodayArticle == null) {
        break missingId;
      }

      id = R.id.tv_activity_title;
      AppCompatImageView tvActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTitle == null) {
        break missingId;
      }

      id = R.id.tv_all_comment;
      DrawableTextView tvAllComment = ViewBindings.findChildViewById(rootView, id);
      if (tvAllComment == null) {
        break missingId;
      }

      id = R.id.tv_change_another;
      TextView tvChangeAnother = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAnother == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_comment_title;
      TextView tvCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_today_article_more;
      DrawableTextView tvTodayArticleMore = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayArticleMore == null) {
        break missingId;
      }

      id = R.id.tv_today_article_title;
      TextView tvTodayArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayArticleTitle == null) {
        break missingId;
      }

      id = R.id.tv_version_history;
      DrawableTextView tvVersionHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionHistory == null) {
        break missingId;
      }

      id = R.id.tv_version_info_title;
      TextView tvVersionInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_version_info_version_content;
      AutoExpandTextView tvVersionInfoVersionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionInfoVersionContent == null) {
        break missingId;
      }

      id = R.id.tv_version_info_version_name;
      TextView tvVersionInfoVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionInfoVersionName == null) {
        break missingId;
      }

      id = R.id.tv_version_info_version_time;
      TextView tvVersionInfoVersionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionInfoVersionTime == null) {
        break missingId;
      }

      id = R.id.tv_version_info_version_title;
      TextView tvVersionInfoVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionInfoVersionTitle == null) {
        break missingId;
      }

      id = R.id.vpc_today_article;
      ViewPager2Container vpcTodayArticle = ViewBindings.findChildViewById(rootView, id);
      if (vpcTodayArticle == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned non-null; the root cast throws
      // ClassCastException if rootView is not a NestedScrollView, even though every child was
      // found.
      return new FragmentGameDetailBinding((NestedScrollView) rootView, clActivity, clComment,
          clInfo, clRecommend, clTodayArticle, groupVersion, rvActivity, rvComment, rvInfo,
          rvRecommend, rvTodayArticle, tvActivityTitle, tvAllComment, tvChangeAnother,
          tvCommentCount, tvCommentTitle, tvInfoTitle, tvRecommend, tvTodayArticleMore,
          tvTodayArticleTitle, tvVersionHistory, tvVersionInfoTitle, tvVersionInfoVersionContent,
          tvVersionInfoVersionName, tvVersionInfoVersionTime, tvVersionInfoVersionTitle,
          vpcTodayArticle);
    }
    // getResourceName turns the integer id into its full package:id/entry name so the message
    // identifies the view; it throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
