/*
 * Builds the skin logic object for a requested operation: LIST yields a SkinListManager and
 * DOWNLOAD a SkinDownloadManager, both returned through ISkinLogic, so callers then set a listener
 * and call getDate.
 */
package com.calvovo.module_skin;

import android.content.Context;

import com.calvovo.module_skin.listener.ISkinLogic;
import com.calvovo.module_skin.logic.base.BaseLogic;
import com.calvovo.module_skin.logic.download.SkinDownloadManager;
import com.calvovo.module_skin.logic.list.SkinListManager;

/**
 * 获取皮肤数据入口
 *
 */
public class SkinManagerFactory {

    private SkinManagerFactory() {
    }

    /**
     * 获取皮肤数据
     *
     * @param context
     * @param type
     * @return
     */
    public static ISkinLogic getSkinLogicManager(Context context, SkinManagerType type) {
        BaseLogic manager = null;
        // A null type throws NullPointerException here, as switching on an enum does.
        switch (type) {
            case LIST:
                manager = new SkinListManager(context);
                break;
            case DOWNLOAD:
                manager = new SkinDownloadManager(context);
                break;
        }
        return manager;
    }
}
