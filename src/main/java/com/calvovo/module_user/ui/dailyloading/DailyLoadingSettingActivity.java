/*
 * Settings screen for the daily loading screen: a switch turns it on or off, a picker sets how
 * often it shows, and a row opens DailyLoadingContentSettingActivity. The stored type is an int: 0
 * for once a day, 1 for every time, 2 for off. The switch writes 0 or 2 and the picker writes 0 or
 * 1, and every change posts "EVENT_KEY_DAILY_LOADING_UPDATE". The activity registers with EventBus
 * in setUpDatas and unregisters in onDestroy, and refreshes its content label when the content
 * screen posts its update event.
 */
package com.calvovo.module_user.ui.dailyloading;

import android.view.View;
import android.widget.TextView;

import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.widght.SwitchButton;
import com.calvovo.module_user.R;
import com.calvovo.ui.dialog.DialogFactory;
import com.calvovo.ui.dialog.DialogType;
import com.calvovo.ui.dialog.api.IDialogObjectApi;
import com.calvovo.ui.dialog.bean.IDialogBaseBean;
import com.calvovo.ui.dialog.bean.IListBean;
import com.calvovo.ui.dialog.listener.IDefaultListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DailyLoadingSettingActivity extends BaseTitleActivity {

    private SwitchButton mQcSbDailyLoading;
    private TextView mQcTvShowType;private TextView mQcTvShowContent;
    private View mQcLlFunction;

    /**
     * Created on first use and then reused, so its listener and title are set only once.
     */
    private IDialogObjectApi dailyLoadingTypeDialog;

    @Override
    protected void setUpViews() {
        mTitle.setText("启动页展示");
        mQcSbDailyLoading = findViewById(R.id.qc_sb_daily_loading);
        mQcTvShowType = findViewById(R.id.qc_tv_show_type);
        mQcTvShowContent = findViewById(R.id.qc_tv_show_content);
        mQcLlFunction = findViewById(R.id.qc_ll_function);
    }

    @Override
    protected void setUpDatas() {
        EventBus.getDefault().register(this);

        int dailyLoadingType = UserInfoPref.getInstance().getDailyLoadingType();
        // Any value other than 2 counts as enabled and shows the function rows.
        boolean show = dailyLoadingType != 2;
        mQcLlFunction.setVisibility(show ? View.VISIBLE: View.GONE);
        mQcSbDailyLoading.setCheck(show);
        if (dailyLoadingType == 0) {
            mQcTvShowType.setText("每天展示1次");
        }else if (dailyLoadingType == 1) {
            mQcTvShowType.setText("每次都展示");
        }else {
            mQcTvShowType.setText("每天展示1次");
        }
        setContentTypeTip();
    }

    @Override
    protected void setListenner() {
        mQcSbDailyLoading.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                mQcLlFunction.setVisibility(isChecked ? View.VISIBLE: View.GONE);
                // Turning the switch on always stores 0, so an earlier every-time choice (1) is
                // not restored after switching off and on again.
                UserInfoPref.getInstance().putDailyLoadingType(isChecked ? 0: 2);
                EventBus.getDefault().post("EVENT_KEY_DAILY_LOADING_UPDATE");
            }
        });
        mQcTvShowType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDailyLoadingTypeDialog();
            }
        });
        findViewById(R.id.qc_ll_content_type).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivitywithnoBundle(DailyLoadingContentSettingActivity.class);
            }
        });
    }

    @Override
    protected int generateLayout() {
        return R.layout.activity_daily_loading_setting;
    }

    private void showDailyLoadingTypeDialog() {
        if (dailyLoadingTypeDialog == null) {
            dailyLoadingTypeDialog = (IDialogObjectApi) DialogFactory
                    .obtainDialog(context, DialogType.LIT_PG_SINGLE_PICKER);
            dailyLoadingTypeDialog.onSetListener(new IDefaultListener<IDialogBaseBean<Integer>>() {
                @Override
                public void onConfirmClick(IDialogBaseBean<Integer> iDialogBaseBean) {
                    dailyLoadingTypeDialog.onDismiss();
                    if (iDialogBaseBean != null) {
                        mQcTvShowType.setText(iDialogBaseBean.getKey());
                        // The stored value is the item's data, 0 or 1, and the label is set from
                        // the item's key, so the two stay paired.
                        UserInfoPref.getInstance().putDailyLoadingType(iDialogBaseBean.getData());
                        EventBus.getDefault().post("EVENT_KEY_DAILY_LOADING_UPDATE");
                    }
                }

                @Override
                public void onCancelClick() {

                }
            });
            dailyLoadingTypeDialog.setTitle("展示频率");
        }
        IListBean<IDialogBaseBean<Integer>> iListBean = new IListBean<>();
        List<IDialogBaseBean<Integer>> listData = new ArrayList<>();
        IDialogBaseBean<Integer> iDialogBaseBean = new IDialogBaseBean<>();
        iDialogBaseBean.setKey("每天展示1次");
        iDialogBaseBean.setData(0);

        listData.add(iDialogBaseBean);

        iDialogBaseBean = new IDialogBaseBean<>();
        iDialogBaseBean.setKey("每次都展示");
        iDialogBaseBean.setData(1);

        listData.add(iDialogBaseBean);

        iListBean.setListData(listData);
        // Types 0 and 1 are used directly as list indices, so the current frequency is
        // preselected.
        iListBean.setCurIndex(UserInfoPref.getInstance().getDailyLoadingType());
        dailyLoadingTypeDialog.onShow(iListBean);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(String event) {
        if ("EVENT_KEY_DAILY_LOADING_CONTENT_UPDATE".equals(event)) {
            setContentTypeTip();
        }
    }

    private void setContentTypeTip() {
        // Values other than "DEFAULT" and "CUSTOM" leave the label text unchanged.
        String type = UserInfoPref.getInstance().getDailyLoadingContentType();
        if ("DEFAULT".equals(type)) {
            mQcTvShowContent.setText("每日一句");
        } else if ("CUSTOM".equals(type)) {
            mQcTvShowContent.setText("自定义");
        }
    }
}
