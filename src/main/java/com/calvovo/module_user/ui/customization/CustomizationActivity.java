/*
 * Builds a settings screen whose visible rows depend on the app flavor reported by AppConstant,
 * and keeps each row in step with local preferences and server-side custom settings. Lifecycle
 * hooks inflate the view binding, look up the views, attach click and switch listeners, and then
 * fill in initial values from UserInfoPref, WidgetUserInfoPref and several network queries. Most
 * edits follow one pattern: the widget changes, a Retrofit request is sent, and the local
 * preference is written only when the response succeeds, while failures either revert the widget
 * or show a toast. After a successful change, EventBus string events and widget refresh calls tell
 * other screens to redraw. The bill flavor also holds a BillConfig that is loaded from the server,
 * edited by the remind switch and the time picker, and posted back whole.
 */
package com.calvovo.module_user.ui.customization;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.dros.nativepackage.CXXOperateHelper;
import com.calvovo.dros.nativepackage.callback.CommonBooleanCallBack;
import com.calvovo.dros.nativepackage.callback.CommonCallBack;
import com.calvovo.lib_qccommon.bean.BillConfig;
import com.calvovo.lib_qccommon.bean.SingleChooseBean;
import com.calvovo.lib_qccommon.config.AppConstant;
import com.calvovo.lib_qccommon.dialog.SingleChooseDialog;
import com.calvovo.lib_qccommon.http.BaseHttpService;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.impl.AppwidgetRefreshImpl;
import com.calvovo.lib_qccommon.impl.IBillServiceProvider;
import com.calvovo.lib_qccommon.impl.IUserServiceProvider;
import com.calvovo.lib_qccommon.model.AndroidDirectPushChannel;
import com.calvovo.lib_qccommon.model.AppLetList;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.TimezoneBean;
import com.calvovo.lib_qccommon.model.VipCenter;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.perf.UserInfoSp;
import com.calvovo.lib_qccommon.skin.util.CustomAppUtil;
import com.calvovo.lib_qccommon.utils.AppUtils;
import com.calvovo.lib_qccommon.utils.AppWidgetUtils;
import com.calvovo.lib_qccommon.utils.CustomTabUtil;
import com.calvovo.lib_qccommon.utils.DeviceUtils;
import com.calvovo.lib_qccommon.utils.EventActionBean;
import com.calvovo.lib_qccommon.utils.LogUtils;
import com.calvovo.lib_qccommon.utils.PermissionsManage;
import com.calvovo.lib_qccommon.utils.PushAndPermisionNoticeUtils;
import com.calvovo.lib_qccommon.utils.StringUtils;
import com.calvovo.lib_qccommon.widget.dialog.CommonDialog;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.AppUtil;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.library.utils.LogUtil;
import com.calvovo.library.utils.PreventFastClick;
import com.calvovo.library.widght.SwitchButton;
import com.calvovo.module_user.R;
import com.calvovo.module_user.databinding.ActivityCustomizationLayoutBinding;
import com.calvovo.module_user.net.UserAPIService;
import com.calvovo.module_user.widght.MonthStartDialog;
import com.calvovo.module_user.widght.TimezoneSelectDialog;
import com.calvovo.nativepackage.util.SyncHelperUtils;
import com.calvovo.ui.dialog.DialogFactory;
import com.calvovo.ui.dialog.DialogType;
import com.calvovo.ui.dialog.api.IDialogObjectApi;
import com.calvovo.ui.dialog.api.LitPgWithTextApi;
import com.calvovo.ui.dialog.bean.IDateTimeBean;
import com.calvovo.ui.dialog.bean.IDialogBaseBean;
import com.calvovo.ui.dialog.bean.IListBean;
import com.calvovo.ui.dialog.listener.ICancleListener;
import com.calvovo.ui.dialog.listener.IDefaultListener;
import com.calvovo.ui.dialog.time.OnDialogTimeBtnClickListener;
import com.calvovo.ui.dialog.time.bean.ParseData;
import com.calvovo.ui.pagerandindex.bean.FoucesRingBean;
import com.calvovo.widget.base.util.QCStatusBarHelper;
import com.calvovo.widget.calendarview.WidgetUserInfoPref;
import com.calvovo.widget.toast.ToastUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.joda.time.DateTime;

/**
 * Screen for display and reminder settings; its hooks depend on setUpViews having filled the view
 * fields before setListenner and setUpDatas use them.
 */
public class CustomizationActivity extends BaseTitleActivity {

    private ImageView mQcSwitchHideDetail;
    private TextView tv1;
    private TextView tv2;
    private ConstraintLayout customizationCl2;
    private TextView tv3;
    private TextView tv4;
    private SwitchButton qcSwitchFestival2;
    private TextView tv5;
    private ConstraintLayout customizationCl4;
    private TextView tv7;
    private TextView tvLength;
    private ImageView iv1;
    private ConstraintLayout customizationCl7;
    private TextView tv8;
    private ImageView iv2;
    private TextView mWeekStartName;
    private TextView qc_tv_ring_sub;
    private TextView mDialogTimeName;
    private TextView tvRing;
    private ImageView qc_switchXiaoxu;
    private ImageView qc_switchDiscover;
    private ConstraintLayout customizationCl6;
    private TextView mQcTvDailyLoadingType;
    private TextView qc_tv_finished_show;
    private SwitchButton mQcSbDeleteLine;
    /**
     * Picker for the launch-page display mode, created on first use in showDailyLoadingTypeDialog
     * and reused afterwards so its listener and title are set only once.
     */
    private IDialogObjectApi dailyLoadingTypeDialog;
    /**
     * Row that opens the timezone picker; it is hidden for the bill flavor and for the target,
     * habit, important-day, record and SGX flavors in showItem.
     */
    private ConstraintLayout customizationTimezone; // 时区
    private TextView tvTimezone;

    /**
     * Created lazily on the first tap of the timezone row, so the selection listener is attached a
     * single time.
     */
    private TimezoneSelectDialog timezoneSelectDialog;
    /**
     * View binding for the screen; rows reached through it (reminder switch, ring rows, task
     * switch) are used alongside the fields found by findViewById.
     */
    private ActivityCustomizationLayoutBinding binding;
    /**
     * 是否切换过tab
     */
    private boolean isChangeTab = false;
    /**
     * Bill reminder settings sent whole by updateBillConfig; it starts empty and is replaced by
     * loadBillConfigData once the server returns a config.
     */
    private BillConfig config = new BillConfig();

    @Override
    protected View contentView() {
        // Inflates the generated binding for activity_customization_layout and hands its root view
        // to the base class as the content.
        binding = ActivityCustomizationLayoutBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected int generateLayout() {
        return R.layout.activity_customization_layout;
    }

    @Override
    protected void setUpViews() {
        // Looks up each row by id; the fields must be assigned before setListenner and setUpDatas
        // touch them.
        tv1 = (TextView) findViewById(R.id.tv1);
        tv2 = (TextView) findViewById(R.id.tv2);
        customizationCl2 = (ConstraintLayout) findViewById(R.id.customization_cl2);
        tv3 = (TextView) findViewById(R.id.tv3);
        tv4 = (TextView) findViewById(R.id.tv4);
        qcSwitchFestival2 = (SwitchButton) findViewById(R.id.qc_switchFestival2);
        tv5 = (TextView) findViewById(R.id.tv5);
        customizationCl4 = (ConstraintLayout) findViewById(R.id.customization_cl4);
        tv7 = (TextView) findViewById(R.id.tv7);
        tvLength = (TextView) findViewById(R.id.tv_length);
        iv1 = (ImageView) findViewById(R.id.iv1);
        customizationCl7 = (ConstraintLayout) findViewById(R.id.customization_cl7);
        tv8 = (TextView) findViewById(R.id.tv8);
        iv2 = (ImageView) findViewById(R.id.iv2);
        mWeekStartName = (TextView) findViewById(R.id.qc_tv_week_start);
        qc_tv_ring_sub = (TextView) findViewById(R.id.qc_tv_ring_sub);
        qc_switchXiaoxu = (ImageView) findViewById(R.id.qc_switchXiaoxu);
        qc_switchDiscover = (ImageView) findViewById(R.id.qc_switchDiscover);
        customizationCl6 = (ConstraintLayout) findViewById(R.id.customization_cl6);
        mDialogTimeName = (TextView) findViewById(R.id.qc_tv_time_value);
        tvRing = (TextView) findViewById(R.id.tv_ring);
        mQcTvDailyLoadingType = findViewById(R.id.qc_tv_daily_loading_type);
        mQcSwitchHideDetail = findViewById(R.id.qc_switch_hide_detail);
        mQcSbDeleteLine = findViewById(R.id.qc_sb_delete_line);
        // Both toggles are image views that use the selected state as on/off; the small-assistant
        // toggle reads its stored flag, and the discover toggle reads whether the app id "9992" is
        // on the home tab bar.
        qc_switchXiaoxu.setSelected(UserInfoPref.getInstance().getXiaoxuShow());
        qc_switchDiscover.setSelected(CustomTabUtil.isOnHomeTab("9992"));
        customizationTimezone = findViewById(R.id.customization_timezone);
        tvTimezone = findViewById(R.id.tv_timezone_value);
    }

    @Override
    protected void setListenner() {
        // Tapping the remind time opens the hour/minute picker, which writes the chosen time into
        // config and saves it.
        binding.accountBookRemindTime.setOnClickListener((View v) -> selectTime());

        binding.mSwitchButton.setOnClickListener(new PreventFastClick() {
            @Override
            public void onClickNotFast(View v) {
                // The order here matters: setAppletRemind and updateRemindContainer both read the
                // switch before it flips, and updateRemindContainer is what flips it, so config
                // then reads the new state. Example: switch off, so setAppletRemind(true) is sent,
                // the container turns on, and remindSwitch becomes true.
                setAppletRemind(!binding.mSwitchButton.isSelected());
                updateRemindContainer(!binding.mSwitchButton.isSelected());
                config.setRemindSwitch(binding.mSwitchButton.isSelected());
                // When no time has been stored yet, a default of "210000" is filled in, which
                // selectTime's HHmmss format reads as 21:00:00, so the saved config always carries
                // a time.
                if (config.getTodoTime() == null || config.getTodoTime().isEmpty()) {
                    config.setTodoTime("210000");
                }
                updateBillConfig();
            }
        });

        // The strikethrough switch sends its new state to the server; updateFinishLine puts the
        // switch back if the request fails.
        mQcSbDeleteLine.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                updateFinishLine(mQcSbDeleteLine.isChecked());
            }
        });

        findViewById(R.id.customization_cl_loading).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { // 仅限vip用户使用 否则跳开通 vip功能页面
                // VIP users get the launch-page picker; other users are routed to the VIP video
                // page, opened at the position of the privilege entry whose id is "9" in the
                // stored JSON list.
                if (UserInfoPref.getInstance().isVip()) {
                    showDailyLoadingTypeDialog();
                } else {
                    String vipFunctionJson = UserInfoPref.getInstance().getVIPFunctionJson();
                    Type type = new TypeToken<ArrayList<VipCenter.PrerogativeListBean>>() {
                    }.getType();
                    // The privilege list is stored as a JSON string and parsed with a TypeToken so
                    // Gson keeps the element type; a null or empty list means no navigation
                    // happens.
                    ArrayList<VipCenter.PrerogativeListBean> list = GsonUtils.getInstance().fromJson(vipFunctionJson, type);
                    if (list != null && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            if ("9".equalsIgnoreCase(list.get(i).getId())) { // 寻找视频播放页面的对应index
                                ARouter.getInstance().build("/mine/vip_video").withSerializable("videoPath", list).withBoolean("showOpenVIP", true).withString("Tracker", "function_customization_start_page_display").withInt("currentIndex", i).navigation();
                            }
                        }
                    }
                }
            }
        });

        mQcSwitchHideDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle flips right away, and the new state is sent as a one-key JSON value
                // under "sw_push_privacy", for example {"49":"1"} when selected; the local
                // hide-notification preference is written only in onSuccess.
                mQcSwitchHideDetail.setSelected(!mQcSwitchHideDetail.isSelected());
                updateConfig("sw_push_privacy", String.format("{\"49\":\"%s\"}", mQcSwitchHideDetail.isSelected() ? "1" : "0"), new CommonCallBack() {
                    @Override
                    public void onSuccess() {
                        UserInfoPref.getInstance().putHideNotification(mQcSwitchHideDetail.isSelected());
                    }

                    @Override
                    public void onFail(String msg) {
                        ToastUtils.showCenter(msg);
                    }
                });
            }
        });
        qcSwitchFestival2.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Turning the switch on when system notifications are blocked shows a dialog that
                // leads to the system notification settings instead of storing the preference;
                // turning it off always stores false.
                if (isChecked) {
                    boolean notifacationStatus = AppUtils.getNotifacationStatus(context);
                    if (!notifacationStatus
                    ) {
                        // The notice dialog is built once and kept in a field so later toggles
                        // show the same instance.
                        if (systemNoticeNoticeDialog == null) {
                            systemNoticeNoticeDialog = new CommonDialog(context);
                        }
                        systemNoticeNoticeDialog.show();
                        systemNoticeNoticeDialog.setTitle("开启消息通知");
                        systemNoticeNoticeDialog.setContent("需要开启通知权限\n才能提醒你哦~");
                        systemNoticeNoticeDialog.setRightTitle("开启");
                        systemNoticeNoticeDialog.setLeftTitle("取消");
                        systemNoticeNoticeDialog.setConfirm(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                systemNoticeNoticeDialog.dismiss();
                                AppUtils.jumpPushNoticeSetting(context);
                            }
                        });
                    } else {
                        UserInfoPref.getInstance().putNotificationShow(true);
                    }
                } else {
                    UserInfoPref.getInstance().putNotificationShow(false);
                }
                ((AppwidgetRefreshImpl) ARouter.getInstance()
                        .build("/appwidget/schedule")
                        .navigation()).refresh();

            }
        });
        customizationCl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivitywithnoBundle(FinishNoticeActivity.class);
            }
        });
        customizationCl7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The week-start dialog is created once, preselected with the stored start index,
                // and only calls loadWeekStartModify when the user picks a position other than
                // selectPosition, so picking the current value sends no request.
                if (monthStartDialog == null) {
                    monthStartDialog = new MonthStartDialog(context);
                }
                monthStartDialog.show();
                int weekTimeSelectStart = WidgetUserInfoPref.getInstance(BaseApplication.getInstance()).getWeekTimeSelectStart();
                monthStartDialog.setCurrentIndex(weekTimeSelectStart);
                monthStartDialog.setOnWeekStartSelectLisner(new MonthStartDialog.OnWeekStartSelectLisner() {
                    @Override
                    public void onWeekSelect(int position) {
                        if (selectPosition == position) return;
                        loadWeekStartModify(position);
                    }
                });
            }
        });
        customizationCl6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Bottom menu offering 1 or 5 minutes; the chosen item's data string is parsed
                // with Integer.valueOf, stored as the default minute value, then read back from
                // the preference to update the label and announce the change.
                LitPgWithTextApi dialog = (LitPgWithTextApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_BOTTOM_MENU_LIST);
                dialog.onSetListener(new ICancleListener<IDialogBaseBean<String>>() {
                    @Override
                    public void onConfirmClick(IDialogBaseBean<String> valueData) {
                        WidgetUserInfoPref.getInstance(BaseApplication.getInstance()).putDefautlMinValue(Integer.valueOf(valueData.getData()));
                        dialog.onDismiss();
                        mDialogTimeName.setText(WidgetUserInfoPref.getInstance(BaseApplication.getInstance()).getDefautlMinValue() + "分钟");
                        EventBus.getDefault().post("EVENT_KEY_DEF_MINITE_CHANGE");
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onCancelClick() {
                    }
                });
                IListBean<IDialogBaseBean<String>> mData = new IListBean<>();
                List<IDialogBaseBean<String>> value = new ArrayList<>();
                IDialogBaseBean<String> dialogBaseBean = new IDialogBaseBean<>();
                dialogBaseBean.setKey("1分钟");
                dialogBaseBean.setData("1");
                IDialogBaseBean<String> dialogBaseBean1 = new IDialogBaseBean<>();
                dialogBaseBean1.setKey("5分钟");
                dialogBaseBean1.setData("5");
                value.add(dialogBaseBean);
                value.add(dialogBaseBean1);
                mData.setListData(value);
                dialog.onShow(mData);
                // Title text is cleared and the dialog's extra view hidden after onShow, leaving
                // only the two options.
                dialog.setTitle("");
                dialog.setVisibility(View.GONE);
            }
        });
        binding.clRingVibrateMute.setOnClickListener((View v) -> {
            // Opens the ring settings page for applet id 55; setRingName reads the notice type
            // under the same "55" key, which is how the label here follows changes made on that
            // page.
            AppLetList appLetList = new AppLetList();
            appLetList.setAppletId(Integer.parseInt("55"));
            ARouter.getInstance().build("/mine/notice_ring")
                    .withSerializable("extras_plan_data", appLetList)
                    .navigation();
        });

        // On devices with a vendor push channel the ring row opens the system notification
        // permission page instead of the in-app ring page.
        binding.clRingSystemSetting.setOnClickListener((View v) -> new PermissionsManage(context).setNotifyPermission());

        qc_switchXiaoxu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the toggle, stores the new value and posts a status-change event so other
                // screens can redraw.
                qc_switchXiaoxu.setSelected(!qc_switchXiaoxu.isSelected());
                UserInfoPref.getInstance().putXiaoxuShow(qc_switchXiaoxu.isSelected());
                EventBus.getDefault().post("EVENT_KEY_XIAOXU_STATUS_CHANGE");
            }
        });

        qc_switchDiscover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected state only changes when CustomAppUtil reports that the tab was
                // actually removed or added, so a failed change leaves the toggle as it was.
                if (qc_switchDiscover.isSelected()) {
                    if (CustomAppUtil.removeTabByAppId(context, "9992")) {
                        qc_switchDiscover.setSelected(false);
                    }
                } else {
                    if (CustomAppUtil.addDiscoverTabByAppId(context, "9992")) {
                        qc_switchDiscover.setSelected(true);
                    }
                }
            }
        });
        customizationTimezone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The system default timezone is only logged here; the label shows the user's
                // stored timezone, set by the sync in setUpDatas and by the picker's selection.
                TimeZone timeZone = TimeZone.getDefault();
                LogUtils.d("timezone id:" + timeZone.getID());
                LogUtils.d("timezone name:" + timeZone.getDisplayName());
                LogUtils.d("timezone sName:" + timeZone.getDisplayName(false, TimeZone.SHORT));
                if (timezoneSelectDialog == null) {
                    timezoneSelectDialog = TimezoneSelectDialog.newInstance();
                    timezoneSelectDialog.setOnSelectLiatener(new TimezoneSelectDialog.OnSelectListener() {
                        @Override
                        public void onSelect(TimezoneBean timezoneBean) {
                            // Picking a timezone only updates the label text in this callback.
                            tvTimezone.setText(timezoneBean.getName());
                        }
                    });
                }
                timezoneSelectDialog.show(getSupportFragmentManager(), "timezone");
            }
        });
        // The child-task switch is saved on the server through updateShowScheduleTask, which
        // reverts it on failure.
        binding.sbShowTask.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                updateShowScheduleTask(isChecked);
            }
        });
    }

    /**
     * Saves whether schedule child tasks are shown. On success the preference and the native key
     * "show_child_task" ("1" or "0") are written; on a failed response or an error the switch is
     * set back to !isChecked. Refresh events are posted after any response, successful or not.
     */
    private void updateShowScheduleTask(final boolean isChecked) {
        showLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("isShowTask", isChecked);
        HttpUtils.createRetrofit(this, BaseHttpService.API.class)
                .updateIsShowTask(GsonUtils.createJsonRequestBody(params))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        binding.sbShowTask.setCheck(!isChecked);
                    }

                    @Override
                    public void onNext(BaseResult mapBaseResult) {
                        hideLoadingDialog();
                        if (mapBaseResult.isSuccessful()) {
                            UserInfoPref.getInstance().putIsShowScheduleTask(isChecked);
                            CXXOperateHelper.putKeyValue("show_child_task", isChecked ? "1" : "0");
                        } else {
                            binding.sbShowTask.setCheck(!isChecked);
                        }
                        EventActionBean eventActionBean = new EventActionBean();
                        eventActionBean.setAction_key("event_key_schedule_update_day");
                        EventBus.getDefault().post(eventActionBean);
                        EventBus.getDefault().post("ADD_REPEAT_TODO_REFRESH_HOME");
                    }
                });

    }

    /**
     * Maps a week-start position to its label: 0 is Sunday, 1 is Monday, and any other value is
     * Saturday.
     */
    private void setUpBasicText(int position) {
        if (position == 0) {
            mWeekStartName.setText("周日");
        } else if (position == 1) {
            mWeekStartName.setText("周一");
        } else {
            mWeekStartName.setText("周六");
        }
    }

    private void updateConfig(String customType, String customValue, final CommonCallBack commonCallBack) {
        showLoadingDialog();
        Map<String, String> maps = new HashMap<>();
        maps.put("customType", customType);
        maps.put("customValue", customValue);
        HttpUtils.createRetrofit(context, "http://127.0.0.1:" + CXXOperateHelper.getHttpPort(), UserAPIService.API.class)
                .loadCustomupdate(GsonUtils.createJsonRequestBody(maps))
                .subscribe(new BaseSubscriber<BaseResult<Map<String, String>>>() {
                    @Override
                    public void onNext(BaseResult<Map<String, String>> mapBaseResult) {
                        hideLoadingDialog();
                        if (mapBaseResult.isSuccessful()) {
                            commonCallBack.onSuccess();
                        } else {
                            // A non-successful response passes the server message to onFail, while
                            // a transport error passes the exception message.
                            commonCallBack.onFail(mapBaseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        commonCallBack.onFail(e.getMessage());
                    }
                });
    }

    /**
     * Reads the "sw_push_privacy" custom setting through the default base address, parses its
     * customValue as a JSON map, and sets both the preference and the toggle from key "49": "1"
     * means hidden, any other value means shown. If the key or the value is missing, nothing
     * changes.
     */
    private void loadPushPrivacyShow() {
        showLazyLoading();
        Map<String, String> maps = new HashMap<>();
        maps.put("customType", "sw_push_privacy");
        HttpUtils.createRetrofit(context, UserAPIService.API.class)
                .loadCustomGet(GsonUtils.createJsonRequestBody(maps))
                .subscribe(new BaseSubscriber<BaseResult<Map<String, String>>>() {
                    @Override
                    public void onNext(BaseResult<Map<String, String>> mapBaseResult) {
                        hideLazyLoading();
                        if (mapBaseResult.isSuccessful()) {
                            Map<String, String> data = mapBaseResult.getData();
                            // customValue is itself a JSON string, so it is parsed a second time
                            // into a string map.
                            if (data.containsKey("customValue")) {
                                String customValue = data.get("customValue");
                                Type type = new TypeToken<Map<String, String>>() {
                                }.getType();
                                Map<String, String> map = GsonUtils.getInstance().fromJson(customValue, type);
                                if (map != null && map.containsKey("49")) {
                                    if ("1".equalsIgnoreCase(map.get("49"))) {
                                        UserInfoPref.getInstance().putHideNotification(true);
                                        mQcSwitchHideDetail.setSelected(true);
                                    } else {
                                        UserInfoPref.getInstance().putHideNotification(false);
                                        mQcSwitchHideDetail.setSelected(false);
                                    }
                                }
                            }
                        } else {
                            ToastUtils.showCenter(mapBaseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLazyLoading();
                        ToastUtils.showCenter(e.getMessage());
                    }
                });
    }

    /**
     * Sends the chosen week start to the local HTTP server: position 0 becomes "7", position 2
     * becomes "6", and anything else becomes "1". Only on success are the preference, label and
     * selectPosition updated and the calendar views and widgets told to redraw.
     */
    private void loadWeekStartModify(final int position) {
        showLazyLoading();
        Map<String, String> maps = new HashMap<>();
        maps.put("customType", "WEEK_START_DAY");
        if (position == 0) {
            maps.put("customValue", "7");
        } else if (position == 2) {
            maps.put("customValue", "6");
        } else {
            maps.put("customValue", "1");
        }
        HttpUtils.createRetrofit(context, "http://127.0.0.1:" + CXXOperateHelper.getHttpPort(), UserAPIService.API.class)
                .loadCustomupdate(GsonUtils.createJsonRequestBody(maps))
                .subscribe(new BaseSubscriber<BaseResult<Map<String, String>>>() {
                    @Override
                    public void onNext(BaseResult<Map<String, String>> mapBaseResult) {
                        hideLazyLoading();
                        if (mapBaseResult.isSuccessful()) {
                            // The preference is written before the events go out so that screens
                            // reacting to them read the new start day.
                            WidgetUserInfoPref.getInstance(BaseApplication.getInstance()).putWeekTimeSelectStart(position);
                            setUpBasicText(position);
                            selectPosition = position;
                            EventBus.getDefault().post("EVENT_KEY_MENSE_STATUS_CHANGE_REFRESH");
                            EventBus.getDefault().post("EVENT_KEY_REFRESH_DUTY_ROSTER_WIDGET");
                            EventBus.getDefault().post("EVENT_KEY_WEEK_START_REFRESH_MONTHVIEW");
                            EventBus.getDefault().post("EVENT_KEY_WEEK_START_REFRESH_WEEKVIEW");
                            EventBus.getDefault().post("EVENT_KEY_REFRESH_CLASS_SCHEDULE_WIDGET");
                            AppWidgetUtils.refreshAppWidgetSchedule();
                        } else {
                            ToastUtils.showCenter(mapBaseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLazyLoading();
                        ToastUtils.showCenter(e.getMessage());
                    }
                });
    }

    /**
     * Reads the week start from the server and maps it back to a position, the reverse of
     * loadWeekStartModify: "7" gives 0, "6" gives 2, any other value gives 1. The label,
     * preference and selectPosition are all updated from it.
     */
    private void loadWeekStartShow() {
        showLazyLoading();
        Map<String, String> maps = new HashMap<>();
        maps.put("customType", "WEEK_START_DAY");
        // The query body also carries customValue "0" alongside the customType.
        maps.put("customValue", "0");
        HttpUtils.createRetrofit(context, UserAPIService.API.class)
                .loadCustomGet(GsonUtils.createJsonRequestBody(maps))
                .subscribe(new BaseSubscriber<BaseResult<Map<String, String>>>() {
                    @Override
                    public void onNext(BaseResult<Map<String, String>> mapBaseResult) {
                        hideLazyLoading();
                        if (mapBaseResult.isSuccessful()) {
                            Map<String, String> data = mapBaseResult.getData();
                            if (data.containsKey("customValue")) {
                                String value = data.get("customValue");
                                if ("7".equals(value)) {
                                    setUpBasicText(0);
                                    WidgetUserInfoPref.getInstance(BaseApplication.getInstance()).putWeekTimeSelectStart(0);
                                    selectPosition = 0;
                                } else if ("6".equals(value)) {
                                    setUpBasicText(2);
                                    WidgetUserInfoPref.getInstance(BaseApplication.getInstance()).putWeekTimeSelectStart(2);
                                    selectPosition = 2;
                                } else {
                                    setUpBasicText(1);
                                    WidgetUserInfoPref.getInstance(BaseApplication.getInstance()).putWeekTimeSelectStart(1);
                                    selectPosition = 1;
                                }
                            }
                        } else {
                            ToastUtils.showCenter(mapBaseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLazyLoading();
                        ToastUtils.showCenter(e.getMessage());
                    }
                });
    }

    /**
     * Fills the screen with stored values and starts the server queries. Registration here is
     * paired with the unregister in onDestroy.
     */
    @Override
    protected void setUpDatas() {
        EventBus.getDefault().register(this);
        if (AppConstant.isAppRecord() || AppConstant.isSGX()) {
            mTitle.setText("展示设置");
        } else {
            mTitle.setText("功能定制");
        }

        rightText.setText("保存");
        rightText.setVisibility(View.GONE);
        rightText.setTextColor(Color.parseColor("#4BA2F3"));
        // The light status bar mode is applied in a posted runnable, so it runs after the title
        // view has been laid out.
        mTitle.post(new Runnable() {
            @Override
            public void run() {
                QCStatusBarHelper.setStatusBarLightMode(context);
            }
        });

        qcSwitchFestival2.setChecked(UserInfoPref.getInstance().getNotificationShow());
        // The stored launch-page type 2 means never shown, 1 means shown every time, and any other
        // value, 0 included, means once per day; the same mapping is used in recieveCallback.
        int dailyLoadingType = UserInfoPref.getInstance().getDailyLoadingType();
        if (dailyLoadingType == 2) {
            mQcTvDailyLoadingType.setText("不展示");
        } else if (dailyLoadingType == 1) {
            mQcTvDailyLoadingType.setText("每次都展示");
        } else {
            mQcTvDailyLoadingType.setText("每天展示1次");
        }
        // This field must be found before showItem runs, because the record and SGX branch of
        // showItem writes its text.
        qc_tv_finished_show = findViewById(R.id.qc_tv_finished_show);
        mDialogTimeName.setText(WidgetUserInfoPref.getInstance(BaseApplication.getInstance()).getDefautlMinValue() + "分钟");
        setRingName();
        setUpFinishRingType();
        // These two queries are asynchronous, so their results arrive after the values set below
        // and overwrite the week start and privacy toggle when they succeed.
        loadWeekStartShow();
        loadPushPrivacyShow();

        // 同步时区
        ((IUserServiceProvider) ARouter.getInstance().build("/user/service_provider").navigation()).
                syncUserTimezone(context, () -> {
                    // 同步成功后设置当前时区
                    TimezoneBean userTimezone = UserInfoPref.getInstance().getUserTimezone();
                    // The label is filled only when a stored timezone exists after the sync;
                    // otherwise it keeps its layout text.
                    if (userTimezone != null) {
                        tvTimezone.setText(userTimezone.getName());
                    }
                });


        //设置通知铃声
        if (AndroidDirectPushChannel.getDirectPushChannelByDeviceModel(AppUtil.getMobileType()) != null) {
            binding.clRingVibrateMute.setVisibility(View.GONE);
            binding.clRingSystemSetting.setVisibility(View.VISIBLE);
            if (DeviceUtils.Brand.isBrandHUAWEI()) {
                qc_tv_ring_sub.setText("打开【营销通知-提示音】进行设置");

            } else if (DeviceUtils.Brand.isBrandOPPO()) {
                qc_tv_ring_sub.setText("打开【系统默认通道-铃声】进行设置");

            } else if (DeviceUtils.Brand.isBrandVIVO()) {
                qc_tv_ring_sub.setText("打开【推送通知-声音】进行设置");

            } else if (DeviceUtils.Brand.isBrandXIAOMI()) {
                // The hint names the push channel using the app name from the common string
                // resources.
                String appName = context.getString(com.calvovo.lib_qccommon.R.string.app_name);
                qc_tv_ring_sub.setText("打开【小米推送-" + appName + "提醒-声音】进行设置");
            }
        } else {
            binding.clRingVibrateMute.setVisibility(View.VISIBLE);
            binding.clRingSystemSetting.setVisibility(View.GONE);
        }

        // selectPosition starts from the stored value so the week dialog can skip unchanged picks
        // before loadWeekStartShow replies.
        selectPosition = WidgetUserInfoPref.getInstance(BaseApplication.getInstance()).getWeekTimeSelectStart();
        setUpBasicText(WidgetUserInfoPref.getInstance(BaseApplication.getInstance()).getWeekTimeSelectStart());
        mQcSbDeleteLine.setChecked(UserInfoPref.getInstance().getIsScheduleDeleteLineEnable());
        showItem();
        binding.sbShowTask.setCheck(UserInfoPref.getInstance().isShowScheduleTask());
        // Only the bill flavor asks the server whether the daily reminder is on; the other flavors
        // set the remind container directly in showItem.
        if (AppConstant.isAppBill()) {
            queryAppletRemind();
        }

    }

    /**
     * Shows or hides rows by app flavor. Target, habit, important-day, record and SGX hide the
     * general rows and the remind container. Important-day hides more. Record and SGX show the
     * child-task, strikethrough and notification rows and open a chooser for finished tasks. The
     * bill flavor shows the bill-only rows. Every other flavor shows the remind container.
     */
    private void showItem() {
        if (AppConstant.isAppTarget() || AppConstant.isAppHabit() || AppConstant.isAppImportantDay() || AppConstant.isAppRecord() || AppConstant.isSGX()) {
            findViewById(R.id.customization_cl2).setVisibility(View.GONE);
            findViewById(R.id.qc_ll_delete_line).setVisibility(View.GONE);
            findViewById(R.id.customization_cl_hide_detail).setVisibility(View.GONE);
            findViewById(R.id.customization_xiaoxu).setVisibility(View.GONE);
            findViewById(R.id.customization_discover).setVisibility(View.GONE);
            binding.clRemindEveryday.setVisibility(View.GONE);
            customizationTimezone.setVisibility(View.GONE);
            if (AppConstant.isAppImportantDay()) {
                customizationCl4.setVisibility(View.GONE);
                binding.clRingVibrateMute.setVisibility(View.GONE);
                binding.clRingSystemSetting.setVisibility(View.GONE);
                customizationCl7.setVisibility(View.GONE);
            }
            else if (AppConstant.isAppRecord() || AppConstant.isSGX()) {
                customizationCl4.setVisibility(View.GONE);
                customizationCl6.setVisibility(View.GONE);
                binding.llChildTaskShowContainer.setVisibility(View.VISIBLE);
                binding.qcLlDeleteLine.setVisibility(View.VISIBLE);
                customizationCl2.setVisibility(View.VISIBLE);
                if (AppConstant.isSGX()) {
                    findViewById(R.id.customization_cl_loading).setVisibility(View.GONE);
                }
                // In this branch the finished-task row shows the current mode as text and opens a
                // chooser, rather than relying only on the switch.
                qc_tv_finished_show.setText(UserInfoPref.getInstance().getIsScheduleDeleteLineEnable() ? "划横线" : "变灰");
                findViewById(R.id.qc_ll_delete_line).setOnClickListener(new PreventFastClick() {
                    @Override
                    public void onClickNotFast(View v) {
                        showFinishedShowDialog();
                    }
                });
            }
            // false hides the remind time and the system ring settings row for these flavors and
            // deselects the reminder switch.
            updateRemindContainer(false);
        } else if (AppConstant.isAppBill()) {
            customizationCl4.setVisibility(View.GONE);
            customizationTimezone.setVisibility(View.GONE);
            binding.clRemindEveryday.setVisibility(View.VISIBLE);
            binding.clRingVibrateMute.setVisibility(View.GONE);
            findViewById(R.id.customization_cl2).setVisibility(View.GONE);
            findViewById(R.id.user_set_line).setVisibility(View.VISIBLE);
            findViewById(R.id.user_set_line_ring).setVisibility(View.GONE);
            findViewById(R.id.qc_ll_delete_line).setVisibility(View.GONE);
            findViewById(R.id.customization_cl_hide_detail).setVisibility(View.GONE);
            findViewById(R.id.customization_xiaoxu).setVisibility(View.GONE);
            findViewById(R.id.customization_discover).setVisibility(View.GONE);
            mTitle.setText(R.string.user_bill_set);
            findViewById(R.id.user_cl_bill_reminder).setVisibility(View.GONE);
            findViewById(R.id.customization_cl_loading).setVisibility(View.GONE);
            binding.userClQuickBill.setVisibility(View.VISIBLE);
            // The quick-bill toggle is stored only in UserInfoSp and changes right away, with no
            // server call.
            final boolean quickBillState = UserInfoSp.getBoolean("quick_bill_state");
            findViewById(R.id.user_iv_quick_bill).setSelected(quickBillState);
            findViewById(R.id.user_iv_quick_bill).setOnClickListener(new PreventFastClick() {
                @Override
                public void onClickNotFast(View v) {
                    v.setSelected(!v.isSelected());
                    UserInfoSp.putBoolean("quick_bill_state", v.isSelected());
                }
            });
            findViewById(R.id.user_cl_quick_bill_simple).setVisibility(View.VISIBLE);
            boolean isBillSimpleStyle = UserInfoPref.getInstance().getIsBillSimpleStyle();
            findViewById(R.id.user_iv_quick_bill_simple).setSelected(isBillSimpleStyle);
            findViewById(R.id.user_iv_quick_bill_simple).setOnClickListener(new PreventFastClick() {
                @Override
                public void onClickNotFast(View v) {
                    // Both lines below read v before it flips, so the preference stores the new
                    // value and then the view toggles; they run only when the bill service reports
                    // success.
                    IBillServiceProvider.Companion.getService().switchSimpleStyle(!v.isSelected(), ok -> {
                        if (ok) {
                            UserInfoPref.getInstance().putIsBillSimpleStyle(!v.isSelected());
                            v.setSelected(!v.isSelected());
                        }
                    });
                }
            });
            findViewById(R.id.layout_import_relation).setVisibility(View.VISIBLE);
            findViewById(R.id.layout_import_relation).setOnClickListener(new PreventFastClick() {
                @Override
                public void onClickNotFast(View v) {
                    ARouter.getInstance().build("/account/program_bill_app_impory_classify_relation")
                            .navigation();

                }
            });
        }
        else {
            binding.clRemindEveryday.setVisibility(View.GONE);
            // For the remaining flavors the system ring settings row is shown and the reminder
            // switch marked on, though the daily bill remind row stays hidden.
            updateRemindContainer(true);
        }
    }

    /**
     * Handles string events posted on EventBus; each known key reloads one label from preferences,
     * and other keys are ignored.
     */
    @Subscribe
    public void recieveCallback(String action) {
        if ("EVENT_KEY_FRESH_FINISH_RING_TITLE".equals(action)) {
            setUpFinishRingType();
        } else if ("EVENT_KEY_FRESH_PUSH_RING".equals(action)) {
            setRingName();
        } else if ("EVENT_KEY_DAILY_LOADING_UPDATE".equals(action)) {
            int dailyLoadingType = UserInfoPref.getInstance().getDailyLoadingType();
            if (dailyLoadingType == 2) {
                mQcTvDailyLoadingType.setText("不展示");
            } else if (dailyLoadingType == 1) {
                mQcTvDailyLoadingType.setText("每次都展示");
            } else {
                mQcTvDailyLoadingType.setText("每天展示1次");
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus so the bus no longer delivers events to this destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Index of the current week start (0, 1 or 2, as used by setUpBasicText); it is set from the
     * preference and from successful server calls, and lets the week dialog ignore unchanged
     * picks.
     */
    private int selectPosition;

    private CommonDialog systemNoticeNoticeDialog;

    private MonthStartDialog monthStartDialog;

    /**
     * Keeps the discover toggle in step when the home tabs are changed elsewhere.
     */
    @Subscribe
    public void recieveCallback(EventActionBean eventActionBean) {
        if ("EVENT_KEY_UPDATE_HOME_TAB".equals(eventActionBean.getAction_key())) {
            qc_switchDiscover.setSelected(CustomTabUtil.isOnHomeTab("9992"));
        }
    }

    /**
     * Shows the finish notice type: 1 vibrate, 2 mute, and 3 or 4 a ringtone label, but only when
     * the stored music JSON parses to a non-null bean. Any other value leaves the text as it was.
     */
    private void setUpFinishRingType() {
        int finishNoticeType = UserInfoPref.getInstance().getFinishNoticeType();
        if (finishNoticeType == 1) {
            tvLength.setText("振动");
        } else if (finishNoticeType == 2) {
            tvLength.setText("静音");
        } else if (finishNoticeType == 3 || finishNoticeType == 4) {
            Type type = new TypeToken<FoucesRingBean>() {
            }.getType();
            String listJson = UserInfoPref.getInstance().getFinishSelelctMusic();
            FoucesRingBean bean = GsonUtils.getInstance().getGson().fromJson(listJson, type);
            if (bean != null) {
                tvLength.setText("铃声");
            }
        }

    }

    /**
     * Shows the notice type stored under "55": 1 vibrate, 2 mute, 3 ringtone, 4 ringtone plus
     * vibrate; other values leave the label unchanged.
     */
    private void setRingName() {
        int scheduleNoticeType = UserInfoPref.getInstance().getScheduleNoticeType("55");
        if (scheduleNoticeType == 1) {
            tvRing.setText("振动");
        } else if (scheduleNoticeType == 2) {
            tvRing.setText("静音");
        } else if (scheduleNoticeType == 3) {
            tvRing.setText("铃声");
        } else if (scheduleNoticeType == 4) {
            tvRing.setText("铃声和振动");
        }
    }

    /**
     * 展示已完成任务显示方式的dialog
     */
    private void showFinishedShowDialog() {
        // The chooser's callback sets the label, saves the mode (id "1" means strikethrough) and
        // closes the dialog.
        SingleChooseDialog dialog = new SingleChooseDialog(this);
        dialog.setSingCooseCallback(bean -> {
            qc_tv_finished_show.setText(bean.getName());
            updateFinishLine("1".equals(bean.getId()));
            dialog.dismiss();
            return null;
        });
        dialog.setAllSelect(false);
        dialog.setSingleChoose(true);
        dialog.setTitleStr("已完成任务显示");
        List<SingleChooseBean> list = new ArrayList<>();
        // Exactly one of the two options starts checked, taken from the stored strikethrough flag.
        list.add(new SingleChooseBean("0", 0, "变灰", !UserInfoPref.getInstance().getIsScheduleDeleteLineEnable()));
        list.add(new SingleChooseBean("1", 0, "划横线", UserInfoPref.getInstance().getIsScheduleDeleteLineEnable()));
        dialog.setDataList(list);
        dialog.show();
    }

    /**
     * 启动页展示设置弹窗
     */
    private void showDailyLoadingTypeDialog() {
        // The list is rebuilt on every show, with each entry's data equal to its index (0, 1, 2),
        // so setCurIndex with the stored type selects the matching row. Example: stored type 1
        // selects the second entry.
        if (dailyLoadingTypeDialog == null) {
            dailyLoadingTypeDialog = (IDialogObjectApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_SINGLE_PICKER);
            dailyLoadingTypeDialog.onSetListener(new IDefaultListener<IDialogBaseBean<Integer>>() {
                @Override
                public void onConfirmClick(IDialogBaseBean<Integer> valueData) {
                    dailyLoadingTypeDialog.onDismiss();
                    // A null value only closes the dialog; otherwise the label shows the chosen
                    // key and the type is stored.
                    if (valueData != null) {
                        mQcTvDailyLoadingType.setText(valueData.getKey());
                        UserInfoPref.getInstance().putDailyLoadingType(valueData.getData());
                    }
                }

                @Override
                public void onCancelClick() {
                }
            });
            dailyLoadingTypeDialog.setTitle("启动页展示");
        }
        IListBean<IDialogBaseBean<Integer>> mData = new IListBean<>();
        List<IDialogBaseBean<Integer>> value = new ArrayList<>();
        IDialogBaseBean<Integer> dialogBaseBean = new IDialogBaseBean<>();
        dialogBaseBean.setKey("每天展示1次");
        dialogBaseBean.setData(0);
        value.add(dialogBaseBean);
        dialogBaseBean = new IDialogBaseBean<>();
        dialogBaseBean.setKey("每次都展示");
        dialogBaseBean.setData(1);
        value.add(dialogBaseBean);
        dialogBaseBean = new IDialogBaseBean<>();
        dialogBaseBean.setKey("不展示");
        dialogBaseBean.setData(2);
        value.add(dialogBaseBean);
        mData.setListData(value);
        mData.setCurIndex(UserInfoPref.getInstance().getDailyLoadingType());
        dailyLoadingTypeDialog.onShow(mData);
    }

    /**
     * Saves the strikethrough mode on the server; on success it stores the flag and tells schedule
     * views to redraw, while on failure or error the switch is set back to the opposite value.
     */
    private void updateFinishLine(final boolean isFinishLine) // 更新是否是划线模式
    {
        showLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("isFinishLine", isFinishLine);
        HttpUtils.createRetrofit(this, BaseHttpService.API.class)
                .updateIsFinishLine(GsonUtils.createJsonRequestBody(params))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        mQcSbDeleteLine.setChecked(!isFinishLine);
                    }

                    @Override
                    public void onNext(BaseResult mapBaseResult) {
                        hideLoadingDialog();
                        if (mapBaseResult.isSuccessful()) {
                            UserInfoPref.getInstance().putIsScheduleDeleteLineEnable(isFinishLine);
                            EventBus.getDefault().post("EVENT_KEY_REFRESH_SCHEDULE_DELETE_LINE");
                        } else {
                            mQcSbDeleteLine.setChecked(!isFinishLine);
                        }
                    }
                });
    }

    /**
     * 是否开启账本每日提醒
     */
    private void queryAppletRemind() {
        showLazyLoading();
        Map<String, String> params = new HashMap<>();
        params.put("appletId", "10");
        // The dataVersion value is built by joining the two literals.
        params.put("dataVersion", "SGX" + "_V20");
        HttpUtils.createRetrofit(context, BaseHttpService.API.class)
                .queryAppletRemind(GsonUtils.createJsonRequestBody(params))
                .subscribe(new BaseSubscriber<BaseResult<AppLetList>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLazyLoading();
                        ToastUtils.show(e.getMessage());
                        // 无拉取到
                        updateRemindContainer(false);
                    }

                    @Override
                    public void onNext(BaseResult<AppLetList> baseResult) {
                        hideLazyLoading();
                        if (baseResult.isSuccessful()) {
                            AppLetList appLetList = baseResult.getData();
                            if (appLetList != null) {
                                updateRemindContainer(appLetList.isReminded());
                                if (appLetList.isReminded()) {
                                    loadBillConfigData();
                                }
                            }

                        } else {
                            ToastUtils.show(baseResult.getMsg());
                            // 无拉取到
                            updateRemindContainer(false);
                        }
                    }
                });
    }

    /**
     * 更新开关按钮以及其它相关布局
     */
    private void updateRemindContainer(final boolean isRemind) {
        binding.mSwitchButton.setSelected(isRemind);
        binding.clBillRemindTime.setVisibility(isRemind && AppConstant.isAppBill() ? View.VISIBLE : View.GONE);
        binding.clRingSystemSetting.setVisibility(isRemind ? View.VISIBLE : View.GONE);
    }

    private void selectTime() {
        // Opens a single time picker; the confirm handler zero-pads both parts, shows HH:mm and
        // stores HHmmss, then saves the config with reminders on. Example: hour 9, minute 5 gives
        // "09:05" and "090500".
        IDialogObjectApi dialog = (IDialogObjectApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_REPAYMENT_FILTER_TIME_POINT_SINGLE);
        dialog.setTitleColor(context.getResources().getColor(com.calvovo.lib_qccommon.R.color.qc_littleprogram_title_color));
        dialog.setTitle("选择提醒时间");
        dialog.onSetListener(new OnDialogTimeBtnClickListener<ParseData>() {
            @Override
            public void onConfirmClick(List<ParseData> valueDataList) {
                dialog.onDismiss();
                // An empty selection only closes the picker and saves nothing.
                if (valueDataList == null || valueDataList.size() == 0) {
                    return;
                }
                ParseData data = valueDataList.get(0);
                String hour = String.valueOf(data.getHour());
                String minute = String.valueOf(data.getMinute());
                if (hour.length() == 1) {
                    hour = "0" + hour;
                }
                if (minute.length() == 1) {
                    minute = "0" + minute;
                }
                binding.accountBookRemindTime.setText(String.format("%s:%s", hour, minute));

                config.setTodoTime(String.format("%s%s00", hour, minute));
                config.setRemindSwitch(true);
                updateBillConfig();
            }

            @Override
            public void onCancelClick() {
                dialog.onDismiss();
            }

            @Override
            public void onCancel() {

            }
        });
        // The picker opens at the current time, limited to the range from 1900 to 2070.
        DateTime now = DateTime.now();
        DateTime start = new DateTime(1900, 1, 1, 9, 9);
        DateTime end = new DateTime(2070, 1, 1, 23, 50);
        dialog.onShow(new IDateTimeBean(now, start, end));
    }


    /**
     * 更新提醒开关
     */
    private void setAppletRemind(final boolean isCheck) {
        showLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("appletId", "10");
        params.put("reminded", isCheck);
        HttpUtils.createRetrofit(context, BaseHttpService.API.class)
                .setAppletRemind(GsonUtils.createJsonRequestBody(params))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        ToastUtils.show(e.getMessage());
                        updateRemindContainer(!binding.mSwitchButton.isSelected());
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        hideLoadingDialog();
                        if (baseResult.isSuccessful()) {
                            EventBus.getDefault().post("EVENT_KEY_REFRESH_FILTER");
                        } else {
                            ToastUtils.show(baseResult.getMsg());
                        }
                    }
                });
    }

    private void loadBillConfigData() {
        HttpUtils.createRetrofit(context, BaseHttpService.API.class)
                .getConfigInfo()
                .subscribe(new BaseSubscriber<BaseResult<BillConfig>>() {
                    @Override
                    public void onNext(BaseResult<BillConfig> baseResult) {
                        if (baseResult.isSuccessful() && baseResult.getData() != null) {
                            config = baseResult.getData();
                            binding.accountBookRemindTime.setText(StringUtils.parserTime(config.getTodoTime().substring(0, 4)));
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        ToastUtils.show(e.getMessage());
                        LogUtil.Log.e(TAG, e.getMessage());
                    }
                });
    }

    /**
     * 更新配置
     */
    private void updateBillConfig() {
        showLoadingDialog();
        HttpUtils.createRetrofit(context, BaseHttpService.API.class)
                .updateConfig(GsonUtils.createJsonRequestBody(config))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult baseResult) {
                        hideLoadingDialog();
                        if (baseResult.isSuccessful() && baseResult.getData() != null) {
                            loadBillConfigData();
                            if (config.isRemindSwitch()) { // 开启提醒之后检查是否需要引导开启通知权限
                                PushAndPermisionNoticeUtils.identifyIfNeedToShowPushNotification(context, true, 3);
                            }
                            // The refresh event is posted from the sync callback whatever boolean
                            // it reports, so the list redraws after the sync finishes.
                            SyncHelperUtils.syncBill(new CommonBooleanCallBack() {
                                @Override
                                public void callBack(boolean b) {
                                    EventBus.getDefault().post("EVENT_REFRESH_DAY_SCHEDULE_LIST");
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        ToastUtils.show(e.getMessage());
                        LogUtil.Log.e(TAG, e.getMessage());
                    }
                });
    }


}
