/*
 * Sends behaviour events and request logs to the tracker host. updateV2 wraps one event in a
 * single-element eventDatas list beside the device code and a needToken flag, and
 * uploadRequestTracker wraps a list of request log entries under requestList. Both serialize their
 * map to a JSON body, build a Retrofit client on HttpConfig.TRACKER_IP through HttpUtils and
 * subscribe with a BaseSubscriber. The shorter update overloads fill missing arguments with empty
 * strings and forward to the three-argument form.
 */
package com.calvovo.tracker.remote;

import android.text.TextUtils;

import com.calvovo.dros.nativepackage.callback.CommonCallBack;
import com.calvovo.lib_qccommon.http.HttpConfig;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.utils.AppUtils;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.library.utils.LogUtil;
import com.calvovo.tracker.bean.EventDatas;
import com.calvovo.tracker.bean.RequestLogEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrackerRemoter{

    public static void update(final String value){
        update(value,"");
    }

    public static void update(final String value, final String value1){
        update(value,value1,"");
    }

    // 不做任何上报
    public static void update(final String value, final String value1, final String currentPath){
    }



    /**
     * 实时上报
     * @param eventName 事件名称
     * @param eventType 事件类型
     * @param params 事件参数
     * @param currentPath 页面路径
     */
    public static void updateV2(final String eventName,final String eventType,
                                final Map<String, Object> params,String currentPath){
        // TextUtils.isEmpty covers both null and "", so an unnamed event triggers no request.
        if(TextUtils.isEmpty(eventName)) return;
        final Map<String, Object> requestBodyParams = new HashMap<>();
        requestBodyParams.put("device", AppUtils.getErminalCode(BaseApplication.getInstance()));

        final EventDatas eventDatas = new EventDatas();
        eventDatas.setEventType(eventType);
        eventDatas.setEventName(eventName);
        // A path missing its leading slash gets one, so "home/detail" becomes "/home/detail"; a
        // null or empty path is left as it is.
        if(!TextUtils.isEmpty(currentPath) && !currentPath.startsWith("/")) {
            currentPath = "/"+currentPath;
        }

        // currentPath is reassigned above, so it is not effectively final and the anonymous
        // subscriber cannot capture it; this copy is what the log line reads.
        final String finalPath = currentPath;
        eventDatas.setCurrentPath(currentPath);
        eventDatas.setParams(params);

        List<EventDatas> list = new ArrayList<>();
        list.add(eventDatas);

        requestBodyParams.put("eventDatas",list);
        // needToken is sent as the string "1", not as a number or boolean.
        requestBodyParams.put("needToken", "1");
        HttpUtils.createRetrofit(BaseApplication.getInstance(), HttpConfig.TRACKER_IP, TrackerApi.API.class)
                .submitUserActionV2(GsonUtils.createJsonRequestBody(requestBodyParams))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult baseResult) {
                        LogUtil.e("wyy","上报统计 "+"类型"+eventType+"名称："+eventName+" "+"参数："+
                                GsonUtils.getInstance().toJson(eventDatas)+"路径："+ finalPath +"状态："+baseResult.isSuccessful());
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {

                    }
                });
    }


    public static void uploadRequestTracker(List<RequestLogEntity> list, final CommonCallBack commonCallBack){
        // A null or empty list returns at once, so no request is sent and the callback is never
        // invoked.
        if(list==null||list.size()==0){
            return;
        }
        Map<String,Object> parmas=new HashMap<>();
        parmas.put("requestList",list);
        HttpUtils.createRetrofit(BaseApplication.getInstance(), HttpConfig.TRACKER_IP, TrackerApi.API.class)
                .uploadRequestLog(GsonUtils.createJsonRequestBody(parmas))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult baseResult) {
                        // onSuccess fires only when baseResult.isSuccessful(); otherwise
                        // onFail is called.
                        if(commonCallBack!=null){
                            if(baseResult.isSuccessful()){
                                commonCallBack.onSuccess();
                            }else{
                                commonCallBack.onFail("上报失败");
                            }
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if(commonCallBack!=null){
                            // Network or parse failures reach the callback through onFail with the
                            // exception's message, the same method that reports a server-side
                            // failure.
                            commonCallBack.onFail(e.message);
                        }
                    }
                });
    }

}
