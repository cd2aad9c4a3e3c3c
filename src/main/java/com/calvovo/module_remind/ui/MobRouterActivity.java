/*
 * Opens a push whose "push_data" extra is already plain JSON, with no Base64 step. The JSON is
 * parsed into a PushEntity and routed through PushNoticeUtils.distributeActivity.
 */
package com.calvovo.module_remind.ui;

import android.content.Intent;
import android.text.TextUtils;

import com.calvovo.dros.nativepackage.entity.PushEntity;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_remind.util.PushNoticeUtils;
import com.calvovo.nativepackage.HttpNativeHelper;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class MobRouterActivity extends BasePushRouterActivity {
    @Override
    protected void parseData(Intent pushIntent) {
        // The native HTTP layer is loaded before the intent is examined.
        HttpNativeHelper.firstLoadNative();
        if (pushIntent != null) {
            String pushData = pushIntent.getStringExtra("push_data");
            if (!TextUtils.isEmpty(pushData)) {
                Type type = new TypeToken<PushEntity>() {
                }.getType();
                PushEntity pushBean = GsonUtils.getInstance().getGson().fromJson(pushData, type);
                // A null parse result ends the method without opening any screen.
                if (pushBean != null) {
                    PushNoticeUtils.distributeActivity(context, pushBean);
                }
            }
        }

    }
}
