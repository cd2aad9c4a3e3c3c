/*
 * Settings screen for applet 46. It provides a reminder switch that mirrors the server's
 * quick-applet state and a button that adds a desktop shortcut. setUpDatas sets the title and
 * status bar, fetches the current state, and shows the shortcut rows only when
 * Constant.desktopShortcutShow is set. setListenner sends each switch change to the server and
 * wires the shortcut button. Both network calls show a loading dialog and hide it in onError and
 * in onNext.
 */
package com.calvovo.module_calender;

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
import com.calvovo.widget.base.util.QCStatusBarHelper;
import com.calvovo.widget.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CalenderSettingActivity extends BaseTitleActivity {

    /**
     * These view fields stay null until setUpViews binds them, and every other method reads them.
     */
    private TextView tvTableAdd;
    private TextView tvProgram;
    private LinearLayout llTable;
    private SwitchButton qcSbRemind;

    @Override
    protected int generateLayout() {
        return R.layout.activity_calender_setting;
    }

    @Override
    protected void setUpDatas() {
        // Posting defers the light status-bar change until the title view's message queue runs it,
        // after the current setup pass.
        mTitle.post(new Runnable() {
            @Override
            public void run() {
                QCStatusBarHelper.setStatusBarLightMode(context);
            }
        });
        mTitle.setText("设置");
        // The switch is not set here; it is updated only when the state reply arrives.
        fastAppletSwitchStatus();
        setupTitleTextColor();
        // The shortcut row and its program label share one flag, so both show or hide together.
        llTable.setVisibility(Constant.desktopShortcutShow ? View.VISIBLE : View.GONE);
        tvProgram.setVisibility(Constant.desktopShortcutShow ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void setListenner() {
        qcSbRemind.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Each change of the switch sends the new state to the server at once.
                fastAppletAppletManage(isChecked);
            }
        });
        tvTableAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shortcut opens ParticularCalendraActivity and carries the same applet id
                // "46" used in the requests.
                ShortcutUtils.addShortcut(context, ParticularCalendraActivity.class, "46");
            }
        });
    }

    /**
     * Sends a JSON body holding only appletId 46. A successful reply with data sets the switch
     * from its state. A successful reply with null data leaves the switch unchanged, and a failed
     * result shows the server message.
     */
    private void fastAppletSwitchStatus() {
        showLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("appletId", 46);
        HttpUtils.createRetrofit(context, BaseHttpService.API.class)
                .getFastAppletState(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult<AppLetList>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        ToastUtils.show( e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult<AppLetList> baseResult) {
                        hideLoadingDialog();

                        if (baseResult.isSuccessful()) {
                            AppLetList detailBean = baseResult.getData();
                            if (detailBean != null) {
                                qcSbRemind.setCheck(detailBean.isState());
                            }
                        } else {
                            ToastUtils.show( baseResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends a JSON body whose appletList holds one entry: applet 46 with the requested state. On
     * success, a refresh event is broadcast so other screens can reload their applet lists.
     */
    private void fastAppletAppletManage(boolean isCheck) {
        showLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        List<AppLetList> appletList = new ArrayList<>();
        AppLetList appLetList = new AppLetList();
        appLetList.setAppletId(46);
        appLetList.setState(isCheck);
        appletList.add(appLetList);
        map.put("appletList", appletList);
        HttpUtils.createRetrofit(context, BaseHttpService.API.class)
                .fastAppletAppletManage(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        ToastUtils.show( e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        hideLoadingDialog();

                        if (baseResult.isSuccessful()) {
                            // The event is a plain string, so subscribers must compare against
                            // exactly this text.
                            EventBus.getDefault().post("EVENT_KEY_QUILK_APPLICATION_REFRESH");
                            ToastUtils.show( "设置成功");
                        } else {
                            // When the server rejects the change, the switch is put back to its
                            // state before the tap.
                            qcSbRemind.setCheck(!isCheck);
                            ToastUtils.show( baseResult.getMsg());
                        }
                    }
                });
    }


    @Override
    protected void setUpViews() {
        qcSbRemind = ((SwitchButton) findViewById(R.id.qc_sb_remind));
        tvTableAdd = (TextView) findViewById(R.id.tv_tableAdd);
        llTable = (LinearLayout) findViewById(R.id.ll_table);
        tvProgram = (TextView) findViewById(R.id.tv_program);
    }

}
