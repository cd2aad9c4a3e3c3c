/*
 * Holds direct references to ten child views of a list-item layout whose root is a LinearLayout,
 * so callers reach them through fields instead of repeated lookups. Both inflate methods build the
 * view tree from R.layout.item_recycle_father and pass it to bind. bind finds every child by id
 * and calls the private constructor only when all ten are found. bind can also be called alone on
 * a root that was inflated elsewhere from the same layout.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;

/**
 * 父列表项布局绑定类
 */
public final class ItemRecycleFatherBinding implements ViewBinding {
    /**
     * The same object that was passed to bind, cast to LinearLayout; every public field below is
     * one of its descendants.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView itemRecycleFatherArrow;

    @NonNull
    public final LinearLayout itemRecycleFatherBg;

    @NonNull
    public final ImageView itemRecycleFatherCheckbox;

    @NonNull
    public final TextView itemRecycleFatherDesc;

    @NonNull
    public final View itemRecycleFatherDownLine;

    @NonNull
    public final View itemRecycleFatherLine0;

    @NonNull
    public final View itemRecycleFatherLine1;

    @NonNull
    public final TextView itemRecycleFatherTime;

    @NonNull
    public final TextView itemRecycleFatherTimeHh;

    @NonNull
    public final TextView itemRecycleFatherTitle;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ItemRecycleFatherBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView itemRecycleFatherArrow, @NonNull LinearLayout itemRecycleFatherBg,
            @NonNull ImageView itemRecycleFatherCheckbox, @NonNull TextView itemRecycleFatherDesc,
            @NonNull View itemRecycleFatherDownLine, @NonNull View itemRecycleFatherLine0,
            @NonNull View itemRecycleFatherLine1, @NonNull TextView itemRecycleFatherTime,
            @NonNull TextView itemRecycleFatherTimeHh, @NonNull TextView itemRecycleFatherTitle) {
        this.rootView = rootView;
        this.itemRecycleFatherArrow = itemRecycleFatherArrow;
        this.itemRecycleFatherBg = itemRecycleFatherBg;
        this.itemRecycleFatherCheckbox = itemRecycleFatherCheckbox;
        this.itemRecycleFatherDesc = itemRecycleFatherDesc;
        this.itemRecycleFatherDownLine = itemRecycleFatherDownLine;
        this.itemRecycleFatherLine0 = itemRecycleFatherLine0;
        this.itemRecycleFatherLine1 = itemRecycleFatherLine1;
        this.itemRecycleFatherTime = itemRecycleFatherTime;
        this.itemRecycleFatherTimeHh = itemRecycleFatherTimeHh;
        this.itemRecycleFatherTitle = itemRecycleFatherTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecycleFatherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecycleFatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false here, so the parent only supplies layout params; attaching, when
        // asked, is done just below, so the root that gets added is the one passed to bind.
        View root = inflater.inflate(R.layout.item_recycle_father, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecycleFatherBinding bind(@NonNull View rootView) {
        // Keeps the id currently being looked up, so after a break the exception names the first
        // id that was not found.
        int id;

        // Any failed lookup breaks out of this block straight to the throw, so reaching the return
        // means all ten views exist. For example, if arrow and bg are found but the checkbox is
        // not, id still holds R.id.item_recycle_father_checkbox when the throw runs.
        missingId: {
            id = R.id.item_recycle_father_arrow;
            // findChildViewById searches the root's descendants and returns null when no view has
            // this id.
            ImageView itemRecycleFatherArrow = ViewBindings.findChildViewById(rootView, id);
            if (itemRecycleFatherArrow == null)
                break missingId;

            id = R.id.item_recycle_father_bg;
            LinearLayout itemRecycleFatherBg = ViewBindings.findChildViewById(rootView, id);
            if (itemRecycleFatherBg == null)
                break missingId;

            id = R.id.item_recycle_father_checkbox;
            ImageView itemRecycleFatherCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (itemRecycleFatherCheckbox == null)
                break missingId;

            id = R.id.item_recycle_father_desc;
            TextView itemRecycleFatherDesc = ViewBindings.findChildViewById(rootView, id);
            if (itemRecycleFatherDesc == null)
                break missingId;

            id = R.id.item_recycle_father_downLine;
            View itemRecycleFatherDownLine = ViewBindings.findChildViewById(rootView, id);
            if (itemRecycleFatherDownLine == null)
                break missingId;

            id = R.id.item_recycle_father_line_0;
            View itemRecycleFatherLine0 = ViewBindings.findChildViewById(rootView, id);
            if (itemRecycleFatherLine0 == null)
                break missingId;

            id = R.id.item_recycle_father_line_1;
            View itemRecycleFatherLine1 = ViewBindings.findChildViewById(rootView, id);
            if (itemRecycleFatherLine1 == null)
                break missingId;

            id = R.id.item_recycle_father_time;
            TextView itemRecycleFatherTime = ViewBindings.findChildViewById(rootView, id);
            if (itemRecycleFatherTime == null)
                break missingId;

            id = R.id.item_recycle_father_time_hh;
            TextView itemRecycleFatherTimeHh = ViewBindings.findChildViewById(rootView, id);
            if (itemRecycleFatherTimeHh == null)
                break missingId;

            id = R.id.item_recycle_father_title;
            TextView itemRecycleFatherTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemRecycleFatherTitle == null)
                break missingId;

            // The cast assumes the layout's top element is a LinearLayout; any other root throws
            // ClassCastException here, not the exception below.
            return new ItemRecycleFatherBinding((LinearLayout) rootView, itemRecycleFatherArrow,
                    itemRecycleFatherBg, itemRecycleFatherCheckbox, itemRecycleFatherDesc,
                    itemRecycleFatherDownLine, itemRecycleFatherLine0, itemRecycleFatherLine1,
                    itemRecycleFatherTime, itemRecycleFatherTimeHh, itemRecycleFatherTitle);
        }
        // Reached only through a break; getResourceName turns the numeric id into a readable
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
