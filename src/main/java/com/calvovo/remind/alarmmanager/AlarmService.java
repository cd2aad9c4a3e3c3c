/*
 * Started when the armed alarm fires. It runs the reminder that AlarmManagerRemind holds as
 * current, then calls exec so the next earliest one gets an alarm. Binding is not offered.
 */
package com.calvovo.remind.alarmmanager;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.calvovo.remind.entity.RemindEntity;

public class AlarmService extends Service {
    private static final String TAG = "AlarmService";

    /**
     * A suffix appended to the package name to form the alarm intent's action.
     */
    public static String ACTION = ".remind.alarm";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AlarmManagerRemind remind = AlarmManagerRemind.getInstance(getApplicationContext());
        RemindEntity currentEntity = remind.getCurrentEntity();
        if (currentEntity != null) {
            currentEntity.runnable.run();
        }
        // The entry just run is normally past its time, so exec does not re-add it and moves on to
        // the new head.
        remind.exec();
        return super.onStartCommand(intent, flags, startId);
    }

}
