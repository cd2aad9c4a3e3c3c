/*
 * Hosts the bill-style "mine" page. setUpView builds a HomeBillPersonalView into the layout's
 * container, and setUpData registers for EventBus and binds MineBillVm's LiveData values to that
 * view before requesting money and statistics. EventBus events, resume and visibility changes then
 * trigger reloads through the view model or the view. The app id "9999" selects the skin events
 * meant for this page. onDestroy unregisters and drops the view, so handlers that run afterwards
 * skip their work through null checks.
 */
package com.calvovo.module_user.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;

import com.calvovo.lib_qccommon.config.AppConstant;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.EventActionBean;
import com.calvovo.lib_qccommon.utils.GestrueUtils;
import com.calvovo.lib_skinsupport.content.res.ResBean;
import com.calvovo.library.base.BasePostDelayFragment;
import com.calvovo.module_user.R;
import com.calvovo.module_user.vm.MineBillVm;
import com.calvovo.module_user.widght.HomeBillPersonalView;
import com.calvovo.widget.base.util.QCStatusBarHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MineBillFragment extends BasePostDelayFragment {

    private HomeBillPersonalView mHomePersonalView;

    private MineBillVm mineBillVm;

    @Override
    protected int generateLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    public void setUpData(Bundle savedInstanceState) {
        // EventBus throws when an object is registered twice, so registration is guarded in case
        // setup runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mineBillVm = new ViewModelProvider(this).get(MineBillVm.class);
        // These observers use mHomePersonalView without a null check, so setUpView must already
        // have created it by the time values arrive.
        mineBillVm.getTotalAssets().observe(this, s -> {
            mHomePersonalView.setTotalAssets(s);
        });
        mineBillVm.getAssets().observe(this, s -> {
            mHomePersonalView.setAssets(s);
        });
        mineBillVm.getDebt().observe(this, s -> {
            mHomePersonalView.setDebt(s);
        });
        mineBillVm.getStatisticsBean().observe(this, statisticsBillBean -> {
            mHomePersonalView.setStatisticsData(statisticsBillBean);
        });
        // These calls only trigger loading; the results reach the view through the observers bound
        // above.
        mineBillVm.getMoney();
        mineBillVm.getStatistics();
        mHomePersonalView.showOrHideWalletMoney(UserInfoPref.getInstance().getBillShowMoney());
    }

    /**
     * EventBus calls every subscriber method whose parameter type matches. An EventActionBean
     * therefore reaches both this method and onEvent below, and a String event reaches both String
     * handlers.
     */
    @Subscribe
    public void onBillEvent(EventActionBean bean) {
        if (null != bean) {
            if ("BILL_WALLET_EDIT".equals(bean.getAction_key())
                    || "EVENT_KEY_REFRESH_WALLET".equals(bean.getAction_key())) {
                mineBillVm.getMoney();
                mineBillVm.getStatistics();
            }
        }
    }

    /**
     * Refresh events reload both money and statistics, an account book update reloads only
     * statistics, and the wallet event reapplies the stored show-money setting.
     */
    @Subscribe
    public void onBillEvent(String event) {
        switch (event) {
            case "EVENT_KEY_BILL_REFRESH":
            case "history_bean_update":
                mineBillVm.getMoney();
                mineBillVm.getStatistics();
                break;
            case "EVENT_KEY_UPDATE_ACCOUNT_BOOK":
                mineBillVm.getStatistics();
                break;
            case "EVENT_KEY_REFRESH_BILL_WALLET_MONEY":
                mHomePersonalView.showOrHideWalletMoney(UserInfoPref.getInstance().getBillShowMoney());
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mHomePersonalView.onActivityResultListener(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mHomePersonalView != null) {
            mHomePersonalView.loadPersonMessage();
        }
    }

    @Subscribe
    public void onEvent(EventActionBean eventAction) {
        if ("personal_data_change".equals(eventAction.getAction_key())) {
            // Replays the view's activity-result path with request code 1, RESULT_OK and no data,
            // so a personal data change refreshes the same way a returning edit screen would.
            if (mHomePersonalView != null)
                mHomePersonalView.onActivityResultListener(1, Activity.RESULT_OK, null);
        } else if ("EVENT_KEY_UPDATE_SKIN".equals(eventAction.getAction_key())) {
            if (mHomePersonalView != null) mHomePersonalView.loadPersonMessage();
        } else if ("EVENT_KEY_UPDATE_HOME_TAB".equals(eventAction.getAction_key())) {
            if (mHomePersonalView != null) mHomePersonalView.changeAppShowType();
        } else if ("EVENT_KEY_UPDATE_SPECIFIC_SKIN".equals(eventAction.getAction_key())) {
            // The skin is reapplied only when KEY_SKIN_KEY holds a String equal to getAppId();
            // other keys or value types are ignored.
            Object o = eventAction.getAction_data().get("KEY_SKIN_KEY");
            if (o instanceof String) {
                String skinKey = (String) o;
                if (skinKey.equals(getAppId())) {
                    setDynamicSkin();
                }
            }
        }
    }

    @Subscribe
    public void onEvent(String str) {
        if ("event_key_login_success".equals(str)) {
            if (mHomePersonalView != null) {
                mHomePersonalView.loadPersonMessage();
            }
        } else if ("EVENT_KEY_FRESH_USER_MESSAGE".equals(str)) {
            if (mHomePersonalView != null) {
                mHomePersonalView.loadPersonMessage();
            }
        } else if ("EVENT_KEY_REFRESH_UNREAD_COUNT".equals(str)) {
            if (mHomePersonalView != null) {
                mHomePersonalView.setUnreadCount();
            }
        } else if ("EVENT_KEY_REFRESH_VIP_RECHARGE_SUCCESS".equals(str) || "EVENT_KEY_REFRESH_VIP_ID".equals(str)) {
            if (mHomePersonalView != null) {
                mHomePersonalView.getVipInfo();
            }
        }
    }

    @Override
    public void setUpView(View view) {
        FrameLayout mParent = (FrameLayout) view.findViewById(R.id.qc_fl_parent);
        // The container is emptied first so that a repeated setUpView does not stack a second
        // personal view.
        mParent.removeAllViews();
        mHomePersonalView = new HomeBillPersonalView();
        mHomePersonalView.init(getContext());
        mHomePersonalView.setUnreadCount();
        mParent.addView(mHomePersonalView.getView());
        View scrollView = mParent.findViewById(R.id.qc_user_scrollview);
        // The scroll view inside the added view is pushed down by the status bar height, so its
        // content starts below the bar.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
        marginLayoutParams.topMargin = QCStatusBarHelper.getStatusbarHeight(context);
        scrollView.setLayoutParams(marginLayoutParams);
        GestrueUtils.getSafeCenterBean();
    }

    @Override
    public void setListenner() {

    }

    public static MineBillFragment getInstance() {
        return new MineBillFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After unregistering, the view's countdown is cancelled and the field is cleared, which
        // turns the null-guarded handlers into no-ops.
        EventBus.getDefault().unregister(this);
        if (mHomePersonalView != null) {
            mHomePersonalView.cancelCountDown();
            mHomePersonalView = null;
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        if (mHomePersonalView != null) {
            mHomePersonalView.setUnreadCount();
        }
        // The view model is assigned only in setUpData, so this check skips the statistics reload
        // if onVisible runs first.
        if (null != mineBillVm) {
            mineBillVm.getStatistics();
        }
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected ResBean getDefaultResId() {
        // When isAppTarget holds, the wallpaper drawable is the default background; otherwise the
        // plain shape is used.
        if (AppConstant.isAppTarget()) {
            return new ResBean(R.drawable.zdy_app_wallpaper_66, ResBean.ResType.DRAWABLE_RES);
        }
        return new ResBean(R.drawable.shape_e8ebf1, ResBean.ResType.DRAWABLE_RES);
    }

    @Override
    protected void updateSkin(Drawable drawable, boolean isSolidColor, Float alpha) {
        if (mHomePersonalView != null) mHomePersonalView.updateSkin(drawable, isSolidColor, alpha);
    }

    @Override
    protected String getAppId() {
        // This id is compared with KEY_SKIN_KEY in onEvent to decide whether a specific skin
        // update applies to this page.
        return "9999";
    }
}
