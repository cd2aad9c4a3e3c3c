/*
 * Bound service that records audio through AudioManager and reports its progress to a single
 * listener. onBind picks the output directory, starts preparing the recorder and builds the
 * notification. When AudioManager calls wellPrepared, the main-thread handler marks recording as
 * on, notifies the listener, moves the service to the foreground and starts a thread that asks for
 * a voice-level read every 100 ms. reset ends the polling, releases the recorder and leaves the
 * foreground. Clients reach these methods through AudioRecordBinder.getService.
 */
package com.calvovo.lib_qccommon.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.utils.AudioManager;
import com.calvovo.lib_qccommon.utils.LogUtils;

public class AudioRecordService extends Service implements AudioManager.AudioStateListener{

    /**
     * Handler message codes: one for recorder prepared, one for the periodic voice-level refresh.
     */
    private static final int MSG_AUDIO_PREPARED = 0x110;
    private static final int MSG_VOICE_CHANGED = 0x111;
    public static final String  MEMO_FILE_SAVE_DIC = Environment.getExternalStorageDirectory()+"/SmartTool/memo";
    private AudioRecordListener audioRecordListener;
    /**
     * Set by the prepared message and cleared by reset; the polling thread keeps looping while it
     * is true.
     */
    private boolean isRecoding ;
    private AudioManager mAudioManager;
    private Notification notification;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.d("sgx onStartCommand");
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        String dir = intent.getStringExtra("dir");
        // A missing or empty dir extra falls back to SmartTool/audio under the external storage
        // root.
        mAudioManager = AudioManager.getInstance(TextUtils.isEmpty(dir)?Environment.getExternalStorageDirectory()+"/SmartTool/audio":dir);
        // The listener is registered before prepareAudio so that the wellPrepared callback reaches
        // this service.
        mAudioManager.setOnAudioStateListene(this);
        mAudioManager.prepareAudio();

        Notification.Builder builder = new Notification.Builder(this.getApplicationContext())
                .setContentTitle("时光序")
                .setContentText("正在录音")
                .setSmallIcon(R.drawable.icon_sgx_logo)
                .setWhen(System.currentTimeMillis());
        // Notification channels exist only from Android O; older builders work without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setupNotificationChannel(this.getApplicationContext(), builder);
        }
        // The notification is built now but shown only once preparation finishes, through
        // startForeground.
        notification = builder.build();

        return new AudioRecordBinder();
    }
    private static final String NOTIFICATION_CHANNEL_ID = "sgx_audio_record";
    private static void setupNotificationChannel(Context mContext, Notification.Builder builder) {
        NotificationChannel mNotificationChannel =
                new NotificationChannel(NOTIFICATION_CHANNEL_ID, mContext.getString(R.string.sgx_audio_memo), NotificationManager.IMPORTANCE_MIN);
        mNotificationChannel.enableLights(false);
        mNotificationChannel.setShowBadge(false);
        mNotificationChannel.enableVibration(false);
        mNotificationChannel.setSound(null, null);
        mNotificationChannel.setImportance(NotificationManager.IMPORTANCE_LOW);
        mNotificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
        NotificationManager notificationManager =
                (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(mNotificationChannel);
        builder.setChannelId(NOTIFICATION_CHANNEL_ID);
    }

    @Override
    public void wellPrepared() {
        // Posting to the main-looper handler runs the prepared handling on the main thread,
        // whatever thread calls this method.
        mHandler.sendEmptyMessage(MSG_AUDIO_PREPARED);
    }

    private Handler mHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_AUDIO_PREPARED:
                    // The flag must be set before the polling thread starts, or that thread's
                    // while loop would exit at once.
                    isRecoding = true;
                    if (audioRecordListener!=null) {
                        audioRecordListener.onAudioPrepare();
                    }
                    //启动线程，定时更新音量
                    new Thread(mGetVoiceLevelRunnable).start();
                    // The service enters the foreground only after preparation; reset undoes this
                    // with stopForeground.
                    AudioRecordService.this.startForeground(110, notification);

                    break;
                case MSG_VOICE_CHANGED:
                    int level = mAudioManager.getVoiceLevel(100);
                    if (audioRecordListener!=null) {
                        audioRecordListener.onAudioVoiceChange(level);
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    private final Runnable mGetVoiceLevelRunnable =   new Runnable() {

        @Override
        public void run() {

            // Sends one voice-level message about every 100 ms until reset clears isRecoding; an
            // interrupt is only logged, and the loop goes on.
            while (isRecoding) {
                try {
                    Thread.sleep(100);
                    mHandler.sendEmptyMessage(MSG_VOICE_CHANGED);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

        }
    };


    public void setAudioRecordListener(AudioRecordListener audioRecordListener) {
        this.audioRecordListener = audioRecordListener;
    }

    public boolean isRecoding(){
        return isRecoding;
    }

    public String getAudioFilePath(){
        // Throws NullPointerException if called before onBind, because mAudioManager is set there.
        return mAudioManager.getCurrentFilePath();
    }

    public void reset(){
        // Clearing the flag first ends the polling loop after its current sleep.
        isRecoding = false;
        if (mAudioManager != null) {
            mAudioManager.release();
        }
        // notification is non-null once onBind has run; stopForeground(true) also removes it.
        if (notification != null) {
            this.stopForeground(true);
        }
    }

    public interface AudioRecordListener {
        void onAudioPrepare();

        void onAudioVoiceChange(int level);
    }

    public class AudioRecordBinder extends Binder {

        public AudioRecordService getService() {
            return AudioRecordService.this;
        }

    }

}
