/*
 * Receives callbacks from the HMS push service. Each override lets the base class handle the event
 * first, then logs it under the "PUSH" tag. Only a token refresh does more: on a device that
 * passes the brand check, the token is passed to IRemindServiceProvider under the key "HUAWEI".
 */
package com.calvovo.module_remind.service;

import com.calvovo.lib_qccommon.impl.IRemindServiceProvider;
import com.calvovo.lib_qccommon.utils.DeviceUtils;
import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

/**
 * 华为推送
 */
public class HWMessageService extends HmsMessageService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // An incoming message is only logged through its toString here. Its payload is not parsed
        // or routed; opening a tapped push is left to HWRouterActivity.
        super.onMessageReceived(remoteMessage);
        com.calvovo.lib_qccommon.utils.LogUtils.dTag("PUSH","onMessageReceived::"+remoteMessage.toString());

    }

    /**
     *  消息删除监听
     */
    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
        com.calvovo.lib_qccommon.utils.LogUtils.dTag("PUSH","onDeletedMessages");
    }

    /**
     *  消息发送成功监听
     * @param messageId
     */
    @Override
    public void onMessageSent(String messageId) {
        super.onMessageSent(messageId);
        com.calvovo.lib_qccommon.utils.LogUtils.dTag("PUSH","onMessageSent::"+messageId);

    }

    /**
     * 消息送达
     * @param s
     * @param e
     */
    @Override
    public void onMessageDelivered(String s, Exception e) {
        super.onMessageDelivered(s, e);
        com.calvovo.lib_qccommon.utils.LogUtils.dTag("PUSH","onMessageDelivered::"+s+"-e::"+e.getMessage());

    }

    /**
     * token 刷新
     * @param token
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        com.calvovo.lib_qccommon.utils.LogUtils.dTag("PUSH","onNewToken");
        // A token refreshed on a device failing this brand check is logged but never reported, so
        // the provider keeps whatever key it had before.
        if(DeviceUtils.Brand.isBrandHUAWEI()){
            IRemindServiceProvider.getInstance().updatePushKey("HUAWEI",token);
        }
    }

    @Override
    public void onSendError(String s, Exception e) {
        super.onSendError(s, e);
        com.calvovo.lib_qccommon.utils.LogUtils.dTag("PUSH","onSendError::"+s+"-e::"+e.getMessage());

    }

    @Override
    public void onTokenError(Exception e) {
        super.onTokenError(e);
        com.calvovo.lib_qccommon.utils.LogUtils.dTag("PUSH","onTokenError::"+e.getMessage());

    }
}
