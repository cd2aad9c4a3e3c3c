/*
 * Keeps a time-sorted list of pending reminders and arms one system alarm at a time, for the
 * earliest entry. Each post adds and sorts, then calls exec. exec moves the head entry into
 * currentEntity and sets an alarm through AlarmManagerUtils. The alarm's intent action is the
 * package name plus AlarmService.ACTION. When AlarmService starts, it runs currentEntity and calls
 * exec again to arm the next entry. resetRemind cancels the alarm with the same action and id
 * 113018, so those values must stay in step with exec.
 */
package com.calvovo.remind.alarmmanager;

import android.content.Context;
import android.content.Intent;

import com.calvovo.remind.entity.RemindEntity;
import com.calvovo.remind.interfaces.IRemindHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AlarmManagerRemind implements IRemindHandler {

    /**
     * Holds the application context, not the caller's, because the singleton outlives any single
     * component.
     */
    private static Context mContext;

    private List<RemindEntity> safeList;

    private RemindEntity currentEntity;

    private static AlarmManagerRemind INSTANCE;

    /**
     * Only the first caller's context is used; later calls return the same instance whatever
     * context they pass.
     */
    public static AlarmManagerRemind getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new AlarmManagerRemind(context);
        }
        return INSTANCE;
    }

    private AlarmManagerRemind(Context context) {
        safeList = Collections.synchronizedList(new ArrayList<>());
        mContext = context.getApplicationContext();
    }

    /**
     * 取出最早的任务，并为它设定闹钟.
     */
    public void exec() {
        // An armed entry whose time has not come yet goes back into the list so it is not lost.
        if (currentEntity != null && currentEntity.time > System.currentTimeMillis()) {
            safeList.add(currentEntity);
            // Re-sorting keeps the earliest time at index 0, which the next step removes and arms.
            Collections.sort(safeList);
        }
        if (safeList.size() > 0) {
            // Example: with current 5000 armed and list [9000], posting 3000 makes the list [3000,
            // 5000, 9000] after the step above. 3000 is then armed, and 5000 waits in the list.
            currentEntity = safeList.remove(0);
            Intent intent = new Intent(mContext.getApplicationInfo().packageName + AlarmService.ACTION);
            // This id, together with the action string, is what resetRemind passes to cancelAlarm.
            intent.putExtra("ID", 113018);
            intent.putExtra("INTERVAL_MILLIS", 0L);
            AlarmManagerUtils.setAlarmTime(mContext, currentEntity.time, intent);
        }
    }

    /**
     * 提醒信息
     * @param runnable 执行的任务.
     * @param atTime 任务执行的时间.
     */
    @Override
    public void postRemindInfo(Runnable runnable, long atTime) {
        safeList.add(new RemindEntity(atTime, runnable));
        Collections.sort(safeList);
        exec();
    }

    /**
     * 设置驱动
     * @param remindEntities 提醒信息集合.
     */
    @Override
    public void postRemindInfoList(List<RemindEntity> remindEntities) {
        // A null or empty list adds nothing and leaves the armed alarm as it is.
        if (remindEntities == null || remindEntities.size() == 0) {
            return;
        }
        safeList.addAll(remindEntities);
        Collections.sort(safeList);
        exec();
    }

    /**
     * 重置是清空任务，清空驱动，重新开始.
     */
    @Override
    public void resetRemind() {
        safeList.clear();
        // With currentEntity null, the next exec does not put the old entry back, and AlarmService
        // finds nothing to run.
        currentEntity = null;
        AlarmManagerUtils.cancelAlarm(mContext, mContext.getApplicationInfo().packageName + AlarmService.ACTION, 113018);
    }

    /**
     * get当前任务
     * @return 当前任务.
     */
    public RemindEntity getCurrentEntity() {
        return currentEntity;
    }
}
