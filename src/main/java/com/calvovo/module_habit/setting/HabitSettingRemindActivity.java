/*
 * Shows the reminder settings screen, whose single switch reflects and changes whether reminders
 * are on for applet 54. On load, it queries the reminder flag from the default service host and
 * applies it to the switch and the dependent view. Toggling the switch posts the new flag to a
 * local HTTP server and shows a success or error toast. The activity registers with the default
 * EventBus when its views are set up and unregisters in onDestroy.
 */
package com.calvovo.module_habit.setting;

import com.calvovo.dros.nativepackage.CXXOperateHelper;
import com.calvovo.lib_qccommon.http.BaseHttpService;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.AppLetList;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.library.widght.SwitchButton;
import com.calvovo.module_habit.R;
import com.calvovo.widget.base.util.QCStatusBarHelper;
import com.calvovo.widget.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 提醒设置
 */

public class HabitSettingRemindActivity extends BaseTitleActivity {
    private SwitchButton switchButton;

    @Override
    protected void setUpViews() {
        mTitle.setText("提醒设置");
        // EventBus refuses to register a class that has no method annotated with Subscribe;
        // eventBusCallback provides one, receiving String events posted on the default bus.
        EventBus.getDefault().register(this);
        switchButton = (SwitchButton) findViewById(R.id.sw_short);
    }

    @Override
    protected void setUpDatas() {
        QCStatusBarHelper.setStatusBarLightMode(this);
        queryAppletRemind();
    }

    @Override
    protected void setListenner() {
        switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Saves the new flag and updates the dependent view at once, without waiting for
                // the server's answer.
                setAppletRemind(isChecked);
                switchAlarmView(isChecked);
            }
        });
    }

    @Override
    protected int generateLayout() {
        return R.layout.activity_habit_setting_remind_layout;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in setUpViews. Without it, the bus would keep a reference to
        // the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 查询是否开启闹钟提醒
     */
    private void queryAppletRemind() {
        showLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        // dataVersion is sent only with this query, not with the update in setAppletRemind.
        map.put("appletId","54");
        map.put("dataVersion", "SGX_V20");

        HttpUtils.createRetrofit(context, BaseHttpService.API.class)
                .queryAppletRemind(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult<AppLetList>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult<AppLetList> baseResult) {
                        hideLoadingDialog();
                        if (baseResult.isSuccessful()) {
                            AppLetList appLetList = baseResult.getData();
                            if (appLetList != null) {
                                // The switch and the view are both set from the returned reminded
                                // flag. A null data object leaves them as they are.
                                switchButton.setCheck(appLetList.isReminded());
                                switchAlarmView(appLetList.isReminded());
                            }
                        } else {
                            ToastUtils.show(baseResult.getMsg());
                        }
                    }
                });
    }

    private void setAppletRemind(final boolean isCheck) {
        showLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("appletId","54");
        map.put("reminded",isCheck);

        // Unlike the query, this request goes to the loopback address at a port obtained from
        // CXXOperateHelper, so it reaches a server on the device itself rather than the remote
        // host.
        HttpUtils.createRetrofit(context,  "http://127.0.0.1:"+ CXXOperateHelper.getHttpPort(),BaseHttpService.API.class)
                .setAppletRemind(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        ToastUtils.show(e.getMessage());
                        // A failed request flips the switch back from its current position. A
                        // server refusal only shows the message and leaves the switch as toggled.
                        switchButton.setChecked(!switchButton.isChecked());
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        hideLoadingDialog();
                        if (baseResult.isSuccessful()) {
                            ToastUtils.show("设置成功");
                        } else {
                            ToastUtils.show(baseResult.getMsg());
                        }
                    }
                });
    }

    private void switchAlarmView(boolean visible) {
    }

    @Subscribe
    public void eventBusCallback(String key) {
    }

}
