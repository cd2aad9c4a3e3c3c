/*
 * Handles VIVO push callbacks. A notification carrying a "data" parameter is Base64-decoded to
 * JSON and parsed into a PushEntity; on success, the matching reminder sound plays. A registration
 * id is reported as the "VIVO" push key, and direct push reminders are then activated.
 */
package com.calvovo.module_remind.receiver.vivo;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.calvovo.dros.nativepackage.entity.PushEntity;
import com.calvovo.lib_qccommon.impl.IRemindServiceProvider;
import com.calvovo.lib_qccommon.model.RemindConstant;
import com.calvovo.lib_qccommon.utils.DeviceUtils;
import com.calvovo.lib_qccommon.utils.LogUtils;
import com.calvovo.lib_qccommon.utils.PushNoticeUtils;
import com.calvovo.library.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.BasePushMessageReceiver;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * VIVO推送消息处理
 */
public class VivoPushMessageReceiverImpl extends BasePushMessageReceiver {
    public static final String TAG = "VivoPushMessageReceiverImpl";

    /**
     * 消息
     * @param context 上下文
     * @param msg 消息内容
     */
    @Override
    public boolean onNotificationMessageArrived(Context context, UPSNotificationMessage msg) {
        LogUtils.dTag("PUSH", "onReceiveRegisterResult::"+msg.toString());
        if (null != msg) {
            Map<String, String> params = msg.getParams();
            // Each step ends quietly: a missing params map or data key, empty data, empty decoded
            // text or a null parsed entity all play no sound.
            if (null != params && params.containsKey("data")) {
                String data = params.get("data");
                if (!TextUtils.isEmpty(data)){
                    byte[] bytes = data.getBytes();
                    String json = new String(Base64.decode(bytes,Base64.DEFAULT));
                    if (!TextUtils.isEmpty(json)){
                        Type type = new TypeToken<PushEntity>(){}.getType();
                        PushEntity entity = GsonUtils.getInstance().getGson().fromJson(json,type);
                        if (entity!=null){
                            // The push type is first mapped to a schedule special type, so the
                            // sound follows that mapping rather than the raw type string.
                            PushNoticeUtils.pushPlayMusic(context, RemindConstant.parsarPushTypeToScheduleSpecialType(entity.getPushType()));
                        }
                    }
                }
            }
        }
        return false;
    }
    @Override
    public void onReceiveRegId(Context context, String regId) {
        LogUtils.dTag("PUSH", "onReceiveRegId::"+regId);
        // The id is reported only when the brand check says VIVO, so other phones never set the
        // VIVO key through this path.
        if (!TextUtils.isEmpty(regId)&&DeviceUtils.Brand.isBrandVIVO()){
            IRemindServiceProvider.getInstance().updatePushKey("VIVO",regId);
            IRemindServiceProvider.getInstance().activitePushDirectRemind();
        }
    }
}
