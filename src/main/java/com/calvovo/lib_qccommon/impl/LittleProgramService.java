/*
 * Keeps the user's applet list, fetched from the server, and tells registered listeners when it
 * changes. One shared instance holds the list, the listener map and the context, and the first
 * getInstance call creates it with that call's context. loadData posts a query, drops entries with
 * an empty path, replaces the list contents, appends the management entry and hands the list to
 * the callback. click reports an applet click, then reloads and notifies listeners. Nothing loads
 * unless the login check passes.
 */
package com.calvovo.lib_qccommon.impl;

import android.content.Context;
import android.text.TextUtils;

import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.CommonBeanWarpper;
import com.calvovo.lib_qccommon.model.MyApplicationItemBean;
import com.calvovo.lib_qccommon.utils.AppUtils;
import com.calvovo.lib_qccommon.utils.DateUtils;
import com.calvovo.lib_qccommon.utils.LocationUtil;
import com.calvovo.lib_qccommon.utils.LoginUtils;
import com.calvovo.library.net.NetObservable;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.joda.time.DateTime;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 小程序管理类
 */
public class LittleProgramService {

    /**
     * Created lazily by getInstance; the registration methods return it for chaining.
     */
    private static LittleProgramService instance;
    /**
     * Keyed by an object the caller chooses, so registering again with an equal key replaces the
     * earlier listener.
     */
    private Map<Object, OnDataSetChangeListener> mListeners = new HashMap<>();

    /**
     * Cleared and refilled in place rather than reassigned, so the reference returned by getData
     * and passed to listeners and callbacks reflects later loads.
     */
    private List<MyApplicationItemBean> mDatas = new ArrayList<>();

    /**
     * Context from the first getInstance call, used for the HTTP client, the login check and the
     * device code.
     */
    private Context mContext;

    private LittleProgramService(Context mContext) {
        this.mContext = mContext;
    }

    public LittleProgramService registerDataSetChangeListener(Object key, OnDataSetChangeListener listener) {
        mListeners.put(key, listener);
        return instance;
    }

    /**
     * Does nothing if the key was never registered.
     */
    public LittleProgramService unRegisterDataSetChangeListener(Object key) {
        mListeners.remove(key);
        return instance;
    }

    /**
     * Every listener receives the same shared list, not a copy, so a listener that changes it
     * changes it for all.
     */
    public void notifyDataSetChange() {
        for (Map.Entry<Object, OnDataSetChangeListener> entry : mListeners.entrySet()) {
            OnDataSetChangeListener listener = entry.getValue();
            listener.onDataSetChange(mDatas);
        }
    }

    /**
     * Once instance is set, the context argument is ignored.
     */
    public static LittleProgramService getInstance(Context mContext) {
        if (instance == null) {
            instance = new LittleProgramService(mContext);
        }
        return instance;
    }

    /**
     * 重新从网络拉取数据 通过该回调拿到数据设置数据 如果数据不让改变不会通知其他观察者
     */
    public void reloadData(LittleProgramServiceCallback callback) {
        loadData(callback, true);
    }

    /**
     * 通过该回调拿到数据设置数据 如果数据不让改变不会通知其他观察者
     *
     * @param callback
     */
    public void loadData(final LittleProgramServiceCallback callback) {
        loadData(callback, false);
    }

    /**
     * Returns the live list. It is empty until a load succeeds, and after one it ends with the
     * management entry.
     */
    public List<MyApplicationItemBean> getData() {
        return mDatas;
    }

    /**
     * Posts the applet id with the data version string. An unsuccessful result or a network error
     * leaves the list and the listeners untouched.
     */
    public void click(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("appletId", id);
        params.put("dataVersion", "SGX_V20");
        HttpUtils.createRetrofit(mContext, ApiService.class)
                .click(GsonUtils.createJsonRequestBody(params))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult baseResult) {
                        if (baseResult.isSuccessful()) {
                            // 在点击操作成功后才进行更新数据的操作保证当前服务类的使用方获取到的数据为最新数据
                            reloadData(new LittleProgramServiceCallback() {
                                @Override
                                public void onResult(List<MyApplicationItemBean> list) {
                                    notifyDataSetChange();
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {

                    }
                });


    }

    public void loadData(final LittleProgramServiceCallback callback, boolean reload) {
        if (LoginUtils.isLoginNoJumpActivity(mContext)) {
            Map<String, Object> params = new HashMap<>();
            // Integer division by 1000000 followed by multiplication drops the six lowest decimal
            // digits, e.g. 123456789012 becomes 123456000000.
            params.put("userLocalDateTime", String.valueOf(DateUtils.transformDate2YYYYMMddHHmm(new DateTime()) / 1000000L * 1000000L));
            params.put("dataVersion", "SGX_V20");
            params.put("device", AppUtils.getErminalCode(mContext));
            params.put("adcode", LocationUtil.getAdCode());
            HttpUtils.createRetrofit(mContext, ApiService.class)
                    .getAllMyApplet(GsonUtils.createJsonRequestBody(params))
                    .subscribe(new BaseSubscriber<BaseResult<CommonBeanWarpper<List<MyApplicationItemBean>>>>() {

                        @Override
                        public void onNext(BaseResult<CommonBeanWarpper<List<MyApplicationItemBean>>> stringBaseResult) {
                            // A null data wrapper, or an exception thrown by the callback, is
                            // caught here and only printed.
                            try {
                                List<MyApplicationItemBean> rows = stringBaseResult.getData().getRows();
                                // A null rows list leaves mDatas unchanged and the callback
                                // uncalled.
                                if (rows != null) {
                                    Iterator<MyApplicationItemBean> it = rows.iterator();
                                    while (it.hasNext()) {
                                        MyApplicationItemBean item = it.next();
                                        // Null items are kept. Only items with a null or empty
                                        // path are removed, through the iterator so that the loop
                                        // does not throw ConcurrentModificationException.
                                        if (item != null) {
                                            String activityName = item.getPath();
                                            if (TextUtils.isEmpty(activityName)) {
                                                //无效小程序返回
                                                it.remove();
                                            }
                                        }
                                    }

                                    mDatas.clear();
                                    mDatas.addAll(rows);
                                    // The management entry always goes last, so a successful load
                                    // with zero rows still yields a one-item list.
                                    mDatas.add(MyApplicationItemBean.getManagementApplicationItemBean());
                                    // The callback gets the shared list with the management entry,
                                    // not rows.
                                    callback.onResult(mDatas);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // Errors are ignored and the callback is never invoked, so callers waiting
                        // on it get no signal.
                        @Override
                        public void onError(ExceptionHandle.ResponeThrowable e) {

                        }
                    });
        }
    }

    /**
     * Reloads the list from the server and tells the listeners.
     */
    public void update() {
        // Listeners are notified only when the load reaches its callback; otherwise they hear
        // nothing.
        reloadData(new LittleProgramServiceCallback() {
            @Override
            public void onResult(List<MyApplicationItemBean> list) {
                notifyDataSetChange();
            }
        });
    }

    /**
     * Empties the list without notifying listeners; the next successful load refills it.
     */
    public void clearCache() {
        if (mDatas != null) {
            mDatas.clear();
        }
    }

    /**
     * 我的小程序接口
     */
    interface ApiService {
        /**
         * Both endpoints take a JSON body that GsonUtils builds from a parameter map.
         */
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/manage/v1/applet/queryMyApplet")
        NetObservable<BaseResult<CommonBeanWarpper<List<MyApplicationItemBean>>>> getAllMyApplet(@Body RequestBody body);

        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/manage/v1/applet/click")
        NetObservable<BaseResult> click(@Body RequestBody body);
    }

    public interface OnDataSetChangeListener {
        /**
         * 数据改变的回调
         *
         * @param list
         */
        void onDataSetChange(List<MyApplicationItemBean> list);
    }


    public interface LittleProgramServiceCallback {
        /**
         * 通过该方法获取回调的数据
         *
         * @param list
         */
        void onResult(List<MyApplicationItemBean> list);
    }
}
