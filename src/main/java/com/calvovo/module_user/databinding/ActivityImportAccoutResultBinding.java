/*
 * Binds layout activity_import_accout_result, rooted at a LinearLayout, to twelve typed fields:
 * five LinearLayouts, a RecyclerView, a SuperTextView and five TextViews. The two inflate
 * overloads create the root and delegate to bind, which looks each id up beneath the root in a
 * fixed order. Either all twelve are found and a holder with no null field is built, or the first
 * id not found is reported through a NullPointerException naming its resource. Instances do not
 * change after construction.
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

import com.coorchice.library.SuperTextView;
import com.calvovo.module_user.R;

/**
 * Each public field is final and set once from a successful lookup.
 */
public final class ActivityImportAccoutResultBinding implements ViewBinding {
    /**
     * Root view; getRoot returns it, and bind searches its descendants.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llInHistory;

    @NonNull
    public final LinearLayout llNewAccout;

    @NonNull
    public final LinearLayout llNewIn;

    @NonNull
    public final LinearLayout llNewOut;

    @NonNull
    public final LinearLayout llOutHistory;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final SuperTextView stvImport;

    @NonNull
    public final TextView tvInHistory;

    @NonNull
    public final TextView tvNewAccout;

    @NonNull
    public final TextView tvNewIn;

    @NonNull
    public final TextView tvNewOut;

    @NonNull
    public final TextView tvOutHistory;

    /**
     * Private: instances come only from bind, after all twelve lookups have succeeded.
     */
    private ActivityImportAccoutResultBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llInHistory, @NonNull LinearLayout llNewAccout,
            @NonNull LinearLayout llNewIn, @NonNull LinearLayout llNewOut,
            @NonNull LinearLayout llOutHistory, @NonNull RecyclerView recycleView,
            @NonNull SuperTextView stvImport, @NonNull TextView tvInHistory,
            @NonNull TextView tvNewAccout, @NonNull TextView tvNewIn, @NonNull TextView tvNewOut,
            @NonNull TextView tvOutHistory) {
        this.rootView = rootView;
        this.llInHistory = llInHistory;
        this.llNewAccout = llNewAccout;
        this.llNewIn = llNewIn;
        this.llNewOut = llNewOut;
        this.llOutHistory = llOutHistory;
        this.recycleView = recycleView;
        this.stvImport = stvImport;
        this.tvInHistory = tvInHistory;
        this.tvNewAccout = tvNewAccout;
        this.tvNewIn = tvNewIn;
        this.tvNewOut = tvNewOut;
        this.tvOutHistory = tvOutHistory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's XML layout params are not resolved against a parent and nothing
     * is attached.
     */
    @NonNull
    public static ActivityImportAccoutResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent only for layout params, then attaches by hand; a true attachToParent
     * with a null parent throws at addView.
     */
    @NonNull
    public static ActivityImportAccoutResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_import_accout_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout for the final cast, and its descendants must carry all
     * twelve ids.
     */
    @NonNull
    public static ActivityImportAccoutResultBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        // Checks follow field order. With ll_new_in absent, ll_in_history and ll_new_accout are
        // found, the third lookup fails with id equal to R.id.ll_new_in, and nothing after it is
        // searched.
        missingId: {
            id = R.id.ll_in_history;
            LinearLayout llInHistory = ViewBindings.findChildViewById(rootView, id);
            if (llInHistory == null) {
                break missingId;
            }

            id = R.id.ll_new_accout;
            LinearLayout llNewAccout = ViewBindings.findChildViewById(rootView, id);
            if (llNewAccout == null) {
                break missingId;
            }

            id = R.id.ll_new_in;
            LinearLayout llNewIn = ViewBindings.findChildViewById(rootView, id);
            if (llNewIn == null) {
                break missingId;
            }

            id = R.id.ll_new_out;
            LinearLayout llNewOut = ViewBindings.findChildViewById(rootView, id);
            if (llNewOut == null) {
                break missingId;
            }

            id = R.id.ll_out_history;
            LinearLayout llOutHistory = ViewBindings.findChildViewById(rootView, id);
            if (llOutHistory == null) {
                break missingId;
            }

            // R.id.recycleView and R.id.stv_import are also looked up by other bindings in this
            // package; each lookup is confined to this rootView, so they do not clash.
            id = R.id.recycleView;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.stv_import;
            SuperTextView stvImport = ViewBindings.findChildViewById(rootView, id);
            if (stvImport == null) {
                break missingId;
            }

            id = R.id.tv_in_history;
            TextView tvInHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvInHistory == null) {
                break missingId;
            }

            id = R.id.tv_new_accout;
            TextView tvNewAccout = ViewBindings.findChildViewById(rootView, id);
            if (tvNewAccout == null) {
                break missingId;
            }

            id = R.id.tv_new_in;
            TextView tvNewIn = ViewBindings.findChildViewById(rootView, id);
            if (tvNewIn == null) {
                break missingId;
            }

            id = R.id.tv_new_out;
            TextView tvNewOut = ViewBindings.findChildViewById(rootView, id);
            if (tvNewOut == null) {
                break missingId;
            }

            id = R.id.tv_out_history;
            TextView tvOutHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvOutHistory == null) {
                break missingId;
            }

            return new ActivityImportAccoutResultBinding((LinearLayout) rootView, llInHistory,
                    llNewAccout, llNewIn, llNewOut, llOutHistory, recycleView, stvImport,
                    tvInHistory, tvNewAccout, tvNewIn, tvNewOut, tvOutHistory);
        }
        // Runs only after a break, when id holds the resource that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
