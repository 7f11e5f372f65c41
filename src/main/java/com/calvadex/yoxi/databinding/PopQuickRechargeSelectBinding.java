/*
 * Binds the R.layout.pop_quick_recharge_select hierarchy, whose root must be a BLLinearLayout, to
 * typed references to its RecyclerView and its title TextView. Both inflate methods end in bind,
 * which finds the two children before the private constructor runs, so every instance holds
 * non-null references.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.noober.background.view.BLLinearLayout;

public final class PopQuickRechargeSelectBinding implements ViewBinding {
    @NonNull
    private final BLLinearLayout rootView;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvTitle;

    private PopQuickRechargeSelectBinding(
            @NonNull BLLinearLayout rootView,
            @NonNull RecyclerView rvList,
            @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public BLLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopQuickRechargeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopQuickRechargeSelectBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating without attaching makes the call return the layout root. parent only lends
        // layout params here, and it must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.pop_quick_recharge_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopQuickRechargeSelectBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // rv_list is checked before tv_title, so when both are absent the exception reports
            // rv_list.
            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a BLLinearLayout.
            return new PopQuickRechargeSelectBinding((BLLinearLayout) rootView, rvList, tvTitle);
        }
        // id holds the id whose lookup returned null, and its resource name becomes the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
