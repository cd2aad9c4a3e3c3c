package com.calvovo.lib_qccommon;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.Utils;
import com.calvovo.lib_skinsupport.SkinCompatManager;
import com.calvovo.library.LibraryTestApplication;
import com.tencent.mmkv.MMKV;

import java.io.IOException;

import stubserver.ServerUser;

/**
 * The lib_qccommon tests' application: the parts of MainApplication's start these screens rest on (store, utils,
 * skins, routing; routing needs ShadowClassUtils).
 */
public class QcCommonTestApp extends LibraryTestApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
        Utils.init(this);
        SkinCompatManager.withoutActivity(this);
        ARouter.init(this);
    }

    /** A user registered on a fresh server stand-in, signed in on the app, which talks to that server. */
    public static ServerUser signIn(String mobile) throws IOException {
        ServerUser user = new ServerUser().register(mobile);
        HttpUtils.setBaseUrl(user.server.getUrl() + "/");
        HttpUtils.clearCache();
        UserInfoPref.getInstance().putToken(user.token);
        return user;
    }
}
