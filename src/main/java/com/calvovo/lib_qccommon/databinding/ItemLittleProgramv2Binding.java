/*
 * Gives typed access to the item_little_programv2 layout, whose root is a LinearLayout holding an
 * image view and a text view. It has the same shape as the item_little_program binding but
 * inflates a different layout resource. inflate creates the views and hands them to bind, which
 * requires both im_image and tv_name below the root. If either is missing, it throws a
 * NullPointerException with that id's name.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

/**
 * A view Binding class for the layout: R.layout.item_little_programv2
 */
public final class ItemLittleProgramv2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imImage;

    @NonNull
    public final TextView tvName;

    /**
     * Private, so instances exist only after bind has found both children.
     */
    private ItemLittleProgramv2Binding(@NonNull LinearLayout rootView, @NonNull ImageView imImage,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.imImage = imImage;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLittleProgramv2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLittleProgramv2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the root receive layout params from it, while attach stays false
        // so the root itself is returned; with attachToParent true, the parent must be non-null.
        View root = inflater.inflate(R.layout.item_little_programv2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLittleProgramv2Binding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.im_image;
            // This id constant matches the one used by other layouts with an im_image view; it is
            // resolved only within this root's descendants.
            ImageView imImage = ViewBindings.findChildViewById(rootView, id);
            if (imImage == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Requires a LinearLayout root; any other type throws ClassCastException here.
            return new ItemLittleProgramv2Binding((LinearLayout) rootView, imImage, tvName);
        }
        // Names only the first view that failed; for example, if only tv_name is absent, the
        // message ends in id/tv_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
