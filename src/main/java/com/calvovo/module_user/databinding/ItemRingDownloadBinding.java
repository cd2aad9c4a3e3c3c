/*
 * Binds a list-item layout with a LinearLayout root to six children: a ProgressBar, three
 * ImageViews (tvDownload, tvInuse, tvUse) and two TextViews (tvMinute, tvName). Either inflate
 * method creates the tree from R.layout.item_ring_download and passes it to bind. bind resolves
 * each child by id and builds the instance only once all six are present; otherwise it throws,
 * naming the first missing id.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;

/**
 * 铃声下载列表项布局绑定类
 */
public final class ItemRingDownloadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar pbProgress;

    @NonNull
    public final ImageView tvDownload;

    @NonNull
    public final ImageView tvInuse;

    @NonNull
    public final TextView tvMinute;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final ImageView tvUse;

    /**
     * The argument order must match the call in bind. The three ImageViews have the same type, so
     * swapping two of them would still compile but would bind the wrong views.
     */
    private ItemRingDownloadBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pbProgress,
            @NonNull ImageView tvDownload, @NonNull ImageView tvInuse,
            @NonNull TextView tvMinute, @NonNull TextView tvName,
            @NonNull ImageView tvUse) {
        this.rootView = rootView;
        this.pbProgress = pbProgress;
        this.tvDownload = tvDownload;
        this.tvInuse = tvInuse;
        this.tvMinute = tvMinute;
        this.tvName = tvName;
        this.tvUse = tvUse;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRingDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRingDownloadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; the root is added to it below only when
        // attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.item_ring_download, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRingDownloadBinding bind(@NonNull View rootView) {
        int id;

        missingId: {
            id = R.id.pb_progress;
            ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
            if (pbProgress == null)
                break missingId;

            id = R.id.tv_download;
            ImageView tvDownload = ViewBindings.findChildViewById(rootView, id);
            if (tvDownload == null)
                break missingId;

            id = R.id.tv_inuse;
            ImageView tvInuse = ViewBindings.findChildViewById(rootView, id);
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
            ImageView tvUse = ViewBindings.findChildViewById(rootView, id);
            if (tvUse == null)
                break missingId;

            // The cast assumes the layout's top element is a LinearLayout; any other root throws
            // ClassCastException instead of the NullPointerException below.
            return new ItemRingDownloadBinding((LinearLayout) rootView, pbProgress, tvDownload,
                    tvInuse, tvMinute, tvName, tvUse);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
