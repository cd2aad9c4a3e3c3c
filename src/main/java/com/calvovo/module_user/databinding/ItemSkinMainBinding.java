/*
 * Binds a list-item layout with a RelativeLayout root to an ImageView, a TextView and the root
 * itself. Both inflate methods build the tree from R.layout.item_skin_main and pass it to bind.
 * bind looks up the two children by id, reuses the root for rlRalative, and throws when either
 * child is absent.
 */
package com.calvovo.module_user.databinding;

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

import com.calvovo.module_user.R;

/**
 * 皮肤项主布局绑定类
 */
public final class ItemSkinMainBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imSelect;

    /**
     * The same object as rootView: bind fills it from the root instead of by a lookup, so it is
     * never a separate child view.
     */
    @NonNull
    public final RelativeLayout rlRalative;

    @NonNull
    public final TextView tvName;

    private ItemSkinMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imSelect,
            @NonNull RelativeLayout rlRalative, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.imSelect = imSelect;
        this.rlRalative = rlRalative;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSkinMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSkinMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_skin_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSkinMainBinding bind(@NonNull View rootView) {
        int id;

        missingId: {
            id = R.id.im_select;
            ImageView imSelect = ViewBindings.findChildViewById(rootView, id);
            if (imSelect == null)
                break missingId;

            // The root is reused here rather than searched for, so id is not reassigned. This cast
            // runs before the tv_name lookup, so a root that is not a RelativeLayout throws
            // ClassCastException even when tv_name is missing.
            RelativeLayout rlRalative = (RelativeLayout) rootView;

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null)
                break missingId;

            return new ItemSkinMainBinding((RelativeLayout) rootView, imSelect, rlRalative, tvName);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
