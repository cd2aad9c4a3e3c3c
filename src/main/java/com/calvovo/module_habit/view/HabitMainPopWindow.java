/*
 * Adds no members of its own: the constructor passes the context to MorePopWindow, so every item
 * and behaviour comes from the parent.
 */
package com.calvovo.module_habit.view;

import android.content.Context;

import com.calvovo.lib_qccommon.widget.MorePopWindow;

/**
 * The habit screens' "more" menu (paused habits, settings): the common MorePopWindow, whose
 * OnRecycleViewItemCLickLitener the hosts register.
 */
public class HabitMainPopWindow extends MorePopWindow {

    public HabitMainPopWindow(Context context) {
        super(context);
    }
}
