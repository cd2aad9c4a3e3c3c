// Stand-in for BaseRecyclerViewAdapterHelper 2.x listener.OnItemDragListener: the type a drag adapter keeps (nothing here calls its callbacks).
package com.chad.library.adapter.base.listener;

/**
 * Declares no callbacks in this stub, unlike the library's interface, which has drag start, moving
 * and end methods.
 */
public interface OnItemDragListener {
}
