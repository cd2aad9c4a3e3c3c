package com.calvovo.lib_qccommon.impl;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.calvovo.dros.nativepackage.callback.CommonCallBack;
import com.calvovo.lib_qccommon.model.habit.HabitBean;

import org.joda.time.DateTime;

/**
 * The finish outcome reaches the caller only through recordEntityCommonCall, not through a return
 * value; an implementation is looked up through ARouter.
 */
public interface IHabitFinishProvider extends IProvider {

    /**
     * 完成习惯
     *
     * @param needCheck              是否检测下一循环
     * @param activity
     * @param selectDate             选择时间
     * @param habitBean              习惯实体
     * @param type
     * @param taskId                 任务id
     * @param scheduleValue          schedule选择器选择的value
     * @param recordEntityCommonCall
     */
    void finishHabit(boolean needCheck, FragmentActivity activity, DateTime selectDate,
                     HabitBean habitBean, String type, String taskId, String scheduleValue, CommonCallBack recordEntityCommonCall);


}
