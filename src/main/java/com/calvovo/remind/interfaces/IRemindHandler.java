/*
 * Contract for scheduling reminders: post one delayed task, add a batch of reminder entities, or
 * reset them.
 */
package com.calvovo.remind.interfaces;

import com.calvovo.remind.entity.RemindEntity;

import java.util.List;

public interface IRemindHandler {
    /**
     * 触发提醒
     */
    void postRemindInfo(Runnable runnable, long delay);

    /**
     * 添加提醒
     */
    void postRemindInfoList(List<RemindEntity> list);

    /**
     * 重置提醒
     */
    void resetRemind();
}
