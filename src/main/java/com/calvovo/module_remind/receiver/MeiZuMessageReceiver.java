/*
 * Receives Meizu push SDK callbacks. The registration result supplies the device push id, which is
 * reported to the remind service provider under the "MEIZU" key. Every other status and
 * notification callback only writes a debug log line under the PUSH tag.
 */
package com.calvovo.module_remind.receiver;

import android.content.Context;
import android.text.TextUtils;

import com.calvovo.lib_qccommon.impl.IRemindServiceProvider;
import com.calvovo.lib_qccommon.utils.LogUtils;
import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

public class MeiZuMessageReceiver extends MzPushMessageReceiver {

    @Override
    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
        LogUtils.dTag("PUSH", "onRegisterStatus::"+registerStatus);
        String pushId = registerStatus.getPushId();//设备id
        // Null or empty ids are skipped, so this callback does not overwrite the stored key with a
        // blank value.
        if (!TextUtils.isEmpty(pushId)){
            IRemindServiceProvider.getInstance().updatePushKey("MEIZU",pushId);
        }
    }

    @Override
    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {
        LogUtils.dTag("PUSH", "onUnRegisterStatus::"+unRegisterStatus);
    }

    @Override
    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {
        LogUtils.dTag("PUSH", "onPushStatus::"+pushSwitchStatus);
    }

    @Override
    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {
        LogUtils.dTag("PUSH", "onSubTagsStatus::"+subTagsStatus);
    }

    @Override
    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {
        LogUtils.dTag("PUSH", "onSubAliasStatus::"+subAliasStatus);
    }

    /**
     * Clicks and arrivals only log the message here; no sound or navigation is triggered, unlike
     * the VIVO receiver, which parses its payload.
     */
    @Override
    public void onNotificationClicked(Context context, MzPushMessage mzPushMessage) {
        LogUtils.dTag("PUSH", "onNotificationClicked::"+mzPushMessage);
    }

    @Override
    public void onNotificationArrived(Context context, MzPushMessage mzPushMessage) {
        LogUtils.dTag("PUSH", "onNotificationArrived::"+mzPushMessage);

    }
}
