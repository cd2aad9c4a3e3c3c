/*
 * Opens a push delivered as a MiPushMessage serialized under "key_message". Rather than parsing
 * JSON, it copies string fields out of the message's extra map into a new PushEntity. Numeric
 * fields are converted where present, and the entity is then routed through
 * PushNoticeUtils.distributeActivity.
 */
package com.calvovo.module_remind.ui;

import android.content.Intent;

import com.calvovo.dros.nativepackage.entity.PushEntity;
import com.calvovo.library.utils.RegularUtil;
import com.calvovo.module_remind.util.PushNoticeUtils;
import com.calvovo.nativepackage.HttpNativeHelper;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.io.Serializable;
import java.util.Map;

public class XiaoMiRouterActivity extends BasePushRouterActivity {
    @Override
    protected void parseData(Intent pushIntent) {
        // The native HTTP layer is loaded before the intent is examined.
        HttpNativeHelper.firstLoadNative();
        if(pushIntent!=null){
            Serializable data = pushIntent.getSerializableExtra("key_message");
            // instanceof is also false for a null extra, so a missing or foreign payload ends the
            // method without opening any screen.
            if(data instanceof MiPushMessage){
                MiPushMessage miPushMessage = (MiPushMessage) data;
                Map<String, String> extra = miPushMessage.getExtra();
                if(extra!=null){
                    PushEntity pushBean = new PushEntity();
                    pushBean.setExtendData(extra.get("extendData"));
                    pushBean.setTitle(extra.get("title"));
                    // The short title reuses the "title" value, because the extra map carries no
                    // separate key for it.
                    pushBean.setShorttitle(extra.get("title"));
                    pushBean.setSound(extra.get("sound"));
                    pushBean.setMsg_content(extra.get("content"));
                    pushBean.setPushType(extra.get("pushType"));
                    pushBean.setTodoTime(extra.get("todoTime"));

                    // Each numeric field is parsed only when its key is present and
                    // RegularUtil.isNumeric accepts the text. Otherwise the entity keeps its
                    // default for that field; for example, a pushCode of "abc" is skipped rather
                    // than throwing.
                    if(extra.get("pushCode")!=null){
                        if (RegularUtil.isNumeric(extra.get("pushCode"))) {
                            pushBean.setPushCode(Long.parseLong(extra.get("pushCode")));
                        }
                    }

                    pushBean.setPushType(extra.get("pushType"));

                    if(extra.get("recordId")!=null){
                        if (RegularUtil.isNumeric(extra.get("recordId"))) {
                            pushBean.setRecordId(Long.parseLong(extra.get("recordId")));
                        }

                    }

                    if(extra.get("taskId")!=null){

                        if (RegularUtil.isNumeric(extra.get("taskId"))) {
                            pushBean.setTaskId(Long.parseLong(extra.get("taskId")));
                        }

                    }


                    if(extra.get("ruleId")!=null){
                        if (RegularUtil.isNumeric(extra.get("ruleId"))) {
                            pushBean.setRuleId(Long.parseLong(extra.get("ruleId")));
                        }
                    }

                    // Routing happens whenever the extra map exists, even if none of the expected
                    // keys were present.
                    PushNoticeUtils.distributeActivity(context, pushBean);
                }




            }

        }

    }
}
