/*
 * ARouter provider contract with a single void getLifeDay call.
 */
package com.calvovo.lib_qccommon.impl;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface LifeDayImpl extends IProvider {
    void getLifeDay();
}
