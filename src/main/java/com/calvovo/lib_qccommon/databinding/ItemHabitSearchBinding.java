/*
 * Provides typed access to the item_habit_search layout, whose root is a LinearLayout. inflate
 * creates the views and hands the root to bind. bind resolves six descendants by snake_case
 * resource ids, such as first_item_time_tv for the field firstItemTimeTv, and stops at the first
 * missing one. Success yields an instance whose public fields are all non-null; failure throws a
 * NullPointerException that carries the missing id's resource name.
 */
package com.calvovo.lib_qccommon.databinding;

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

import com.calvovo.lib_qccommon.R;

/**
 * A view Binding class for the layout: R.layout.item_habit_search
 */
public final class ItemHabitSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView firstItemTimeTv;

    @NonNull
    public final TextView itemDateTv;

    @NonNull
    public final ImageView itemIconIv;

    @NonNull
    public final TextView itemNameTv;

    /**
     * Declared as a plain View, so only View methods such as setVisibility are available without a
     * cast.
     */
    @NonNull
    public final View llLine;

    /**
     * A LinearLayout found by id below the root, held separately from rootView even though it has
     * the same type.
     */
    @NonNull
    public final LinearLayout lyFirstItemTimeTv;

    private ItemHabitSearchBinding(@NonNull LinearLayout rootView,
            @NonNull TextView firstItemTimeTv, @NonNull TextView itemDateTv,
            @NonNull ImageView itemIconIv, @NonNull TextView itemNameTv, @NonNull View llLine,
            @NonNull LinearLayout lyFirstItemTimeTv) {
        this.rootView = rootView;
        this.firstItemTimeTv = firstItemTimeTv;
        this.itemDateTv = itemDateTv;
        this.itemIconIv = itemIconIv;
        this.itemNameTv = itemNameTv;
        this.llLine = llLine;
        this.lyFirstItemTimeTv = lyFirstItemTimeTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHabitSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHabitSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the returned value the item root, which bind
        // needs; a true attachToParent adds it afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_habit_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHabitSearchBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            // Lookups run in this order: first_item_time_tv, item_date_tv, item_icon_iv,
            // item_name_tv, ll_line, ly_first_item_time_tv. Their order only decides which id is
            // reported when several are missing.
            id = R.id.first_item_time_tv;
            TextView firstItemTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (firstItemTimeTv == null) {
                break missingId;
            }

            id = R.id.item_date_tv;
            TextView itemDateTv = ViewBindings.findChildViewById(rootView, id);
            if (itemDateTv == null) {
                break missingId;
            }

            id = R.id.item_icon_iv;
            ImageView itemIconIv = ViewBindings.findChildViewById(rootView, id);
            if (itemIconIv == null) {
                break missingId;
            }

            id = R.id.item_name_tv;
            TextView itemNameTv = ViewBindings.findChildViewById(rootView, id);
            if (itemNameTv == null) {
                break missingId;
            }

            id = R.id.ll_line;
            // Any view class matches here because the target type is View, so this lookup fails
            // only when the id is absent.
            View llLine = ViewBindings.findChildViewById(rootView, id);
            if (llLine == null) {
                break missingId;
            }

            id = R.id.ly_first_item_time_tv;
            LinearLayout lyFirstItemTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (lyFirstItemTimeTv == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, or this cast throws ClassCastException after
            // all lookups succeed.
            return new ItemHabitSearchBinding((LinearLayout) rootView, firstItemTimeTv, itemDateTv,
                    itemIconIv, itemNameTv, llLine, lyFirstItemTimeTv);
        }
        // Only the first failed id is reported; getResourceName gives the package:id/name form,
        // for example package:id/item_date_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
