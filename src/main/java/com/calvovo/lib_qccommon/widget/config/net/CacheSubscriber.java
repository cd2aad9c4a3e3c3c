/*
 * Stores each received result as JSON in the home-widget cache, keyed by the app id given at
 * construction, and does nothing on error.
 */
package com.calvovo.lib_qccommon.widget.config.net;

import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;

public class CacheSubscriber<T> extends BaseSubscriber<T> {
    private String appId;

    public CacheSubscriber(String appId) {
        this.appId = appId;
    }

    /**
     * The whole result object, wrapper included, is serialized with Gson, so a reader must parse
     * it back with the same generic type.
     */
    @Override
    public void onNext(T widgetDetailListBeanBaseResult) {
        //缓存
        UserInfoPref.getInstance().putHomeWidgetCache(appId, GsonUtils.getInstance().toJson(widgetDetailListBeanBaseResult));

    }

    @Override
    public void onError(ExceptionHandle.ResponeThrowable ex) {
    }
}
