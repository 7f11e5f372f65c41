/*
 * Binds one inflated copy of R.layout.pop_post_report to typed, final references to eleven of its
 * descendants plus the root. There are two ways in: either inflate method inflates the layout and
 * then calls bind, or a caller passes an already inflated view straight to bind. bind resolves
 * every id before the private constructor runs. An instance therefore exists only when all eleven
 * views were found with the expected classes; otherwise bind throws and no object is built. The
 * references are set once at construction and never reassigned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.noober.background.view.BLView;

public final class PopPostReportBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, whose return type is narrowed to
     * ConstraintLayout so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivCoupon;

    @NonNull
    public final AppCompatImageView ivTopBgRight;

    @NonNull
    public final ConstraintLayout llCoupon;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvCoupons;

    @NonNull
    public final TextView tvTitle1;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final BLView viewBg;

    @NonNull
    public final BLView viewCoupon;

    @NonNull
    public final View viewLine;

    /**
     * Private, so bind is the only path to an instance, and every argument has already passed its
     * null check there.
     */
    private PopPostReportBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivCoupon,
            @NonNull AppCompatImageView ivTopBgRight,
            @NonNull ConstraintLayout llCoupon,
            @NonNull RecyclerView rvList,
            @NonNull TextView tvConfirm,
            @NonNull TextView tvCoupons,
            @NonNull TextView tvTitle1,
            @NonNull TextView tvTitle2,
            @NonNull BLView viewBg,
            @NonNull BLView viewCoupon,
            @NonNull View viewLine
    ) {
        this.rootView = rootView;
        this.ivCoupon = ivCoupon;
        this.ivTopBgRight = ivTopBgRight;
        this.llCoupon = llCoupon;
        this.rvList = rvList;
        this.tvConfirm = tvConfirm;
        this.tvCoupons = tvCoupons;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.viewBg = viewBg;
        this.viewCoupon = viewCoupon;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a container and stays detached until the
     * caller places it.
     */
    @NonNull
    public static PopPostReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopPostReportBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is always false here so that inflate returns the layout root rather than
        // the parent. When a parent is present it still supplies the layout params; attaching is
        // done separately below.
        View root = inflater.inflate(R.layout.pop_post_report, parent, false);
        // When attachToParent is true, parent must be non-null, or addView on null throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each view is searched for by id among rootView's children. A view found with a different
     * class fails its assignment with ClassCastException, and rootView itself must be a
     * ConstraintLayout for the final cast.
     */
    @NonNull
    public static PopPostReportBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in this fixed order, so the error names the first gap. For example, if
            // iv_coupon is found but iv_top_bg_right is not, id still holds R.id.iv_top_bg_right
            // when the break runs.
            id = R.id.iv_coupon;
            AppCompatImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
            if (ivCoupon == null) {
                break missingId;
            }

            id = R.id.iv_top_bg_right;
            AppCompatImageView ivTopBgRight = ViewBindings.findChildViewById(rootView, id);
            if (ivTopBgRight == null) {
                break missingId;
            }

            id = R.id.ll_coupon;
            ConstraintLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
            if (llCoupon == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_coupons;
            TextView tvCoupons = ViewBindings.findChildViewById(rootView, id);
            if (tvCoupons == null) {
                break missingId;
            }

            id = R.id.tv_title_1;
            TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }

            id = R.id.tv_title_2;
            TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }

            id = R.id.view_bg;
            BLView viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            id = R.id.view_coupon;
            BLView viewCoupon = ViewBindings.findChildViewById(rootView, id);
            if (viewCoupon == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned non-null, which makes every @NonNull
            // field hold.
            return new PopPostReportBinding((ConstraintLayout) rootView, ivCoupon, ivTopBgRight,
                    llCoupon, rvList, tvConfirm, tvCoupons, tvTitle1, tvTitle2, viewBg, viewCoupon,
                    viewLine);
        }
        // Control arrives here only through a break, so id is always assigned. getResourceName
        // turns the int into its full resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
