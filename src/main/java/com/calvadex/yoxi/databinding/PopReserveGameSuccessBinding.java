/*
 * Binds the R.layout.pop_reserve_game_success hierarchy, whose root must be a BLLinearLayout, to a
 * typed reference to its single required child, the BLTextView tv_close.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class PopReserveGameSuccessBinding implements ViewBinding {
    @NonNull
    private final BLLinearLayout rootView;

    @NonNull
    public final BLTextView tvClose;

    private PopReserveGameSuccessBinding(
            @NonNull BLLinearLayout rootView,
            @NonNull BLTextView tvClose
    ) {
        this.rootView = rootView;
        this.tvClose = tvClose;
    }

    @Override
    @NonNull
    public BLLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopReserveGameSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopReserveGameSuccessBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Returns the layout root because attachToRoot is false; parent, if given, only provides
        // layout params.
        View root = inflater.inflate(R.layout.pop_reserve_game_success, parent, false);
        // Requires a non-null parent in this case, otherwise addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopReserveGameSuccessBinding bind(@NonNull View rootView) {
        // With only one view to find, the missing case throws right away instead of breaking out
        // of a labeled block; the message carries tv_close's resource name.
        int id = R.id.tv_close;
        BLTextView tvClose = ViewBindings.findChildViewById(rootView, id);
        if (tvClose == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the root is not a BLLinearLayout.
        return new PopReserveGameSuccessBinding((BLLinearLayout) rootView, tvClose);
    }
}
