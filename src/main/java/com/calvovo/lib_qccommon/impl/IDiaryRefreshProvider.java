/*
 * ARouter provider contract that refreshes the local diary cache.
 */
package com.calvovo.lib_qccommon.impl;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IDiaryRefreshProvider extends IProvider {

    void refreshLocalCache();
}
