/*
 * Handles OPPO data messages through the SDK's compatible callback service, forwarding each
 * message with the application context rather than the context the SDK supplied.
 */
package com.calvovo.module_remind.receiver.oppo;

import android.content.Context;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.CompatibleDataMessageCallbackService;

public class PushMessageService extends CompatibleDataMessageCallbackService {

    @Override
    public void processMessage(Context context, DataMessage dataMessage) {
        super.processMessage(context.getApplicationContext(), dataMessage);
        dataMessage.getContent();
    }
}
