/*
 * Hands out a reminder back end as an IRemindHandler. getRemindHandler returns the Epoller
 * singleton in every case, including the default branch. getDefauleRemindHandler returns the
 * AlarmManagerRemind singleton instead. Both pass the Context on to the chosen getInstance.
 */
package com.calvovo.remind;

import android.content.Context;

import com.calvovo.remind.alarmmanager.AlarmManagerRemind;
import com.calvovo.remind.enums.RemindDriveType;
import com.calvovo.remind.epoll.Epoller;
import com.calvovo.remind.interfaces.IRemindHandler;

public class RemindFactory {

    /**
     * 通过指定的驱动类型，获取驱动.
     * @param context Context.
     * @param remindDriveType 驱动类型.
     * @return IRemindHandler接口
     */
    public static IRemindHandler getRemindHandler(Context context, RemindDriveType remindDriveType) {
        IRemindHandler remindHandler = null;
        // Switching on a null remindDriveType throws NullPointerException before any case is
        // reached.
        switch (remindDriveType) {
            case DRIVE_EPOLL:
                remindHandler = Epoller.getInstance(context);
                break;
            default: {
                remindHandler = Epoller.getInstance(context);
                break;
            }
        }
        return remindHandler;
    }

    /**
     * 获取默认的驱动.
     * @param context Context.
     * @return IRemindHandler接口
     */
    public static IRemindHandler getDefauleRemindHandler(Context context) {
        return AlarmManagerRemind.getInstance(context);
    }
}
