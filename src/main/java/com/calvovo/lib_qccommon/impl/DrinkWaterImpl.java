/*
 * ARouter provider contract that logs a water intake. It takes the chosen WaterClassifyBean, an
 * amount and a Joda DateTime, and sends the server result to the given BaseSubscriber as a
 * BaseResult of DrinkWaterDataBean.
 */
package com.calvovo.lib_qccommon.impl;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.drinkwater.DrinkWaterDataBean;
import com.calvovo.lib_qccommon.model.drinkwater.WaterClassifyBean;
import com.calvovo.library.net.base.BaseSubscriber;

import org.joda.time.DateTime;

public interface DrinkWaterImpl extends IProvider {

    void addWaterLog(WaterClassifyBean classifyBean, int waterNum, DateTime dateTime, BaseSubscriber<BaseResult<DrinkWaterDataBean>> baseSubscriber);
}
