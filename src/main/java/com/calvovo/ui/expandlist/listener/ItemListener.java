/*
 * Callback for a row click, given its position and row bean.
 */
package com.calvovo.ui.expandlist.listener;

import com.calvovo.ui.expandlist.bean.ExpandBeanImpl;

public interface ItemListener {
    void onClick(int pos, ExpandBeanImpl expandBean);
}
