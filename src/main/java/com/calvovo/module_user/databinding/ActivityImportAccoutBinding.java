/*
 * Binds the views of layout activity_import_accout, whose root must be a LinearLayout, to 13 typed
 * final fields. Either inflate overload creates the root from that layout and passes it to bind.
 * bind looks up each required id below the root in a fixed order and builds the holder only if
 * every one is found. The first absent id ends the lookup and becomes a NullPointerException
 * naming that resource, so a returned instance never holds a null field.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.calvovo.module_user.R;

/**
 * Implements ViewBinding so callers can get the root through getRoot without knowing the concrete
 * layout type.
 */
public final class ActivityImportAccoutBinding implements ViewBinding {
    /**
     * The view the layout was inflated to, returned by getRoot; it is private, so callers reach
     * children only through the typed fields.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clChoiceFile;

    @NonNull
    public final LinearLayout llHistory;

    @NonNull
    public final LinearLayout llImport;

    @NonNull
    public final LinearLayout llLearn;

    @NonNull
    public final LinearLayout llPlatform;

    @NonNull
    public final SuperTextView stvImport;

    @NonNull
    public final TextView tvChoiceFileMsg;

    @NonNull
    public final TextView tvChoiceFileTitle;

    @NonNull
    public final TextView tvGoChoiceFile;

    @NonNull
    public final TextView tvHistory;

    @NonNull
    public final TextView tvImprot;

    @NonNull
    public final TextView tvLearn;

    @NonNull
    public final TextView tvPlatform;

    /**
     * Private so that only bind can create an instance, after its null checks; each argument is
     * stored exactly as passed.
     */
    private ActivityImportAccoutBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clChoiceFile, @NonNull LinearLayout llHistory,
            @NonNull LinearLayout llImport, @NonNull LinearLayout llLearn,
            @NonNull LinearLayout llPlatform, @NonNull SuperTextView stvImport,
            @NonNull TextView tvChoiceFileMsg, @NonNull TextView tvChoiceFileTitle,
            @NonNull TextView tvGoChoiceFile, @NonNull TextView tvHistory, @NonNull TextView tvImprot,
            @NonNull TextView tvLearn, @NonNull TextView tvPlatform) {
        this.rootView = rootView;
        this.clChoiceFile = clChoiceFile;
        this.llHistory = llHistory;
        this.llImport = llImport;
        this.llLearn = llLearn;
        this.llPlatform = llPlatform;
        this.stvImport = stvImport;
        this.tvChoiceFileMsg = tvChoiceFileMsg;
        this.tvChoiceFileTitle = tvChoiceFileTitle;
        this.tvGoChoiceFile = tvGoChoiceFile;
        this.tvHistory = tvHistory;
        this.tvImprot = tvImprot;
        this.tvLearn = tvLearn;
        this.tvPlatform = tvPlatform;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment, so the root's XML layout params
     * are not resolved against any parent.
     */
    @NonNull
    public static ActivityImportAccoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToParent false so the parent only supplies layout params, then
     * adds the root by hand when asked; parent must be non-null whenever attachToParent is true,
     * because addView is called on it.
     */
    @NonNull
    public static ActivityImportAccoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_import_accout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose descendants carry the 13 ids; the final cast also needs rootView
     * itself to be a LinearLayout.
     */
    @NonNull
    public static ActivityImportAccoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        // Lookups run in field order. If ll_history is absent, id still holds R.id.ll_history at
        // the break, so the message names that view and the ids after it are never searched.
        missingId: {
            id = R.id.cl_choice_file;
            ConstraintLayout clChoiceFile = ViewBindings.findChildViewById(rootView, id);
            if (clChoiceFile == null) {
                break missingId;
            }

            id = R.id.ll_history;
            LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
            if (llHistory == null) {
                break missingId;
            }

            id = R.id.ll_import;
            LinearLayout llImport = ViewBindings.findChildViewById(rootView, id);
            if (llImport == null) {
                break missingId;
            }

            id = R.id.ll_learn;
            LinearLayout llLearn = ViewBindings.findChildViewById(rootView, id);
            if (llLearn == null) {
                break missingId;
            }

            id = R.id.ll_platform;
            LinearLayout llPlatform = ViewBindings.findChildViewById(rootView, id);
            if (llPlatform == null) {
                break missingId;
            }

            id = R.id.stv_import;
            SuperTextView stvImport = ViewBindings.findChildViewById(rootView, id);
            if (stvImport == null) {
                break missingId;
            }

            id = R.id.tv_choice_file_msg;
            TextView tvChoiceFileMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvChoiceFileMsg == null) {
                break missingId;
            }

            id = R.id.tv_choice_file_title;
            TextView tvChoiceFileTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvChoiceFileTitle == null) {
                break missingId;
            }

            id = R.id.tv_go_choice_file;
            TextView tvGoChoiceFile = ViewBindings.findChildViewById(rootView, id);
            if (tvGoChoiceFile == null) {
                break missingId;
            }

            id = R.id.tv_history;
            TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvHistory == null) {
                break missingId;
            }

            id = R.id.tv_improt;
            TextView tvImprot = ViewBindings.findChildViewById(rootView, id);
            if (tvImprot == null) {
                break missingId;
            }

            id = R.id.tv_learn;
            TextView tvLearn = ViewBindings.findChildViewById(rootView, id);
            if (tvLearn == null) {
                break missingId;
            }

            id = R.id.tv_platform;
            TextView tvPlatform = ViewBindings.findChildViewById(rootView, id);
            if (tvPlatform == null) {
                break missingId;
            }

            // Reached only when all 13 lookups succeeded, so every field is non-null.
            return new ActivityImportAccoutBinding((LinearLayout) rootView, clChoiceFile,
                    llHistory, llImport, llLearn, llPlatform, stvImport, tvChoiceFileMsg,
                    tvChoiceFileTitle, tvGoChoiceFile, tvHistory, tvImprot, tvLearn, tvPlatform);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message;
        // it throws Resources.NotFoundException if rootView's resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Raised as a NullPointerException, matching the non-null contract the fields declare.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
