/*
 * Holds process-wide state for an Android app whose concrete application class extends this one: a
 * static self-reference set in onCreate, a stack of live BaseActivity instances, a cached thread
 * pool exposed as an RxJava scheduler, an in-memory key/value holder, the last known location
 * mirrored into SharedPreferences, and a lazily built video cache proxy. Static helpers such as
 * io() and getStr read mApplication, so they only work after onCreate has run. Activities are
 * expected to register and unregister themselves through putActivity/removeActivity, which lets
 * getCurActivity and finishAllActivity act on that stack.
 */
package com.calvovo.library.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import androidx.multidex.MultiDex;

import com.amap.api.location.AMapLocation;
import com.danikula.videocache.HttpProxyCacheServer;
import com.calvovo.library.utils.LocationService;
import com.calvovo.widget.toast.ToastUtils;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import rx.Scheduler;
import rx.schedulers.Schedulers;

public abstract class BaseApplication extends Application {
    protected static BaseApplication mApplication;
    /**
     * Kept in registration order, so the last element is the most recently added activity; the
     * list is not synchronized.
     */
    public LinkedList<BaseActivity> activitys = new LinkedList<>();

    private ThreadPoolExecutor threadPoolExecutor;
    private HttpProxyCacheServer proxy;
    /**
     * A Hashtable rejects null keys and values, so putValue with either null throws
     * NullPointerException.
     */
    private Hashtable<String, Object> mAppParamsHolder;
    public LocationService locationService;
    public AMapLocation location;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that getInstance, io and getStr called during the rest of startup already
        // see this instance.
        mApplication = this;
        mAppParamsHolder = new Hashtable();
        ToastUtils.init(this);
        // Core size 0, an unbounded maximum and a SynchronousQueue mean each task is handed to an
        // idle thread or gets a new one, and idle threads end after 20 seconds.
        threadPoolExecutor = new ThreadPoolExecutor(0, Integer.MAX_VALUE,
                20L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>());
        locationService = new LocationService(getApplicationContext());
    }

    @Override
    protected void attachBaseContext(android.content.Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed here because secondary dex classes must be loadable before
        // onCreate runs.
        MultiDex.install(this);
    }


    public ThreadPoolExecutor getThreadPoolExecutor() {
        return threadPoolExecutor;
    }

    /**
     * Wraps the shared pool as a Scheduler; it goes through getInstance, so it throws
     * IllegalStateException if called before onCreate.
     */
    public static Scheduler io() {
        return Schedulers.from(getInstance().getThreadPoolExecutor());
    }

    /**
     * Returns the singleton instance of this class.
     *
     * @return the singleton instance.
     */
    public static BaseApplication getInstance() {
        if (null == mApplication) {
            throw new IllegalStateException(
                    "Application is not created."
            );
        }
        return mApplication;
    }

    public static String getStr(int id) {
        return mApplication.getString(id);
    }

    public static String getStr(int id, Object... formatArgs) {
        return mApplication.getString(id, formatArgs);
    }

    public void putActivity(BaseActivity a) {
        activitys.add(a);
    }

    public void removeActivity(Activity a) {
        activitys.remove(a);
    }

    public Activity getCurActivity() {
        // Returns null on an empty stack, otherwise the last activity passed to putActivity.
        if (activitys == null || activitys.size() == 0) return null;
        return activitys.getLast();
    }
    public LinkedList<BaseActivity> getAllActivitys() {
        return activitys;
    }
    public void finishAllActivity() {
        for (Activity a : activitys) {
            a.finish();
        }
    }

    public void exitAPP() {
        finishAllActivity();
        System.exit(0);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public void onActiivtyDestroy(BaseActivity a) {}
    public void onActivityPause(BaseActivity a) {}
    public void onActivityResume(BaseActivity a) {}
    public void onActivityRestart(BaseActivity a) {}
    public void onActivityCreate(BaseActivity a, Bundle b) {}
    public void onActivityStop(BaseActivity a) {}

    public AMapLocation getLocation() {
        return location;
    }

    /**
     * 获取本地保存的定位
     *
     * @return map key: longitude, latitude, adcode, district, address, country, cityName, province
     */
    public Map<String, String> getLocationCache() {
        // Keys missing from the "location_cache" preferences come back as empty strings, for
        // example before setLocation has ever been called.
        SharedPreferences sp = getSharedPreferences("location_cache", Context.MODE_PRIVATE);
        Map<String, String> map = new HashMap<>();
        // 经度
        map.put("longitude", sp.getString("longitude", ""));
        // 纬度
        map.put("latitude", sp.getString("latitude", ""));
        // 区域编码
        map.put("adcode", sp.getString("adcode", ""));
        // 区域
        map.put("district", sp.getString("district", ""));
        // 详细地址
        map.put("address", sp.getString("address", ""));
        // 国家
        map.put("country", sp.getString("country", ""));
        // 城市
        map.put("cityName", sp.getString("cityName", ""));
        // 省份
        map.put("province", sp.getString("province", ""));
        return map;
    }

    /**
     * 更新定位并保存到本地
     *
     * @param location 定位
     */
    public void setLocation(final AMapLocation location) {
        // The in-memory copy is updated before the preference write; a null location throws at the
        // first getter call.
        this.location = location;
        SharedPreferences.Editor editor = getSharedPreferences("location_cache", Context.MODE_PRIVATE).edit();
        // 经度
        editor.putString("longitude", String.valueOf(location.getLongitude()));
        // 纬度
        editor.putString("latitude", String.valueOf(location.getLatitude()));
        // 区域编码
        editor.putString("adcode", String.valueOf(location.getAdCode()));
        // 区域
        editor.putString("district", location.getDistrict());
        // 详细地址
        editor.putString("address", location.getAddress());
        // 国家
        editor.putString("country", location.getCountry());
        // 城市
        editor.putString("cityName", location.getCity());
        // 省份
        editor.putString("province", location.getProvince());
        // apply() writes asynchronously, so the values are not guaranteed to be on disk when this
        // returns.
        editor.apply();
    }

    public void putValue(String key, Object value) {
        this.mAppParamsHolder.put(key, value);
    }

    public Object getValue(String key) {
        return this.mAppParamsHolder.get(key);
    }
    public boolean containsKey(String key) {
        return this.mAppParamsHolder.containsKey(key);
    }
    public void restartApp() {
        // The Handler binds to the calling thread's Looper and fires after 2000 ms; calling this
        // from a thread without a Looper throws.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The launch intent is started through the application context before exitAPP ends
                // the process.
                Intent mStartActivity = getInstance().getPackageManager().getLaunchIntentForPackage(getInstance().getPackageName());
                mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getInstance().startActivity(mStartActivity);
                exitAPP();
            }
        }, 2000);

    }

    public HttpProxyCacheServer getProxy(Context context) {
        // The proxy is cached on the application instance reached through the context, not
        // necessarily on this object.
        BaseApplication app = (BaseApplication) context.getApplicationContext();
        return app.proxy == null ? (app.proxy = app.newProxy()) : app.proxy;
    }

    private HttpProxyCacheServer newProxy() {
        return new HttpProxyCacheServer(this);
    }

    public void shutdownCacheServer() {
        if (proxy != null) {
            proxy.shutdown();
            // Clearing the field makes the next getProxy build a fresh server.
            proxy = null;
        }
    }
}
