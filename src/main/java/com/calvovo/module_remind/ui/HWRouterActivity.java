/*
 * Opens a push tapped on the HMS channel. It reads the "push_data" extra, Base64-decodes it into
 * JSON, parses that into a PushEntity and hands it to PushNoticeUtils.distributeActivity.
 */
package com.calvovo.module_remind.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;

import com.calvovo.dros.nativepackage.entity.PushEntity;
import com.calvovo.lib_qccommon.utils.LogUtils;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_remind.util.PushNoticeUtils;
import com.calvovo.nativepackage.HttpNativeHelper;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class HWRouterActivity extends BasePushRouterActivity {
    @Override
    protected void parseData(Intent pushIntent) {
        // The native HTTP layer is loaded first, even when the intent carries no usable data.
        HttpNativeHelper.firstLoadNative();
        if (pushIntent != null) {
            String pushDataStr = pushIntent.getStringExtra("push_data");
            if (!TextUtils.isEmpty(pushDataStr)) {
                // The decoded bytes become text in the platform default charset. An empty decode
                // result falls through the next check silently.
                String pushData = new String(Base64.decode(pushDataStr.getBytes(), Base64.DEFAULT));
                LogUtils.dTag("PUSH", "parseData::"+pushData);
                if (!TextUtils.isEmpty(pushData)) {
                    Type type = new TypeToken<PushEntity>() {
                    }.getType();
                    PushEntity pushBean = GsonUtils.getInstance().getGson().fromJson(pushData, type);
                    if (pushBean != null) {
                        PushNoticeUtils.distributeActivity(context, pushBean);
                    }
                }
            }
        }

    }
}
