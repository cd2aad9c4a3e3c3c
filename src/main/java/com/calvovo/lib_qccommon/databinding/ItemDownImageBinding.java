/*
 * Binds the item_down_image layout, whose root is itself an ImageView with no children to look up:
 * inflate creates it detached, optionally adds it to parent, and bind wraps the root.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvovo.lib_qccommon.R;

public final class ItemDownImageBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    private ItemDownImageBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDownImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDownImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_down_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDownImageBinding bind(@NonNull View rootView) {
        // NonNull is not enforced at runtime, so a null root is rejected here with a
        // NullPointerException naming the parameter; a non-null root that is not an ImageView
        // fails at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemDownImageBinding((ImageView) rootView);
    }
}
