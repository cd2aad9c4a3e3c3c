/*
 * Runs a fragment's life in fixed hooks. onCreateView uses contentView() or inflates
 * generateLayout(). onViewCreated then calls setUpView and setUpAfterView, which runs setUpData,
 * setListenner and setDynamicSkin in that order. setUserVisibleHint triggers onVisible and
 * lazyLoad each time the page becomes visible. A main-thread handler, a reused loading dialog and
 * skin hooks keyed by getAppId() round out the base page, and onDestroy stops the handler and the
 * dialog.
 */
package com.calvovo.library.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calvovo.lib_skinsupport.content.res.ResBean;
import com.calvovo.lib_skinsupport.content.res.SkinBean;
import com.calvovo.lib_skinsupport.utils.SkinDynamicUtil;
import com.calvovo.library.widght.LoadingDialog;

import java.lang.ref.WeakReference;

/**
 * Base page: inflates generateLayout() (or contentView()), then runs setUpView, setUpData,
 * setListenner and the skin; lazyLoad runs each time the page becomes visible to the user. T is
 * the type of the host activity.
 */
public abstract class BaseFragment<T extends FragmentActivity> extends Fragment implements ILoadingView {
    protected String TAG = getClass().getSimpleName();
    /**
     * Null until onAttach. The cast there is unchecked, so the host activity must really be a T.
     */
    protected T context;
    /** The root view of the page. */
    protected View view;
    /** Whether the page is currently visible to the user, as set by its pager. */
    protected boolean isVisible;
    /**
     * Created on first use by showLoadingDialog and reused afterwards.
     */
    protected LoadingDialog loadingDialog;

    /**
     * Delivers messages to handleUiMessage on the main thread while the page is alive.
     */
    protected Handler mUiHandler = new UiHandler(this);

    /**
     * Static, holding only a weak reference, so queued messages do not keep a destroyed fragment
     * alive. Messages that arrive after the fragment is collected or detached are dropped.
     */
    private static class UiHandler extends Handler {
        private final WeakReference<BaseFragment> reference;

        UiHandler(BaseFragment fragment) {
            super(Looper.getMainLooper());
            reference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            BaseFragment fragment = reference.get();
            if (fragment != null && fragment.isAdded()) {
                fragment.handleUiMessage(msg);
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = (T) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View content = contentView();
        // A non-null contentView() takes precedence, and generateLayout() is then never called.
        view = content != null ? content : inflater.inflate(generateLayout(), container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpView(view);
        // Subclasses can override setUpAfterView to defer the data and listener setup, as
        // BasePostDelayFragment does.
        setUpAfterView(savedInstanceState);
    }

    /**
     * Runs setUpData, setListenner and the skin right after setUpView.
     */
    protected void setUpAfterView(Bundle savedInstanceState) {
        setUpData(savedInstanceState);
        setListenner();
        setDynamicSkin();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads the flag back from getUserVisibleHint. onVisible runs on every change to visible,
        // which can happen before the view exists, so lazyLoad must cope with a null view.
        isVisible = getUserVisibleHint();
        if (isVisible) {
            onVisible();
        }
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending message and runnable. Deferred setup and UI messages
        // therefore never run after destroy.
        mUiHandler.removeCallbacksAndMessages(null);
        hideLoadingDialog();
        super.onDestroy();
    }

    /**
     * Return a non-null view to use it instead of generateLayout().
     */
    protected View contentView() {
        return null;
    }

    protected abstract int generateLayout();

    protected abstract void setUpView(View view);

    protected abstract void setUpData(Bundle savedInstanceState);

    protected abstract void setListenner();

    protected void onVisible() {
        lazyLoad();
    }

    protected void lazyLoad() {
    }

    protected void handleUiMessage(Message msg) {
    }

    /**
     * The method's own T hides the class's T. It returns null until onCreateView has set the view.
     */
    public <T extends View> T findViewById(int id) {
        return view == null ? null : view.<T>findViewById(id);
    }

    @Override
    public void showLoadingDialog() {
        // Does nothing before onAttach, because the dialog needs the host activity. Repeated calls
        // do not stack dialogs.
        if (context == null) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public LoadingDialog getLoadingDialog() {
        return loadingDialog;
    }

    /**
     * Uses the root view's window token, so nothing happens before the view is created.
     */
    public void hideSoftInput(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void startActivitywithnoBundle(Class<? extends Activity> cls) {
        startActivity(new Intent(context, cls));
    }

    /**
     * The applet whose skin the page follows; null leaves the page unskinned.
     */
    protected String getAppId() {
        return null;
    }

    /**
     * Fallback resource handed to getDynamicBgDrawable. Override it to change what the page shows
     * when the skin has no background.
     */
    protected ResBean getDefaultResId() {
        return new ResBean(0, ResBean.ResType.COLOR_INT);
    }

    protected void updateSkin(Drawable drawable, boolean isWhite) {
    }

    /**
     * The updateSkin overloads form a chain: the four-argument form calls the three-argument one,
     * which calls the two-argument one. A subclass overrides the most detailed form it needs, and
     * the extra values are dropped below it.
     */
    protected void updateSkin(Drawable drawable, boolean isWhite, Float alpha) {
        updateSkin(drawable, isWhite);
    }

    /** The form that also hands on the skin the drawable was made from. */
    protected void updateSkin(Drawable drawable, boolean isWhite, Float alpha, SkinBean bean) {
        updateSkin(drawable, isWhite, alpha);
    }

    protected void updateTextSize(int typeface, float sizeRatio) {
    }

    /**
     * Applies the current skin of getAppId() to the page.
     */
    public final void setDynamicSkin() {
        // Skipped when the page is not attached or has no app id. getAppId() is called once per
        // lookup, so it should return the same value each time.
        if (context != null && !TextUtils.isEmpty(getAppId())) {
            updateSkin(SkinDynamicUtil.getDynamicBgDrawable(context, getAppId(), getDefaultResId()),
                    SkinDynamicUtil.isWhiteSkin(context, getAppId()), SkinDynamicUtil.getSkinAlpha(context, getAppId()),
                    SkinDynamicUtil.getCacheSelectedPhotoColorBean(context, getAppId()));
            // The text size ratio is applied even when the skin has no background.
            updateTextSize(Typeface.NORMAL, SkinDynamicUtil.getDynamicTextSizeRatio(getAppId()));
        }
    }
}
