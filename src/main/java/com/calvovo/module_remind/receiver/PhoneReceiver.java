/*
 * Logs the current phone call state each time the broadcast arrives.
 */
package com.calvovo.module_remind.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.calvovo.library.utils.LogUtil;

/**
* 监听电话状态的广播
*/
public class PhoneReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // 获取手机拨号相关工具类
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The state is read from TelephonyManager at receive time rather than from the intent's
        // extras, so the log reflects what the system reports at that moment.
        int state = tm.getCallState();
        switch (state) {
            // 挂断
            case TelephonyManager.CALL_STATE_IDLE:
                LogUtil.Log.i("phone", "挂断");
                break;
            // 接听
            case TelephonyManager.CALL_STATE_OFFHOOK:
                LogUtil.Log.i("phone", "接听");
                break;
            // 响铃
            case TelephonyManager.CALL_STATE_RINGING:
                LogUtil.Log.i("phone", "响铃");
                break;
            // Any other value is ignored without logging.
            default:
                break;
        }
    }
}
