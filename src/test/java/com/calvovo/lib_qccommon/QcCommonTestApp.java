/*
 * Extends the library's test application with what these screens need: MMKV, Utils, skins and
 * ARouter, started in that order after the parent's onCreate. ARouter's route discovery relies on
 * ShadowClassUtils being listed in the test's shadows.
 */
package com.calvovo.lib_qccommon;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.lib_qccommon.utils.Utils;
import com.calvovo.lib_skinsupport.SkinCompatManager;
import com.calvovo.library.LibraryTestApplication;
import com.tencent.mmkv.MMKV;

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
}
