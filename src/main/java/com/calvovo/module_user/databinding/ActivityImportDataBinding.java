/*
 * Binds layout activity_import_data, rooted at a LinearLayout, to two RelativeLayouts and two
 * SuperTextViews. The inflate overloads create the root and pass it to bind. bind looks the four
 * ids up below the root in order and returns a holder only when all are present; otherwise it
 * throws a NullPointerException naming the first id not found.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.calvovo.module_user.R;

public final class ActivityImportDataBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rlBookkeeping;

    @NonNull
    public final RelativeLayout rlSchedule;

    @NonNull
    public final SuperTextView tvImportBookkeeping;

    @NonNull
    public final SuperTextView tvImportSchedule;

    /**
     * Private; bind is the only caller, after it has verified each argument.
     */
    private ActivityImportDataBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout rlBookkeeping, @NonNull RelativeLayout rlSchedule,
            @NonNull SuperTextView tvImportBookkeeping, @NonNull SuperTextView tvImportSchedule) {
        this.rootView = rootView;
        this.rlBookkeeping = rlBookkeeping;
        this.rlSchedule = rlSchedule;
        this.tvImportBookkeeping = tvImportBookkeeping;
        this.tvImportSchedule = tvImportSchedule;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument inflate with a null parent and no attachment.
     */
    @NonNull
    public static ActivityImportDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to the inflater keeps attachment under this method's control; parent must be
     * non-null if attachToParent is true.
     */
    @NonNull
    public static ActivityImportDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_import_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImportDataBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        // Order is rl_bookkeeping, rl_schedule, tv_import_bookkeeping, tv_import_schedule. If only
        // tv_import_schedule is absent, three lookups succeed and the fourth leaves id at
        // R.id.tv_import_schedule for the message.
        missingId: {
            id = R.id.rl_bookkeeping;
            RelativeLayout rlBookkeeping = ViewBindings.findChildViewById(rootView, id);
            if (rlBookkeeping == null) {
                break missingId;
            }

            id = R.id.rl_schedule;
            RelativeLayout rlSchedule = ViewBindings.findChildViewById(rootView, id);
            if (rlSchedule == null) {
                break missingId;
            }

            id = R.id.tv_import_bookkeeping;
            SuperTextView tvImportBookkeeping = ViewBindings.findChildViewById(rootView, id);
            if (tvImportBookkeeping == null) {
                break missingId;
            }

            id = R.id.tv_import_schedule;
            SuperTextView tvImportSchedule = ViewBindings.findChildViewById(rootView, id);
            if (tvImportSchedule == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ActivityImportDataBinding((LinearLayout) rootView, rlBookkeeping, rlSchedule,
                    tvImportBookkeeping, tvImportSchedule);
        }
        // The numeric id is turned into a readable resource name before the exception is raised.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
