/*
 * Binds the dialog_pay_select layout, a LinearLayout root holding one Button and three TextViews,
 * to public final fields. Either inflate overload builds the view tree and passes it to bind,
 * which looks up the four children in declaration order and constructs the binding only when all
 * exist; otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;

/**
 * 支付方式选择弹窗 ViewBinding（dialog_pay_select.xml）
 */
public final class DialogPaySelectBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSuggest;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvMonday;

    @NonNull
    public final TextView tvSunday;

    /**
     * Private, so every instance comes from bind with all four views already checked for null.
     */
    private DialogPaySelectBinding(
            @NonNull LinearLayout rootView,
            @NonNull Button btnSuggest,
            @NonNull TextView tvCancel,
            @NonNull TextView tvMonday,
            @NonNull TextView tvSunday) {
        this.rootView = rootView;
        this.btnSuggest = btnSuggest;
        this.tvCancel = tvCancel;
        this.tvMonday = tvMonday;
        this.tvSunday = tvSunday;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPaySelectBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller is responsible for placing getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPaySelectBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached and adds the view manually; a true attachToParent with a null parent
        // fails in addView.
        View root = inflater.inflate(R.layout.dialog_pay_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPaySelectBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after any break it names the view that could not
        // be found.
        missingId: {
            id = R.id.btn_suggest;
            Button btnSuggest = ViewBindings.findChildViewById(rootView, id);
            if (btnSuggest == null) break missingId;

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) break missingId;

            id = R.id.tv_monday;
            TextView tvMonday = ViewBindings.findChildViewById(rootView, id);
            if (tvMonday == null) break missingId;

            id = R.id.tv_sunday;
            TextView tvSunday = ViewBindings.findChildViewById(rootView, id);
            if (tvSunday == null) break missingId;

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new DialogPaySelectBinding(
                    (LinearLayout) rootView,
                    btnSuggest, tvCancel, tvMonday, tvSunday);
        }
        // Example: if tv_monday is missing, the two earlier lookups pass, id is left at
        // R.id.tv_monday, and tv_sunday is never checked.
        throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }
}
