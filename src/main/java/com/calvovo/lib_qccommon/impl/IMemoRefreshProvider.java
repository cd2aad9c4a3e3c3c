/*
 * ARouter provider contract that refreshes the local memo cache.
 */
package com.calvovo.lib_qccommon.impl;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IMemoRefreshProvider  extends IProvider {
    void refreshLocalCache();
}
