/*
 * Started service that downloads an APK from the apk_url extra into the download directory, shows
 * progress in a single notification and installs the file when the download ends. onCreate
 * prepares the channel and the builder, onStartCommand reads the extras and starts DownLoadHelper,
 * and the progress listener refreshes the notification at each multiple of 10 percent. On failure
 * the subscriber shows an error; on success it posts the finished notification with an install
 * intent, then either installs the file or posts an EventBus event asking for install permission.
 * The service stops itself after success or failure.
 */
package com.calvovo.lib_qccommon.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.utils.EventActionBean;
import com.calvovo.lib_qccommon.utils.FileUtils;
import com.calvovo.lib_qccommon.utils.UpdateUtils;
import com.calvovo.library.net.DownLoadHelper;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.net.models.FileInfo;
import com.calvovo.library.utils.LogUtil;

import java.io.File;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

public class DownloadService  extends Service {
    public final static  String apkName= "shiguangxu.apk";
    private NotificationManager mNotificationManager;
    /**
     * mDownloadUrl and apkFrom hold the values from the latest start command; getInstallIntent and
     * onNext use them to find the file and report where it came from.
     */
    private  String mDownloadUrl;
    private String apkFrom;
    private NotificationCompat.Builder builder;
    @Override
    public void onCreate() {
        super.onCreate();
        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // From Android O a notification channel is required, so one is created and the builder is
        // bound to it; earlier versions use a builder without a channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = getString(R.string.app_name);
            NotificationChannel mChannel = new NotificationChannel("my_channel", name, NotificationManager.IMPORTANCE_LOW);
            mNotificationManager.createNotificationChannel(mChannel);

            builder = new NotificationCompat.Builder(this, "my_channel");
            builder.setSmallIcon(R.drawable.ic_launcher)
                    .setOnlyAlertOnce(true)
                    .setAutoCancel(true)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher));
        } else {

            builder = new NotificationCompat.Builder(this, (String) null);
            builder.setSmallIcon(R.drawable.ic_launcher).setAutoCancel(true).setOnlyAlertOnce(true)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher));


        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // The system can restart the service with a null intent; this is treated as a failed
        // download, and the service stops.
        if (intent == null) {
            notifyMsg("温馨提醒", "文件下载失败", 0);
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }
        mDownloadUrl = intent.getStringExtra("apk_url");
        apkFrom = intent.getStringExtra("apk_from");
        try {
            // The toast shows only when downloadFile returns normally; an IOException from
            // getDownloadDir is only logged.
            downloadFile(mDownloadUrl);
            Toast.makeText(getApplicationContext(),"文件正在下载中...",Toast.LENGTH_LONG).show();

        } catch (IOException e) {
            e.printStackTrace();
            LogUtil.Log.i("DownloadService","下载目录不存在");

        }


        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Always posts under notification id 0, replacing the previous notification. Progress 40 shows
     * a 40% bar; 0 or 100 show an empty bar, and 100 or more also attaches the install intent when
     * it can be built.
     */
    private   void notifyMsg(String title, String content, int progress){

        builder.setContentTitle(title);
        builder.setContentText(content);

        if (progress > 0  && progress < 100) {
            builder.setProgress(100, progress, false);
        }else {
            builder.setProgress(100,0, false);
        }
        if (progress >= 100){
            if (getInstallIntent()!= null){
                builder.setContentIntent(getInstallIntent());
            }
        }

        builder.setWhen(System.currentTimeMillis());

        Notification  notification = builder.build();
        mNotificationManager.notify(0, notification);
    }

    private PendingIntent getInstallIntent() {
        try {
            // The file name is the URL's last path segment, so ".../files/app.apk" gives
            // "app.apk"; onNext derives it the same way, so both look at the same file.
            String fileName = Uri.parse(mDownloadUrl).getLastPathSegment();

            File file = new File( FileUtils.getDownloadDir(getApplicationContext()) ,fileName);
            Intent install = new Intent(Intent.ACTION_VIEW);

            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri apkUri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", file);
                //添加这一句表示对目标应用临时授权该Uri所代表的文件
                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                install.setDataAndType(apkUri, "application/vnd.android.package-archive");
            } else {
                install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            }
            // With FLAG_UPDATE_CURRENT, a repeat call with request code 0 reuses the same
            // PendingIntent and refreshes its intent data.
            return PendingIntent.getActivity(this,0,install,PendingIntent.FLAG_UPDATE_CURRENT);

        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    private void downloadFile(String  url) throws IOException {
        DownLoadHelper.getInstance().downloadFile(url, FileUtils.getDownloadDir(getApplicationContext()), new DownLoadHelper.OnDownloadListener() {
            @Override
            public void onDownloading(FileInfo fileInfo) {
                // Integer percent of bytes received: 3,500,000 of 10,000,000 gives 35 and is
                // skipped, while exactly 4,000,000 gives 40 and updates the notification. Several
                // chunks can land on the same tens value and post it again; setOnlyAlertOnce keeps
                // those repeats silent.
                int success = (int) ((fileInfo.getCurrentSize() *100) / fileInfo.getFileSize());
                if (success % 10 == 0) {
                    notifyMsg("温馨提醒", "文件正在下载..", (int) ((fileInfo.getCurrentSize() * 100) / fileInfo.getFileSize()));
                    LogUtil.Log.i("DownloadService", fileInfo.getCurrentSize() + "----" + fileInfo.getFileSize());
                }
            }

            @Override
            public void onDownloadSuccess() {

            }
        }, new BaseSubscriber<FileInfo>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

                // Shows the failure with an empty bar, then stops the service.
                notifyMsg("温馨提醒", "文件下载失败", 0);
                LogUtil.Log.i("DownloadService",e.toString());
                stopSelf();
            }

            @Override
            public void onNext(FileInfo fileInfo) {
                // Clears the progress notification before posting the finished one at 100 with the
                // install intent.
                mNotificationManager.cancel(0);
                notifyMsg("温馨提醒", "下载完成", 100);
                LogUtil.Log.i("DownloadService","下载完成");
                // stopSelf is called before the install step, but the install code below still
                // runs within this callback.
                stopSelf();
                try {
                    String fileName = Uri.parse(mDownloadUrl).getLastPathSegment();
                    File file = new File( FileUtils.getDownloadDir(getApplicationContext()) ,fileName);

                    if (file.exists()){
                        // From Android O, installing needs the user's permission for this app.
                        // Without it, an EVENT_KEY_UPLOAD_APK_SUCCESS event carrying the file path
                        // and apk_from is posted for a subscriber to handle; older versions
                        // install directly.
                        if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.O ){
                            boolean isHasPermiss =   getPackageManager().canRequestPackageInstalls();
                            if (isHasPermiss){
                                UpdateUtils.installApk(DownloadService.this,file);
                            }else {
                                EventActionBean mEventActionBean = new EventActionBean("EVENT_KEY_UPLOAD_APK_SUCCESS");
                                mEventActionBean.setAction_data("url",file.getAbsolutePath());
                                mEventActionBean.setAction_data("apk_from",apkFrom);
                                EventBus.getDefault().post(mEventActionBean);
                            }
                        }else {
                            UpdateUtils.installApk(DownloadService.this,file);
                        }

                    }

                } catch (IOException e) {

                    e.printStackTrace();

                }
            }
        });
    }


}
