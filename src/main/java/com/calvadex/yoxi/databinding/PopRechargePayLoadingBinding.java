/*
 * Binds the R.layout.pop_recharge_pay_loading hierarchy: a ConstraintLayout root with numbered
 * image, content-image and text views for 1 to 3, a title TextView, and four BLView instances.
 * Callers go through inflate or bind. bind looks up all fourteen ids in a fixed order and only
 * then calls the private constructor, so a constructed binding never holds a null reference. If
 * any lookup fails, nothing is built and a NullPointerException naming that id is thrown instead.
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
import com.noober.background.view.BLView;

public final class PopRechargePayLoadingBinding implements ViewBinding {
    /**
     * Private root, handed out by getRoot already typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivStep1;

    @NonNull
    public final AppCompatImageView ivStep2;

    @NonNull
    public final AppCompatImageView ivStep3;

    @NonNull
    public final AppCompatImageView ivStepContent1;

    @NonNull
    public final AppCompatImageView ivStepContent2;

    @NonNull
    public final AppCompatImageView ivStepContent3;

    @NonNull
    public final TextView tvStep1;

    @NonNull
    public final TextView tvStep2;

    @NonNull
    public final TextView tvStep3;

    @NonNull
    public final TextView tvTitle;

    /**
     * BLView fields exist only for numbers 1 and 2, each with a plain and a Done variant; there is
     * none for 3.
     */
    @NonNull
    public final BLView viewStep1;

    @NonNull
    public final BLView viewStep1Done;

    @NonNull
    public final BLView viewStep2;

    @NonNull
    public final BLView viewStep2Done;

    /**
     * Only bind calls this constructor, after every argument has been found non-null.
     */
    private PopRechargePayLoadingBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivStep1,
            @NonNull AppCompatImageView ivStep2,
            @NonNull AppCompatImageView ivStep3,
            @NonNull AppCompatImageView ivStepContent1,
            @NonNull AppCompatImageView ivStepContent2,
            @NonNull AppCompatImageView ivStepContent3,
            @NonNull TextView tvStep1,
            @NonNull TextView tvStep2,
            @NonNull TextView tvStep3,
            @NonNull TextView tvTitle,
            @NonNull BLView viewStep1,
            @NonNull BLView viewStep1Done,
            @NonNull BLView viewStep2,
            @NonNull BLView viewStep2Done
    ) {
        this.rootView = rootView;
        this.ivStep1 = ivStep1;
        this.ivStep2 = ivStep2;
        this.ivStep3 = ivStep3;
        this.ivStepContent1 = ivStepContent1;
        this.ivStepContent2 = ivStepContent2;
        this.ivStepContent3 = ivStepContent3;
        this.tvStep1 = tvStep1;
        this.tvStep2 = tvStep2;
        this.tvStep3 = tvStep3;
        this.tvTitle = tvTitle;
        this.viewStep1 = viewStep1;
        this.viewStep1Done = viewStep1Done;
        this.viewStep2 = viewStep2;
        this.viewStep2Done = viewStep2Done;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; the caller adds the returned root wherever it is
     * needed.
     */
    @NonNull
    public static PopRechargePayLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopRechargePayLoadingBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot stays false so inflate returns this layout's root, which bind needs,
        // instead of the parent.
        View root = inflater.inflate(R.layout.pop_recharge_pay_loading, parent, false);
        // This path needs a non-null parent; with a null parent and attachToParent true, addView
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each view among rootView's children by id. A found view of another class fails its
     * assignment with ClassCastException before any object exists.
     */
    @NonNull
    public static PopRechargePayLoadingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Order decides the reported id. For example, if the three iv_step lookups and the
            // three iv_step_content lookups all succeed but tv_step_2 is absent, id equals
            // R.id.tv_step_2 at the break.
            id = R.id.iv_step_1;
            AppCompatImageView ivStep1 = ViewBindings.findChildViewById(rootView, id);
            if (ivStep1 == null) {
                break missingId;
            }

            id = R.id.iv_step_2;
            AppCompatImageView ivStep2 = ViewBindings.findChildViewById(rootView, id);
            if (ivStep2 == null) {
                break missingId;
            }

            id = R.id.iv_step_3;
            AppCompatImageView ivStep3 = ViewBindings.findChildViewById(rootView, id);
            if (ivStep3 == null) {
                break missingId;
            }

            id = R.id.iv_step_content_1;
            AppCompatImageView ivStepContent1 = ViewBindings.findChildViewById(rootView, id);
            if (ivStepContent1 == null) {
                break missingId;
            }

            id = R.id.iv_step_content_2;
            AppCompatImageView ivStepContent2 = ViewBindings.findChildViewById(rootView, id);
            if (ivStepContent2 == null) {
                break missingId;
            }

            id = R.id.iv_step_content_3;
            AppCompatImageView ivStepContent3 = ViewBindings.findChildViewById(rootView, id);
            if (ivStepContent3 == null) {
                break missingId;
            }

            id = R.id.tv_step_1;
            TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
            if (tvStep1 == null) {
                break missingId;
            }

            id = R.id.tv_step_2;
            TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
            if (tvStep2 == null) {
                break missingId;
            }

            id = R.id.tv_step_3;
            TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
            if (tvStep3 == null) {
                break missingId;
            }

            // The lookup searches only under this rootView, so other layouts that use the same
            // tv_title id do not interfere.
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_step_1;
            BLView viewStep1 = ViewBindings.findChildViewById(rootView, id);
            if (viewStep1 == null) {
                break missingId;
            }

            id = R.id.view_step_1_done;
            BLView viewStep1Done = ViewBindings.findChildViewById(rootView, id);
            if (viewStep1Done == null) {
                break missingId;
            }

            id = R.id.view_step_2;
            BLView viewStep2 = ViewBindings.findChildViewById(rootView, id);
            if (viewStep2 == null) {
                break missingId;
            }

            id = R.id.view_step_2_done;
            BLView viewStep2Done = ViewBindings.findChildViewById(rootView, id);
            if (viewStep2Done == null) {
                break missingId;
            }

            // All fourteen lookups succeeded; the cast still requires the root to be a
            // ConstraintLayout.
            return new PopRechargePayLoadingBinding((ConstraintLayout) rootView, ivStep1, ivStep2,
                    ivStep3, ivStepContent1, ivStepContent2, ivStepContent3, tvStep1, tvStep2,
                    tvStep3, tvTitle, viewStep1, viewStep1Done, viewStep2, viewStep2Done);
        }
        // Only reachable through a break, so id names exactly the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
