/*
 * Lets the user choose how schedule notifications for one applet alert them: vibrate, quiet, a
 * chosen ring, or ring plus vibrate. The applet's id, as a string, keys both a stored notice type
 * (1 to 4) in UserInfoPref and a cached ring JSON in PushNoticeUtils. A choice stores the type,
 * then posts a refresh string on EventBus, which refreshRing here also receives to re-sync the
 * selection flags and ring titles. Ring options with no cached ring, or tapped while already
 * selected, open a music picker sheet that is given the applet id and ring type. setUpDatas reads
 * the views, so it relies on setUpViews having run first.
 */
package com.calvovo.module_user.ui.remind.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvovo.lib_qccommon.model.AppLetList;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.ARouterUtils;
import com.calvovo.library.utils.PreventFastClickUtil;
import com.calvovo.lib_qccommon.utils.PushNoticeUtils;
import com.calvovo.library.base.BaseBottomSheetFragment;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_user.R;
import com.calvovo.ui.pagerandindex.bean.FoucesRingBean;
import com.calvovo.widget.base.util.QCStatusBarHelper;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OtherRemindActivity extends BaseTitleActivity {

    private static final int PUSH_CODE = 1;
    private static final int FINISH_CODE = 2;

    private TextView tvPushVibrate;
    private TextView tvPushQuiet;
    private TextView tvPushRing;
    private TextView tvPushRingAndVibrate;
    private LinearLayout llPushRing;
    /**
     * Applet being configured, set only when the extras carry extras_plan_data; the listeners,
     * refreshRing and onDestroy all call getAppletId on it.
     */
    private AppLetList appLetList;

    @Override
    protected int generateLayout() {
        return R.layout.activity_system_notice;
    }

    @Override
    protected void setUpDatas() {
        mTitle.setText("提醒铃声");
        // Registered before any click can post, so refresh events from the picker or the listeners
        // reach refreshRing; onDestroy unregisters.
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        if(bundle.containsKey("extras_plan_data")){
            appLetList = (AppLetList) bundle.getSerializable("extras_plan_data");
            if(appLetList == null){
                throw new IllegalArgumentException("Applet 不能为空");
            }
            // Type 1 selects vibrate, 2 quiet, 3 ring, 4 ring plus vibrate; any other value leaves
            // every option unselected. An applet id of 42 reads the key "42".
            int pushType = UserInfoPref.getInstance().getScheduleNoticeType(appLetList.getAppletId()+"");
            if(pushType == 1){
                tvPushVibrate.setSelected(true);
                setUpBtnSelected(tvPushVibrate);
            }else if(pushType == 2){
                tvPushQuiet.setSelected(true);
                setUpBtnSelected(tvPushQuiet);
            }else if(pushType == 3){
                // The ring title comes from the cached JSON; if it yields no bean, the ring option
                // stays unselected even though type 3 is stored.
                String quArr = PushNoticeUtils.getCacheMusicByType(appLetList.getAppletId()+"");
                Type type = new TypeToken<FoucesRingBean>(){}.getType();
                FoucesRingBean ringBean = GsonUtils.getInstance().getGson().fromJson(quArr,type);
                if(ringBean != null){
                    tvPushRing.setSelected(true);
                    tvPushRing.setText(ringBean.getTitle());
                    setUpBtnSelected(tvPushRing);
                }
            } else if(pushType == 4){
                String quArr = PushNoticeUtils.getCacheMusicByType(appLetList.getAppletId()+"");
                Type type = new TypeToken<FoucesRingBean>(){}.getType();
                FoucesRingBean ringBean = GsonUtils.getInstance().getGson().fromJson(quArr,type);
                if(ringBean != null){
                    tvPushRingAndVibrate.setSelected(true);
                    tvPushRingAndVibrate.setText(ringBean.getTitle());
                    setUpBtnSelected(tvPushRingAndVibrate);
                }
            }
        }
    }

    @Override
    protected void setListenner() {
        tvPushVibrate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the already selected option returns at once, so no duplicate write or
                // event happens.
                if(tvPushVibrate.isSelected()){
                    return;
                }
                // Neither ring option stays active, so both shown ring titles are cleared.
                tvPushRing.setText("");
                tvPushRingAndVibrate.setText("");
                UserInfoPref.getInstance().putScheduleNoticeType(appLetList.getAppletId()+"",1);
                // Besides any other subscribers to this string, refreshRing in this activity runs
                // again and re-applies type 1 from storage.
                EventBus.getDefault().post("EVENT_KEY_FRESH_PUSH_RING");
                tvPushVibrate.setSelected(true);
                tvPushQuiet.setSelected(false);
                tvPushRing.setSelected(false);
                tvPushRingAndVibrate.setSelected(false);
                // Icons are refreshed for all four views after every flag is set, because
                // setUpBtnSelected reads the flag.
                setUpBtnSelected(tvPushVibrate);
                setUpBtnSelected(tvPushQuiet);
                setUpBtnSelected(tvPushRing);
                setUpBtnSelected(tvPushRingAndVibrate);
            }
        });
        tvPushQuiet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(tvPushQuiet.isSelected()){
                    return;
                }
                tvPushRing.setText("");
                tvPushRingAndVibrate.setText("");
                // Same steps as the vibrate handler, storing type 2.
                UserInfoPref.getInstance().putScheduleNoticeType(appLetList.getAppletId()+"",2);
                EventBus.getDefault().post("EVENT_KEY_FRESH_PUSH_RING");
                tvPushVibrate.setSelected(false);
                tvPushQuiet.setSelected(true);
                tvPushRing.setSelected(false);
                tvPushRingAndVibrate.setSelected(false);
                setUpBtnSelected(tvPushVibrate);
                setUpBtnSelected(tvPushQuiet);
                setUpBtnSelected(tvPushRing);
                setUpBtnSelected(tvPushRingAndVibrate);
            }
        });

        // The tap target for the ring option is its enclosing layout, not the text view.
        llPushRing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isNotFastClick returns false for a repeated quick tap, which is ignored so the
                // sheet is not opened twice.
                if(!PreventFastClickUtil.isNotFastClick()){
                    return;
                }
                String quArr = PushNoticeUtils.getCacheMusicByType(appLetList.getAppletId()+"");
                Type type = new TypeToken<FoucesRingBean>(){}.getType();
                FoucesRingBean ringBean = GsonUtils.getInstance().getGson().fromJson(quArr,type);
                // A tap on the selected ring, or one with nothing cached, opens the picker to
                // choose a ring. Otherwise the cached ring is reused by only switching the type:
                // with vibrate selected and a ring cached, a tap stores 3 and refreshRing then
                // shows the ring's title.
                if(tvPushRing.isSelected() || ringBean == null){
                    BaseBottomSheetFragment baseBottomSheetFragment = (BaseBottomSheetFragment) ARouterUtils.getFragment("/mine/music_select_new");
                    Bundle bundle = new Bundle();
                    bundle.putString("PROGRAM_ID",appLetList.getAppletId()+"");
                    // The picker receives type 3 here and 4 in the ring-plus-vibrate handler; this
                    // handler saves no type before showing it.
                    bundle.putInt("ring_type",3);
                    baseBottomSheetFragment.setArguments(bundle);
                    baseBottomSheetFragment.show(getSupportFragmentManager(),TAG);
                }else{
                    UserInfoPref.getInstance().putScheduleNoticeType(appLetList.getAppletId()+"",3);
                    EventBus.getDefault().post("EVENT_KEY_FRESH_PUSH_RING");
                    tvPushVibrate.setSelected(false);
                    tvPushQuiet.setSelected(false);
                    tvPushRing.setSelected(true);
                    tvPushRingAndVibrate.setSelected(false);
                    setUpBtnSelected(tvPushVibrate);
                    setUpBtnSelected(tvPushQuiet);
                    setUpBtnSelected(tvPushRing);
                    setUpBtnSelected(tvPushRingAndVibrate);
                }
            }
        });

        // Mirrors the ring handler with type 4; both read the same cache key, so a ring picked
        // under type 3 is reused here without opening the picker.
        tvPushRingAndVibrate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!PreventFastClickUtil.isNotFastClick()){
                    return;
                }
                String quArr = PushNoticeUtils.getCacheMusicByType(appLetList.getAppletId()+"");
                Type type = new TypeToken<FoucesRingBean>(){}.getType();
                FoucesRingBean ringBean = GsonUtils.getInstance().getGson().fromJson(quArr,type);
                if(tvPushRingAndVibrate.isSelected() || ringBean == null){
                    BaseBottomSheetFragment baseBottomSheetFragment = (BaseBottomSheetFragment) ARouterUtils.getFragment("/mine/music_select_new");
                    Bundle bundle = new Bundle();
                    bundle.putString("PROGRAM_ID",appLetList.getAppletId()+"");
                    bundle.putInt("ring_type",4);
                    baseBottomSheetFragment.setArguments(bundle);
                    baseBottomSheetFragment.show(getSupportFragmentManager(),TAG);
                }else{
                    UserInfoPref.getInstance().putScheduleNoticeType(appLetList.getAppletId()+"",4);
                    EventBus.getDefault().post("EVENT_KEY_FRESH_PUSH_RING");
                    tvPushVibrate.setSelected(false);
                    tvPushQuiet.setSelected(false);
                    tvPushRing.setSelected(false);
                    tvPushRingAndVibrate.setSelected(true);
                    setUpBtnSelected(tvPushVibrate);
                    setUpBtnSelected(tvPushQuiet);
                    setUpBtnSelected(tvPushRing);
                    setUpBtnSelected(tvPushRingAndVibrate);
                }

            }
        });
    }

    @Override
    protected void setUpViews() {
        tvPushVibrate = (TextView) findViewById(R.id.tv_push_vibrate);
        tvPushQuiet = (TextView) findViewById(R.id.tv_push_quiet);
        tvPushRing = (TextView) findViewById(R.id.tv_push_ring);
        tvPushRingAndVibrate = (TextView) findViewById(R.id.tv_push_ringAndVibrate);
        llPushRing = (LinearLayout) findViewById(R.id.ll_push_ring);
        // Posted to the UI handler so the status bar change runs after this setup pass instead of
        // inside it.
        mUiHandler.post(new Runnable() {
            @Override
            public void run() {
                QCStatusBarHelper.setStatusBarLightMode(context);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy; for the ring types the cache is kept, so reopening the
        // screen shows the same ring title.
        if(tvPushVibrate.isSelected() || tvPushQuiet.isSelected() ){//选择震动或者安静时，清除缓存的铃声
            PushNoticeUtils.putCacheMusicByType(appLetList.getAppletId()+"","");
        }
        // Pairs with the register call in setUpDatas.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void refreshRing(String refresh){
        // Any other string posted on the bus is ignored.
        if("EVENT_KEY_FRESH_PUSH_RING".equals(refresh)){
            // Re-reads the stored type instead of trusting the current view flags, so storage
            // always decides what is shown.
            int channel = UserInfoPref.getInstance().getScheduleNoticeType(appLetList.getAppletId()+"");
            if(channel == 1){
                tvPushVibrate.setSelected(true);
                tvPushQuiet.setSelected(false);
                tvPushRing.setSelected(false);
                tvPushRingAndVibrate.setSelected(false);
            }else if(channel == 2){
                tvPushVibrate.setSelected(false);
                tvPushQuiet.setSelected(true);
                tvPushRing.setSelected(false);
                tvPushRingAndVibrate.setSelected(false);
            }else if(channel == 3){
                String quArr = PushNoticeUtils.getCacheMusicByType(appLetList.getAppletId()+"");
                Type type = new TypeToken<FoucesRingBean>(){}.getType();
                FoucesRingBean ringBean = GsonUtils.getInstance().getGson().fromJson(quArr,type);
                // With no cached ring the flags and titles are left as they were, so the previous
                // option stays marked.
                if(ringBean != null){
                    tvPushVibrate.setSelected(false);
                    tvPushQuiet.setSelected(false);
                    tvPushRing.setSelected(true);
                    tvPushRingAndVibrate.setSelected(false);
                    // Only the active ring option shows a title; the other one is blanked.
                    tvPushRingAndVibrate.setText("");
                    tvPushRing.setText(ringBean.getTitle());
                }
            }else if(channel == 4){
                String quArr = PushNoticeUtils.getCacheMusicByType(appLetList.getAppletId()+"");
                Type type = new TypeToken<FoucesRingBean>(){}.getType();
                FoucesRingBean ringBean = GsonUtils.getInstance().getGson().fromJson(quArr,type);
                if(ringBean != null){
                    tvPushVibrate.setSelected(false);
                    tvPushQuiet.setSelected(false);
                    tvPushRing.setSelected(false);
                    tvPushRingAndVibrate.setSelected(true);
                    tvPushRing.setText("");
                    tvPushRingAndVibrate.setText(ringBean.getTitle());
                }
            }
            // Icons are redrawn for all four views on every refresh event, whichever branch ran.
            setUpBtnSelected(tvPushVibrate);
            setUpBtnSelected(tvPushQuiet);
            setUpBtnSelected(tvPushRing);
            setUpBtnSelected(tvPushRingAndVibrate);
        }
    }

    /**
     * Shows a check icon at the end of the view when it is selected and an empty one otherwise;
     * the zeros clear the left, top and bottom drawables. Callers set the selected flag first.
     */
    private void setUpBtnSelected(TextView textView){
        if(textView.isSelected()){
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_icon_click, 0);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_icon_unclick, 0);
        }
    }
}
