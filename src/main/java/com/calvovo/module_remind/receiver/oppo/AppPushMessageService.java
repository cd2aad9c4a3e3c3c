/*
 * Handles OPPO data messages by passing each message and the caller's context straight to the SDK
 * base service's processMessage.
 */
package com.calvovo.module_remind.receiver.oppo;

import android.content.Context;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.DataMessageCallbackService;

/**
 * OPPO注册服务，消息相关
 */
public class AppPushMessageService extends DataMessageCallbackService {
    @Override
    public void processMessage(Context context, DataMessage message) {
        super.processMessage(context, message);
        message.getContent();
    }
}
