/*
 * Shows and edits the reminder setting for one applet, which arrives as an AppLetList in the
 * intent extra "extras_plan_data". On setup the screen registers on EventBus and reads that extra.
 * It then asks the remote API for the applet's current reminder state and fills the ring text
 * through PushNoticeUtils. Flipping the switch sends the new flag to the on-device native HTTP
 * service; on success it shows or hides the default-remind section and posts
 * "EVENT_KEY_REMIND_SETTING_SUCCESS". Tapping the ring row opens OtherRemindActivity for the same
 * applet, and a later "EVENT_KEY_FRESH_PUSH_RING" event refreshes the ring text. The shared
 * appLetList field is read by every request, click and event handler, so setUpDatas must have
 * filled it before any of them run.
 */
package com.calvovo.module_user.ui.remind;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvovo.dros.nativepackage.CXXOperateHelper;
import com.calvovo.lib_qccommon.http.BaseHttpService;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.AppLetList;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.MusicBean;
import com.calvovo.lib_qccommon.utils.PushNoticeUtils;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.library.widght.SwitchButton;
import com.calvovo.module_user.R;
import com.calvovo.module_user.ui.remind.detail.OtherRemindActivity;
import com.calvovo.widget.base.util.QCStatusBarHelper;
import com.calvovo.widget.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 小程序提醒设置
 */
public class LittleProgramRemindActivity extends BaseTitleActivity {
    /**
     * The switch's checked state is read after each successful server reply to decide whether
     * ll_default_remind is visible.
     */
    private SwitchButton qcSbRemind;
    private TextView tvFestival;
    private TextView tvRing;
    private LinearLayout ll_default_remind;
    /**
     * Stays null when the intent lacks "extras_plan_data"; every request reads its applet id from
     * here.
     */
    private AppLetList appLetList;

    @Override
    protected int generateLayout() {
        return R.layout.activity_littleprogram_setting;
    }



    @Override
    protected void setUpDatas() {
        // Enables eventBusCallback; the matching unregister happens in onDestroy, so the two must
        // stay paired.
        EventBus.getDefault().register(this);
        mTitle.setText("提醒设置");
        // The status bar mode is deferred through the title view's message queue instead of being
        // applied inline.
        mTitle.post(new Runnable() {
            @Override
            public void run() {
                QCStatusBarHelper.setStatusBarLightMode(context);
            }
        });
        // Nothing is loaded when the key is absent, and appLetList keeps its null value.
        Bundle extras = getIntent().getExtras();
        if(extras.containsKey("extras_plan_data")){
            appLetList = (AppLetList) extras.getSerializable("extras_plan_data");
            if(appLetList!=null){
                queryAppletRemind();

                // Until queryAppletRemind replies, the switch shows the flag carried in the
                // intent; a successful reply with data overwrites it.
                qcSbRemind.setChecked(appLetList.isReminded());
            }
            appLetList = (AppLetList) extras.getSerializable("extras_plan_data");
            if(appLetList!=null) {
                // The ring text is looked up by the applet id turned into a string, for example id
                // 12 becomes "12".
                PushNoticeUtils.setUpNoticeRingText(appLetList.getAppletId() + "", tvRing);
            }
        }

    }

    @Override
    protected void setListenner() {
        tvRing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same applet object is forwarded, so the detail screen edits this applet's
                // ring.
                Bundle bundle = new Bundle();
                bundle.putSerializable("extras_plan_data", appLetList);
                LittleProgramRemindActivity.this.startActivity(OtherRemindActivity.class, bundle);
            }
        });
        qcSbRemind.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                    // Each change of the switch sends its own request.
                    fastAppletAppletManage(isChecked);

            }

        });
    }

    /**
     * The body carries the applet id and the requested flag. The loading dialog opened here is
     * closed in both callbacks.
     */
    private void fastAppletAppletManage(final boolean isCheck) {
        this.showLoadingDialog();
        Map<String,Object> params = new HashMap<>();
        params.put("appletId",appLetList.getAppletId());
        params.put("reminded", isCheck);
        // 走本地 native 服务
        HttpUtils.createRetrofit(context, "http://127.0.0.1:" + CXXOperateHelper.getHttpPort(), BaseHttpService.API.class)
                .setAppletRemind(GsonUtils.createJsonRequestBody(params))
        .subscribe(new BaseSubscriber<BaseResult>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                hideLoadingDialog();
                ToastUtils.show(e.getMessage());
            }


            @Override
            public void onNext(BaseResult result) {
                hideLoadingDialog();
                if(result.isSuccessful()){
                    ToastUtils.show("设置成功");
                    // The switch's current state decides visibility here, not the isCheck argument
                    // that was sent.
                    if (qcSbRemind.isChecked()){
                        ll_default_remind.setVisibility(View.VISIBLE);
                    }else {
                        ll_default_remind.setVisibility(View.GONE);
                    }
                    // Broadcasts a plain string so other subscribers on the default bus can
                    // refresh after a change.
                    EventBus.getDefault().post("EVENT_KEY_REMIND_SETTING_SUCCESS");
                }else{
                    ToastUtils.show(result.getMsg());
                }
            }
        });
    }

    /**
     * Uses HttpUtils' default base URL rather than the local native service. A successful reply
     * with null data leaves the switch and section unchanged. A failed reply only shows its
     * message.
     */
    private void queryAppletRemind(){
        this.showLoadingDialog();
        Map<String,Object> params = new HashMap<>();
        params.put("appletId",appLetList.getAppletId());
        params.put("dataVersion", "SGX_V20");
        HttpUtils.createRetrofit(context,BaseHttpService.API.class)
        .queryAppletRemind(GsonUtils.createJsonRequestBody(params))
        .subscribe(new BaseSubscriber<BaseResult<AppLetList>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                hideLoadingDialog();
                // On failure the switch shows the flag passed in the intent.
                qcSbRemind.setCheck(appLetList.isReminded());
                ToastUtils.show(e.getMessage());
            }

            @Override
            public void onNext(BaseResult<AppLetList> result) {
                hideLoadingDialog();
                if(result.isSuccessful()) {

                    // This local shadows the field, so the field keeps the copy taken from the
                    // intent.
                    AppLetList appLetList = result.getData();

                    if (appLetList != null) {
                        qcSbRemind.setCheck(appLetList.isReminded());
                        if (qcSbRemind.isChecked()){
                            ll_default_remind.setVisibility(View.VISIBLE);
                        }else {
                            ll_default_remind.setVisibility(View.GONE);
                        }
                    }

                }else{
                    ToastUtils.show(result.getMsg());
                }
            }
        });
    }

    /**
     * Fetches the applet's ring name. On success, a missing bean or an empty name shows "静音";
     * otherwise the name is shown. An unsuccessful result changes nothing.
     */
    private void getMusic(){

        Map<String,Object> params = new HashMap<>();
        params.put("appletId",appLetList.getAppletId());
        params.put("dataVersion", "SGX_V20");
        HttpUtils.createRetrofit(context,BaseHttpService.API.class)
                .getProgramRing(GsonUtils.createJsonRequestBody(params))
                .subscribe(new BaseSubscriber<BaseResult<MusicBean>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult<MusicBean> result) {
                        hideLoadingDialog();
                        if (result.isSuccessful()){
                            MusicBean musicBean = result.getData();
                            if(null==musicBean||TextUtils.isEmpty(musicBean.getRingName())){
                                tvRing.setText("静音");
                            }else {
                                tvRing.setText(musicBean.getRingName());
                            }

                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void eventBusCallback(String action) {
        // Only this exact action string refreshes the ring text; any other string posted on the
        // bus is ignored.
        if ("EVENT_KEY_FRESH_PUSH_RING".equals(action)) {
            PushNoticeUtils.setUpNoticeRingText(appLetList.getAppletId() + "", tvRing);
        }
    }

    @Override
    protected void setUpViews() {
        // These bindings must exist before setUpDatas and setListenner touch the views.
        qcSbRemind = (SwitchButton) findViewById(R.id.qc_sb_remind);
        tvFestival = (TextView) findViewById(R.id.tv_festival);
        tvRing = (TextView) findViewById(R.id.tv_ring);
        ll_default_remind = (LinearLayout) findViewById(R.id.ll_default_remind);
    }
}
