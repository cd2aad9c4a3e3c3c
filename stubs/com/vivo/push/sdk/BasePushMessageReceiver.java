// Stand-in for vivo push's BasePushMessageReceiver: no vivo push service runs here, so no message or registration id ever reaches it.
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UPSNotificationMessage;

public abstract class BasePushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public boolean onNotificationMessageArrived(Context context, UPSNotificationMessage message) {
        return false;
    }

    public abstract void onReceiveRegId(Context context, String regId);
}
