/*
 * Binds the item_guide_app layout, a ConstraintLayout root with two images and a text, to typed
 * fields. inflate produces a detached root, adds it to parent on request and calls bind, which
 * looks up ivImg, ivUp and tvName and either returns the binding or throws naming the first one
 * missing.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class ItemGuideAppBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final ImageView ivUp;

    @NonNull
    public final TextView tvName;

    private ItemGuideAppBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
            @NonNull ImageView ivUp, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.ivUp = ivUp;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGuideAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGuideAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach false makes inflate return the new root; parent, if given, only supplies layout
        // params until addView runs.
        View root = inflater.inflate(R.layout.item_guide_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGuideAppBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // These ids are written in camel case, so the layout must declare ivImg, ivUp and
            // tvName under exactly those names; a snake-case id would not match and bind would
            // throw.
            id = R.id.ivImg;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.ivUp;
            ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
            if (ivUp == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root, which getRoot then returns with that
            // type.
            return new ItemGuideAppBinding((ConstraintLayout) rootView, ivImg, ivUp, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
