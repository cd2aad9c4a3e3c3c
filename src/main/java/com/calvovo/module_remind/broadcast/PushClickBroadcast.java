/*
 * Handles a push-click broadcast by first stopping the reminder audio. Then, when the intent
 * carries a PushEntity under the push_data key, it hands that entity to
 * PushNoticeUtils.searchPushEntity along with the negation of UserInfoPref's at-front flag.
 */
package com.calvovo.module_remind.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.dros.nativepackage.entity.PushEntity;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.AudioPlayer;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.module_remind.util.PushNoticeUtils;

public class PushClickBroadcast extends BroadcastReceiver {
    // 推送点击事件
    public static final String PUSHCLICKACTION = "com.weilai.manager.click.push";
    // 推送点击目录
    public static final String PUSHCLICKCATEGORY = "com.weilai.manager";
    // 取消推送
    public static final String PUSHCANCLEACTION = "com.weilai.manager.cancle.push";

    @Override
    public void onReceive(Context context, Intent intent) {
        // 停止提醒铃声
        AudioPlayer.getInstance(BaseApplication.getInstance()).stopPlay();

        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        // A missing key yields null and is skipped, but a value of another Serializable type makes
        // this cast throw ClassCastException.
        PushEntity pushBean = (PushEntity) extras.getSerializable("push_data");
        if (pushBean != null) {
            // The second argument is true when UserInfoPref says the app is not at the front, and
            // false when it is.
            PushNoticeUtils.searchPushEntity(pushBean,!UserInfoPref.getInstance().getIsAtFront());
        }
    }

    private Intent getIntent(Context context, String remindType) {
        return new Intent();
    }


    private void JumpToAlarmActivity(Context context, PushEntity pushBean) {
        ARouter.getInstance().build("/remind/schedule_remind")
                .withSerializable("push_data", pushBean)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();

    }


}
