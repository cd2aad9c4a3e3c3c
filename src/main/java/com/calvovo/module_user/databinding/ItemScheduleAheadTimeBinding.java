/*
 * Binds a layout with a FrameLayout root to its one TextView. Both inflate methods build the tree
 * from R.layout.item_schedule_ahead_time and hand it to bind. bind either returns an instance
 * holding the text child or throws when that child is absent.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;

/**
 * 提前提醒
 */
public final class ItemScheduleAheadTimeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvAheadtimeText;

    private ItemScheduleAheadTimeBinding(@NonNull FrameLayout rootView,
            @NonNull TextView tvAheadtimeText) {
        this.rootView = rootView;
        this.tvAheadtimeText = tvAheadtimeText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScheduleAheadTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScheduleAheadTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; the root is attached below only on request, and
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.item_schedule_ahead_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScheduleAheadTimeBinding bind(@NonNull View rootView) {
        int id;

        missingId: {
            id = R.id.tv_aheadtime_text;
            TextView tvAheadtimeText = ViewBindings.findChildViewById(rootView, id);
            if (tvAheadtimeText == null)
                break missingId;

            return new ItemScheduleAheadTimeBinding((FrameLayout) rootView, tvAheadtimeText);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
