/*
 * Lets an over-scroll decorator ask its view whether it is scrolled fully to either end.
 */
package com.calvovo.widget.base.overscroll.adapters;

import android.view.View;

/**
 * Tells an over-scroll decorator whether its view is scrolled fully to one end.
 */
public interface IOverScrollDecoratorAdapter {
    View getView();

    boolean isInAbsoluteStart();

    boolean isInAbsoluteEnd();
}
