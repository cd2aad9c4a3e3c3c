/*
 * Exposes the image and name views of the item_little_program layout, a LinearLayout root, as
 * typed fields. inflate creates the views and calls bind. bind looks up im_image and then tv_name.
 * The instance is returned only if both are found; otherwise a NullPointerException names the
 * first missing id.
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
 * A view Binding class for the layout: R.layout.item_little_program
 */
public final class ItemLittleProgramBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imImage;

    @NonNull
    public final TextView tvName;

    /**
     * Only bind calls this constructor, after both lookups have returned non-null views, which is
     * what backs the NonNull fields.
     */
    private ItemLittleProgramBinding(@NonNull LinearLayout rootView, @NonNull ImageView imImage,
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
    public static ItemLittleProgramBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLittleProgramBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false the inflater returns the layout root, which bind needs; a true
        // attachToParent then adds it by addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_little_program, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLittleProgramBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.im_image;
            // The search covers only descendants of rootView. The im_image id is shared through R
            // with other layouts, so this binds only the copy inside the given root.
            ImageView imImage = ViewBindings.findChildViewById(rootView, id);
            if (imImage == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast; otherwise it throws
            // ClassCastException after both lookups succeed.
            return new ItemLittleProgramBinding((LinearLayout) rootView, imImage, tvName);
        }
        // Because the lookups run in order, a root missing both children reports im_image.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
