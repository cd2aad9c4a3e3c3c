package com.calvovo.module_user.ui;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.dros.nativepackage.CXXOperateHelper;
import com.calvovo.dros.nativepackage.callback.CommonCallBack;
import com.calvovo.lib_qccommon.config.AppConstant;
import com.calvovo.lib_qccommon.http.BaseHttpService;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.AppLetList;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.LoginMessage;
import com.calvovo.lib_qccommon.model.UnFinishNoticeBean;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.PermissionsManage;
import com.calvovo.library.utils.PreventFastClickUtil;
import com.calvovo.lib_qccommon.widget.dialog.SystemPermissionNoticeDialog;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.DateUtils;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.library.utils.RegularUtil;
import com.calvovo.module_remind.remind.LocalReminder;
import com.calvovo.module_user.R;
import com.calvovo.module_user.databinding.ActivityVoiceRemindSettingBinding;
import com.calvovo.module_user.net.UserAPIService;
import com.calvovo.module_user.ui.customization.FinishNoticeActivity;
import com.calvovo.ui.dialog.DialogFactory;
import com.calvovo.ui.dialog.DialogType;
import com.calvovo.ui.dialog.api.IDialogObjectApi;
import com.calvovo.ui.dialog.bean.IDateTimeBean;
import com.calvovo.ui.dialog.time.OnDialogTimeBtnClickListener;
import com.calvovo.ui.dialog.time.bean.ParseData;
import com.calvovo.ui.pagerandindex.bean.FoucesRingBean;
import com.calvovo.widget.base.util.QCStatusBarHelper;
import com.calvovo.widget.toast.ToastUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.joda.time.DateTime;

/**
 * 提醒设置
 */
public class VoiceAndRemindSettingActivity extends BaseTitleActivity {
    /**
     * Holds the reminder hour, 21 (21:00) until the server or the picker replaces it. Together
     * with minute, it seeds the picker and builds the time string sent when the daily switch is
     * toggled.
     */
    private int hour = 21;//每天汇总到几点
    private int minute = 0;

    /***
     * 初始化数据,请求网络
     */
    @Override
    protected void setUpDatas() {
        // Registering here lets receiveCallback get ring-title refresh events; onDestroy
        // unregisters the same instance.
        EventBus.getDefault().register(this);
        mTitle.setText("声音提醒");
        rightText.setText("");
        rightText.setVisibility(View.GONE);
        rightText.setTextColor(Color.parseColor("#4BA2F3"));
        // Posting to the title view defers the status-bar change until the queued runnable runs on
        // the UI thread, rather than applying it in the middle of setup.
        mTitle.post(new Runnable() {
            @Override
            public void run() {
                QCStatusBarHelper.setStatusBarLightMode(context);
            }
        });
        // These requests run asynchronously, so their callbacks may arrive in any order. Each one
        // touches only its own controls.
        getTodoRemindUnfinished();
        setUpFinishRingType();
        loadRecordConfig();
        // The dialog-ring switch and its dependent rows start from the stored preference, before
        // any listener is attached in setListenner.
        binding.ivSwitchRemindDialog.setCheck(UserInfoPref.getInstance().getThirdMobileShowRing());
        updatePushRemindDialogContainer(UserInfoPref.getInstance().getThirdMobileShowRing());
        updateWechatRemindContainer();
        loadPushPrivacyShow();
    }

    @Override
    protected void setUpViews() {}

    @Override
    protected void onResume() {
        super.onResume();
        // binding stays null until contentView inflates the layout, so the check keeps this
        // refresh from dereferencing it too early.
        if(binding != null){
            updateWechatRemindContainer();
        }
    }

    /**
     * Does nothing when no user message is stored. Otherwise it parses the stored JSON into a
     * LoginMessage, which queryWxSetConfig needs along with the server flag to decide the label.
     */
    private void updateWechatRemindContainer(){
        String userMessage = UserInfoPref.getInstance().getUserMessage();
        if(TextUtils.isEmpty(userMessage)){
            return;
        }
        Type type = new TypeToken<LoginMessage>(){}.getType();
        LoginMessage loginMessage = GsonUtils.getInstance().getGson().fromJson(userMessage, type);
        queryWxSetConfig(loginMessage);
    }

    /**
     * One flag controls both rows: the push-dialog ring row and the reminder-accuracy row are
     * shown together or hidden together. The ring label is refreshed each time.
     */
    private void updatePushRemindDialogContainer(boolean isCheck){
        binding.clPushDialogRingContainer.setVisibility(isCheck?View.VISIBLE : View.GONE);
        binding.clImproveRemindAccuratelyContainer.setVisibility(isCheck ?  View.VISIBLE : View.GONE);
        setRingName(binding.tvPushDialogRingSelect);
    }


    /**
     * Reads the notice type stored under the key "55", the same id the ring picker receives in
     * setListenner. It maps 1 to vibrate, 2 to silent, 3 to ring and 4 to ring plus vibrate. Any
     * other value leaves the label's current text unchanged.
     */
    private void setRingName(TextView ringName) {
        int ringNoticeType = UserInfoPref.getInstance().getScheduleNoticeType("55");
        if (ringNoticeType == 1) {
            ringName.setText("振动");
        } else if (ringNoticeType == 2) {
            ringName.setText("静音");
        } else if (ringNoticeType == 3) {
            ringName.setText("铃声");
        } else if (ringNoticeType == 4) {
            ringName.setText("铃声和振动");
        }
    }

    /***
     * 初始化监听事件
     */
    @Override
    protected void setListenner() {
        // Each toggle is sent to the server with the current hour and minute and "00" as the
        // seconds, the same six-digit layout that selectTime sends and getTodoRemindUnfinished
        // parses. Turning the switch on first offers the system-permission dialog.
        binding.ivPushEverydaySwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            if(b){
                SystemPermissionNoticeDialog.tryShowSystemPermissionDialog(context);
            }
            saveTodoRemindUnfinished(b, DateUtils.getZeroInt(hour) + DateUtils.getZeroInt(minute) + "00");
        });

        binding.llTodayTime.setOnClickListener(view -> selectTime());

        // Opens the system notification-permission settings through PermissionsManage.
        binding.clRingSystemSetting.setOnClickListener(view -> new PermissionsManage(context).setNotifyPermission());

        binding.clFinishRingContainer.setOnClickListener(view -> {
            startActivitywithnoBundle(FinishNoticeActivity.class);
        });

        //保持提醒
        binding.ivKeepOnRemindSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            if(b){
                SystemPermissionNoticeDialog.tryShowSystemPermissionDialog(context);
            }
            updateIsContinueRemind(b);
        });

        // The choice is written to preferences first, so that LocalReminder.init and the row
        // visibility both see the new value.
        binding.ivSwitchRemindDialog.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            UserInfoPref.getInstance().putThirdMobileShowRing(isChecked);
            LocalReminder.getInstance().init();
            updatePushRemindDialogContainer(isChecked);
        }));

        //推送弹框铃声选择
        binding.clPushDialogRingContainer.setOnClickListener((view -> {
            // Passes applet id 55 to the ring picker. setRingName reads its result under the same
            // "55" key when this screen shows the label again.
            AppLetList letList = new AppLetList();
            letList.setAppletId(Integer.parseInt("55"));
            ARouter.getInstance().build("/mine/notice_ring").withSerializable("extras_plan_data", letList).navigation();
        }));

        //提升提醒精准度
        binding.clImproveRemindAccuratelyContainer.setOnClickListener((view)->{
            // Quick repeated taps return early, so the stability page is not opened twice.
            if (!PreventFastClickUtil.isNotFastClick()) {
                return;
            }
            ARouter.getInstance().build("/notice/app_stability").navigation();
        });

        binding.clWechatRemindContainer.setOnClickListener(view -> {
            ARouter.getInstance().build("/schedule/weixin_notice").navigation();
        });

        //隐藏推送弹框内容
        binding.ivSwitchHidePushContent.setOnCheckedChangeListener((compoundButton, b) -> {
            // Sends the setting as a JSON string keyed "49", for example {"49":"1"} when hiding is
            // turned on. The preference is written only after the server reports success; on
            // failure a toast shows the message and the preference is left as it was.
            updateConfig("sw_push_privacy", String.format("{\"49\":\"%s\"}",b?"1":"0"), new CommonCallBack() {
                @Override
                public void onSuccess() {
                    UserInfoPref.getInstance().putHideNotification(b);
                }

                @Override
                public void onFail(String msg) {
                    ToastUtils.showCenter(msg);
                }
            });
        });

        // When AppConstant.isSGX is true, the WeChat subtitle names the app's official account
        // using the app_name string.
        if(AppConstant.isSGX()){
            binding.tvWechatRemindSubtitle.setText("关注\"" + getString(R.string.app_name)+"\"微信公众号");
        }
    }

    //选择时间
    private void selectTime() {
        // Opens a single time-point picker. Its initial value is today at the stored hour and
        // minute, and its range runs from the 1900 start date to the 2070 end date below.
        IDialogObjectApi dialog = (IDialogObjectApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_REPAYMENT_FILTER_TIME_POINT_SINGLE);
        dialog.setTitleColor(context.getResources().getColor(com.calvovo.lib_qccommon.R.color.qc_littleprogram_title_color));
        dialog.setTitle("选择提醒时间");
        dialog.onSetListener(new OnDialogTimeBtnClickListener<ParseData>() {

            @Override
            public void onConfirmClick(List<ParseData> startainerDataList) {
                dialog.onDismiss();
                if (startainerDataList == null || startainerDataList.size() == 0) {
                    return;
                }
                if (startainerDataList == null || startainerDataList.size() == 0) {
                    return;
                }
                ParseData startData = startainerDataList.get(0);
                hour = startData.getHour();
                minute = startData.getMinute();
                String showHour = String.valueOf(startData.getHour());
                String showMin = String.valueOf(startData.getMinute());
                if (showHour.length() == 1) {
                    showHour = "0" + showHour;
                }
                if (showMin.length() == 1) {
                    showMin = "0" + showMin;
                }
                binding.tvNoticeTime.setText(showHour + ":" + showMin);
                saveTodoRemindUnfinished(true, showHour + showMin + "00");
            }

            @Override
            public void onCancelClick() {
                dialog.onDismiss();
            }

            @Override
            public void onCancel() {

            }

        });
        DateTime currentDateTime = DateTime.now().withTime(hour, minute, 0, 0);
        DateTime startDate = new DateTime(1900, 1, 1, 9, 9);//可选范围起点
        DateTime endDate = new DateTime(2070, 1, 1, 23, 50);//可选范围终点
        IDateTimeBean dateBean = new IDateTimeBean(currentDateTime,startDate,endDate);
        dialog.onShow(dateBean);
    }

    /**
     * Reads the push-privacy setting. The server's customValue is itself a JSON string, parsed
     * into a map. The key "49" set to "1" (compared case-insensitively) means hide content; any
     * other value means show it. The result goes both to the preference and to the switch.
     */
    private void loadPushPrivacyShow() {
        showLazyLoading();
        Map<String,String> param = new HashMap<>();
        param.put("customType", "sw_push_privacy");
        HttpUtils.createRetrofit(context, UserAPIService.API.class)
                .loadCustomGet(GsonUtils.createJsonRequestBody(param))
                .subscribe(new BaseSubscriber<BaseResult<Map<String,String>>>() {
                    @Override
                    public void onNext(BaseResult<Map<String,String>> mapBaseResult) {
                        hideLazyLoading();
                        if (mapBaseResult.isSuccessful()) {
                            Map<String,String> data = mapBaseResult.getData();
                            // If customValue is missing, or the parsed map has no "49", neither
                            // the preference nor the switch changes.
                            if (data.containsKey("customValue")) {
                                String customSelectID = data.get("customValue");
                                Type type = new TypeToken<Map<String,String>>(){}.getType();
                                Map<String, String> mapData = GsonUtils.getInstance().fromJson(customSelectID, type);
                                if(mapData != null && mapData.containsKey("49")){
                                    String hideNotification = mapData.get("49");
                                    if("1".equalsIgnoreCase(hideNotification)){
                                        UserInfoPref.getInstance().putHideNotification(true);
                                        binding.ivSwitchHidePushContent.setCheck(true);
                                    }else{
                                        UserInfoPref.getInstance().putHideNotification(false);
                                        binding.ivSwitchHidePushContent.setChecked(false);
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
     * Posts the customType and customValue pair to a local HTTP endpoint, whose port comes from
     * CXXOperateHelper.getHttpPort. It reports through callBack: onSuccess only when the result is
     * successful, and onFail with the server or error message otherwise. The loading dialog is
     * hidden on every path.
     */
    private void updateConfig(String customType, String value, CommonCallBack callBack) {
        showLoadingDialog();
        Map<String,String> param = new HashMap<>();
        param.put("customType", customType);
        param.put("customValue", value);
        String port = "http://127.0.0.1:"+CXXOperateHelper.getHttpPort();
        HttpUtils.createRetrofit(context,port, UserAPIService.API.class)
                .loadCustomupdate(GsonUtils.createJsonRequestBody(param))
                .subscribe(new BaseSubscriber<BaseResult<Map<String, String>>>() {
                    @Override
                    public void onNext(BaseResult<Map<String, String>> mapBaseResult) {
                        hideLoadingDialog();
                        if (mapBaseResult.isSuccessful()) {
                            callBack.onSuccess();
                        } else {
                            callBack.onFail(mapBaseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        callBack.onFail(e.getMessage());
                    }
                });
    }


    /**
     * Asks for the single custom setting "pushswitchwx". The label reads "已开启" only when that
     * value parses to 1 and the login message has both wxConcerns and wxBind equal to "1". An
     * empty result or any other case shows "建议开启", and a failed request leaves the label
     * unchanged.
     */
    private void queryWxSetConfig(LoginMessage loginMessage) {
        Map<String, Object> param = new HashMap<>();
        List<String> customs = new ArrayList<>();
        customs.add("pushswitchwx");
        param.put("customs", customs);
        HttpUtils.createRetrofit(this.getApplicationContext(), UserAPIService.API.class)
                .loadCustomList(GsonUtils.createJsonRequestBody(param))
                .subscribe(new BaseSubscriber<BaseResult<Map<String, String>>>() {
                    @Override
                    public void onNext(BaseResult<Map<String, String>> mapBaseResult) {
                        if (mapBaseResult.isSuccessful()) {
                            if (mapBaseResult.getData() == null) {
                                binding.tvWechatRemindSelect.setText("建议开启");
                            } else if (mapBaseResult.getData().get("pushswitchwx") != null
                                    && Integer.valueOf(mapBaseResult.getData().get("pushswitchwx")) == 1
                                    && "1".equals(loginMessage.getWxConcerns())
                                    && "1".equals(loginMessage.getWxBind())) {
                                binding.tvWechatRemindSelect.setText("已开启");
                                binding.tvWechatRemindSelect.setTextColor(context.getResources().getColor(R.color.tint_common_text_color));
                            } else {
                                binding.tvWechatRemindSelect.setText("建议开启");
                            }
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {

                    }
                });
    }

    /**
     * Sends the opened flag and the six-digit HHmmss time. Only a successful response shows or
     * hides the time row to match open; a failure only shows a toast.
     */
    private void saveTodoRemindUnfinished(boolean open, String todoTime) {
        showLoadingDialog();
        Map<String, Object> param = new HashMap<>();
        param.put("opened", open);
        param.put("todoTime", todoTime);
        HttpUtils.createRetrofit(context, UserAPIService.API.class)
                .saveTodoRemindUnfinished(GsonUtils.createJsonRequestBody(param))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult mapBaseResult) {
                        hideLoadingDialog();
                        if (mapBaseResult.isSuccessful()) {
                            binding.llTodayTime.setVisibility(open ? View.VISIBLE : View.GONE);
                        } else {
                            ToastUtils.show(mapBaseResult.getMsg());
                        }
                    }
                });
    }


    //修改保持连续提醒
    private void updateIsContinueRemind(boolean open) {
        showLoadingDialog();
        Map<String, Object> param = new HashMap<>();
        param.put("isContinueRemind", open);
        HttpUtils.createRetrofit(this, UserAPIService.API.class)
                .updateIsContinueRemind(GsonUtils.createJsonRequestBody(param))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        binding.ivKeepOnRemindSwitch.setSelected(!binding.ivKeepOnRemindSwitch.isSelected());
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        hideLoadingDialog();
                        if (baseResult == null || !baseResult.isSuccessful()) {
                            if(baseResult != null){
                                binding.ivKeepOnRemindSwitch.setSelected(!binding.ivKeepOnRemindSwitch.isSelected());
                                ToastUtils.showCenter(baseResult.getMsg());
                            }
                        }
                    }
                });
    }

    //加载提醒配置
    private void loadRecordConfig() {
        // Shows the continuous-reminder state from the plan config. The value is cast directly to
        // boolean, so the server must send a JSON boolean for isContinueRemind. A missing or null
        // key leaves the switch as it is.
        HttpUtils.createRetrofit(this, UserAPIService.API.class).getPlanConfig().subscribe(new BaseSubscriber<BaseResult<Map<String, Object>>>() {
            @Override
            public void onNext(BaseResult<Map<String, Object>> mapBaseResult) {
                if (mapBaseResult != null && mapBaseResult.isSuccessful() && mapBaseResult.isResultNoEmpty()) {
                    Map<String, Object> data = mapBaseResult.getData();
                    if (data.containsKey("isContinueRemind") && data.get("isContinueRemind") != null) {
                        boolean isContinueRemind = (boolean) data.get("isContinueRemind");
                        binding.ivKeepOnRemindSwitch.setSelected(isContinueRemind);
                    }
                } else if (mapBaseResult != null) {
                    ToastUtils.showCenter(mapBaseResult.getMsg());
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
            }
        });
    }

    /**
     * Runs on the EventBus event "EVENT_KEY_FRESH_FINISH_RING_TITLE" and ignores every other
     * string. It redraws the finish-ring label after another screen changes that setting.
     */
    @Subscribe
    public void receiveCallback(String action) {
        if ("EVENT_KEY_FRESH_FINISH_RING_TITLE".equals(action)) {
            setUpFinishRingType();
        }
    }

    /**
     * Maps the stored finish-notice type to the label: 1 is vibrate and 2 is silent. Types 3 and 4
     * both show ring, but only when the stored music JSON parses to a non-null FoucesRingBean.
     * Otherwise the label keeps its earlier text.
     */
    private void setUpFinishRingType() {
        int type = UserInfoPref.getInstance().getFinishNoticeType();
        if (type == 1) {
            binding.tvFinishRing.setText("振动");
        } else if (type == 2) {
            binding.tvFinishRing.setText("静音");
        } else if (type == 3 || type == 4) {
            Type dataType = new TypeToken<FoucesRingBean>() {}.getType();
            String finishsoundPath = UserInfoPref.getInstance().getFinishSelelctMusic();
            FoucesRingBean foucesRingBean = GsonUtils.getInstance().getGson().fromJson(finishsoundPath, dataType);
            if (foucesRingBean != null) {
                binding.tvFinishRing.setText("铃声");
            }
        }
    }

    //最终提醒时间
    private void getTodoRemindUnfinished() {
        HttpUtils.createRetrofit(context, UserAPIService.API.class)
                .getTodoRemindUnfinished()
                .subscribe(new BaseSubscriber<BaseResult<UnFinishNoticeBean>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult<UnFinishNoticeBean> mapBaseResult) {
                        hideLoadingDialog();
                        if (mapBaseResult.isSuccessful()) {
                            UnFinishNoticeBean baseResult = mapBaseResult.getData();
                            if (baseResult != null) {
                                String todoTime = baseResult.getTodoTime();
                                if (!TextUtils.isEmpty(todoTime) && RegularUtil.isNumeric(todoTime)) {
                                    long todoTime1 = Long.parseLong(todoTime);
                                    hour = (int) (todoTime1 / 10000);
                                    minute = (int) ((todoTime1 - hour * 10000) / 100);
                                    binding.tvNoticeTime.setText(DateUtils.getZeroInt(hour) + ":" + DateUtils.getZeroInt(minute));
                                }
                                // The switch state comes from the server even when the time was
                                // not parsed.
                                binding.ivPushEverydaySwitch.setCheck(baseResult.isOpened());
                                binding.llTodayTime.setVisibility(baseResult.isOpened() ? View.VISIBLE : View.GONE);

                                if (baseResult.isOpened()) {
                                    binding.llTodayTime.setVisibility(View.VISIBLE);
                                } else {
                                    binding.llTodayTime.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            ToastUtils.show(mapBaseResult.getMsg());
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Unregistering balances the register call in setUpDatas, so the bus stops delivering
        // events to this activity after it is destroyed.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Assigned only in contentView. The code that reads it depends on that method having run
     * first.
     */
    private ActivityVoiceRemindSettingBinding binding;

    @Override
    protected View contentView() {
        // Inflates the generated binding and returns its root as the screen's content. This is the
        // only place where binding becomes non-null.
        binding = ActivityVoiceRemindSettingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected int generateLayout() {
        return R.layout.activity_voice_remind_setting;
    }


    /**
     * Requests the reminder setting for applet id "10" with the dataVersion "SGX_V20" from
     * BaseHttpService. Errors and unsuccessful results are shown as toasts.
     */
    private void queryAppletRemind() {
        showLazyLoading();
        Map<String, Object> param = new HashMap<>();
        param.put("appletId", "10");
        param.put("dataVersion", "SGX_V20");
        HttpUtils.createRetrofit(context, BaseHttpService.API.class)
                .queryAppletRemind(GsonUtils.createJsonRequestBody(param))
                .subscribe(new BaseSubscriber<BaseResult<AppLetList>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLazyLoading();
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult<AppLetList> mapBaseResult) {
                        hideLazyLoading();
                        if (mapBaseResult.isSuccessful()) {
                            AppLetList baseResult = mapBaseResult.getData();
                            if (baseResult != null) {
                                baseResult.isReminded();
                            }
                        } else {
                            ToastUtils.show(mapBaseResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Saves the reminded flag for applet id "10". On success it posts "EVENT_KEY_REFRESH_FILTER"
     * on EventBus so that subscribers can refresh, and on failure it shows the error message as a
     * toast.
     */
    private void setAppletRemind(boolean isCheck) {
        showLoadingDialog();
        Map<String, Object> param = new HashMap<>();
        param.put("appletId", "10");
        param.put("reminded", isCheck);
        HttpUtils.createRetrofit(context, BaseHttpService.API.class)
                .setAppletRemind(GsonUtils.createJsonRequestBody(param))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult mapBaseResult) {
                        hideLoadingDialog();
                        if (mapBaseResult.isSuccessful()) {
                            EventBus.getDefault().post("EVENT_KEY_REFRESH_FILTER");
                        } else {
                            ToastUtils.show(mapBaseResult.getMsg());
                        }
                    }
                });
    }
}
