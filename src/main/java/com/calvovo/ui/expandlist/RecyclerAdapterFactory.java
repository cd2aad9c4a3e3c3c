/*
 * Maps an integer adapter type to a new adapter instance, cast to whatever IBaseImpl subtype the
 * caller expects.
 */
package com.calvovo.ui.expandlist;

import com.calvovo.ui.expandlist.adapter.ChooseRecyclerAdapter;
import com.calvovo.ui.expandlist.adapter.ExpandRecyclerAdapter;
import com.calvovo.ui.expandlist.impl.IBaseImpl;

public class RecyclerAdapterFactory {
    private RecyclerAdapterFactory(){
    }

    public static <T extends IBaseImpl> T obtainAdapter(int type) {
        T expand = null;
        if (type == RecyclerAdapterType.TYPE_EXPAND_TODO) {
            // Only types 0 and 2 are handled. Any other value, including TYPE_MEMO (1), returns
            // null.
            expand = (T) new ExpandRecyclerAdapter<>();
        } else if (type == RecyclerAdapterType.TYPE_EXPAND_RING_TIMER_CHOOSE) {
            expand = (T) new ChooseRecyclerAdapter();
        }
        return expand;
    }



}
