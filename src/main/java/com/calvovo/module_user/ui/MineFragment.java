/*
 * Hosts the "mine" page built on HomePersonalView, which receives this fragment and a MineSGXVm
 * scoped to it. setUpData only registers for EventBus. setUpView pads the root below the status
 * bar, clears the container and inserts the personal view, and later events, resume and visibility
 * changes refresh that view. updateSkin also switches the root background in the record app
 * variant.
 */
package com.calvovo.module_user.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;

import com.calvovo.lib_qccommon.config.AppConstant;
import com.calvovo.lib_qccommon.utils.EventActionBean;
import com.calvovo.lib_qccommon.utils.GestrueUtils;
import com.calvovo.lib_skinsupport.content.res.ResBean;
import com.calvovo.lib_skinsupport.content.res.SkinBean;
import com.calvovo.library.base.BasePostDelayFragment;
import com.calvovo.module_user.R;
import com.calvovo.module_user.vm.MineSGXVm;
import com.calvovo.module_user.widght.HomePersonalView;
import com.calvovo.widget.base.util.QCStatusBarHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MineFragment extends BasePostDelayFragment{

    private HomePersonalView mHomePersonalView;

    private MineSGXVm mineSGXVm;

    @Override
    protected int generateLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    public void setUpData(Bundle savedInstanceState) {
        // Guarded because EventBus throws on a second register of the same object.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The view is used directly here, so setUpView must already have run.
        mHomePersonalView.onActivityResultListener(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mHomePersonalView != null){
            mHomePersonalView.loadPersonMessage();
        }
    }

    @Subscribe
    public void onEvent(EventActionBean eventAction){
        // A personal data change replays the activity-result path with request code 1, RESULT_OK
        // and null data.
        if ("personal_data_change".equals(eventAction.getAction_key())) {
            if (mHomePersonalView != null) {
                mHomePersonalView.onActivityResultListener(1, Activity.RESULT_OK, null);
            }
        }else if ("EVENT_KEY_UPDATE_SKIN".equals(eventAction.getAction_key())){
            if (mHomePersonalView != null){
                mHomePersonalView.loadPersonMessage();
            }
        }else if ("EVENT_KEY_UPDATE_HOME_TAB".equals(eventAction.getAction_key())){
            if (mHomePersonalView != null){
                mHomePersonalView.changeAppShowType();
            }
        }else if ("EVENT_KEY_UPDATE_SPECIFIC_SKIN".equals(eventAction.getAction_key())) {
            // A specific skin update applies only when KEY_SKIN_KEY holds a String equal to
            // getAppId(), which is "9999"; anything else is ignored.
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
    public void onEvent(String str){
        if ("event_key_login_success".equals(str)){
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
        // A top padding equal to the status bar height keeps the page content below the bar.
        view.setPadding(0,QCStatusBarHelper.getStatusbarHeight(context),0,0);
        FrameLayout mParent = (FrameLayout)view.findViewById(R.id.qc_fl_parent);
        // Outside the record app variant, the container's background from the layout is cleared;
        // in that variant it is kept.
        if (!AppConstant.isAppRecord()){
            mParent.setBackground(null);
        }
        mParent.removeAllViews();
        // The view model is scoped to this fragment and shared with the personal view, which is
        // built before it is initialised and added to the emptied container.
        mineSGXVm = new ViewModelProvider(this).get(MineSGXVm.class);
        mHomePersonalView = new HomePersonalView(this,mineSGXVm);
        mHomePersonalView.init(getContext());
        mHomePersonalView.setUnreadCount();
        mParent.addView(mHomePersonalView.getView());
        GestrueUtils.getSafeCenterBean();
    }

    @Override
    public void setListenner() {

    }

    public static MineFragment getInstance(){
        return new MineFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering, cancelling the countdown and clearing the field make later callbacks skip
        // their work through the null checks.
        EventBus.getDefault().unregister(this);
        if (mHomePersonalView != null){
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
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected ResBean getDefaultResId() {
        if (AppConstant.isAppTarget()) {
            return new ResBean(R.drawable.zdy_app_wallpaper_66, ResBean.ResType.DRAWABLE_RES);
        }
        return new ResBean(R.drawable.shape_e8ebf1, ResBean.ResType.DRAWABLE_RES);
    }

    @Override
    protected void updateSkin(Drawable drawable, boolean isSolidColor,Float alpha,SkinBean bean) {
        // The root background changes only in the record variant: the default applet skin gets the
        // db_img_my_bg image, and any other skin clears it. bean is read only inside this check.
        if (getView() != null && AppConstant.isAppRecord()){
            if (bean.isAppletDefault){
                getView().setBackgroundResource(R.drawable.db_img_my_bg);
            }else{
                getView().setBackground(null);
            }
        }
        if (mHomePersonalView != null)mHomePersonalView.updateSkin(drawable, isSolidColor, alpha);
    }

    @Override
    protected String getAppId() {
        return "9999";
    }

}
