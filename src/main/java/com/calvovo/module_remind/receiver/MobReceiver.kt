/*
 * Turns custom MobPush messages into local system notifications and sends opened notification
 * messages on to app screens. A custom message is logged, then built into a notification whose tap
 * opens MobRouterActivity with the message's "pushData" extra, and posted under a random ID. On
 * Android O and later, each build replaces the previous notification channel with a new one. That
 * channel's sound and vibration follow the stored schedule notice type, and getSelectMusic picks
 * the sound. Opening a notification message parses its "pushData" as a PushEntity and hands it to
 * the remind module's dispatcher.
 */
package com.calvovo.module_remind.receiver

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import com.calvovo.dros.nativepackage.entity.PushEntity
import com.calvovo.lib_qccommon.R
import com.calvovo.lib_qccommon.perf.UserInfoPref
import com.calvovo.lib_qccommon.utils.LogUtils
import com.calvovo.lib_qccommon.utils.PushNoticeUtils
import com.calvovo.lib_qccommon.utils.SPUtils
import com.calvovo.library.base.BaseApplication
import com.calvovo.library.utils.GsonUtils
import com.calvovo.module_remind.ui.MobRouterActivity
import com.calvovo.ui.pagerandindex.bean.FoucesRingBean
import com.google.gson.reflect.TypeToken
import com.mob.pushsdk.MobPushCustomMessage
import com.mob.pushsdk.MobPushNotifyMessage
import com.mob.pushsdk.MobPushReceiver
import java.lang.reflect.Type
import java.util.UUID

class MobReceiver : MobPushReceiver {
    /**
     * These values are compared against UserInfoPref's schedule notice type; they decide the
     * channel's vibration here and, in getSelectMusic, whether any sound is set.
     */
    val VIBRATE = 1
    val QUIET = 2
    val RING = 3
    val RING_AND_VIBRATE = 4

    override fun onCustomMessageReceive(context: Context?, message: MobPushCustomMessage?) {
        LogUtils.dTag("PUSH","onCustomMessageReceive::"+ GsonUtils.getInstance().toJson(message))

        val notificationService =
            BaseApplication.getInstance()?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A random ID per call gives each message its own notification instead of replacing the
        // last one.
        notificationService.notify(UUID.randomUUID().hashCode(), createNotification(context, message))

    }

    private fun createNotification(
        context: Context?,
        message: MobPushCustomMessage?
    ): Notification {
        val builder = Notification.Builder(context)
        builder.setWhen(System.currentTimeMillis())
        builder.setSmallIcon(R.drawable.icon_push)
        builder.setContentTitle(BaseApplication.getStr(R.string.app_name))
        builder.setContentText(message?.content)
        builder.setOnlyAlertOnce(true) // 设置为只响铃、震动一次，用户点过后不再提示
        builder.setOngoing(false) // 让通知左右滑的时候是否可以取消通知
        builder.setAutoCancel(true)

        val winIntent = Intent(context, MobRouterActivity::class.java)
        winIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val bundle = Bundle()
        // Only the raw "pushData" extra string is forwarded, under the key "push_data"; if the
        // message or its extras are missing, the bundle holds null.
        bundle.putString("push_data", message?.extrasMap?.get("pushData"))
        winIntent.putExtras(bundle)

        // A random request code keeps each PendingIntent separate, so FLAG_UPDATE_CURRENT does not
        // overwrite the extras of an earlier notification's intent.
        val pendingNotice =
            PendingIntent.getActivity(context, UUID.randomUUID().hashCode(), winIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        builder.setContentIntent(pendingNotice)
        val scheduleNoticeType = UserInfoPref.getInstance().getScheduleNoticeType("")
        // Android ignores later changes to an existing channel's sound and vibration, so a
        // timestamped ID yields a fresh channel that reflects the current setting.
        val CHANNEL_ID ="mobchannel" + System.currentTimeMillis()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val nm =
                BaseApplication.getInstance()
                    ?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The last channel ID is kept in SPUtils under "mobchannel" so that channel is deleted
            // before the new ID is stored, leaving one push channel at a time.
            var lastChannelID =SPUtils.getInstance().getString("mobchannel")
            if(!TextUtils.isEmpty(lastChannelID)){
                nm.deleteNotificationChannel(lastChannelID)
            }
            SPUtils.getInstance().put("mobchannel",CHANNEL_ID)
            val channel = NotificationChannel(
                CHANNEL_ID,
                "消息通知", NotificationManager.IMPORTANCE_HIGH
            )
            channel.enableLights(true)
            channel.setSound(
                getSelectMusic(),
                Notification.AUDIO_ATTRIBUTES_DEFAULT
            )
            // For example, type 1 turns vibration on and getSelectMusic returns null, so there is
            // no sound; type 3 plays the chosen ring without vibration; any other value leaves
            // vibration at the channel default.
            if (scheduleNoticeType == VIBRATE) {
                channel.enableVibration(true)
            } else if (scheduleNoticeType == QUIET) {
                channel.enableVibration(false)
            } else if (scheduleNoticeType == RING) {
                channel.enableVibration(false)
            } else if (scheduleNoticeType == RING_AND_VIBRATE) {
                channel.enableVibration(true)
            }
            nm.createNotificationChannel(channel)
            builder.setChannelId(CHANNEL_ID)
        }
        return builder.build()
    }

    /**
     * Returns no sound for the vibrate and quiet types; otherwise it reads the cached ring choice
     * as JSON into a FoucesRingBean.
     */
    private fun getSelectMusic(): Uri? {
        val scheduleNoticeType = UserInfoPref.getInstance()
            .getScheduleNoticeType("")
        if (scheduleNoticeType == VIBRATE || scheduleNoticeType == QUIET) {
            return null
        }
        val type: Type = object : TypeToken<FoucesRingBean?>() {}.type
        val cacheMusicByType = PushNoticeUtils.getCacheMusicByType("")
        val bean = GsonUtils.getInstance().getGson().fromJson<FoucesRingBean>(cacheMusicByType, type)

        val resId: Int
         // Bean type "1" names a raw resource through localUrlResource, looked up by name in the
         // app package; any other type falls back to push_notice.
         resId = if ("1" == bean.type) BaseApplication.getInstance().resources.getIdentifier(
            bean.localUrlResource,
            "raw",
            BaseApplication.getInstance().packageName
        ) else {
            R.raw.push_notice
        }
        return Uri.parse("android.resource://" + BaseApplication.getInstance().packageName + "/" + resId)


    }


    /**
     * Only logs the message; this callback builds no local notification.
     */
    override fun onNotifyMessageReceive(context: Context?, message: MobPushNotifyMessage?) {
        LogUtils.dTag("PUSH","onNotifyMessageReceive::"+ GsonUtils.getInstance().toJson(message))


    }

    override fun onTagsCallback(
        context: Context?,
        tags: Array<out String>?,
        operation: Int,
        errorCode: Int
    ) {

    }

    override fun onAliasCallback(
        context: Context?,
        alias: String?,
        operation: Int,
        errorCode: Int
    ) {

    }

    override fun onNotifyMessageOpenedReceive(context: Context?, message: MobPushNotifyMessage?) {
        LogUtils.dTag("PUSH","onNotifyMessageOpenedReceive::"+ GsonUtils.getInstance().toJson(message))
        var pushData = message?.extrasMap?.get("pushData")
        // Without a "pushData" extra, opening the notification does nothing beyond logging.
        if (pushData != null) {
            val type: Type = object : TypeToken<PushEntity>() {}.type
            val vivoPushNotice = GsonUtils.getInstance().getGson().fromJson<PushEntity>(pushData, type)
            com.calvovo.module_remind.util.PushNoticeUtils.distributeActivityVivo(vivoPushNotice)

        }

    }
}
