/*
 * Settings screen for the light app with id "40". On load it asks the server for that applet's
 * quick-access state and shows it in a switch. Toggling the switch sends the new state back to the
 * server and undoes the toggle if the request fails. A button adds a desktop shortcut that opens
 * BaikeMainActivity. The shortcut row and the program label appear only when
 * Constant.desktopShortcutShow is true. The views bound in setUpViews are used by the data and
 * listener setup, so they must be bound first.
 */
package com.calvovo.module_baike.ui;

import android.graphics.Color;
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
import com.calvovo.module_baike.R;
import com.calvovo.widget.base.util.QCStatusBarHelper;
import com.calvovo.widget.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class BaikeSettingActivity extends BaseTitleActivity {
    private TextView tvTableAdd;
    private LinearLayout llTable;
    private TextView tvProgram;
    private SwitchButton swShort;

    @Override
    protected void setUpViews() {
        tvTableAdd=(TextView) findViewById(R.id.tv_tableAdd);
        llTable=(LinearLayout) findViewById(R.id.ll_table);
        tvProgram=(TextView) findViewById(R.id.tv_program);
        title.setBackgroundColor(Color.WHITE);
        mTitle.setText("设置");
        mTitle.setTextColor(Color.parseColor("#FF29282B"));
        back.setImageResource(R.drawable.btn_back__black_selector);
        swShort=(SwitchButton)findViewById(R.id.sw_short);

        // Posting defers the light status-bar call until the view's message queue runs it, after
        // the current setup pass has finished.
        swShort.post(new Runnable() {
            @Override
            public void run() {
                QCStatusBarHelper.setStatusBarLightMode(context);
            }
        });

    }

    @Override
    protected void setUpDatas() {
        // Starts the state request. The switch keeps its layout default until onNext sets the
        // server value.
        fastAppletSwitchStatus();

        // This line and the next yield the same result: both views are VISIBLE when the flag is
        // true and GONE when it is false. The second condition is only written in inverted form.
        llTable.setVisibility(Constant.desktopShortcutShow?View.VISIBLE:View.GONE);
        tvProgram.setVisibility(!Constant.desktopShortcutShow?View.GONE:View.VISIBLE);
    }

    @Override
    protected void setListenner() {

    swShort.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(SwitchButton view, boolean isChecked) {
            // Each toggle immediately sends the new state and shows a loading dialog. The network
            // callbacks restore the switch if the change is not accepted.
            fastAppletAppletManage(isChecked);

        }
    });

    tvTableAdd.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Uses the same applet id "40" as both server requests.
            ShortcutUtils.addShortcut(context, BaikeMainActivity.class,"40");
        }
    });
    }

    @Override
    protected int generateLayout() {
        return R.layout.activity_baike_setting;
    }

    /**
     * 添加或撤销快捷方式
     * */
    private void fastAppletAppletManage(final boolean isCheck){
        showLoadingDialog();
        Map<String,Object> map = new HashMap<>();
        List<AppLetList> list = new ArrayList<>();
        AppLetList appLetList = new AppLetList();
        // The request body becomes {"appletList":[{"appletId":40,"state":isCheck}]}, a list
        // holding just this one applet.
        appLetList.setAppletId(Integer.valueOf("40"));
        appLetList.setState(isCheck);
        list.add(appLetList);
        map.put("appletList",list);
        HttpUtils.createRetrofit(context, BaseHttpService.API.class)
                .fastAppletAppletManage(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable t) {
                        hideLoadingDialog();
                        // Flips the switch from its current value. Assuming it has not moved since
                        // the toggle, this restores the state from before the request.
                        swShort.setCheck(!swShort.isChecked());
                        ToastUtils.show(t.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult BaseResult) {
                        hideLoadingDialog();
                        if (BaseResult.isSuccessful()) {
                            ToastUtils.show("设置成功");
                            // Posts a plain string event so that any EventBus subscriber matching
                            // it can refresh its light-app data.
                            EventBus.getDefault().post("EVENT_KEY_QUILK_APPLICATION_REFRESH");
                        }else {
                            // This path restores the value from the captured argument instead of
                            // reading the switch. For example, a failed request to enable sets the
                            // switch back to off.
                            swShort.setCheck(!isCheck);
                            ToastUtils.show(BaseResult.getMsg());
                        }

                    }
                });
    }

    /**
     * 获取轻应用状态数据
     * */
    private void fastAppletSwitchStatus(){
        showLoadingDialog();
        Map<String,Object> params=new HashMap<>();
        // This request sends the id as the string "40", whereas the manage request sends it as an
        // Integer.
        params.put("appletId","40");

        HttpUtils.createRetrofit(context, BaseHttpService.API.class)
                .getFastAppletState(GsonUtils.createJsonRequestBody(params))
                .subscribe(new BaseSubscriber<BaseResult<AppLetList>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable t) {
                        hideLoadingDialog();
                        ToastUtils.show(t.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult<AppLetList> model) {
                        hideLoadingDialog();
                        if (model.isSuccessful()) {
                            AppLetList appLetList= model.getData();
                            // Missing data leaves the switch unchanged and shows no message.
                            if (appLetList!=null){
                                swShort.setCheck(appLetList.isState());
                            }

                        }else {
                            // A server-side failure only shows the message and leaves the switch
                            // as it was.
                            ToastUtils.show(model.getMsg());
                        }

                    }
                });
    }

}
