/*
 * Binds layout activity_import_accout_history, rooted at a LinearLayout, to three views: a
 * DragParentFrameLayout, a RecyclerView and a TextView. inflate creates the root and hands it to
 * bind. bind finds each id below the root and either builds the holder or throws a
 * NullPointerException naming the first id not found.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.widget.dragframe.DragParentFrameLayout;
import com.calvovo.module_user.R;

public final class ActivityImportAccoutHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DragParentFrameLayout qcDprl;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final TextView tvEmpty;

    /**
     * Private; only bind creates instances, after it has checked every view.
     */
    private ActivityImportAccoutHistoryBinding(@NonNull LinearLayout rootView,
            @NonNull DragParentFrameLayout qcDprl, @NonNull RecyclerView recycleView,
            @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.qcDprl = qcDprl;
        this.recycleView = recycleView;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImportAccoutHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params during inflation; it must be non-null when attachToParent
     * is true.
     */
    @NonNull
    public static ActivityImportAccoutHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_import_accout_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImportAccoutHistoryBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        // Lookup order is qc_dprl, recycleView, tv_empty; a layout lacking both recycleView and
        // tv_empty is reported as missing recycleView.
        missingId: {
            id = R.id.qc_dprl;
            DragParentFrameLayout qcDprl = ViewBindings.findChildViewById(rootView, id);
            if (qcDprl == null) {
                break missingId;
            }

            id = R.id.recycleView;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            // The cast requires the root itself to be a LinearLayout.
            return new ActivityImportAccoutHistoryBinding((LinearLayout) rootView, qcDprl,
                    recycleView, tvEmpty);
        }
        // id still holds the failed lookup's id here, and it is turned into its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
