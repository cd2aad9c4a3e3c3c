/*
 * Holds the views of the item_important_day_search layout, a LinearLayout root with one plain View
 * and five text views. inflate creates the hierarchy and forwards its root to bind. bind looks
 * each child up by id, beginning with ll_line and ending with qc_tv_time. Construction happens
 * only when every lookup finds its view; otherwise a NullPointerException names the first id that
 * was not found.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

/**
 * A view Binding class for the layout: R.layout.item_important_day_search
 */
public final class ItemImportantDaySearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View llLine;

    @NonNull
    public final TextView qcTvCountFlag;

    @NonNull
    public final TextView qcTvDay;

    @NonNull
    public final TextView qcTvDayFlag;

    @NonNull
    public final TextView qcTvName;

    @NonNull
    public final TextView qcTvTime;

    /**
     * Private constructor; bind is the only caller, so every argument has already been checked for
     * null.
     */
    private ItemImportantDaySearchBinding(@NonNull LinearLayout rootView, @NonNull View llLine,
            @NonNull TextView qcTvCountFlag, @NonNull TextView qcTvDay,
            @NonNull TextView qcTvDayFlag, @NonNull TextView qcTvName, @NonNull TextView qcTvTime) {
        this.rootView = rootView;
        this.llLine = llLine;
        this.qcTvCountFlag = qcTvCountFlag;
        this.qcTvDay = qcTvDay;
        this.qcTvDayFlag = qcTvDayFlag;
        this.qcTvName = qcTvName;
        this.qcTvTime = qcTvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImportantDaySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImportantDaySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the inflated root rather than the parent because attach is false here;
        // attachment, if asked for, uses addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_important_day_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImportantDaySearchBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            // The first failed lookup wins: for example, when both qc_tv_day and qc_tv_time are
            // missing, id is left at qc_tv_day and that is the name reported.
            id = R.id.ll_line;
            View llLine = ViewBindings.findChildViewById(rootView, id);
            if (llLine == null) {
                break missingId;
            }

            id = R.id.qc_tv_count_flag;
            TextView qcTvCountFlag = ViewBindings.findChildViewById(rootView, id);
            if (qcTvCountFlag == null) {
                break missingId;
            }

            id = R.id.qc_tv_day;
            TextView qcTvDay = ViewBindings.findChildViewById(rootView, id);
            if (qcTvDay == null) {
                break missingId;
            }

            id = R.id.qc_tv_day_flag;
            TextView qcTvDayFlag = ViewBindings.findChildViewById(rootView, id);
            if (qcTvDayFlag == null) {
                break missingId;
            }

            id = R.id.qc_tv_name;
            TextView qcTvName = ViewBindings.findChildViewById(rootView, id);
            if (qcTvName == null) {
                break missingId;
            }

            id = R.id.qc_tv_time;
            TextView qcTvTime = ViewBindings.findChildViewById(rootView, id);
            if (qcTvTime == null) {
                break missingId;
            }

            // Requires a LinearLayout root; otherwise this cast throws ClassCastException.
            return new ItemImportantDaySearchBinding((LinearLayout) rootView, llLine, qcTvCountFlag,
                    qcTvDay, qcTvDayFlag, qcTvName, qcTvTime);
        }
        // getResourceName turns the int id back into its package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
