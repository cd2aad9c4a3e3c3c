/*
 * Builds one home-screen card from a shared layout with a header, title, logo, extra text, a
 * no-data hint, a content area, an example image and a lock container, and leaves the content to
 * subclasses. The constructor inflates the layout against the current activity.
 * invokeInitContentView registers on EventBus, clears old content and pending messages, applies
 * the skin and then calls initContentView. onDestroy undoes the registration and drops queued
 * messages. Messages posted to mUiHandler reach handleUiMessage, and header taps open either an
 * unlock screen or the applet itself.
 */
package com.calvovo.lib_qccommon.widget.config.base;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.model.SafeCenterBean;
import com.calvovo.lib_qccommon.utils.EventActionBean;
import com.calvovo.lib_qccommon.utils.GestrueUtils;
import com.calvovo.lib_qccommon.utils.JumpUtils;
import com.calvovo.lib_qccommon.utils.LoginUtils;
import com.calvovo.library.utils.PreventFastClickUtil;
import com.calvovo.lib_skinsupport.utils.SkinDynamicUtil;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.utils.GlideImageUtil;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseHomeWidgetViewHolder {

    protected boolean mCache = true;
    /**
     * Taken from the current activity at construction and replaceable through setContext; reset
     * fills it again if it has become null.
     */
    protected Context mContext;
    protected Handler mUiHandler;
    protected ViewGroup mHeaderView;
    protected ViewGroup mContentView;
    protected View mRoot;
    /**
     * The area subclasses fill in; reset empties it on every invokeInitContentView, so content
     * added earlier does not pile up.
     */
    protected ViewGroup actualContentView;
    protected TextView mQcTvNoData;

    private TextView mQcWidgetTitle;
    private ImageView mQcImgLogo;
    private TextView mQcWidgetExtraText;
    /*应用卡片示例数据*/
    protected ImageView imExample;
    /*控制占位卡片所在容器显隐*/
    private FrameLayout flContent;
    /*主卡片应用正常内容容器*/
    protected LinearLayout llContainer;
    /*主卡片应用加锁容器*/
    protected LinearLayout llLock;
    /**
     * Holds the card only through a WeakReference, so a queued message does not keep the card from
     * being collected.
     */
    private static class UiHandler extends Handler {
        private final WeakReference<BaseHomeWidgetViewHolder> weakReference;

        UiHandler(BaseHomeWidgetViewHolder baseHomeWidgetViewHolder) {
            weakReference = new WeakReference<>(baseHomeWidgetViewHolder);
        }

        public WeakReference<BaseHomeWidgetViewHolder> getWeakReference() {
            return weakReference;
        }
    }

    public BaseHomeWidgetViewHolder() {
        mContext = BaseApplication.getInstance().getCurActivity();

        // Created with no Looper argument, so it binds to the looper of the constructing thread.
        // Each message is passed to handleUiMessage only while the card is still reachable, and an
        // IllegalStateException from the subclass is swallowed.
        mUiHandler = new UiHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (getWeakReference() != null && getWeakReference().get() != null) {
                    try {
                        getWeakReference().get().handleUiMessage(msg);
                    } catch (IllegalStateException e) {

                    }

                }


            }
        };
        // Any failure here, such as a null context, is only printed and leaves the view fields
        // null; that is why every setter below checks for null.
        try {
            mRoot = LayoutInflater.from(mContext).inflate(R.layout.layout_widget_base, null);
            mHeaderView = mRoot.findViewById(R.id.qc_widget_header);
            mContentView = mRoot.findViewById(R.id.qc_widget_content);

            mQcWidgetTitle = mRoot.findViewById(R.id.qc_widget_title);
            mQcImgLogo = mRoot.findViewById(R.id.qc_img_logo);
            mQcWidgetExtraText = mRoot.findViewById(R.id.qc_widget_extra_text);
            mQcTvNoData = mRoot.findViewById(R.id.qc_tv_no_data);
            actualContentView = mRoot.findViewById(R.id.qc_ll_actual_content);
            imExample = mRoot.findViewById(R.id.im_example);
            flContent = mRoot.findViewById(R.id.fl_content);
            llContainer = mRoot.findViewById(R.id.ll_container);
            llLock = mRoot.findViewById(R.id.ll_lock);
            // A tap is ignored when it comes too fast or the user is not logged in. A locked card
            // goes to an unlock screen, and any other card opens its applet.
            mHeaderView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!PreventFastClickUtil.isNotFastClick()) {
                        return;
                    }
                    if (!LoginUtils.isLogin(mContext)) {
                        return;
                    }
                    //卡片加锁时跳转到对应的解锁界面
                    if (llLock.getVisibility() == View.VISIBLE) {
                        SafeCenterBean centerBean = GestrueUtils.getSafeCenterBean();
                        // The gesture screen wins when a pattern exists and gesture lock is on.
                        // Otherwise the number screen is used only for password type 2 with a
                        // non-empty number password; if neither holds, the tap does nothing.
                        if (centerBean.getmChosenPattern() != null && centerBean.isGesturePassLock()) {
                            ARouter.getInstance().build("/mine/gesture").withString("appletId", getAppletId()).navigation();
                        } else if (centerBean.getPasswordType() == 2 && !TextUtils.isEmpty(centerBean.getNumPassString())) {
                            ARouter.getInstance().build("/mine/number").withString("appletId", getAppletId()).navigation();
                        }
                        return;
                    }

                    JumpUtils.jumpAppById(getAppletId(), "my_apps_tab");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Supplies the id sent as the appletId extra to both unlock routes and to
     * JumpUtils.jumpAppById.
     */
    protected abstract String getAppletId();

    /**
     * Empty by default; it runs on the handler's thread for each message that reaches a still-live
     * card.
     */
    protected void handleUiMessage(Message msg) {
    }

    /**
     * The order matters. The guard avoids registering twice, which EventBus rejects with an
     * exception. reset clears stale content and messages before the skin is applied and the
     * subclass builds new content.
     */
    public void invokeInitContentView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        reset();
        /*皮肤更新*/
        SkinDynamicUtil.applyDynamicSkin(mRoot);
        initContentView();
    }

    protected abstract void initContentView();

    /**
     * Removing all callbacks and messages keeps a message queued for the old content from acting
     * on the new content.
     */
    private void reset() {
        if (actualContentView != null) {
            actualContentView.removeAllViews();
        }

        if (mUiHandler != null) {
            mUiHandler.removeCallbacksAndMessages(null);
        }
        if (mContext == null) {
            mContext = BaseApplication.getInstance().getCurActivity();
        }

    }

    public void setContext(Context context) {
        this.mContext = context;
    }

    public BaseHomeWidgetViewHolder getViewHolder() {
        return this;
    }

    public void onResume() {

    }

    /**
     * 设置应用卡片是否展示示例数据
     */
    public void setUpExampleImageShow(int visible) {
        if (imExample != null) {
            imExample.setVisibility(visible);
        }
    }

    public View getView() {
        return mRoot;
    }

    public void setWidgetTitle(String title) {
        if (mQcWidgetTitle != null) {
            mQcWidgetTitle.setText(title);
        }
    }

    /*卡片标题图标*/
    @Deprecated
    public void setWidgetTitleLogo(int res) {
    }

    /*卡片标题图标*/
    public void setWidgetTitleLogo(String url) {
        if (mQcImgLogo != null) {
            GlideImageUtil.loadImageFromIntenet(url, mQcImgLogo);
        }
    }

    public void setWidgetTitleColor(int color) {

    }

    /*卡片标题旁文案*/
    public void setWidgetExtraText(String str) {
        if (mQcWidgetExtraText != null) {
            mQcWidgetExtraText.setText(str);
        }
    }

    /*设置无数据提示的点击事件*/
    public void setUpNoDataClick(View.OnClickListener onClickListener) {
        if (mQcTvNoData != null) {
            mQcTvNoData.setOnClickListener(onClickListener);
        }
    }

    /*无数据时显示默认占位和提示文案*/
    public void showNoDataView() {
        // Unlike setNoDataText, this leaves flContent's visibility as it is.
        if (mQcTvNoData != null) {
            mQcTvNoData.setVisibility(View.VISIBLE);
        }
        if (actualContentView != null) {
            actualContentView.setVisibility(View.GONE);
        }
    }

    /*有数据时显示内容*/
    public void showContentView() {
        // Also makes flContent visible again after setNoDataText hid it.
        if (mQcTvNoData != null) {
            mQcTvNoData.setVisibility(View.GONE);
        }
        if (actualContentView != null) {
            actualContentView.setVisibility(View.VISIBLE);
        }
        if (flContent != null) {
            flContent.setVisibility(View.VISIBLE);
        }
    }

    public void setNoDataText(String text) {
        // When the hint view is missing, nothing changes at all, not even the content's
        // visibility.
        if (mQcTvNoData != null) {
            if (actualContentView != null) {
                actualContentView.setVisibility(View.GONE);
            }
            if (flContent != null) {
                flContent.setVisibility(View.GONE);
            }
            mQcTvNoData.setVisibility(View.VISIBLE);
            mQcTvNoData.setText(text);
        }
    }

    /*设置无数据提示文案颜色*/
    public void setNoDataTextColor(int color) {
        if (mQcTvNoData != null) {
            mQcTvNoData.setTextColor(color);
        }
    }

    /**
     * Sets the same listener slot as setUpNoDataClick, so whichever runs last wins.
     */
    public void setNoDataViewOnClickListener(View.OnClickListener listener) {
        if (mQcTvNoData != null) {
            mQcTvNoData.setOnClickListener(listener);
        }
    }

    @Subscribe
    public void onEvent(EventActionBean messageEvent) {

    }

    @Subscribe
    public void onEvent(String message) {

    }

    /**
     * The isRegistered guard turns a repeat call into a no-op for unregistering; mCache goes back
     * to true.
     */
    public void onDestroy() {
        if (null != mUiHandler) {
            mUiHandler.removeCallbacksAndMessages(null);
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        mCache = true;

    }

}
