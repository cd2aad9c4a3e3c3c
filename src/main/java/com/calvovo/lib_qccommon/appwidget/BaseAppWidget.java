/*
 * Base class for home-screen widget providers that handles the shared lifecycle, sizing,
 * background and status-tip work; subclasses supply the actual view building by overriding
 * updateRemoteViews and enableRefresh. Each platform callback stores the incoming Context, and
 * onEnabled and onDisabled register and unregister a default-network callback tracked per subclass
 * simple name. onAppWidgetOptionsChanged saves the widget's pixel size in the "app_widget"
 * preferences, and the background helpers read that size back. refresh runs enableRefresh only
 * while the provider has placed widgets, and the nested subscribers send request errors back to
 * updateRemoteViews.
 */
package com.calvovo.lib_qccommon.appwidget;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.lib_qccommon.impl.AppwidgetRefreshImpl;
import com.calvovo.lib_qccommon.manager.DeviceScreenManager;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.BitmapUtils;
import com.calvovo.lib_qccommon.utils.LogUtils;
import com.calvovo.lib_qccommon.utils.PushNoticeUtils;
import com.calvovo.lib_qccommon.utils.ScreenUtils;
import com.calvovo.lib_qccommon.widget.bookmark.BookMarkData;
import com.calvovo.lib_qccommon.widget.config.net.CacheSubscriber;
import com.calvovo.lib_skinsupport.utils.QcResourceUtil;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.utils.NetWorkUtil;
import com.calvovo.library.utils.BitmapUtil;

import java.net.SocketTimeoutException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseAppWidget extends AppWidgetProvider implements AppwidgetRefreshImpl {
    /**
     * Preference keys are the subclass simple name plus a suffix, e.g. "FooWidget" + suffix_h
     * gives "FooWidgeth", so each provider class keeps its own size entries.
     */
    public static final String SP_NAME = "app_widget";
    public static final String suffix_h = "h";
    public static final String suffix_w = "w";
    public static final String suffix_enable = "enable";
    protected static boolean forceUpdate;
    /**
     * Static and shared by every provider class, keyed by simple name; an entry is only ever
     * stored with true, because setForceUpdate(false) removes the key instead.
     */
    private static final Map<String, Boolean> forceMap = new HashMap<>();
    /**
     * Keyed by subclass simple name and static, so onDisabled on a later provider instance can
     * unregister the callback registered in onEnabled.
     */
    private static final Map<String, ConnectivityManager.NetworkCallback> registeredCallbacks = new HashMap<>();
    protected Context mContext;
    /**
     * Built per instance at construction, so each subclass gets its own action strings, e.g.
     * "<package>.FooWidget.appwidget.ACTION_UPDATE_BY_REFRESH_CLICK"; BaseApplication must already
     * exist when a provider is constructed.
     */
    public String ACTION_UPDATE_BY_REFRESH_CLICK = BaseApplication.getInstance().getPackageName()+"."+getClass().getSimpleName()+".appwidget.ACTION_UPDATE_BY_REFRESH_CLICK";
    public String ACTION_UPDATE_BY_OTHER = BaseApplication.getInstance().getPackageName()+"."+getClass().getSimpleName()+".appwidget.UPDATE_BY_OTHER";
    public String ACTION_LIST_CLICK = BaseApplication.getInstance().getPackageName()+"."+getClass().getSimpleName()+".appwidget.LIST_CLICK";
    public String ACTION_CONTENT_CLICK = BaseApplication.getInstance().getPackageName()+"."+getClass().getSimpleName()+".appwidget.CONTENT_CLICK";

    protected RemoteViews mRemoteViews;
    protected ConnectivityManager connectivityManager;
    /**
     * Last known connectivity per class name, used so onAvailable triggers a refresh only on a
     * change from unknown or lost to available.
     */
    private Map<String, Boolean> networkStateCache=new HashMap<>();
    protected boolean showNetworkErrorTips;
    protected ComponentName mComponentName;
    /**
     * Set in onEnabled and onReceive; the network callback reads its simple name, so it must be
     * set before the callback can fire.
     */
    private Class clz;

    ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            String simpleName = clz.getSimpleName();
            Boolean aBoolean = networkStateCache.get(simpleName);
            if (aBoolean==null||!aBoolean){
                networkStateCache.put(simpleName,true);
                refresh();
            }
            LogUtils.d("sgx network onAvailable: "+clz.getSimpleName()+" state: "+aBoolean);
        }


        @Override
        public void onLost(Network network) {
            networkStateCache.put(clz.getSimpleName(),false);
            LogUtils.d("sgx network onLost: "+clz.getSimpleName());
        }
    };
    /**
     * Falls back to the application context when no platform callback has supplied a context yet
     * on this instance.
     */
    public Context getmContext() {
        if (mContext == null){
            mContext= BaseApplication.getInstance();
        }
        return mContext;
    }
    /**
     * True exactly when forceMap holds an entry for this subclass.
     */
    protected boolean isForceUpdate() {
        if (forceMap.containsKey(getClass().getSimpleName())) {
            return forceMap.containsKey(getClass().getSimpleName());
        }
        return false;
    }

    protected boolean isNetworkAvailable() {
        if (!NetWorkUtil.isNetworkAvailable(getmContext())) {
            return false;
        } else {
            return true;
        }
    }

    protected void setForceUpdate(boolean fUpdate) {
        if (!fUpdate) {
            clearForce();
        } else {
            forceMap.put(getClass().getSimpleName(), fUpdate);
        }
    }

    protected void clearForce() {
        forceMap.remove(getClass().getSimpleName());
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Picks the background for theme 26 from the bean's fields. With no image name and custom not
     * "1": custom "2" plus a customColor draws a solid rounded bitmap, otherwise bgColor selects a
     * prebuilt drawable by name. Any other theme 26 case uses an image. Theme 25 and all other
     * themes get fixed rounded drawables.
     */
    protected void setViewBitmap(RemoteViews mRemoteViews, int viewId, AppwidgetThemeBean bean, int defaultH, int defaultW) {
        if (bean.themeId == 26) {
            if (TextUtils.isEmpty(bean.bgImgName) && !"1".equals(bean.custom)) {
                if (!TextUtils.isEmpty(bean.customColor) && "2".equals(bean.custom)) {
                    setCustomBgColor(mRemoteViews, viewId, bean.customColor, defaultH, defaultW);
                } else {
                    if (!TextUtils.isEmpty(bean.bgColor)) {
                        // The drawable name comes from the parsed color's hex form, e.g. "#FF0000"
                        // parses to 0xFFFF0000, and toHexString gives "ffff0000", so the lookup is
                        // "appwidget_bg_color_ffff0000".
                        mRemoteViews.setInt(viewId, "setImageResource", QcResourceUtil.getDrawableIdByName(mContext,"appwidget_bg_color_" + Integer.toHexString(Color.parseColor(bean.bgColor))));
                    }
                }
            } else {
                // Only a custom ("1") background whose path does not contain Constant.ZDY_BG is
                // decoded from a file; the other custom backgrounds resolve as drawable names
                // below.
                if (!TextUtils.isEmpty(bean.custom) && !TextUtils.isEmpty(bean.customBg) && "1".equals(bean.custom) && !bean.customBg.contains(Constant.ZDY_BG)) {
                    try {
                        mRemoteViews.setImageViewBitmap(viewId, getBitmap(bean, defaultH));
                    } catch (Exception e) {
                        e.printStackTrace();
                        // If decoding or applying the bitmap throws, this falls back to treating
                        // customBg as a drawable resource name.
                        mRemoteViews.setInt(viewId, "setImageResource", QcResourceUtil.getDrawableIdByName(mContext,"1".equals(bean.custom) ? bean.customBg : bean.bgImgName));
                    }
                } else {
                    mRemoteViews.setInt(viewId, "setImageResource", QcResourceUtil.getDrawableIdByName(mContext,"1".equals(bean.custom) ? bean.customBg : bean.bgImgName));
                }
            }
        } else if (bean.themeId == 25) {
            mRemoteViews.setInt(viewId, "setImageResource", R.drawable.bg_round_10_000000);
        } else {
            mRemoteViews.setInt(viewId, "setImageResource", R.drawable.bg_round_10_ffffff);
        }
    }

    protected int appWidgetHeight;
    protected int appWidgetWidth;

    /**
     * Loads the size lazily when no size is cached in the fields yet. It uses the value saved by
     * onAppWidgetOptionsChanged, or defaults of defaultH*2 dp in pixels and the screen width. The
     * file is decoded at ARGB_8888, then decoded again at RGB_565 (half the bytes per pixel) when
     * it exceeds 10 MB. The MB value uses integer division: 1080x2400x4 = 10,368,000 bytes gives
     * 9, so that bitmap is kept.
     */
    private Bitmap getBitmap(AppwidgetThemeBean bean, int defaultH) {
        if (appWidgetHeight == 0) {
            appWidgetHeight = UserInfoPref.getInstance(BaseAppWidget.SP_NAME).getInt(getClass().getSimpleName() + BaseAppWidget.suffix_h, ScreenUtils.dip2px(mContext, defaultH * 2));
            appWidgetWidth = UserInfoPref.getInstance(BaseAppWidget.SP_NAME).getInt(getClass().getSimpleName() + BaseAppWidget.suffix_w, ScreenUtils.getScreenWidth(mContext));
        }
        LogUtils.d("appWidgetMaxHeight:" + appWidgetHeight + ",appWidgetMaxWidth:" + appWidgetWidth);
        Bitmap bitmap = BitmapUtil.decodeFile(bean.customBg, appWidgetWidth, appWidgetHeight, Bitmap.Config.ARGB_8888);
        if (bitmap != null) {
            int sizeMb = BitmapUtil.getByteCount(bitmap) / 1024 / 1024;
            LogUtils.d("size:" + sizeMb);
            if (sizeMb > 10) {
                bitmap = BitmapUtil.decodeFile(bean.customBg, appWidgetWidth, appWidgetHeight, Bitmap.Config.RGB_565);
                LogUtils.d("size2:" + sizeMb);
            }
        }
        return bitmap;
    }

    /**
     * Uses the same lazy size lookup as getBitmap, fills a bitmap of that size with the parsed
     * color and crops its corners with a 10 dp radius before setting it on the view.
     */
    private void setCustomBgColor(RemoteViews mRemoteViews, int viewId, String bgColor, int defaultH, int defaultW) {
        if (appWidgetHeight == 0) {
            appWidgetHeight = UserInfoPref.getInstance(BaseAppWidget.SP_NAME).getInt(getClass().getSimpleName() + BaseAppWidget.suffix_h, ScreenUtils.dip2px(mContext, defaultH * 2));
            appWidgetWidth = UserInfoPref.getInstance(BaseAppWidget.SP_NAME).getInt(getClass().getSimpleName() + BaseAppWidget.suffix_w, ScreenUtils.getScreenWidth(mContext));
        }
        LogUtils.d("appWidgetMaxHeight:" + appWidgetHeight + ",appWidgetMaxWidth:" + appWidgetWidth);
        Bitmap bitmap = Bitmap.createBitmap(appWidgetWidth, appWidgetHeight, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.parseColor(bgColor));
        mRemoteViews.setImageViewBitmap(viewId, BitmapUtils.roundCrop(bitmap, ScreenUtils.dip2px(mContext, 10.0F)));
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        mContext = context;
    }

    @Override
    public void onEnabled(Context context) {
        mContext = context;
        super.onEnabled(context);
        // Assigned before registering because the callback dereferences clz when it fires.
        clz = getClass();
        if (connectivityManager==null) {
            connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                    connectivityManager.registerDefaultNetworkCallback(networkCallback);
                    registeredCallbacks.put(getClass().getSimpleName(), networkCallback);
                }
            }
        }
        DeviceScreenManager.getInstance().register();
        boolean appwidgetGuideShow = UserInfoPref.getInstance().getAppwidgetGuideShow();
        if (!appwidgetGuideShow){
            return;
        }
        new AppwidgetGuideLayoutPop(context).show();
    }

    /**
     * Hook run by refresh once the widget is confirmed placed; empty here, so subclasses provide
     * the reload.
     */
    protected void enableRefresh(){

    };

    @Override
    public void init(Context context) {

    }

    @Override
    public void refresh(BookMarkData bookBean) {

    }

    @Override
    public void refresh() {
        if (!isEnable()){
            LogUtils.w("not enable...."+toString());
            return;
        }
        LogUtils.d("refresh...."+toString());
        enableRefresh();
    }
    /**
     * Returns without launching when there is no context or class, or when
     * PushNoticeUtils.isFoucesOn reports true. NEW_TASK is needed because the context is not an
     * Activity, and CLEAR_TASK replaces any existing task for that activity.
     */
    protected void startActivity(Class<? extends Activity> clazz, Bundle bundle){
        if (mContext==null||clazz==null){
            return;
        }
        boolean foucesOn = PushNoticeUtils.isFoucesOn();
        if (foucesOn){
            return;
        }
        Intent intent = new Intent(mContext, clazz);
        if (bundle!=null){
            intent.putExtras(bundle);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mContext.startActivity(intent);
    }

    /**
     * Defaults showLoginTips to false; the two-argument form is empty here and is meant to be
     * overridden to rebuild and push the views.
     */
    protected void updateRemoteViews(Context context){
        updateRemoteViews(context,false);
    }
    protected void updateRemoteViews(Context context,boolean showLoginTips){

    }



    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        ConnectivityManager.NetworkCallback callback = registeredCallbacks.remove(getClass().getSimpleName());
        if (connectivityManager==null){
            connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        }
        if (connectivityManager!=null&&callback!=null){
            connectivityManager.unregisterNetworkCallback(callback);
        }
        LogUtils.d("onDisabled");
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        LogUtils.d("onDeleted:" + Arrays.toString(appWidgetIds));
        UserInfoPref.getInstance(BaseAppWidget.SP_NAME).removeKey(getClass().getSimpleName() + BaseAppWidget.suffix_h);
        UserInfoPref.getInstance(BaseAppWidget.SP_NAME).removeKey(getClass().getSimpleName() + BaseAppWidget.suffix_w);
    }

    /**
     * "ScheduleAppWidget" always counts as enabled; every other provider needs at least one widget
     * id bound to its component.
     */
    protected boolean isEnable() {
        if ("ScheduleAppWidget".equals(getClass().getSimpleName())) {
            return true;
        }
        AppWidgetManager mAppWidgetManager = (AppWidgetManager) BaseApplication.getInstance().getSystemService("appwidget");
        ComponentName componentName = new ComponentName(BaseApplication.getInstance(), getClass());
        int[] appWidgetIds = mAppWidgetManager.getAppWidgetIds(componentName);
        if (appWidgetIds == null || appWidgetIds.length <= 0) {
            return false;
        }
        return true;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        clz = getClass();
        mContext = context;
        LogUtils.d("action:" + intent.getAction() + "," + toString());
        if (intent.getExtras() != null) {
            LogUtils.d(intent.getExtras());
        }
    }

    /**
     * Shows or hides only the updating tip, with no error text and no login link.
     */
    public void updateing(RemoteViews mRemoteViews, boolean showloading, int themeId) {

        updateTipsContainer(mRemoteViews, themeId, showloading, false, false);
    }

    /**
     * While loading, shows the tips container and hides every view in gone, and the reverse when
     * not loading; gone must not be null, since the for-each loop would throw.
     */
    public void updateing(RemoteViews mRemoteViews, boolean showloading, int[] gone, int themeId) {

        mRemoteViews.setViewVisibility(R.id.qc_ll_tips, showloading ? View.VISIBLE : View.GONE);
        for (int id : gone) {
            mRemoteViews.setViewVisibility(id, showloading ? View.GONE : View.VISIBLE);
        }
        if (showloading) {
            // Theme 25 gets one tip color and every other theme another, matching the colors in
            // updateTipsContainer.
            mRemoteViews.setTextColor(R.id.qc_tv_tips, Color.parseColor(themeId == 25 ? "#80FFFFFF" : "#803C3C43"));

            mRemoteViews.setTextViewText(R.id.qc_tv_tips, BaseApplication.getStr(R.string.app_widget_tips_updating));
        }
    }

    /**
     * Replaces the content with the error tip; the content view id is looked up by the name
     * "qc_ll_content" at run time.
     */
    public void updateDataError(RemoteViews mRemoteViews) {
        mRemoteViews.setViewVisibility(R.id.qc_ll_tips, View.VISIBLE);
        mRemoteViews.setViewVisibility(QcResourceUtil.getIdByName(mContext,"qc_ll_content"), View.GONE);
        mRemoteViews.setTextViewText(R.id.qc_tv_tips, BaseApplication.getStr(R.string.app_widget_tips_error));
    }

    /**
     * onNext is empty here so subclasses can handle results. onError sets showNetworkErrorTips
     * only for a SocketTimeoutException and clears it for every other error, then rebuilds the
     * views so the tip state takes effect.
     */
    public class AppWidgetSubscriber<T> extends BaseSubscriber<T> {


        @Override
        public void onNext(T t) {
        }

        @Override
        public void onError(Throwable e) {
            showNetworkErrorTips = e instanceof SocketTimeoutException;
            updateRemoteViews(mContext);
        }
    }

    /**
     * The same error handling as AppWidgetSubscriber, for requests that go through the
     * cache-backed subscriber identified by apiId.
     */
    public class AppWidgetCacheSubscriber<T> extends CacheSubscriber<T> {


        public AppWidgetCacheSubscriber(String apiId) {
            super(apiId);
        }

        @Override
        public void onNext(T t) {

        }

        @Override
        public void onError(Throwable e) {
            showNetworkErrorTips = e instanceof SocketTimeoutException;
            updateRemoteViews(mContext);
        }
    }


    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        LogUtils.d(newOptions);
        LogUtils.d(",appWidgetId:" + appWidgetId + "," + toString());
        mContext = context;
        if (newOptions != null) {
            if (newOptions.containsKey("appWidgetMaxHeight")) {

                appWidgetHeight = ScreenUtils.dip2px(context, newOptions.getInt("appWidgetMaxHeight"));
                appWidgetWidth = ScreenUtils.dip2px(context, newOptions.getInt("appWidgetMaxWidth"));
                LogUtils.d(appWidgetHeight+","+appWidgetWidth);
                UserInfoPref.getInstance(BaseAppWidget.SP_NAME).putInt(getClass().getSimpleName() + BaseAppWidget.suffix_h, appWidgetHeight);
                UserInfoPref.getInstance(BaseAppWidget.SP_NAME).putInt(getClass().getSimpleName() + BaseAppWidget.suffix_w, appWidgetWidth);
                updateRemoteViews(context);
            }
        }
    }

    /**
     * Pushes the cached views to every widget of the component when both are known; otherwise asks
     * the subclass to build them from scratch with the application context.
     */
    protected void updateSelfWidget() {
      if (mRemoteViews != null && mComponentName != null) {
            AppWidgetManager.getInstance(mContext).updateAppWidget(mComponentName, mRemoteViews);
        } else {
          updateRemoteViews(BaseApplication.getInstance());
        }
    }

    /**
     * Sends an explicit broadcast to this provider class with the given action, so it arrives
     * through onReceive like the ACTION_* intents above.
     */
    public void updateSelfWidget(String str) {
        Intent intent = new Intent(str);
        intent.setComponent(new ComponentName(BaseApplication.getInstance().getApplicationContext(), getClass()));
        BaseApplication.getInstance().sendBroadcast(intent);
    }

    @Override
    public void onRestored(Context context, int[] oldWidgetIds, int[] newWidgetIds) {
        super.onRestored(context, oldWidgetIds, newWidgetIds);
        LogUtils.d(",oldWidgetIds:" + Arrays.toString(oldWidgetIds) + "," + Arrays.toString(newWidgetIds));
    }

    /**
     * When any flag is set, the tips container replaces the content and the tip colors follow the
     * theme. Loading takes precedence over error for the tip text. showTips alone shows the login
     * link but hides the tip text and leaves it unchanged. With all flags false the content is
     * shown again and the colors are left as they were.
     */
    protected void updateTipsContainer(RemoteViews mRemoteViews, int themeId, boolean loading, boolean error, boolean showTips) {
        if (mRemoteViews != null) {
            if (loading || error || showTips) {
                mRemoteViews.setTextColor(R.id.qc_tv_tips, themeId == 25 ? Color.parseColor("#80FFFFFF") : Color.parseColor("#803C3C43"));
                mRemoteViews.setTextColor(R.id.qc_tv_to_login, themeId == 25 ? Color.parseColor("#80FFFFFF") : Color.parseColor("#803C3C43"));
            }
            if (loading) {
                mRemoteViews.setTextViewText(R.id.qc_tv_tips, BaseApplication.getStr(R.string.app_widget_tips_updating));
            } else {
                if (error) {
                    mRemoteViews.setTextViewText(R.id.qc_tv_tips, BaseApplication.getStr(R.string.app_widget_tips_error));
                }
            }
            mRemoteViews.setViewVisibility(R.id.qc_ll_tips, loading || error || showTips ? View.VISIBLE : View.GONE);
            mRemoteViews.setViewVisibility(QcResourceUtil.getIdByName(mContext,"qc_ll_content"), loading || error || showTips ? View.GONE : View.VISIBLE);

            mRemoteViews.setViewVisibility(R.id.qc_tv_tips, loading || error ? View.VISIBLE : View.GONE);
            mRemoteViews.setViewVisibility(R.id.qc_tv_to_login, showTips ? View.VISIBLE : View.GONE);
        }
    }
}
