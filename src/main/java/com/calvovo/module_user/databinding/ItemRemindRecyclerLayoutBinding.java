/*
 * Binds a list-item layout with a ConstraintLayout root to two children: a SwitchButton from the
 * library module and a TextView. Both inflate methods build the tree from
 * R.layout.item_remind_recycler_layout and hand it to bind. bind returns an instance only when
 * both children are found and otherwise throws, naming the missing id.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.library.widght.SwitchButton;
import com.calvovo.module_user.R;

/**
 * 提醒列表项布局绑定类
 */
public final class ItemRemindRecyclerLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SwitchButton qcSwitchFestival;

    @NonNull
    public final TextView tv1;

    private ItemRemindRecyclerLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull SwitchButton qcSwitchFestival, @NonNull TextView tv1) {
        this.rootView = rootView;
        this.qcSwitchFestival = qcSwitchFestival;
        this.tv1 = tv1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRemindRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRemindRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When given, the parent only supplies layout params here; attaching happens below on
        // request, and a parent is then required.
        View root = inflater.inflate(R.layout.item_remind_recycler_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRemindRecyclerLayoutBinding bind(@NonNull View rootView) {
        int id;

        missingId: {
            id = R.id.qc_switchFestival;
            // The result is assigned to SwitchButton with no type check, so the view with this id
            // in the layout must be a SwitchButton or the assignment throws ClassCastException.
            SwitchButton qcSwitchFestival = ViewBindings.findChildViewById(rootView, id);
            if (qcSwitchFestival == null)
                break missingId;

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null)
                break missingId;

            return new ItemRemindRecyclerLayoutBinding((ConstraintLayout) rootView, qcSwitchFestival, tv1);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
