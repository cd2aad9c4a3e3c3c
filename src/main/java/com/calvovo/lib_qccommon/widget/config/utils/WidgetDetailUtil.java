/*
 * Loads widget details for one request bean and delivers them to a caching subscriber. Without a
 * stored token it fetches the demo list by app id alone. With a token it can first replay the
 * cached JSON synchronously through the same subscriber, then post a JSON body built from the
 * bean, the local time and the region code. A separate helper converts loosely typed maps to a
 * typed object by a JSON round trip.
 */
package com.calvovo.lib_qccommon.widget.config.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.http.interceptor.HttpLoggingInterceptor;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.widget.config.bean.HomeWidgetRequestBean;
import com.calvovo.lib_qccommon.widget.config.bean.WidgetDetailListBean;
import com.calvovo.lib_qccommon.widget.config.net.CacheSubscriber;
import com.calvovo.lib_qccommon.widget.config.net.WidgetAPIService;
import com.calvovo.library.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.joda.time.DateTime;

public class WidgetDetailUtil {

    /**
     * A null bean returns without any callback; when showCache is set and a cache entry parses,
     * the subscriber can get onNext twice, first from the cache, then from the network.
     */
    public static void getWidgetDetailById(Context context, HomeWidgetRequestBean homeWidgetRequestBean, boolean showCache, CacheSubscriber<BaseResult<WidgetDetailListBean>> BaseResultRequestSubscriber) {
        if (homeWidgetRequestBean == null) {
            return;
        }

        // Body shape: appletInputs is a one-element list holding the app id and version, with
        // adcode, userLocalDateTime and dataVersion beside it at the top level.
        Map<String, Object> params = new HashMap<>();
        List<Map<String, String>> appletInputsList = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        map.put("appletId", homeWidgetRequestBean.getAppId());
        map.put("appletVersion", homeWidgetRequestBean.getAppletVersion());
        appletInputsList.add(map);
        params.put("appletInputs", appletInputsList);
        params.put("adcode", homeWidgetRequestBean.getAdCode());
        // Local time as fourteen digits, year through seconds, with no separators, in the device's
        // default locale.
        params.put("userLocalDateTime", DateTime.now().toString("yyyyMMddHHmmss", Locale.getDefault()));
        params.put("dataVersion", "SGX_V20");

        Log.i(HttpLoggingInterceptor.class.getName(), "/service/applet/v1/butler/getShortcutApplet params = " + GsonUtils.getInstance().toJson(params));

        // A null or empty token selects the demo endpoint, so the params built above are only
        // logged on this path.
        if (TextUtils.isEmpty(UserInfoPref.getInstance().getToken())) {
            HttpUtils.createRetrofit(context, WidgetAPIService.API.class).getDemoWidgetList(homeWidgetRequestBean.getAppId()).subscribe(BaseResultRequestSubscriber);

        } else {
            if (showCache) {
                String cache = UserInfoPref.getInstance().getHomeWidgetCache(homeWidgetRequestBean.getAppId());
                if (!TextUtils.isEmpty(cache)) {
                    try {
                        // The cache is parsed with the full generic type; a corrupt entry only
                        // prints a stack trace, and the network request below still goes out.
                        BaseResultRequestSubscriber.onNext(GsonUtils.getInstance().fromJson(cache, new TypeToken<BaseResult<WidgetDetailListBean>>() {
                        }.getType()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            HttpUtils.createRetrofit(context, WidgetAPIService.API.class).getShortcutWidgetDetail(GsonUtils.createJsonRequestBody(params)).subscribe(BaseResultRequestSubscriber);
        }
    }


    /**
     * Serializes the maps to JSON and parses the text back as typeopt, so the caller's type
     * decides the result; the return value is an unchecked cast to T.
     */
    public static <T> T getActualTypeList(List<Map> map, Type typeopt) {
        String json = GsonUtils.getInstance().toJson(map);
        return GsonUtils.getInstance().fromJson(json, typeopt);
    }

}
