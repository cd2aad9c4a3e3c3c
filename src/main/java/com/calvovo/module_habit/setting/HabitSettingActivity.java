/*
 * Shows the habit module's settings screen, which has three parts: a link to reminder settings, a
 * switch tied to the server-side state of applet 54, and a button that places a home-screen
 * shortcut to HabitMainActivity. On load, the screen queries the applet's state and sets the
 * switch from it. Toggling the switch posts the new state; if the request fails or the server
 * refuses, the switch is flipped back. The shortcut row and its hint are shown only when
 * Constant.desktopShortcutShow is set.
 */
package com.calvovo.module_habit.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.lib_qccommon.http.BaseHttpService;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.AppLetList;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.utils.ShortcutUtils;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.library.widght.SwitchButton;
import com.calvovo.module_habit.HabitMainActivity;
import com.calvovo.module_habit.R;
import com.calvovo.widget.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置
 */

public class HabitSettingActivity extends BaseTitleActivity {

    /**
     * Tapping it adds the home-screen shortcut.
     */
    private TextView tvTableAdd;
    /**
     * Row holding the shortcut button, hidden together with its hint when desktop shortcuts are
     * disabled.
     */
    private LinearLayout llTable;
    //添加到桌面
    private SwitchButton swShort;
    //添加到桌面提示
    private TextView tvProgram;
    @Override
    protected void setUpViews() {
        mTitle.setText("设置");
        swShort = (SwitchButton) findViewById(R.id.sw_short);
        tvTableAdd = (TextView) findViewById(R.id.tv_tableAdd);
        llTable = (LinearLayout) findViewById(R.id.ll_table);
        tvProgram = (TextView) findViewById(R.id.tv_program);
    }

    @Override
    protected void setUpDatas() {
        // Fetches the switch state from the server. The visibility settings below do not wait for
        // or depend on that response.
        fastAppletSwitchStatus();
        llTable.setVisibility(Constant.desktopShortcutShow?View.VISIBLE:View.GONE);
        tvProgram.setVisibility(Constant.desktopShortcutShow?View.VISIBLE:View.GONE);
    }

    @Override
    protected void setListenner() {
        findViewById(R.id.btn_remind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(HabitSettingRemindActivity.class, null);
            }
        });

        swShort.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                fastAppletAppletManage(isChecked);
            }
        });

        tvTableAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the same applet id used by the server requests in this class, together
                // with the activity the shortcut should open.
                ShortcutUtils.addShortcut(context, HabitMainActivity.class,"54");
            }
        });
    }

    @Override
    protected int generateLayout() {
        return R.layout.activity_habit_setting_layout;
    }

    /**
     * Sends a one-element appletList holding applet 54 and the requested state. Success broadcasts
     * a refresh event for quick applications; failure restores the switch.
     */
    private void fastAppletAppletManage(final boolean isCheck) {
        showLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        List<AppLetList> list = new ArrayList<>();
        AppLetList appLetList = new AppLetList();
        appLetList.setAppletId(54);
        appLetList.setState(isCheck);
        list.add(appLetList);
        map.put("appletList", list);

        HttpUtils.createRetrofit(context, BaseHttpService.API.class)
                .fastAppletAppletManage(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        // On a transport error, the switch is inverted from its current position,
                        // which undoes the user's toggle.
                        swShort.setCheck(!swShort.isChecked());
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        hideLoadingDialog();
                        if (baseResult.isSuccessful()) {
                            EventBus.getDefault().post("EVENT_KEY_QUILK_APPLICATION_REFRESH");
                        } else {
                            // On a server refusal, the switch is set to the opposite of the
                            // requested value. For example, a request to turn it on leaves it off.
                            swShort.setCheck(!isCheck);
                            ToastUtils.show(baseResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Reads the current state of applet 54 and mirrors it on the switch. A missing data object
     * leaves the switch unchanged, and a refusal only shows the server message.
     */
    private void fastAppletSwitchStatus() {
        showLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("appletId","54");

        HttpUtils.createRetrofit(context, BaseHttpService.API.class)
                .getFastAppletState(GsonUtils.createJsonRequestBody(map))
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
                                swShort.setCheck(appLetList.isState());
                            }
                        } else {
                            ToastUtils.show(baseResult.getMsg());
                        }
                    }
                });
    }

}
