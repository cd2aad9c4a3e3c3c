/*
 * Opens a push whose payload sits Base64-encoded in the "data" extra. It decodes the extra to
 * JSON, parses that into a PushEntity and routes it through PushNoticeUtils.distributeActivity. It
 * logs on entry at error level under "PushRouter".
 */
package com.calvovo.module_remind.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;

import com.calvovo.dros.nativepackage.entity.PushEntity;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_remind.util.PushNoticeUtils;
import com.calvovo.nativepackage.HttpNativeHelper;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class OppoRouterActivity extends BasePushRouterActivity {

    @Override
    protected void parseData(Intent pushIntent) {
        // The native HTTP layer is loaded before the intent is examined.
        HttpNativeHelper.firstLoadNative();
        com.calvovo.library.utils.LogUtil.Log.e("PushRouter", "parseData");
        if(pushIntent!=null){
            String dataStr = pushIntent.getStringExtra("data");
            if(!TextUtils.isEmpty(dataStr)){
                // The decoded bytes become text in the platform default charset. An empty decode
                // result ends the method quietly.
                String pushData = new String(Base64.decode(dataStr.getBytes(), Base64.DEFAULT));
                if (!TextUtils.isEmpty(pushData)) {
                    Type type = new TypeToken<PushEntity>() {
                    }.getType();
                    PushEntity pushBean = GsonUtils.getInstance().getGson().fromJson(pushData, type);
                    if(pushBean!=null){
                        PushNoticeUtils.distributeActivity(context, pushBean);
                    }
                }
            }
        }

    }
}
