/*
 * Holds typed references to the views of the item_guide_app_more layout, whose root is a
 * ConstraintLayout. Both inflate overloads create the view hierarchy and pass it to bind. Callers
 * that already have an inflated view can call bind directly. bind looks up six descendant views by
 * id in a fixed order and builds the instance through the private constructor. If a lookup fails,
 * the first missing id in that order is named in a NullPointerException, so any binding that is
 * returned has every field set.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

/**
 * A view Binding class for the layout: R.layout.item_guide_app_more
 */
public final class ItemGuideAppMoreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final TextView tvGuide;

    @NonNull
    public final TextView tvLike;

    @NonNull
    public final TextView tvName;

    private ItemGuideAppMoreBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
            @NonNull ImageView ivImg, @NonNull ImageView ivLike, @NonNull TextView tvGuide,
            @NonNull TextView tvLike, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.ivImg = ivImg;
        this.ivLike = ivLike;
        this.tvGuide = tvGuide;
        this.tvLike = tvLike;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGuideAppMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGuideAppMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_guide_app_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGuideAppMoreBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            // A null result means no descendant of rootView has this id. Breaking out skips every
            // later lookup and leaves id holding the failed one.
            if (barrier == null) {
                break missingId;
            }

            id = R.id.ivImg;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.ivLike;
            ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.tvGuide;
            TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
            if (tvGuide == null) {
                break missingId;
            }

            id = R.id.tvLike;
            TextView tvLike = ViewBindings.findChildViewById(rootView, id);
            if (tvLike == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The cast requires the given root to be a ConstraintLayout; any other root type
            // throws ClassCastException here, even after all six lookups have succeeded.
            return new ItemGuideAppMoreBinding((ConstraintLayout) rootView, barrier, ivImg, ivLike,
                    tvGuide, tvLike, tvName);
        }
        // This is reached only through a break, so id is the first id in lookup order that was not
        // found. For example, if ivLike and tvName are both absent, only ivLike is named.
        // getResourceName returns a string of the form package:id/ivLike.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
