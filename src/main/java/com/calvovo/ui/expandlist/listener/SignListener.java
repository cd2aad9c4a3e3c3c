/*
 * Callback for a sign click on a row at a position.
 */
package com.calvovo.ui.expandlist.listener;

import com.calvovo.ui.expandlist.bean.ExpandBeanImpl;

public interface SignListener {
    void signClick(int pos, ExpandBeanImpl expandBean);
}
