/*
 * Binds the item_guide_app_more_head layout, a ConstraintLayout root with one image and two text
 * views, to typed public fields. inflate builds the hierarchy and delegates to bind, which finds
 * the three views by id in order. bind returns the instance only when all three are present;
 * otherwise it throws a NullPointerException naming the first missing id.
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

import com.coorchice.library.SuperTextView;
import com.calvovo.lib_qccommon.R;

/**
 * A view Binding class for the layout: R.layout.item_guide_app_more_head
 */
public final class ItemGuideAppMoreHeadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final TextView tvGuide;

    /**
     * Typed as SuperTextView, a view class from an outside library, so the view with this id in
     * the layout must be that class or a subclass; any other class fails with ClassCastException
     * when bind assigns the lookup result.
     */
    @NonNull
    public final SuperTextView tvName;

    private ItemGuideAppMoreHeadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
            @NonNull TextView tvGuide, @NonNull SuperTextView tvName) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.tvGuide = tvGuide;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGuideAppMoreHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGuideAppMoreHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is given the parent only for layout params; attaching is left to the
        // addView call below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_guide_app_more_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGuideAppMoreHeadBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.ivImg;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.tvGuide;
            TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
            if (tvGuide == null) {
                break missingId;
            }

            id = R.id.tvName;
            // The generic lookup result is cast to SuperTextView on assignment, so a mismatch in
            // view class surfaces here rather than as a null result.
            SuperTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Requires the root to be a ConstraintLayout; the three found views are stored
            // unchanged.
            return new ItemGuideAppMoreHeadBinding((ConstraintLayout) rootView, ivImg, tvGuide,
                    tvName);
        }
        // id still holds the lookup that broke out, so the message names exactly that view, e.g.
        // package:id/tvGuide when the text view is missing but ivImg was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
