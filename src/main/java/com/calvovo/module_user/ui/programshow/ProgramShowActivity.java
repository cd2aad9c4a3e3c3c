/*
 * Display-customisation screen covering the holiday switch, how many days the calendar shows (1 to
 * 30), notification and floating-view switches, and which tab opens first. On start, local flags
 * come from UserInfoPref, and holidayview and clockviewday are fetched from the default API
 * through loadProgramSettingShow. Holiday, day-count and tab changes go through loadSettingModify,
 * which posts customType/customValue to a loopback host on the port from
 * CXXOperateHelper.getHttpPort(). On success it writes UserInfoPref and, except for the tab index,
 * posts a home refresh event and refreshes app widgets. The floating view needs overlay permission
 * on API 23 and above: without it the system settings page opens, and onActivityResult turns the
 * view on once the permission is granted.
 */
package com.calvovo.module_user.ui.programshow;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.dros.nativepackage.CXXOperateHelper;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.impl.AppwidgetRefreshImpl;
import com.calvovo.lib_qccommon.impl.FloatingViewCtrlImpl;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.RelationResult;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.AppUtils;
import com.calvovo.lib_qccommon.utils.AppWidgetUtils;
import com.calvovo.lib_qccommon.widget.dialog.CommonDialog;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_user.R;
import com.calvovo.module_user.net.UserAPIService;
import com.calvovo.ui.dialog.DialogFactory;
import com.calvovo.ui.dialog.DialogType;
import com.calvovo.ui.dialog.api.IDialogDataApi;
import com.calvovo.ui.dialog.time.OnDialogTimeBtnClickListener;
import com.calvovo.ui.dialog.time.TimeSimpleDayDialog;
import com.calvovo.ui.dialog.time.bean.ParseData;
import com.calvovo.widget.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 个性化设置
 */
public class ProgramShowActivity extends BaseTitleActivity {
    /**
     * 节假日
     */
    private ImageView imvSwitch;
    /**
     * 猜你喜欢
     */
    private TextView imvSwitchGuess;
    /**
     * 消息通知
     */
    private TextView imvSwitchPush;

    /**
     * 日历显示时长
     */

    private LinearLayout llClock;
    /**
     * Shows the chosen length: "仅当天显示" for one day, otherwise "N天".
     */
    private TextView tvLength;
    /**
     * 假日默认提醒
     */
    private LinearLayout llRemind;
    private TextView tvRemind;
    private final int REQUEST_CODE_AHEADTIME = 101;
    private String aheadTime;
    /**
     * Built lazily on the first click of llClock and reused afterwards.
     */
    private IDialogDataApi chooseLengthDialog;
    /**
     * One lazily built dialog is shared by the push and imvSwithZhuangtai switches.
     */
    private CommonDialog systemNoticeNoticeDialog;
    /**
     * Selected state mirrors UserInfoPref notification-show flag.
     */
    private ImageView imvSwithZhuangtai;
    /**
     * Selected state mirrors UserInfoPref floating-view flag.
     */
    private ImageView imvSwithXuanfu;
    /**
     * Matched in onActivityResult after the overlay-permission settings page returns.
     */
    private final int REQUEST_CODE_CANDRAWOVERLAYS = 1007;
    /**
     * Record and today rows form a two-way choice; exactly one check mark is selected, standing
     * for tab index "0" or "1".
     */
    private View mQcLlRecord;
    private View mQcLlToday;
    private View mQcImgRecordCheck;
    private View mQcImgTodayCheck;

    @Override
    protected int generateLayout() {
        return R.layout.activity_program_setting;
    }

    @Override
    protected void setUpDatas() {
        mTitle.setText("展示定制");
        // Async: holiday switch and length label update only when the response arrives, while the
        // next lines apply local prefs right away.
        loadProgramSettingShow();
        imvSwithZhuangtai.setSelected(UserInfoPref.getInstance().getNotificationShow());
        imvSwithXuanfu.setSelected(UserInfoPref.getInstance().getAddFloatviewShow());
        String initTabIndex = UserInfoPref.getInstance().getInitTabIndex();
        // "0" selects record; any other value, including null, selects today.
        if ("0".equals(initTabIndex)) {
            mQcImgRecordCheck.setSelected(true);
        } else {
            mQcImgTodayCheck.setSelected(true);
        }
    }

    /**
     * Zero-based index of the day option; the day count sent is selectPosition + 1. The default 6
     * means 7 days, matching the default flagged in getMenseslong.
     */
    private int selectPosition = 6;

    @Override
    protected void setListenner() {
        llClock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setCurIndex runs only when the dialog is built, so later opens reuse the
                // dialog's own last selection.
                if (chooseLengthDialog == null) {
                    chooseLengthDialog = DialogFactory.obtainDialog(context, DialogType.FILTER_TIME_DATE_DAY);
                    chooseLengthDialog.onSetListener(new OnDialogTimeBtnClickListener<ParseData>() {
                        @Override
                        public void onConfirmClick(List<ParseData> parseDataList) {
                            chooseLengthDialog.onDismiss();
                            if (parseDataList != null && parseDataList.size() > 0) {
                                //设置回显
                                selectPosition = (parseDataList.get(0)).getNum() - 1;
                                tvLength.setText(selectPosition == 0 ? "仅当天显示" : (selectPosition + 1) + "天");
                                //发送请求
                                loadSettingModify("clockviewday", selectPosition + 1 + "");
                                chooseLengthDialog.onDismiss();
                            }
                        }

                        @Override
                        public void onCancelClick() {

                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    ((TimeSimpleDayDialog) chooseLengthDialog).setTitle("选择日期范围");
                    ((TimeSimpleDayDialog) chooseLengthDialog).setCurIndex(selectPosition);
                    ((TimeSimpleDayDialog) chooseLengthDialog).show();
                } else {
                    // Cast guard, since DialogFactory returns the interface type.
                    if (chooseLengthDialog instanceof TimeSimpleDayDialog) {
                        ((TimeSimpleDayDialog) chooseLengthDialog).show();
                    }
                }
            }
        });
        imvSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the opposite of the current state; the switch flips only in the success
                // callback of loadSettingModify.
                loadSettingModify("holidayview", imvSwitch.isSelected() ? "0" : "1");
            }
        });

        imvSwitchPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning on needs system notification permission. If that is off, the dialog
                // leads to system settings and the switch stays off. This switch only changes its
                // own selected state and nothing is persisted.
                if (!imvSwitchPush.isSelected()) {
                    if (!AppUtils.getNotifacationStatus(context)) {
                        if (systemNoticeNoticeDialog == null) {
                            systemNoticeNoticeDialog = new CommonDialog(context);
                        }
                        // Texts and the confirm listener are reapplied on every open because both
                        // switches share the dialog.
                        systemNoticeNoticeDialog.show();
                        systemNoticeNoticeDialog.setTitle("开启消息通知");
                        systemNoticeNoticeDialog.setContent("需要开启通知权限\n" + getString(R.string.app_name) + "才能提醒你哦~");
                        systemNoticeNoticeDialog.setRightTitle("开启");
                        systemNoticeNoticeDialog.setLeftTitle("取消");
                        systemNoticeNoticeDialog.setConfirm(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                systemNoticeNoticeDialog.dismiss();
                                AppUtils.jumpPushNoticeSetting(context);
                            }
                        });
                    } else {
                        imvSwitchPush.setSelected(true);
                    }
                } else {
                    imvSwitchPush.setSelected(false);
                }
            }
        });

        imvSwithZhuangtai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same permission gate as the push switch, but this one persists the flag to
                // UserInfoPref.
                if (!imvSwithZhuangtai.isSelected()) {
                    if (!AppUtils.getNotifacationStatus(context)) {
                        if (systemNoticeNoticeDialog == null) {
                            systemNoticeNoticeDialog = new CommonDialog(context);
                        }
                        systemNoticeNoticeDialog.show();
                        systemNoticeNoticeDialog.setTitle("开启消息通知");
                        systemNoticeNoticeDialog.setContent("需要开启通知权限\n" + getString(R.string.app_name) + "才能提醒你哦~");
                        systemNoticeNoticeDialog.setRightTitle("开启");
                        systemNoticeNoticeDialog.setLeftTitle("取消");
                        systemNoticeNoticeDialog.setConfirm(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                systemNoticeNoticeDialog.dismiss();
                                AppUtils.jumpPushNoticeSetting(context);
                            }
                        });
                    } else {
                        imvSwithZhuangtai.setSelected(true);
                        UserInfoPref.getInstance().putNotificationShow(true);
                    }
                } else {
                    imvSwithZhuangtai.setSelected(false);
                    UserInfoPref.getInstance().putNotificationShow(false);
                }
                // Runs after every click, even when only the permission dialog was shown. The
                // router path must resolve to an AppwidgetRefreshImpl for the cast to succeed.
                AppwidgetRefreshImpl appwidgetRefresh = (AppwidgetRefreshImpl) ARouter.getInstance().build("/appwidget/schedule").navigation();
                appwidgetRefresh.refresh();
            }
        });

        imvSwithXuanfu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Below API 23 the click does nothing; the row is hidden in setUpViews anyway.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    try {
                        if (!Settings.canDrawOverlays(context)) {
                            // Opens the overlay-permission page for this package; the outcome is
                            // handled in onActivityResult.
                            Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + context.getPackageName()));
                            startActivityForResult(intent, REQUEST_CODE_CANDRAWOVERLAYS);
                        } else {
                            FloatingViewCtrlImpl floatingviewimpl = (FloatingViewCtrlImpl) ARouter.getInstance().build("/appwidget/floatview").navigation();
                            // With permission granted, this toggles the switch, pref and floating
                            // view together.
                            if (imvSwithXuanfu.isSelected()) {
                                imvSwithXuanfu.setSelected(false);
                                UserInfoPref.getInstance().putAddFloatviewShow(false);
                                floatingviewimpl.dismissFloatingView(ProgramShowActivity.this);
                            } else {
                                imvSwithXuanfu.setSelected(true);
                                UserInfoPref.getInstance().putAddFloatviewShow(true);
                                floatingviewimpl.showFloatingView(ProgramShowActivity.this, false);
                            }
                        }
                    } catch (Exception e) {
                        // Any exception is printed and swallowed, leaving the switch in whatever
                        // state it had reached.
                        e.printStackTrace();
                    }
                }
            }
        });

        mQcLlRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check marks move at once; the tab index is written to prefs only on a
                // successful request.
                mQcImgRecordCheck.setSelected(true);
                mQcImgTodayCheck.setSelected(false);
                loadSettingModify("select_tab_index", "0");

            }
        });

        mQcLlToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mQcImgRecordCheck.setSelected(false);
                mQcImgTodayCheck.setSelected(true);
                loadSettingModify("select_tab_index", "1");
            }
        });
    }

    @Override
    protected void setUpViews() {
        imvSwitch = (ImageView) findViewById(R.id.imv_switch);
        imvSwitchGuess = (TextView) findViewById(R.id.imv_switch_guess);
        imvSwitchPush = (TextView) findViewById(R.id.imv_switch_push);
        llClock = (LinearLayout) findViewById(R.id.ll_clock);
        tvLength = (TextView) findViewById(R.id.tv_length);

        llRemind = (LinearLayout) findViewById(R.id.ll_default_remind);
        tvRemind = (TextView) findViewById(R.id.tv_default_remind);

        imvSwithZhuangtai = (ImageView) findViewById(R.id.imv_switch_zhuangtai);
        imvSwithXuanfu = (ImageView) findViewById(R.id.imv_switch_xuanfu);
        // Settings.canDrawOverlays exists from API 23, so the floating-view row is hidden on older
        // versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            findViewById(R.id.ll_switch_xuanfu).setVisibility(View.GONE);
        }
        mQcLlRecord = findViewById(R.id.qc_ll_record);
        mQcLlToday = findViewById(R.id.qc_ll_today);
        mQcImgRecordCheck = findViewById(R.id.qc_img_record_check);
        mQcImgTodayCheck = findViewById(R.id.qc_img_today_check);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 假期显示时长
     */
    private List<RelationResult> getMenseslong() {
        // Builds 30 options: id i-1 from 0 to 29, value "仅当天显示" for i=1 and "i天" otherwise. Only
        // i=7 (id 6) is flagged default.
        List<RelationResult> mensesLongList = new ArrayList<>();
        for (int i = 1; i <= 30; i++) {
            RelationResult relationResult = new RelationResult();
            if (i == 1) {
                relationResult.setValue("仅当天显示");
            } else {
                relationResult.setValue(i + "天");
            }
            relationResult.setDefault(i == 7);
            relationResult.setId(i - 1);
            mensesLongList.add(relationResult);
        }
        return mensesLongList;
    }

    private void loadProgramSettingShow() {
        showLoadingDialog();
        Map<String, Object> paramsValues = new HashMap<>();
        List<String> customs = new ArrayList<>();
        // Only these two keys are requested; the other switches come from local prefs.
        customs.add("holidayview");//节假日
        customs.add("clockviewday");//天数
        paramsValues.put("customs", customs);

        HttpUtils.createRetrofit(context, UserAPIService.API.class).loadCustomList(GsonUtils.createJsonRequestBody(paramsValues))
                .subscribe(new BaseSubscriber<BaseResult<Map<String, String>>>() {
                    @Override
                    public void onNext(BaseResult<Map<String, String>> baseResult) {
                        hideLoadingDialog();
                        if (baseResult.isSuccessful()) {
                            Map<String, String> relationData = baseResult.getData();
                            // A key missing from the response leaves its view unchanged.
                            if (relationData.containsKey("holidayview")) {
                                String holidayview = relationData.get("holidayview");
                                if ("1".equals(holidayview)) {
                                    imvSwitch.setSelected(true);
                                } else {
                                    imvSwitch.setSelected(false);
                                }
                            }
                            if (relationData.containsKey("clockviewday")) {
                                String clockview = relationData.get("clockviewday");
                                // The string is a day count: "1" gives index 0 and "仅当天显示", "5"
                                // gives 4 and "5天". A value of 0 or less leaves the label
                                // unchanged but is still cached. Integer.parseInt throws on
                                // non-numeric text.
                                selectPosition = Integer.parseInt(clockview) - 1;
                                if (selectPosition >= 0) {
                                    if (selectPosition == 0) {
                                        tvLength.setText("仅当天显示");
                                    } else {
                                        tvLength.setText(clockview + "天");
                                    }
                                }
                                // Caches the server value locally.
                                UserInfoPref.getInstance().putClockViewDay(clockview);
                            }
                        } else {
                            ToastUtils.showCenter(baseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        ToastUtils.showCenter(e.getMessage());

                    }
                });

    }

    //修改设置部分
    private void loadSettingModify(final String customType, final String customValue) {
        // Shared by the holiday, day-count and tab-index settings; customType selects the side
        // effects on success.
        showLoadingDialog();
        Map<String, Object> paramsValues = new HashMap<>();
        paramsValues.put("customType", customType);
        paramsValues.put("customValue", customValue);
        // Body is {"customType", "customValue"}, posted to a loopback host on the port from
        // CXXOperateHelper rather than the default base URL.
        HttpUtils.createRetrofit(context, "http://127.0.0.1:" + CXXOperateHelper.getHttpPort(), UserAPIService.API.class).loadCustomupdate(GsonUtils.createJsonRequestBody(paramsValues))
                .subscribe(new BaseSubscriber<BaseResult<Map<String, String>>>() {
                    @Override
                    public void onNext(BaseResult<Map<String, String>> baseResult) {
                        hideLoadingDialog();
                        if (baseResult.isSuccessful()) {
                            Map<String, String> relationData = baseResult.getData();
                            if (customType.equals("holidayview")) {
                                // "1" means holidays are shown; the switch flips only now, after
                                // the request succeeded.
                                UserInfoPref.getInstance().putIsshowFestival("1".equals(customValue));
                                imvSwitch.setSelected(!imvSwitch.isSelected());
                            } else if (customType.equals("clockviewday")) {
                                UserInfoPref.getInstance().putClockViewDay(customValue);
                            } else if (customType.equals("select_tab_index")) {
                                UserInfoPref.getInstance().putInitTabIndex(customValue);
                                // A tab index change returns early, so it skips the home refresh
                                // event and widget refresh below.
                                return;
                            }
                            // Holiday and day-count changes refresh the home screen through a
                            // string EventBus event and update the schedule widgets.
                            EventBus.getDefault().post("ADD_REPEAT_TODO_REFRESH_HOME");
                            AppWidgetUtils.refreshAppWidgetSchedule();
                        } else {
                            ToastUtils.showCenter(baseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        ToastUtils.showCenter(e.getMessage());
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // resultCode is ignored; the permission is rechecked directly, and if it was not
            // granted nothing changes.
            case REQUEST_CODE_CANDRAWOVERLAYS:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (Settings.canDrawOverlays(context)) {
                        FloatingViewCtrlImpl floatingviewimpl = (FloatingViewCtrlImpl) ARouter.getInstance().build("/appwidget/floatview").navigation();
                        imvSwithXuanfu.setSelected(true);
                        UserInfoPref.getInstance().putAddFloatviewShow(true);
                        floatingviewimpl.showFloatingView(ProgramShowActivity.this, false);
                    }
                }
                break;
        }
    }

}
