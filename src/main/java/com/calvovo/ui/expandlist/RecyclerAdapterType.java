/*
 * Integer codes for the Expand type attribute that select the adapter created by
 * RecyclerAdapterFactory.
 */
package com.calvovo.ui.expandlist;

public class RecyclerAdapterType {

    public static final int TYPE_EXPAND_RING_TIMER_CHOOSE = 2;

    public static final int TYPE_EXPAND_TODO = 0;

    public static final int TYPE_MEMO = 1;

}
