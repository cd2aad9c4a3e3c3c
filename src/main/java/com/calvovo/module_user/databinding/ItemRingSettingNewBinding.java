/*
 * Binds a list-item layout with a LinearLayout root to four TextViews and one plain View. Both
 * inflate methods build the tree from R.layout.item_ring_setting_new and hand it to bind. bind
 * looks up all five children by id and builds the instance only when every one is present;
 * otherwise it throws, naming the first missing id.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;

/**
 * ItemRingDownloadBinding types the same tv_inuse and tv_use ids as ImageViews, while this class
 * types them as TextViews. Each binding must therefore be used only with its own layout, or the
 * typed lookups throw ClassCastException.
 */
public final class ItemRingSettingNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvInuse;

    @NonNull
    public final TextView tvMinute;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvUse;

    @NonNull
    public final View viewLine;

    /**
     * Private; bind is the only caller, and it passes the views in the same order as these
     * parameters.
     */
    private ItemRingSettingNewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvInuse, @NonNull TextView tvMinute, @NonNull TextView tvName,
            @NonNull TextView tvUse, @NonNull View viewLine) {
        this.rootView = rootView;
        this.tvInuse = tvInuse;
        this.tvMinute = tvMinute;
        this.tvName = tvName;
        this.tvUse = tvUse;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRingSettingNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRingSettingNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens separately below and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_ring_setting_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRingSettingNewBinding bind(@NonNull View rootView) {
        int id;

        missingId: {
            id = R.id.tv_inuse;
            TextView tvInuse = ViewBindings.findChildViewById(rootView, id);
            if (tvInuse == null)
                break missingId;

            id = R.id.tv_minute;
            TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
            if (tvMinute == null)
                break missingId;

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null)
                break missingId;

            id = R.id.tv_use;
            TextView tvUse = ViewBindings.findChildViewById(rootView, id);
            if (tvUse == null)
                break missingId;

            // Looked up as a plain View, so any widget type carrying this id in the layout
            // satisfies it.
            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null)
                break missingId;

            return new ItemRingSettingNewBinding((LinearLayout) rootView, tvInuse, tvMinute, tvName,
                    tvUse, viewLine);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
