/*
 * Keeps all push state in UserInfoPref and holds only the context in a field, so every method
 * reads the latest stored channel, token and alias. initPushSDK stores the chosen channel, and
 * updatePushKey stores the token and syncs it. Both server calls go out only when a login token
 * exists, so a token that arrives before login stays stored until a later syncPushToken sends it.
 * Server answers are only logged; no caller learns whether a call succeeded.
 */
package com.calvovo.module_remind;

import android.content.Context;
import android.text.TextUtils;

import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.impl.IRemindServiceProvider;
import com.calvovo.lib_qccommon.model.AndroidDirectPushChannel;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.PushDevice;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.AppUtils;
import com.calvovo.lib_qccommon.utils.LogUtils;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.net.NetObservable;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.AppUtil;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_remind.api.RemindAPIService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The push side of reminders (/remind/provider). The phone maker's push service of this device
 * (or MobPush on other phones) is the channel; its token reaches updatePushKey from the makers'
 * receivers and services, is kept with the channel in UserInfoPref and synced to the server for
 * the logged-in user. The alias is the user's push token from the login answer; it is dropped on
 * logout.
 */
public class RemindServiceProvider implements IRemindServiceProvider {

    private Context mContext;

    @Override
    public void init(Context context) {
        mContext = context;
    }

    /**
     * Falls back to the application object when init has not run, so the server calls still get a
     * context.
     */
    private Context context() {
        return mContext != null ? mContext : BaseApplication.getInstance();
    }

    /**
     * Login is judged only by a non-empty stored token; every server call below returns early
     * without one.
     */
    private static boolean isLogin() {
        return !TextUtils.isEmpty(UserInfoPref.getInstance().getToken());
    }

    /**
     * Picks the channel: the maker's own push service where the phone has one, else MobPush. The
     * SDK of that channel registers itself and hands its token to updatePushKey.
     */
    @Override
    public void initPushSDK() {
        AndroidDirectPushChannel channel = AndroidDirectPushChannel.getDirectPushChannelByDeviceModel(AppUtil.getMobileType());
        // When the device model maps to no direct channel, PuchChannel.MOB is stored, so such a
        // phone always records MOB.
        UserInfoPref.getInstance().putPushChannel(channel != null ? channel.name() : PuchChannel.MOB);
        LogUtils.dTag("PUSH", "initPushSDK::" + UserInfoPref.getInstance().getPushChannel());
    }

    /**
     * Called by the receivers as (channel, token).
     */
    @Override
    public void updatePushKey(String pushChannel, String pushKey) {
        // A null or empty key is dropped before anything is stored, so a failed registration
        // cannot erase a stored token.
        if (TextUtils.isEmpty(pushKey)) {
            return;
        }
        UserInfoPref.getInstance().putPushChannel(pushChannel);
        UserInfoPref.getInstance().putThirdPushToken(pushKey);
        // Syncs at once; when nobody is logged in the sync returns early, and the stored token
        // waits for a later call.
        syncPushToken(true);
    }

    @Override
    public void syncPushToken() {
        syncPushToken(true);
    }

    /**
     * Sends this device's push channel and key to the server for the logged-in user; unbinding
     * sends an empty key.
     */
    @Override
    public void syncPushToken(boolean bind) {
        if (!isLogin()) {
            return;
        }
        // The body starts as a new HashMap copy of the terminal fields, so putting pushKey for an
        // unbind leaves the map AppUtils returned unchanged.
        Map<String, Object> map = new HashMap<>(AppUtils.getErminalCode(context()));
        if (!bind) {
            // Unbinding puts an empty pushKey into the body, replacing any the terminal fields
            // held; binding sends those fields unchanged.
            map.put("pushKey", "");
        }
        post(HttpUtils.createRetrofit(context(), RemindAPIService.API.class)
                .deviceActivity(GsonUtils.createJsonRequestBody(map)), "deviceActivity");
    }

    /**
     * Tells the server to remind this user through the phone maker's push channel.
     */
    @Override
    public void activitePushDirectRemind() {
        if (!isLogin()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("directPushSupplier", UserInfoPref.getInstance().getPushChannel());
        map.put("pushKey", UserInfoPref.getInstance().getThirdPushToken());
        // supportPush is worked out again from the device model here rather than read from
        // preferences.
        map.put("supportPush", directPushSupport());
        post(HttpUtils.createRetrofit(context(), RemindAPIService.API.class)
                .activitePushDirectRemind(GsonUtils.createJsonRequestBody(map)), "activitePushDirectRemind");
    }

    /**
     * A shared fire-and-forget sender: the result is only logged under the PUSH tag with the
     * call's name, for example "deviceActivity::true".
     */
    private static void post(NetObservable<BaseResult> call, final String name) {
        call.subscribe(new BaseSubscriber<BaseResult>() {
            @Override
            public void onNext(BaseResult result) {
                LogUtils.dTag("PUSH", name + "::" + (result != null && result.isSuccessful()));
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtils.dTag("PUSH", name + "::" + e.getMessage());
            }
        });
    }

    @Override
    public void setPushAlias(String alias) {
        // An empty alias is ignored, so clearing has to go through cleanAlias.
        if (!TextUtils.isEmpty(alias)) {
            UserInfoPref.getInstance().putPushToken(alias);
        }
    }

    @Override
    public void cleanAlias() {
        // Stores an empty alias and keeps the third-party token and channel.
        UserInfoPref.getInstance().putPushToken("");
    }

    @Override
    public List<PushDevice> getPushDevices() {
        List<PushDevice> devices = new ArrayList<>();
        String key = UserInfoPref.getInstance().getThirdPushToken();
        // Returns at most one device, and none until a token has been stored; a new list is built
        // on every call.
        if (!TextUtils.isEmpty(key)) {
            devices.add(new PushDevice(UserInfoPref.getInstance().getPushChannel(), key));
        }
        return devices;
    }

    @Override
    public boolean directPushSupport() {
        return AndroidDirectPushChannel.getDirectPushChannelByDeviceModel(AppUtil.getMobileType()) != null;
    }
}
