/*
 * Holds typed references to the item_media_recyclerview layout, whose root is a FrameLayout.
 * inflate builds the views and passes the root to bind. bind resolves six descendants, including a
 * plain mask View and a RelativeLayout container, in the order image_mask, iv_camera_src,
 * iv_image_checked, iv_src, rl_src_container, tv_image_name. A binding is returned only when all
 * six exist; otherwise a NullPointerException names the first missing id.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

/**
 * A view Binding class for the layout: R.layout.item_media_recyclerview
 */
public final class ItemMediaRecyclerviewBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to FrameLayout; getRoot returns it to whoever places the item.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed as View, so its lookup accepts any view class and fails only when the id is absent.
     */
    @NonNull
    public final View imageMask;

    @NonNull
    public final ImageView ivCameraSrc;

    @NonNull
    public final ImageView ivImageChecked;

    @NonNull
    public final ImageView ivSrc;

    /**
     * A RelativeLayout found by id below the root, so its children can also be reached through it.
     */
    @NonNull
    public final RelativeLayout rlSrcContainer;

    @NonNull
    public final TextView tvImageName;

    /**
     * Private; bind calls it only after all six lookups have returned non-null views.
     */
    private ItemMediaRecyclerviewBinding(@NonNull FrameLayout rootView, @NonNull View imageMask,
            @NonNull ImageView ivCameraSrc, @NonNull ImageView ivImageChecked,
            @NonNull ImageView ivSrc, @NonNull RelativeLayout rlSrcContainer,
            @NonNull TextView tvImageName) {
        this.rootView = rootView;
        this.imageMask = imageMask;
        this.ivCameraSrc = ivCameraSrc;
        this.ivImageChecked = ivImageChecked;
        this.ivSrc = ivSrc;
        this.rlSrcContainer = rlSrcContainer;
        this.tvImageName = tvImageName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMediaRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMediaRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false the inflater returns this layout's root instead of the parent; a true
        // attachToParent then uses addView and requires a non-null parent.
        View root = inflater.inflate(R.layout.item_media_recyclerview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMediaRecyclerviewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.image_mask;
            View imageMask = ViewBindings.findChildViewById(rootView, id);
            if (imageMask == null) {
                break missingId;
            }

            id = R.id.iv_camera_src;
            ImageView ivCameraSrc = ViewBindings.findChildViewById(rootView, id);
            if (ivCameraSrc == null) {
                break missingId;
            }

            id = R.id.iv_image_checked;
            ImageView ivImageChecked = ViewBindings.findChildViewById(rootView, id);
            if (ivImageChecked == null) {
                break missingId;
            }

            id = R.id.iv_src;
            ImageView ivSrc = ViewBindings.findChildViewById(rootView, id);
            if (ivSrc == null) {
                break missingId;
            }

            id = R.id.rl_src_container;
            // The result is cast to RelativeLayout on assignment, so a view of another class with
            // this id throws ClassCastException instead of breaking out.
            RelativeLayout rlSrcContainer = ViewBindings.findChildViewById(rootView, id);
            if (rlSrcContainer == null) {
                break missingId;
            }

            id = R.id.tv_image_name;
            TextView tvImageName = ViewBindings.findChildViewById(rootView, id);
            if (tvImageName == null) {
                break missingId;
            }

            // Requires a FrameLayout root; any other root type throws ClassCastException at this
            // cast.
            return new ItemMediaRecyclerviewBinding((FrameLayout) rootView, imageMask, ivCameraSrc,
                    ivImageChecked, ivSrc, rlSrcContainer, tvImageName);
        }
        // id holds the first lookup that returned null. For example, if iv_src and tv_image_name
        // are both absent, the message names only iv_src.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
