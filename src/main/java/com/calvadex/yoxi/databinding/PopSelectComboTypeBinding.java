/*
 * Binds the R.layout.pop_select_combo_type hierarchy: a BLConstraintLayout root with one image
 * view and two BLTextView children, all required. inflate creates the hierarchy and hands it to
 * bind. bind finds the three children in order and constructs the binding only when none is
 * missing, so the public fields are never null.
 */
package com.calvadex.yoxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvadex.yoxi.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class PopSelectComboTypeBinding implements ViewBinding {
    @NonNull
    private final BLConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivTitle;

    @NonNull
    public final BLTextView tvOfficial;

    @NonNull
    public final BLTextView tvPersonal;

    private PopSelectComboTypeBinding(
            @NonNull BLConstraintLayout rootView,
            @NonNull AppCompatImageView ivTitle,
            @NonNull BLTextView tvOfficial,
            @NonNull BLTextView tvPersonal
    ) {
        this.rootView = rootView;
        this.ivTitle = ivTitle;
        this.tvOfficial = tvOfficial;
        this.tvPersonal = tvPersonal;
    }

    /**
     * Narrowed to BLConstraintLayout, the type bind casts the root to.
     */
    @Override
    @NonNull
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopSelectComboTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopSelectComboTypeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false so this returns the layout root; the parent is used only for
        // layout params.
        View root = inflater.inflate(R.layout.pop_select_combo_type, parent, false);
        // Needs a non-null parent here, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a BLConstraintLayout whose children include the three ids with matching
     * classes; a wrong class gives ClassCastException.
     */
    @NonNull
    public static PopSelectComboTypeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Order is iv_title, tv_official, tv_personal. If only tv_personal is absent, both
            // earlier lookups succeed and id ends as R.id.tv_personal.
            id = R.id.iv_title;
            AppCompatImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.tv_official;
            BLTextView tvOfficial = ViewBindings.findChildViewById(rootView, id);
            if (tvOfficial == null) {
                break missingId;
            }

            id = R.id.tv_personal;
            BLTextView tvPersonal = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonal == null) {
                break missingId;
            }

            // Reached only with all three views non-null.
            return new PopSelectComboTypeBinding((BLConstraintLayout) rootView, ivTitle, tvOfficial,
                    tvPersonal);
        }
        // id is set by the failing lookup and converted to its resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
