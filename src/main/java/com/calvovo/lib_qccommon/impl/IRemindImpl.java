/*
 * ARouter provider contract that loads the reminder list.
 */
package com.calvovo.lib_qccommon.impl;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IRemindImpl extends IProvider {
    void loadRemindList();
}
