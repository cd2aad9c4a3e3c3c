/*
 * Binds the item_dialog_common_bottommenu_radio layout to typed fields: inflate creates the layout
 * detached, optionally adds it to parent, then calls bind, which looks up three required children
 * and builds the binding or throws. It has the same structure as the icon menu item binding,
 * except that the second image is ivRadioSelect, whose id uses camel case rather than underscores.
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

public final class ItemDialogCommonBottommenuRadioBinding implements ViewBinding {
    /**
     * Root view returned by getRoot; bind fixes its type by casting to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivRadioSelect;

    @NonNull
    public final TextView tvMenu;

    private ItemDialogCommonBottommenuRadioBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivIcon, @NonNull ImageView ivRadioSelect,
            @NonNull TextView tvMenu) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivRadioSelect = ivRadioSelect;
        this.tvMenu = tvMenu;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogCommonBottommenuRadioBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passing a null parent means the root gets no layout params from a parent at inflate
        // time, and attachToParent false keeps the null parent from being touched.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogCommonBottommenuRadioBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_dialog_common_bottommenu_radio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogCommonBottommenuRadioBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ivRadioSelect;
            ImageView ivRadioSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivRadioSelect == null) {
                break missingId;
            }

            id = R.id.tv_menu;
            TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
            if (tvMenu == null) {
                break missingId;
            }

            return new ItemDialogCommonBottommenuRadioBinding((RelativeLayout) rootView, ivIcon,
                    ivRadioSelect, tvMenu);
        }
        // Reached only by a break; getResourceName returns the full package:type/entry name, so if
        // ivRadioSelect is the first missing child the message ends with id/ivRadioSelect and
        // tv_menu is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
