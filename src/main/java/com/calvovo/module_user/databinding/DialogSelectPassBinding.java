/*
 * Binds the dialog_select_pass layout to typed fields: a LinearLayout root with a RelativeLayout
 * and five TextViews. The inflate overloads create the view tree and delegate to bind, which
 * resolves each child by ID in declaration order. Construction happens only after all six lookups
 * succeed, so no field is ever null; the first missing ID aborts binding with a
 * NullPointerException carrying its resource name.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;

/**
 * 密码类型选择弹窗 ViewBinding（dialog_select_pass.xml）
 */
public final class DialogSelectPassBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as a TextView, so bind requires the view with ID close_iv to be a TextView or
     * subclass.
     */
    @NonNull
    public final TextView closeIv;

    @NonNull
    public final TextView confirm;

    /**
     * A RelativeLayout; a layout element of another class under ll_title would fail at runtime
     * when findChildViewById's result is assigned.
     */
    @NonNull
    public final RelativeLayout llTitle;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tvGesture;

    @NonNull
    public final TextView tvNum;

    /**
     * Private; bind is the only caller, so every field is known non-null on construction.
     */
    private DialogSelectPassBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView closeIv,
            @NonNull TextView confirm,
            @NonNull RelativeLayout llTitle,
            @NonNull TextView titleText,
            @NonNull TextView tvGesture,
            @NonNull TextView tvNum) {
        this.rootView = rootView;
        this.closeIv = closeIv;
        this.confirm = confirm;
        this.llTitle = llTitle;
        this.titleText = titleText;
        this.tvGesture = tvGesture;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectPassBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectPassBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes layout params here; attaching is done below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_select_pass, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectPassBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block, skipping the constructor and reaching the
        // throw with id still set to the failed ID.
        missingId: {
            id = R.id.close_iv;
            TextView closeIv = ViewBindings.findChildViewById(rootView, id);
            if (closeIv == null) break missingId;

            id = R.id.confirm;
            TextView confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) break missingId;

            id = R.id.ll_title;
            RelativeLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) break missingId;

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missingId;

            id = R.id.tv_gesture;
            TextView tvGesture = ViewBindings.findChildViewById(rootView, id);
            if (tvGesture == null) break missingId;

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) break missingId;

            // Throws ClassCastException if the inflated root is not a LinearLayout.
            return new DialogSelectPassBinding(
                    (LinearLayout) rootView,
                    closeIv, confirm, llTitle, titleText, tvGesture, tvNum);
        }
        // Example: a layout lacking both title_text and tv_num reports only title_text, because
        // that lookup comes first and stops binding.
        throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }
}
