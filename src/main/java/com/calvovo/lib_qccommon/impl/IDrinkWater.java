/*
 * ARouter provider contract that records a drink of water. The amount arrives as a String and the
 * result goes to the given BaseSubscriber.
 */
package com.calvovo.lib_qccommon.impl;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.library.net.base.BaseSubscriber;

public interface IDrinkWater extends IProvider {

    /**
     * 喝水
     *
     * @param drinkWaterNum
     * @param baseSubscriber
     */
    void drinkWater(String drinkWaterNum, BaseSubscriber<BaseResult> baseSubscriber);
}
