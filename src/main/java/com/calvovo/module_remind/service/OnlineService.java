/*
 * Keeps the device awake for this process. onCreate schedules a repeating wake-up broadcast to
 * TickAlarmReceiver every 30 seconds and builds a partial wake lock. Each start command acquires
 * that lock and returns START_STICKY so the system restarts the service after killing it.
 * onDestroy cancels the alarm and releases the lock.
 */
package com.calvovo.module_remind.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.PowerManager;

import com.calvovo.library.utils.LogUtil;
import com.calvovo.module_remind.receiver.TickAlarmReceiver;

public class OnlineService extends Service {
    PowerManager.WakeLock wakeLock;
    protected TickAlarmReceiver tickAlarmReceiver = new TickAlarmReceiver();
    protected PendingIntent tickPendIntent;

    public OnlineService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.Log.i("OnlineService", "onCreate()");
        setTickAlarm();
        //设置保持唤醒CPU
        PowerManager powerManager = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "OnlineService");
        // With reference counting off, any number of onStartCommand acquisitions are undone by the
        // single release in onDestroy.
        wakeLock.setReferenceCounted(false);

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtil.Log.i("OnlineService", "onStartCommand()");
        // The lock is acquired with no timeout, so the CPU stays awake until tryReleaseWakeLock
        // runs.
        wakeLock.acquire();
        return Service.START_STICKY;
    }

    protected void tryReleaseWakeLock() {
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }


    protected void setTickAlarm() {
        AlarmManager alarmMgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

        // Request code 0 with FLAG_UPDATE_CURRENT gives the same PendingIntent identity on every
        // call, which is what lets cancelTickAlarm match and cancel this alarm.
        tickPendIntent = PendingIntent.getBroadcast(this, 0, new Intent(this, TickAlarmReceiver.class), PendingIntent
                .FLAG_UPDATE_CURRENT);
        // The first trigger is the current wall-clock time, so the first tick fires at once and
        // then repeats every 30,000 ms, waking the device each time.
        alarmMgr.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), 30*1000, tickPendIntent);
    }

    protected void cancelTickAlarm() {
        AlarmManager alarmMgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        alarmMgr.cancel(tickPendIntent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.Log.i("OnlineService", "onDestroy()");
        cancelTickAlarm();
        tryReleaseWakeLock();

    }
}
