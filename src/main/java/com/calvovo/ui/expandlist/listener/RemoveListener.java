/*
 * Callback for a removal click on a row at a position.
 */
package com.calvovo.ui.expandlist.listener;

import com.calvovo.ui.expandlist.bean.ExpandBeanImpl;

public interface RemoveListener {
    void removeClickListener(int pos, ExpandBeanImpl expandBean);
}
