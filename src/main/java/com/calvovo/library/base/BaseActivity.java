/*
 * Base screen that runs a fixed setup sequence in onCreate and reports each lifecycle step to
 * BaseApplication. It owns a main-looper handler that forwards messages to handleUiMessage, a
 * loading dialog whose show and delayed hide pass through a second handler, a
 * CompositeSubscription for rx work cleared on destroy, and one-shot result observers keyed by
 * request code. Subclasses supply the layout and the setUpViews, setUpDatas and setListenner
 * steps, and may enable per-page skins through getAppId. On API 26 and later, translucent or
 * floating windows have their fixed orientation dropped.
 */
package com.calvovo.library.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import com.calvovo.lib_skinsupport.content.res.ResBean;
import com.calvovo.lib_skinsupport.utils.SkinDynamicUtil;
import com.calvovo.library.utils.LogUtil;
import com.calvovo.library.utils.TraceTimeUtil;
import com.calvovo.library.widght.LoadingDialog;
import com.calvovo.widget.base.util.QCStatusBarHelper;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public abstract  class BaseActivity extends FragmentActivity implements ILoadingView {

    private static final int DIALOG_SHOW = 11;
    private static final int DIALOG_HIDE = 22;
    /**
     * Delay in ms before a requested hide runs; a showLoadingDialog inside that window removes the
     * pending hide so the dialog stays up.
     */
    private static final int DIALOG_HIDE_DURATION = 500; //dialog延迟消失的时间
    /**
     * Simple class name, logged as the current page and used as the timing key in onCreate; setTAG
     * can change it.
     */
    protected String TAG = getClass().getSimpleName();
    /**
     * Set to this in onCreate; null before that, which makes the start helpers do nothing.
     */
    protected BaseActivity context;
    /**
     * Created in onCreate and cleared and nulled in onDestroy, so addSubscriptions and
     * removeSubscriptions only work between those two calls.
     */
    protected CompositeSubscription mSubscriptions;
    protected LoadingDialog dialog;
    /**
     * Read in onCreate after both setUpViews calls, so a subclass can still turn the translucent
     * status bar off there.
     */
    protected boolean enableTranslucent = true;
    private DialogHandler dialogHandler;

    /**
     * One observer per request code, guarded by locking on this array; registering the same code
     * again replaces the earlier observer.
     */
    private final SparseArray<ActivityResultObserver> activityResultObserverSparseArray = new SparseArray<>();
    /**
     * Static, so all BaseActivity instances share one pending lazy-loading timer and starting it
     * in one screen cancels another's.
     */
    private static Subscription lazyLoading;//延迟加载对象
    protected boolean isTestVPN = false;

    public void addSubscriptions(Subscription s) {
        this.mSubscriptions.add(s);
    }

    public void removeSubscriptions(Subscription s) {
        this.mSubscriptions.remove(s);
    }

    /**
     * Runs dialog show and hide on the main looper whatever thread asks; the weak reference lets a
     * finished activity be collected while a delayed hide is still queued.
     */
    private static class DialogHandler extends Handler {

        WeakReference<BaseActivity> reference;

        DialogHandler(BaseActivity baseActivity) {
            super(Looper.getMainLooper());
            reference = new WeakReference<BaseActivity>(baseActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any exception from showing or dismissing is printed and dropped.
            try {
                if (reference != null && reference.get() != null) {
                    if (msg.what == DIALOG_SHOW) {
                        reference.get()._showLoadingDialog();
                    } else if (msg.what == DIALOG_HIDE) {
                        reference.get()._hideLoadingDialog();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    private static class UiHandler extends Handler {

        private final WeakReference<BaseActivity> mFragmentReference;

        public UiHandler(BaseActivity baseActivity) {
            super(Looper.getMainLooper());
            mFragmentReference = new WeakReference<>(baseActivity);
        }

        public WeakReference<BaseActivity> getFragmentReference() {
            return mFragmentReference;
        }
    }


    /**
     * Built during field initialisation, before onCreate; messages arriving after the activity is
     * collected are dropped, and an IllegalStateException from handleUiMessage is printed instead
     * of rethrown.
     */
    protected Handler mUiHandler = new UiHandler(BaseActivity.this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (getFragmentReference() == null || getFragmentReference().get() == null) {
                return;
            }
            try {
                getFragmentReference().get().handleUiMessage(msg);
            }catch (IllegalStateException e){
                e.printStackTrace();
            }
        }
    };

    private Activity otherActivity;
    protected LoadingDialog otherDialog;

    @Override
    public void startActivity(Intent intent) {
        // A failure to start, such as no matching activity, is printed instead of crashing; the
        // plain start helpers below pass through here, the for-result ones do not.
        try {
            super.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 通过主线程Handler发送消息
     */
    protected void sendUiMessage(Message msg) {
        // Handled by handleUiMessage on the main thread; queued messages are removed in onDestroy,
        // so none arrive after it.
        mUiHandler.sendMessage(msg);
    }

    protected void sendUiMessageDelayed(Message msg, long delayMillis) {
        mUiHandler.sendMessageDelayed(msg, delayMillis);
    }

    protected void post(Runnable runnable) {
        mUiHandler.post(runnable);
    }

    /**
     * 通过主线程Handler发送空消息
     */
    protected void sendEmptyUiMessage(int msgWhat) {
        mUiHandler.sendEmptyMessage(msgWhat);
    }

    protected void sendEmptyUiMessageDelayed(int msgWhat, long delayMillis) {
        mUiHandler.sendEmptyMessageDelayed(msgWhat, delayMillis);
    }

    /**
     * 处理mUiHandler收到的消息，子类按需重写
     *
     * @param msg
     */
    protected void handleUiMessage(Message msg) {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LogUtil.d("CURRENT_PAGE", getTAG());
        // Before super.onCreate, a translucent or floating window on API 26+ has its orientation
        // reset to unspecified, so it never carries a fixed orientation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (isTranslucentOrFloating()) {
                fixOrientation();
            }
        }
        super.onCreate(savedInstanceState);
        BaseApplication.getInstance().putActivity(this);
        BaseApplication.getInstance().onActivityCreate(this, savedInstanceState);
        TraceTimeUtil.startTime(TAG + "[onCreate]");
        // contentView() takes priority over generateLayout(); it is called twice and only the
        // second result is set.
        if (contentView() != null) {
            setContentView(contentView());
        } else {
            setContentView(generateLayout());
        }
        // context and mSubscriptions exist before setUpViews so subclasses can start screens and
        // subscriptions there.
        context = BaseActivity.this;
        mSubscriptions = new CompositeSubscription();
        setUpViews();
        setUpViews(savedInstanceState);
        if (enableTranslucent) {
            QCStatusBarHelper.translucent(this);
        }
        // Data loads after views are built, and skins are applied before listeners are attached.
        setUpDatas();
        setDynamicSkin();
        setListenner();
        TraceTimeUtil.stopTime(TAG + "[onCreate]");
    }

    /**
     * Sets the private mActivityInfo.screenOrientation to -1 (SCREEN_ORIENTATION_UNSPECIFIED) by
     * reflection; returns false on any reflection failure, which onCreate ignores.
     */
    private boolean fixOrientation() {
        try {
            Field activityInfoField = Activity.class.getDeclaredField("mActivityInfo");
            activityInfoField.setAccessible(true);
            ActivityInfo o = (ActivityInfo)activityInfoField.get(this);
            o.screenOrientation = -1;
            activityInfoField.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API 26+ a translucent or floating window ignores orientation requests, matching the
        // reset done in onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (isTranslucentOrFloating()) {
                return;
            }
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * Reads the window style attributes through the platform's internal styleable array and asks
     * the hidden ActivityInfo.isTranslucentOrFloating; any reflection failure yields false, so the
     * orientation handling is skipped.
     */
    private boolean isTranslucentOrFloating(){
        boolean isTranslucentOrFloating = false;
        try {
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean)m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaseApplication.getInstance().removeActivity(this);
        BaseApplication.getInstance().onActiivtyDestroy(this);
        // Dropping queued UI and dialog messages keeps callbacks from running after destroy; the
        // dialog is then dismissed directly because the delayed hide was just cleared.
        if (mUiHandler != null) {
            mUiHandler.removeCallbacksAndMessages(null);
        }
        if (dialogHandler != null) {
            dialogHandler.removeCallbacksAndMessages(null);
            dialogHandler = null;
        }

        if (mSubscriptions != null) {
            mSubscriptions.clear();
            mSubscriptions = null;
        }
        _hideLoadingDialog();
    }


    protected void onHomeClick() {
    }

    /**
     * Layout resource used only when contentView() returns null.
     */
    protected abstract int generateLayout();

    protected View contentView(){
        return  null;
    };

    protected abstract void setUpViews();

    protected void setUpViews(Bundle savedInstanceState) {
    }

    protected abstract void setUpDatas();

    protected abstract void setListenner();

    public void startActivity(Class<? extends Activity> activityClass, Bundle bundle) {
        Intent intent = null;
        // Does nothing before onCreate sets context, or when activityClass is null.
        if (context != null && activityClass != null) {
            intent = new Intent(context, activityClass);
            if (bundle != null)
                intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    public void startActivityWithNewTask(Class<? extends Activity> activityClass, Bundle bundle) {
        Intent intent = null;
        if (context != null && activityClass != null) {
            intent = new Intent(context, activityClass);
            if (bundle != null)
                intent.putExtras(bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    public void startActivitywithnoBundle(Class<? extends Activity> activityClass){
        Intent it=new Intent(context,activityClass);
        startActivity(it);
    }

    public void startActivityNeedResult(Class<? extends Activity> activityClass, Bundle bundle, int requestCode) {
        Intent intent = null;
        if (context != null && activityClass != null) {
            intent = new Intent(context, activityClass);
            if (bundle != null)
                intent.putExtras(bundle);
            // The result comes back through onActivityResult, where an observer registered for
            // requestCode receives it.
            startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 跳转界面，新任务栈
     *
     * @param activityClass
     * @param bundle
     * @param requestCode
     */
    public void startActivityNeedResultWithNewTask(Class<? extends Activity> activityClass, Bundle bundle, int requestCode) {
        Intent intent = null;
        if (context != null && activityClass != null) {
            intent = new Intent(context, activityClass);
            if (bundle != null)
                intent.putExtras(bundle);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void showLoadingDialog() {

        // Creates handler and dialog lazily, drops a pending hide and queues a show. Example:
        // hideLoadingDialog at 0 ms queues a dismiss at 500 ms; calling this at 200 ms removes it,
        // so the dialog stays.
        if (dialogHandler == null) {
            dialogHandler = new DialogHandler(this);
        }
        if (dialog == null) {
            dialog = new LoadingDialog(this);
        }
        if (dialogHandler.hasMessages(DIALOG_HIDE)) {
            dialogHandler.removeMessages(DIALOG_HIDE);
        }
        dialogHandler.sendEmptyMessage(DIALOG_SHOW);
    }

    public void showOtherLoadingDialog(Activity act) {
        // Shows a separate dialog on another activity's window, immediately rather than through
        // DialogHandler; this activity falls back to showLoadingDialog, and a finishing or
        // destroyed target is skipped.
        if (act == null) {
            return;
        }
        if (act == this) {
            showLoadingDialog();
            return;
        }
        if (!act.isFinishing() && !act.isDestroyed()) {
            LogUtil.d(TAG, "showOtherLoadingDialog:" + act.toString());
            if (otherDialog == null) {
                otherDialog = new LoadingDialog(act);
            }
            if (!otherDialog.isShowing()) {
                otherDialog.show();
            }
        }
    }

    public void _showLoadingDialog() {
        // Called from DialogHandler on the main thread; does nothing if the dialog is already
        // showing.
        try {
            if (dialog == null) {
                dialog = new LoadingDialog(this);
            }
            if (dialog.isShowing()) {
                return;
            }
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setDialogCannotCansel(boolean canCansel) {
        // Only reaches a dialog that exists, and each hide nulls it, so call after
        // showLoadingDialog; the flag goes to setCancelable unchanged.
        if (dialog != null) {
            dialog.setCancelable(canCansel);
        }
    }

    public void setLoadingNoticeText(String notice) {
        if (dialog != null) {
            dialog.setTipsText(notice);
        }
    }

    @Override
    public void hideLoadingDialog() {
        if (dialogHandler == null) {
            dialogHandler = new DialogHandler(this);
        }
        // Each call queues its own delayed hide, while the other-activity dialog is hidden at
        // once.
        dialogHandler.sendEmptyMessageDelayed(DIALOG_HIDE, DIALOG_HIDE_DURATION);
        hideOtherLoadingDialog();
    }

    public void hideOtherLoadingDialog() {
        if (otherDialog != null) {
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Checked again inside the posted runnable because otherDialog may have been
                    // cleared before it runs.
                    if (otherDialog != null) {
                        otherDialog.dismiss();
                        otherDialog = null;
                    }
                }
            });
        }
    }

    public void _hideLoadingDialog() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Always nulled, so the next show builds a fresh dialog and earlier tips text or
            // cancelable settings are lost.
            dialog = null;
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
    }

    @Override
    protected void onResume() {
        super.onResume();
        BaseApplication.getInstance().onActivityResume(this);
    }

    /**
     * 隐藏键盘
     *
     * @param context 隐藏的Context
     */
    public void hideSoftInput(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
        if (this.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 隐藏输入键盘
     *
     * @param v
     */
    protected void HideKeyboard(View v) {
        InputMethodManager imm = ((InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE));
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }

    }

    /**
     * 显示输入键盘
     *
     * @param v
     */
    protected void showKeyboard(View v) {
        InputMethodManager imm = ((InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE));
        imm.showSoftInputFromInputMethod(v.getApplicationWindowToken(), 0);
        imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);

    }

    @Override
    public void onPause() {
        super.onPause();
        BaseApplication.getInstance().onActivityPause(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        BaseApplication.getInstance().onActivityRestart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        BaseApplication.getInstance().onActivityStop(this);
        // The dialog is dismissed when the screen stops; a later show creates a new one.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public String getTAG() {
        return TAG;
    }

    public void setTAG(String tAG) {
        TAG = tAG;
    }

    public void registerActivityResultObserver(int requestCode, ActivityResultObserver observer) {
        synchronized (activityResultObserverSparseArray) {
            activityResultObserverSparseArray.put(requestCode, observer);
        }
    }

    public static interface ActivityResultObserver {
        void onActivityObserverResult(int requestCode, int resultCode, Intent data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Observers are one-shot: after the first result for a request code the entry is removed,
        // so register again before each launch.
        synchronized (activityResultObserverSparseArray) {
            ActivityResultObserver observer = activityResultObserverSparseArray.get(requestCode);
            if (null != observer) {
                observer.onActivityObserverResult(requestCode, resultCode, data);
                activityResultObserverSparseArray.remove(requestCode);
            }
        }

    }

    public Dialog getLoadingDialog() {
        return dialog;
    }

    /**
     * 当前Activity是否活着
     *
     */
    public boolean isActivityLive() {
        return !isFinishing() && !isDestroyed();
    }
    /**
     *
     * 当前Activity是否死了
     */
    public boolean isNotActivityLive() {
        return !isActivityLive();
    }

    /**
     * 对一个页面支持换肤
     */
    protected String getAppId() {
        // A non-empty id turns on dynamic skinning in setDynamicSkin; null, the default, leaves it
        // off.
        return null;
    }

    /**
     * 设置默认资源
     *
     * @return
     */
    protected ResBean getDefaultResId() {
        // Fallback resource given to SkinDynamicUtil when looking up the page background.
        return new ResBean(0, ResBean.ResType.COLOR_INT);
    }

    /**
     * 更新皮肤，子类有实现
     *
     * @param drawable
     * @param isWhite
     */
    protected void updateSkin(Drawable drawable, boolean isWhite) {

    }

    /**
     * 更新皮肤，带透明值配置
     *
     * @param drawable
     * @param isWhite
     * @param alpha
     */
    protected void updateSkin(Drawable drawable, boolean isWhite, Float alpha) {
        // The default ignores alpha and delegates, so subclasses needing transparency override
        // this overload.
        updateSkin(drawable, isWhite);
    }

    protected void updateTextSize(int typeface, float sizeRatio) {

    }

    /**
     * 设置换肤回调
     */
    public final void setDynamicSkin() {
        // Called from onCreate before listeners are set; getAppId is called several times here, so
        // it should return the same value each time.
        if (!TextUtils.isEmpty(getAppId())) {
            updateSkin(SkinDynamicUtil.getDynamicBgDrawable(BaseActivity.this, getAppId(), getDefaultResId()),
                    SkinDynamicUtil.isWhiteSkin(context, getAppId()), SkinDynamicUtil.getSkinAlpha(BaseActivity.this, getAppId()));

            updateTextSize(Typeface.NORMAL, SkinDynamicUtil.getDynamicTextSizeRatio(getAppId()));
        }
    }


    /***
     *  获取剪切板的内容
     */
    public void onClipboardCallback(CharSequence text) {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // 获得焦点时读取剪切板（系统只在应用获得焦点时给出剪切板内容）
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Runs on every focus gain, so the same clipboard text can be delivered repeatedly; only
        // the first clip item is passed, coerced to text.
        if (hasFocus && clipboard != null && clipboard.hasPrimaryClip() && clipboard.getPrimaryClip().getItemCount() > 0) {
            onClipboardCallback(clipboard.getPrimaryClip().getItemAt(0).coerceToText(this));
        }
    }


    /**
     * 显示一个延迟加载框
     */
    public void showLazyLoading(){
        // Cancels any earlier timer, then shows the dialog after 500 ms on the main thread.
        // Example: work finishing at 300 ms calls hideLazyLoading, which cancels the timer so the
        // dialog never appears.
        if (lazyLoading != null)lazyLoading.unsubscribe();
        lazyLoading = Observable.timer(500, TimeUnit.MILLISECONDS).compose(schedulersTransformer()).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                showLoadingDialog();
            }
        });
    }

    /**
     * 隐藏一个延迟加载框
     */
    public void hideLazyLoading(){

        // Cancels a pending timer and still queues the normal delayed hide in case the dialog
        // already appeared.
        if (lazyLoading != null)lazyLoading.unsubscribe();
        hideLoadingDialog();
    }
    /**
     * Subscribes and unsubscribes on BaseApplication.io() and delivers results on the Android main
     * thread.
     */
    Observable.Transformer schedulersTransformer() {
        return new Observable.Transformer() {
            @Override
            public Object call(Object observable) {
                return ((Observable) observable).subscribeOn(BaseApplication.io()).unsubscribeOn(BaseApplication.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
