/*
 * Binds the dialog_timezone_select layout to typed fields: an EditText, a RecyclerView and four
 * TextViews under a LinearLayout root. The inflate overloads build the view tree and pass it to
 * bind, which finds each child by ID in declaration order and calls the private constructor only
 * when all six exist. A missing child stops binding with a NullPointerException that names its
 * resource.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;

/**
 * 时区选择弹窗 ViewBinding（dialog_timezone_select.xml）
 */
public final class DialogTimezoneSelectBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Only located here; any text watcher on the search field has to be attached by the caller.
     */
    @NonNull
    public final EditText etSearch;

    /**
     * Bound without an adapter or layout manager; the RecyclerView shows nothing until the caller
     * sets both.
     */
    @NonNull
    public final RecyclerView rvTimezone;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvTimezoneHint;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; instances come only from bind, so each field has passed a null check.
     */
    private DialogTimezoneSelectBinding(
            @NonNull LinearLayout rootView,
            @NonNull EditText etSearch,
            @NonNull RecyclerView rvTimezone,
            @NonNull TextView tvCancel,
            @NonNull TextView tvConfirm,
            @NonNull TextView tvTimezoneHint,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.rvTimezone = rvTimezone;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTimezoneHint = tvTimezoneHint;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTimezoneSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root stays detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTimezoneSelectBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached and adds the root manually; with attachToParent true, parent must
        // not be null or addView throws.
        View root = inflater.inflate(R.layout.dialog_timezone_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTimezoneSelectBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out here, leaving id set to the missing view for the message
        // below.
        missingId: {
            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) break missingId;

            id = R.id.rv_timezone;
            RecyclerView rvTimezone = ViewBindings.findChildViewById(rootView, id);
            if (rvTimezone == null) break missingId;

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) break missingId;

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) break missingId;

            id = R.id.tv_timezone_hint;
            TextView tvTimezoneHint = ViewBindings.findChildViewById(rootView, id);
            if (tvTimezoneHint == null) break missingId;

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) break missingId;

            // Throws ClassCastException if the inflated root is not a LinearLayout.
            return new DialogTimezoneSelectBinding(
                    (LinearLayout) rootView,
                    etSearch, rvTimezone, tvCancel, tvConfirm, tvTimezoneHint, tvTitle);
        }
        // Example: if et_search and rv_timezone are found but tv_cancel is not, id stays
        // R.id.tv_cancel and the remaining three IDs are never looked up.
        throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }
}
