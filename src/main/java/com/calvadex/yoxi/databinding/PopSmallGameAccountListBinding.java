/*
 * Binds the R.layout.pop_small_game_account_list hierarchy, whose root must be a BLLinearLayout,
 * to typed references to its RecyclerView and its confirm TextView. The inflate methods inflate
 * the layout and pass it to bind, which requires both children before calling the private
 * constructor.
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

public final class PopSmallGameAccountListBinding implements ViewBinding {
    @NonNull
    private final BLLinearLayout rootView;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvConfirm;

    private PopSmallGameAccountListBinding(
            @NonNull BLLinearLayout rootView,
            @NonNull RecyclerView rvList,
            @NonNull TextView tvConfirm
    ) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public BLLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopSmallGameAccountListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopSmallGameAccountListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Returns the inflated layout root, not the parent, because attachToRoot is false.
        View root = inflater.inflate(R.layout.pop_small_game_account_list, parent, false);
        // parent must be non-null when attaching, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopSmallGameAccountListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // rv_list is looked up first, so if both children are missing the error names rv_list.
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

            // Both children were found; the root cast fails with ClassCastException unless it is a
            // BLLinearLayout.
            return new PopSmallGameAccountListBinding((BLLinearLayout) rootView, rvList, tvConfirm);
        }
        // Runs only after a break, with id holding the missing view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
