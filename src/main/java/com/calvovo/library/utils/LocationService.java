/*
 * Runs single-shot AMap positioning and reports the outcome through a callback interface. The
 * expected order is registerListener, which builds a fresh client with the default options and
 * attaches the internal listener, then start, which begins a request. On its first result the
 * listener either stores the location in BaseApplication and calls the success callback, or calls
 * the fail callback with a message, and in both cases calls stop first. Because stop discards the
 * client, start after stop does nothing until registerListener runs again.
 */
package com.calvovo.library.utils;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.calvovo.library.base.BaseApplication;

public class LocationService {
    /**
     * Created by the constructor, replaced by registerListener and set to null by stop, so every
     * method checks it for null before use.
     */
    private AMapLocationClient client = null;
    private Object objLock = new Object();
    private AMapLocationClientOption mOption;

    /**
     * Holds the last option given to setLocationOption and is only returned by getOption;
     * registerListener builds its client with the default option, not this one.
     */
    private AMapLocationClientOption DIYoption;

    /**
     * May be null; every callback call below is guarded.
     */
    private AMapLocationCallBackListenner aMapLocationCallBackListenner;
    //单次定位只回一个结果，未接受的类型即归零，回调定位失败
    private int count=1;

    /***
     *
     * 定位结果回调
     */
    private AMapLocationListener mListener = new AMapLocationListener() {
        // The fail callback gets "服务异常" for a null location or a non-zero error code, and gets a
        // code message when the type is not accepted.
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (null != location) {
                //解析定位结果，
                if (location != null && location.getErrorCode() == 0) {
                    int loctype = location.getLocationType();
                    // Only the listed location types count as success; any other type with error
                    // code 0 goes to the count branch instead.
                    if (        loctype == AMapLocation.LOCATION_TYPE_GPS ||
                            loctype == AMapLocation.LOCATION_TYPE_WIFI ||
                            loctype == AMapLocation.LOCATION_TYPE_CELL ||
                            loctype == AMapLocation.LOCATION_TYPE_OFFLINE ||
                            loctype == 4) {
                        //定位成功回调信息，设置相关消息

                        BaseApplication.getInstance().setLocation(location);
                        // The location is stored in BaseApplication before the callback runs, so
                        // the callback can already read it from there.
                        if (aMapLocationCallBackListenner != null){
                            aMapLocationCallBackListenner.onBaiduLocationSuccess(location);
                        }

                        //定位成功，停止定位
                        stop();

                    } else {
                        // Single-shot location sends one result, so an unaccepted type stops
                        // location and reports failure. start() resets the count.
                        count--;
                        // Example: start sets count to 1, the first unaccepted result drops it to
                        // 0, and the request is stopped and reported as failed.
                        if (count==0){
                            stop();
                            if (aMapLocationCallBackListenner != null){
                                // This branch runs only when getErrorCode() returned 0, so the
                                // message always carries code 0.
                                aMapLocationCallBackListenner.onBaiduLocationFail("定位失败 ErrorCode " + location.getErrorCode());
                            }
                        }
                        //定位失败
                    }
                }else{
                    // A non-zero error code ends the request at once, without touching count.
                    stop();
                    if (aMapLocationCallBackListenner != null ){
                        aMapLocationCallBackListenner.onBaiduLocationFail("服务异常");
                    }
                }

            } else {
                // stop runs before each callback, so a callback that calls registerListener and
                // start begins a new request on a fresh client.
                stop();
                if (aMapLocationCallBackListenner != null){
                    aMapLocationCallBackListenner.onBaiduLocationFail("服务异常");
                }
            }
        }
    };

    /***
     * 构造函数
     *
     * @param locationContext
     *
     */
    public LocationService(Context locationContext) {
        synchronized (objLock) {
            if (client == null) {
                // This client has no listener attached; results reach mListener only after
                // registerListener.
                client = new AMapLocationClient(locationContext);
                client.setLocationOption(getDefaultLocationClientOption());
            }
        }
    }

    /***
     * 注册定位监听
     *
     */
    public boolean registerListener() {
        boolean isSuccess = false;
        if (mListener != null) {

            // Each call drops the current client and builds a new one on the application context.
            // mListener is set when the object is built and never reassigned, so the method
            // returns true.
            client = new AMapLocationClient(BaseApplication.getInstance().getApplicationContext());
            client.setLocationOption(getDefaultLocationClientOption());
            client.setLocationListener(mListener);
            isSuccess = true;
        }

        return isSuccess;
    }

    /**
     * 注销定位监听
     */
    public void unregisterListener() {
        // This only detaches the listener and does not stop a running request.
        if (mListener != null && client != null) {
            client.unRegisterLocationListener(mListener);
        }
    }

    /***
     * 设置自定义参数
     *
     * @param option
     * @return isSuccess 设置成功、失败
     */
    public boolean setLocationOption(AMapLocationClientOption option) {
        boolean isSuccess = false;
        if (option != null) {
            // A running request is stopped before the new option is applied, and it is not
            // restarted; the caller must call start again.
            if (client != null && client.isStarted()) {
                client.stopLocation();
            }
            DIYoption = option;
            // After stop the client is null, so the option is only stored in DIYoption.
            if (client != null) {
                client.setLocationOption(option);
            }
            isSuccess = true;
        }

        return isSuccess;
    }

    public AMapLocationClientOption getOption() {
        return DIYoption;
    }

    public AMapLocationClientOption getDefaultLocationClientOption() {
        // Built once per instance and then reused, so changes made to the returned object affect
        // every client created later.
        if(mOption == null) {
            mOption = new AMapLocationClientOption();
            mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度
            mOption.setNeedAddress(true); //设置返回逆地理地址信息
            mOption.setOnceLocationLatest(true); //设置等待wifi刷新
            mOption.setOnceLocation(true);//设置单次定位
        }

        return mOption;
    }

    /***
     * 开始定位
     *
     */
    public void start() {
        // The check keeps a running request from being started twice; count is reset only when a
        // request actually begins.
        if(client != null && !client.isStarted()) {
            client.startLocation();
            count=1;
        }
    }

    /*
     * 停止定位
     *
     */
    public void stop() {
        // Setting client to null makes later start calls do nothing until registerListener creates
        // a new client.
        if(client != null) {
            client.stopLocation();
            client = null;
        }
    }


    public interface AMapLocationCallBackListenner{
         void onBaiduLocationSuccess(AMapLocation aMapLocation);

        void onBaiduLocationFail(String message);

    }

    /**
     * Passing null turns off both callbacks.
     */
    public void setaMapLocationCallBackListenner(AMapLocationCallBackListenner aMapLocationCallBackListenner) {
        this.aMapLocationCallBackListenner = aMapLocationCallBackListenner;
    }

}
