/*
 * Binds the item_important_select_bottom layout, whose root is a RelativeLayout, to typed fields.
 * inflate creates the views and passes the root to bind. bind finds two image views and a text
 * view by id. The root itself fills both rootView and llImportantOne, since the child lookup never
 * matches the view it starts from. Any missing child stops binding with a NullPointerException
 * naming its id.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

/**
 * A view Binding class for the layout: R.layout.item_important_select_bottom
 */
public final class ItemImportantSelectBottomBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imvImportantIcon;

    @NonNull
    public final ImageView imvImportantSelect;

    /**
     * Refers to the same object as rootView; bind sets both from the single view it receives.
     */
    @NonNull
    public final RelativeLayout llImportantOne;

    /**
     * Bound last, so if both it and an image view are missing, the image view's id is the one
     * reported.
     */
    @NonNull
    public final TextView tvImportantTips;

    private ItemImportantSelectBottomBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imvImportantIcon, @NonNull ImageView imvImportantSelect,
            @NonNull RelativeLayout llImportantOne, @NonNull TextView tvImportantTips) {
        this.rootView = rootView;
        this.imvImportantIcon = imvImportantIcon;
        this.imvImportantSelect = imvImportantSelect;
        this.llImportantOne = llImportantOne;
        this.tvImportantTips = tvImportantTips;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImportantSelectBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImportantSelectBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; a true attachToParent requires a
        // non-null parent for the addView call.
        View root = inflater.inflate(R.layout.item_important_select_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImportantSelectBottomBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.imv_important_icon;
            ImageView imvImportantIcon = ViewBindings.findChildViewById(rootView, id);
            if (imvImportantIcon == null) {
                break missingId;
            }

            id = R.id.imv_important_select;
            ImageView imvImportantSelect = ViewBindings.findChildViewById(rootView, id);
            if (imvImportantSelect == null) {
                break missingId;
            }

            // ViewBindings.findChildViewById searches only below rootView and skips the view
            // itself, so the root is taken directly by cast rather than looked up. No id is
            // checked for it, and a non-RelativeLayout root throws ClassCastException here before
            // tv_important_tips is searched.
            RelativeLayout llImportantOne = (RelativeLayout) rootView;

            id = R.id.tv_important_tips;
            TextView tvImportantTips = ViewBindings.findChildViewById(rootView, id);
            if (tvImportantTips == null) {
                break missingId;
            }

            // The second cast of the same root succeeds whenever the earlier one did, so the root
            // reference is stored twice.
            return new ItemImportantSelectBottomBinding((RelativeLayout) rootView, imvImportantIcon,
                    imvImportantSelect, llImportantOne, tvImportantTips);
        }
        // id holds the last value assigned before the break; the direct cast assigns no id, so an
        // earlier id is never misreported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
