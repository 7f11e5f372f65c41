/*
 * Binds the R.layout.pop_recharge_select_coupon hierarchy, a ConstraintLayout root with eight
 * required children. These children include an edit field, a Guideline, a MyTabLayout and a
 * ViewPager2. A binding is made either by inflating the layout through inflate or by passing an
 * existing root to bind. bind checks every child in declared order before constructing, so all
 * eight public fields are non-null for the life of the instance.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calvadex.yoxi.R;
import com.base.library.widget.tablayout.MyTabLayout;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

public final class PopRechargeSelectCouponBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BLEditText etCode;

    /**
     * Guideline is a View subclass, so it is looked up and required like the others; a layout
     * without gl_line fails bind as well.
     */
    @NonNull
    public final Guideline glLine;

    @NonNull
    public final AppCompatImageView ivClose;

    /**
     * The lookup result is cast to MyTabLayout, so the view at tab_layout must be that class or a
     * subclass of it.
     */
    @NonNull
    public final MyTabLayout tabLayout;

    @NonNull
    public final BLTextView tvExchangeCode;

    @NonNull
    public final TextView tvNotice;

    @NonNull
    public final BLTextView tvUseCoupon;

    @NonNull
    public final ViewPager2 vpCoupon;

    /**
     * Private: instances come only from bind, once all eight lookups are done.
     */
    private PopRechargeSelectCouponBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull BLEditText etCode,
            @NonNull Guideline glLine,
            @NonNull AppCompatImageView ivClose,
            @NonNull MyTabLayout tabLayout,
            @NonNull BLTextView tvExchangeCode,
            @NonNull TextView tvNotice,
            @NonNull BLTextView tvUseCoupon,
            @NonNull ViewPager2 vpCoupon
    ) {
        this.rootView = rootView;
        this.etCode = etCode;
        this.glLine = glLine;
        this.ivClose = ivClose;
        this.tabLayout = tabLayout;
        this.tvExchangeCode = tvExchangeCode;
        this.tvNotice = tvNotice;
        this.tvUseCoupon = tvUseCoupon;
        this.vpCoupon = vpCoupon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopRechargeSelectCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Both inflate overloads converge here, and this one always finishes in bind.
     */
    @NonNull
    public static PopRechargeSelectCouponBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false returns the inflated root itself, while a non-null parent still provides
        // layout params.
        View root = inflater.inflate(R.layout.pop_recharge_select_coupon, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already inflated root. rootView must be a ConstraintLayout, and each child must
     * have the class its field declares, or a ClassCastException is thrown.
     */
    @NonNull
    public static PopRechargeSelectCouponBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Checked in field order. For example, with et_code and gl_line present but iv_close
            // missing, id is R.id.iv_close when the break leaves the block.
            id = R.id.et_code;
            BLEditText etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.gl_line;
            Guideline glLine = ViewBindings.findChildViewById(rootView, id);
            if (glLine == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            MyTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_exchange_code;
            BLTextView tvExchangeCode = ViewBindings.findChildViewById(rootView, id);
            if (tvExchangeCode == null) {
                break missingId;
            }

            id = R.id.tv_notice;
            TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvNotice == null) {
                break missingId;
            }

            id = R.id.tv_use_coupon;
            BLTextView tvUseCoupon = ViewBindings.findChildViewById(rootView, id);
            if (tvUseCoupon == null) {
                break missingId;
            }

            id = R.id.vp_coupon;
            ViewPager2 vpCoupon = ViewBindings.findChildViewById(rootView, id);
            if (vpCoupon == null) {
                break missingId;
            }

            // Reached only after all eight children were found.
            return new PopRechargeSelectCouponBinding((ConstraintLayout) rootView, etCode, glLine,
                    ivClose, tabLayout, tvExchangeCode, tvNotice, tvUseCoupon, vpCoupon);
        }
        // Turns the missing id into its resource name for the NullPointerException text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
