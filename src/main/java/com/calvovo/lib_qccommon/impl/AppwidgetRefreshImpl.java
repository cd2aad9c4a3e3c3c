/*
 * ARouter provider contract for refreshing app widgets, plainly, after a time change or with
 * bookmark data, and for exiting.
 */
package com.calvovo.lib_qccommon.impl;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.calvovo.lib_qccommon.widget.bookmark.BookMarkData;

public interface AppwidgetRefreshImpl extends IProvider {
    void refresh();

    void refreshWithTimeChange();

    void refresh(BookMarkData bookMarkData);

    void exit();
}
