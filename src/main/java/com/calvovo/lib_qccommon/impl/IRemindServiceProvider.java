/*
 * ARouter provider contract for push reminders. It covers setting up the push SDK, syncing or
 * binding the push token, managing the push alias, listing push devices and reporting direct push
 * support. getInstance looks up the implementation at the route /remind/provider, and PuchChannel
 * lists the channel names as string constants.
 */
package com.calvovo.lib_qccommon.impl;

import androidx.annotation.StringDef;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.lib_qccommon.model.PushDevice;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public interface IRemindServiceProvider  extends IProvider {

     /**
      * navigation() returns the object registered for this route, and the cast expects that object
      * to implement this interface.
      */
     static IRemindServiceProvider getInstance(){
        return (IRemindServiceProvider)ARouter.getInstance().build("/remind/provider")
                .navigation();

    }


    void activitePushDirectRemind();

    void initPushSDK();

    public void syncPushToken(boolean bind);

    public void syncPushToken();

    public void cleanAlias();

    public void setPushAlias(String alias);

    /**
     * Source-retention StringDef: lint checks that an annotated string is one of these eight
     * constants, and nothing of it remains at runtime.
     */
    @StringDef({PuchChannel.XIAOMI,
        PuchChannel.MOB,
        PuchChannel.JPUSH,
        PuchChannel.VIVO,
        PuchChannel.OPPO,
        PuchChannel.GOOGLE,
        PuchChannel.HUAWEI,
        PuchChannel.MEIZU,})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PuchChannel {
        public static final String JPUSH = "JPUSH";
        public static final String GOOGLE = "GOOGLE";
        public static final String XIAOMI = "XIAOMI";
        public static final String VIVO = "VIVO";
        public static final String MEIZU = "MEIZU";
        public static final String MOB = "MOB";
        public static final String HUAWEI = "HUAWEI";
        public static final String OPPO = "OPPO";
    }


    public List<PushDevice> getPushDevices();

    boolean directPushSupport();

    void updatePushKey(String systemToken, String remindPushSort);
}
