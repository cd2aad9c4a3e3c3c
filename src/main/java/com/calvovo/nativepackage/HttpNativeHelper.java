/*
 * Bridges a native layer, reached through the Http2CXXHelper base, to the app. It sets up the
 * native environment with a database path and a week-start value, and answers the native side's
 * local requests for location and API version. It also sends blocking OkHttp GET/POST requests on
 * the native side's behalf, uploads app data and reports the returned version back, and turns sync
 * status strings into EventBus events. One shared instance is held statically, and firstLoadNative
 * skips setup once initHttp4CXX has stored sqlPath. A per-user flag in a preferences store makes
 * sure the old database file is deleted only once per user.
 */
package com.calvovo.nativepackage;

import android.text.TextUtils;

import com.calvovo.dros.nativepackage.CXXOperateHelper;
import com.calvovo.dros.nativepackage.Http2CXXHelper;
import com.calvovo.lib_qccommon.bean.NativeAllSynEvent;
import com.calvovo.lib_qccommon.bean.NativeSynEvent;
import com.calvovo.lib_qccommon.dataupload.UploadDataApi;
import com.calvovo.lib_qccommon.dataupload.uploadSuccessEntity;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.oss.AppUploadCallBack;
import com.calvovo.lib_qccommon.oss.OssUploadUtil;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.DateUtils;
import com.calvovo.lib_qccommon.utils.EventActionBean;
import com.calvovo.lib_qccommon.utils.EventBusHelper;
import com.calvovo.lib_qccommon.utils.LogUtils;
import com.calvovo.lib_qccommon.utils.SPUtils;
import com.calvovo.lib_qccommon.utils.StringUtils;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.library.utils.NumberUtils;
import com.calvovo.widget.calendarview.WidgetUserInfoPref;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

/**
 * 描述：提供用于初始化native环境的方法
 */
public class HttpNativeHelper extends Http2CXXHelper {
    /**
     * Preferences store for per-user flags, keyed by KEY_CLEAR_DB plus the user id, e.g. user "42"
     * gives key "clear_db42".
     */
    private static final String SP_NAME = "native_helper";
    private static final String KEY_CLEAR_DB = "clear_db";
    /**
     * Appended to the user id to name the database file to delete, e.g. "42" gives "42b.db".
     */
    private static final String SUFFIX="b.db";

    /**
     * Prefix for relative request paths; the constructor sets it to HttpUtils.BASE_URL followed by
     * the file separator.
     */
    private String baseUrl;

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }


    private static HttpNativeHelper helper = new HttpNativeHelper();
    /**
     * Set only by initHttp4CXX; while it is empty, firstLoadNative will run native setup.
     */
    private String sqlPath;


    public static HttpNativeHelper getInstance() {
        return helper;
    }


    public HttpNativeHelper() {
        this.baseUrl = HttpUtils.BASE_URL+ File.separator;
    }



    /**
     * Both branches run initHttp4CXX before enterAppWrapper. Once initHttp4CXX has stored a
     * non-empty sqlPath, later calls do nothing.
     */
    public static void firstLoadNative() {
        if (helper == null) {
            helper = new HttpNativeHelper();
            helper.initHttp4CXX(getSqlPathPath(BaseApplication.getInstance()));
            enterAppWrapper(UserInfoPref.getInstance().getuserId());
        }else if(TextUtils.isEmpty(helper.sqlPath)){
            helper.initHttp4CXX(getSqlPathPath(BaseApplication.getInstance()));
            enterAppWrapper(UserInfoPref.getInstance().getuserId());
        }
    }

    public static String getNativeUrl(){
        // Loopback address of the native HTTP server; the port comes from CXXOperateHelper at call
        // time.
        return "http://127.0.0.1:"+CXXOperateHelper.getHttpPort();
    }

    public static void enterAppWrapper(String userId){
        //用于本地数据库清除
        checkData(userId);
        // checkData runs first, so the one-time database deletion happens before enterApp is
        // called for this user.
        enterApp(userId, "HABIT");

    }

    /**
     * 一次性清除b数据库
     */
    private static void checkData(String userId){
        // Without a user id no key can be formed; the flag stays unset, so a later call with a
        // real id still clears that user's file.
        if(TextUtils.isEmpty(userId)){
            LogUtils.w("userId isEmpty");
            return;
        }
        boolean hasClear = UserInfoPref.getInstance(SP_NAME).getBoolean(KEY_CLEAR_DB + userId, false);
        if (!hasClear) {
            // The flag is written before the delete, so each user gets at most one attempt even if
            // delete returns false.
            UserInfoPref.getInstance(SP_NAME).putBoolean(KEY_CLEAR_DB + userId, true);
            String fileName = userId + SUFFIX;
            boolean isDelete = BaseApplication.getInstance()
                    .getDatabasePath(fileName).delete();
            LogUtils.d("delete "+fileName+",isDelete:"+isDelete);
        }else{
            LogUtils.d("has clear " + userId);
        }
    }

    @Override
    public void syncCallBack(String jsonMessage) {
        super.syncCallBack(jsonMessage);
        LogUtils.d(jsonMessage);
        // The first matching branch wins, so order matters: exact keywords, then the "apptab#"
        // prefix, then comma lists, then integer codes, then progress values. For example "3,49"
        // posts NativeSynEvent("3") and NativeSynEvent("49"), then one NativeAllSynEvent with
        // both. "weather_change" is the only keyword matched case-sensitively.
        if ("begin".equalsIgnoreCase(jsonMessage)) {
            // Sticky, so a subscriber that registers later still receives the show/close dialog
            // events.
            EventBus.getDefault().postSticky("event_key_show_syncdialog");
        } else if ("enderror".equalsIgnoreCase(jsonMessage)) {
            EventActionBean eventActionBean = new EventActionBean("event_key_sync_progress");
            // A progress value of "-1" tells progress listeners the sync ended in error.
            eventActionBean.setAction_data("event_key_sync_progress", "-1");
            EventBus.getDefault().post(eventActionBean);
        } else if ("end".equalsIgnoreCase(jsonMessage)) {
            /**
             * 一旦同步完成就检查日程类型是否为跨天如果是，判断是否跨了一天
             */
            checkScheduleRefresh();
            EventBus.getDefault().postSticky("event_key_close_syncdialog");
        } else if ("businessend".equalsIgnoreCase(jsonMessage)) {
            EventBus.getDefault().post("event_key_sync_finish");
        } else if ("syncTransferFail".equalsIgnoreCase(jsonMessage)) {
            EventBus.getDefault().post("event_key_sync_transfer_fail");
        } else if ("weather_change".equals(jsonMessage)) {
            EventBus.getDefault().post("event_key_weather_sync_finish");
        } else if (!TextUtils.isEmpty(jsonMessage) && jsonMessage.startsWith("apptab#")) {
            EventActionBean eventActionBean = new EventActionBean("event_key_sync_tab");
            eventActionBean.setAction_data("event_key_sync_tab", jsonMessage);
            EventBus.getDefault().post(eventActionBean);
        } else if (jsonMessage.contains(",")) {
            //多端同步
            String[] split = jsonMessage.split(",");
            for (String s : split) {
                if ("49".equals(s)) {
                    // Stamping "49" with the current time makes checkScheduleRefresh treat today
                    // as already refreshed.
                    SPUtils.getInstance().put("SCHEDULE_REFRESH", System.currentTimeMillis());
                }
                EventBusHelper.postOnMain(new NativeSynEvent(s));
            }
            EventBusHelper.postOnMain(new NativeAllSynEvent(split));
        } else if (!jsonMessage.contains(".") && NumberUtils.parseInt(jsonMessage) >= 0) {
            if ("49".equals(jsonMessage)) {
                SPUtils.getInstance().put("SCHEDULE_REFRESH", System.currentTimeMillis());
            }
            EventBusHelper.postOnMain(new NativeSynEvent(jsonMessage));
            EventBusHelper.postOnMain(new NativeAllSynEvent(new String[]{jsonMessage}));
        } else {
            // Anything left is read as a progress value; values not above zero are dropped, so
            // "0.5" is posted but "-2.0" is not.
            double syncPer = StringUtils.parseDouble(jsonMessage);
            if (syncPer > 0) {
                LogUtils.d("post " + jsonMessage);
                EventActionBean eventActionBean = new EventActionBean("event_key_sync_progress");
                eventActionBean.setAction_data("event_key_sync_progress", jsonMessage);
                EventBus.getDefault().post(eventActionBean);
            }
        }
    }

    /**
     * 检查一次，当前日程的类型，日程有天跨天的理念，根据当前时间来判断是否已经越过了这一天，然后同步后出发一次变成下一天的展示
     */
    private void checkScheduleRefresh() {
        // The default 0 falls on a different day from now, so the first "end" without a stamp
        // triggers a refresh. If the stamp is yesterday 23:50 and sync ends at 00:10 today, it
        // re-stamps, posts NativeSynEvent("49") and requests the date-change refresh.
        long scheduleRefresh = SPUtils.getInstance().getLong("SCHEDULE_REFRESH", 0L);
        if (!DateUtils.isSameDay(new DateTime(System.currentTimeMillis()), new DateTime(scheduleRefresh))) {
            SPUtils.getInstance().put("SCHEDULE_REFRESH", System.currentTimeMillis());
            EventBusHelper.postOnMain(new NativeSynEvent("49"));
            //主动去获取一次当前应该展示的日程类型
            EventBus.getDefault().post("EVENT_KEY_SCHEDULE_REFRESH_CHANGE_DATE");
        }
    }

    @Override
    public String doGetRequest(String relativaPath, String bodyJson) {
        // Uses the configured baseUrl with the three-argument overload.
        String result = doGetRequest(baseUrl, relativaPath, bodyJson);
        return result;
    }

    @Override
    public String doPostRequest(String relativaPath, String bodyJson) {
        String result;
        // A path containing "http" is used as a full URL with an empty base. Otherwise "api/x"
        // becomes baseUrl + "api/x".
        if(relativaPath!=null&&relativaPath.contains("http")){
            result = doPostRequest("", relativaPath, bodyJson);
        }else{
            result = doPostRequest(baseUrl, relativaPath, bodyJson);
        }
        return result;
    }

    /**
     * 真实发送post请求的方法
     *
     * @param baseUrl      域名
     * @param relativaPath 相对路径
     * @param bodyJson     请求体
     * @return 响应内容，失败时为空字符串
     */
    @Override
    protected String doPostRequest(String baseUrl, String relativaPath, String bodyJson) {
        // Runs synchronously on the calling thread. The client comes from HttpUtils for this base
        // URL, and the body is sent as JSON.
        OkHttpClient client = HttpUtils.createProjectClient(baseUrl);
        RequestBody body = FormBody.create(MediaType.parse("application/json"), bodyJson);
        Call newCall = client.newCall(new Request.Builder().url(baseUrl + relativaPath).post(body).build());
        String result = "";
        try {
            Response response = newCall.execute();
            // Only a 2xx response yields a body. A non-2xx response or any exception returns "".
            if (response.isSuccessful()) {
                result = response.body().string();
            } else {
                if(newCall!=null&&!newCall.isCanceled()){
                    newCall.cancel();
                }
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            if(newCall!=null&&!newCall.isCanceled()){
                newCall.cancel();
            }
        }
        return result;
    }

    @Override
    public void uploadAppData(final String specialType, final String updateloadInfo) {

        // Works in two steps: upload the data, then post the returned URL and type to the server.
        // Only a non-empty server result calls uploadAppDataFinish with the version. A failed
        // upload returns without contacting the server.
        OssUploadUtil.uploadAppSQLInfo(BaseApplication.getInstance(), updateloadInfo,specialType, new AppUploadCallBack() {
            @Override
            public void uploadFinish(boolean isSuccess, String specialType, String url) {
                if (!isSuccess) {
                    return;
                }

                Map<String, String> paramsMap = new HashMap<>();
                paramsMap.put("appletType", specialType);
                paramsMap.put("ossUrl", url);

                HttpUtils.createRetrofit(BaseApplication.getInstance(), UploadDataApi.class)
                        .upload(GsonUtils.createJsonRequestBody(paramsMap))
                        .subscribe(new BaseSubscriber<BaseResult<uploadSuccessEntity>>() {
                            @Override
                            public void onError(ExceptionHandle.ResponeThrowable e) {
                            }

                            @Override
                            public void onNext(BaseResult<uploadSuccessEntity> uploadSuccessEntityBaseResult) {
                                if(uploadSuccessEntityBaseResult!=null&&uploadSuccessEntityBaseResult.isResultNoEmpty()){
                                    CXXOperateHelper.uploadAppDataFinish(specialType, true, uploadSuccessEntityBaseResult.getData().getVersion());
                                }
                            }
                        });
            }
        });
    }


    public void initHttp4CXX(String sqlPath) {
        // Converts the widget's week-start setting into the value passed to setWeekStart: 0
        // becomes 7, 2 becomes 6, and anything else becomes 1.
        int weekTimeSelectStart = WidgetUserInfoPref.getInstance(BaseApplication.getInstance()).getWeekTimeSelectStart();
        int activityWeekStart;
        if (weekTimeSelectStart == 0) {
            activityWeekStart = 7;
        } else if (weekTimeSelectStart == 2) {
            activityWeekStart = 6;
        } else {
            activityWeekStart = 1;
        }
        setWeekStart(activityWeekStart);
        // 响应native的本地请求：接口版本与定位缓存
        setOnLocalRequestListener(jsonBody -> {
            Map jsonObject = GsonUtils.getInstance().fromJson(jsonBody, Map.class);
            if(jsonObject!=null&&jsonObject.containsKey("type")){
                Object type = jsonObject.get("type");
                if(type!=null){
                    switch (type.toString()){
                        case "location":
                            Map<String, String> locationCache = BaseApplication.getInstance().getLocationCache();
                            if(TextUtils.isEmpty(locationCache.get("adcode"))){
                                return "{}";
                            }
                            return GsonUtils.getInstance().toJson(locationCache);
                        case "apiVersion":
                            Map<String,String> result=new HashMap<>();
                            result.put("version","SGX_V20");
                            return GsonUtils.getInstance().toJson(result);
                    }
                }
            }
            return "";
        });
        // Stored before the base setup so firstLoadNative sees the helper as initialised.
        this.sqlPath = sqlPath;
        super.initHttp4CXX(sqlPath, "shiguangxu");
    }

}
