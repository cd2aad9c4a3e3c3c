/*
 * Shows and edits the defaults applied to new quick records: reminder offsets, classify,
 * importance, auto-postpone, default duration, display modules, overdue-task position, the
 * floating ball and the guessyouwant switch. setUpDatas fills each row from local prefs
 * (UserInfoPref, WidgetUserInfoPref), then asks the server for the record config and the
 * guessyouwant value and overwrites labels when they answer. Server-backed settings reach the
 * prefs only after a successful response, while duration, display modules and the floating ball
 * are written locally straight away. The reminder flow runs loadAheadtimeOptionsFromNet, the
 * RemindNoticeFragment, optionally the offset editor through onManagerClick and onActivityResult,
 * then onConfirmClick, the batch update and setUpNoticeText, with the all list and the fragment
 * field shared along the way.
 */
package com.calvovo.module_user.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.dros.nativepackage.CXXOperateHelper;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.impl.FloatingViewCtrlImpl;
import com.calvovo.lib_qccommon.model.AheadTimeBean;
import com.calvovo.lib_qccommon.model.AheaderOffset;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.ClassifyList;
import com.calvovo.lib_qccommon.model.PastRecordShowPosition;
import com.calvovo.lib_qccommon.model.RecordShowModule;
import com.calvovo.lib_qccommon.model.schedule.ScheduleQuadrant;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.search.utils.ScheduleUtils;
import com.calvovo.lib_qccommon.utils.StringUtils;
import com.calvovo.lib_qccommon.widget.dialog.RecordShowModuleDialog;
import com.calvovo.lib_qccommon.widget.dialog.ScheduleDefaultClassifySelectDialog;
import com.calvovo.lib_qccommon.widget.dialog.ScheduleDefaultImportanceSelectDialog;
import com.calvovo.lib_qccommon.widget.dialog.SchedulePastTaskPositionSelectDialog;
import com.calvovo.lib_qccommon.widget.dialog.ScheduleSelectTimeDialog;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.library.utils.NumberUtils;
import com.calvovo.library.widght.SwitchButton;
import com.calvovo.module_user.databinding.ActivityRecordAddDefaultSettingBinding;
import com.calvovo.module_user.net.UserAPIService;
import com.calvovo.ui.dialogfragment.bean.RemindData;
import com.calvovo.ui.dialogfragment.fragment.remind.OnRemindFragmentClickListener;
import com.calvovo.ui.dialogfragment.fragment.remind.RemindNoticeFragment;
import com.calvovo.widget.base.util.QCDeviceHelper;
import com.calvovo.widget.base.util.QCStatusBarHelper;
import com.calvovo.widget.calendarview.WidgetUserInfoPref;
import com.calvovo.widget.toast.ToastUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 闪记添加默认设置
 */
public class RecordAddDefaultSettingActivity extends BaseTitleActivity implements OnRemindFragmentClickListener {

    /**
     * Request code passed to the reminder-offset editor route in onManagerClick; onActivityResult
     * matches it to rebuild the option list from the returned extras.
     */
    public static final int REQUEST_CODE_CUSTOM_EDIT_AHEAD_TYPE = 99;
    /**
     * Bundle key used both to send the non-zero offsets to the editor and to read the edited list
     * back in onActivityResult.
     */
    public static final String KEY_EXTRA_PARAM_SELECTED_AHEAD_TYPE = "curent_selected_ahead_type";
    /**
     * Reminder options currently offered in the picker. It is filled by
     * loadAheadtimeOptionsFromNet and replaced after the editor returns, and onManagerClick
     * iterates it, so the options must have been loaded before the manager button can be used.
     */
    private ArrayList<AheadTimeBean.ScheduleNoticeTypeBean> all;
    /**
     * Request code for the system overlay-permission screen; onActivityResult rechecks the
     * permission for it whatever result code comes back.
     */
    private final int REQUEST_CODE_CANDRAWOVERLAYS = 1007;
    /**
     * Reminder picker dialog. A new one is created on each successful options load, it receives
     * the rebuilt list after the editor returns, and it is dismissed after a successful save.
     */
    private RemindNoticeFragment remindNoticeFragment;
    /**
     * View binding inflated in contentView; every other method reaches the views through it.
     */
    private ActivityRecordAddDefaultSettingBinding binding;

    @Override
    protected int generateLayout() {
        return com.calvovo.module_user.R.layout.activity_record_add_default_setting;
    }

    /**
     * Hides the floating-ball row on Android 12 and later, below Android 6
     * (Settings.canDrawOverlays, used by the switch, needs API 23), and on MIUI or OPPO devices.
     */
    @Override
    protected void setUpViews() {
        //适配MIUI，Android12不显示浮球设置
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                || Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || QCDeviceHelper.isMIUI()
                || QCDeviceHelper.isOppo()) {
            binding.llFloatBallContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Registers with EventBus (undone in onDestroy), sets the title, fills rows from local prefs
     * and starts the two server loads whose responses may later overwrite those rows.
     */
    @Override
    protected void setUpDatas() {
        EventBus.getDefault().register(this);
        mTitle.setText("添加设置");
        rightText.setText("");

        rightText.setVisibility(View.GONE);
        rightText.setTextColor(Color.parseColor("#4BA2F3"));
        // Posted so the status-bar mode is applied after the current setup pass instead of during
        // it.
        mTitle.post(new Runnable() {
            @Override
            public void run() {
                QCStatusBarHelper.setStatusBarLightMode(context);
            }
        });

        // Parsed before loadRecordConfig starts, so getClassifyDesc can turn the server's classify
        // id into a name when the response arrives; if the list ends up null or lacks the id, the
        // label becomes an empty string.
        classifyList = GsonUtils.getInstance().fromJson(UserInfoPref.getInstance().getMineClassifyData(), new TypeToken<List<ClassifyList.ListBean>>() {
        }.getType());

        // Default duration in minutes, kept only in widget prefs, shown as for example 30分钟.
        binding.tvRecordDefaultTime.setText(WidgetUserInfoPref.getInstance(BaseApplication.getInstance()).getDefautlMinValue() + "分钟");

        // Shows the stored reminder offsets at once; after a confirmed change the two-argument
        // overload replaces this text instead.
        setUpNoticeText();
        // The response overwrites the classify, importance and auto-postpone labels and prefs with
        // the server's values.
        loadRecordConfig();

        showModules = UserInfoPref.getInstance().getRecordShowModules();
        binding.tvShowModelRule.setText(ScheduleUtils.getShowModulesString(showModules));
        // Only TOP maps to 顶部; any other stored position shows 底部.
        binding.tvOvertimeTasksPosition.setText(UserInfoPref.getInstance().getShowPastRecordPosition() == PastRecordShowPosition.TOP ? "顶部" : "底部");
        binding.sbFloatBall.setCheck(UserInfoPref.getInstance().getAddFloatviewShow());
        //加载猜你想添加显示状态
        loadProgramSettingShow();
    }

    @Override
    protected View contentView() {
        binding = ActivityRecordAddDefaultSettingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Subscribe
    public void receiveCallback(String key) {

    }

    /**
     * Unregistering here pairs with the register in setUpDatas and stops events reaching a
     * destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void setListenner() {
        //默认提醒
        binding.tvRecordDefaultNotice.setOnClickListener(v -> {
            // The picker only opens after the option list loads; if the request fails, nothing is
            // shown besides the error toast.
            loadAheadtimeOptionsFromNet(RecordAddDefaultSettingActivity.this);
        });
        //默认分类
        binding.tvRecordDefaultAddClassify.setOnClickListener(v -> {
            // The dialog is shown before the current id is marked in it, and a pick is stored only
            // once the server accepts it in updateClassify.
            ScheduleDefaultClassifySelectDialog dialog = new ScheduleDefaultClassifySelectDialog(this);
            dialog.show();
            dialog.setAdapterSelectClassifyId(StringUtils.parseLong(defaultClassify));
            dialog.setOClassifySelectListener(classifyId -> updateClassify(String.valueOf(classifyId)));
        });
        //默认优先级
        binding.tvRecordDefaultPrior.setOnClickListener(v -> {
            // Same pattern as classify: the current code is preselected, and updateImportance
            // stores the pick only on server success.
            ScheduleDefaultImportanceSelectDialog dialog = new ScheduleDefaultImportanceSelectDialog(this);
            dialog.show();
            dialog.setAdapterSelectImport(StringUtils.parseInt(defaultImp));
            dialog.setOnImportanceSelectListener(new ScheduleDefaultImportanceSelectDialog.OnImportanceSelectListener() {
                @Override
                public void onSelect(long importanceId) {
                    updateImportance(String.valueOf(importanceId));
                }
            });
        });
        //默认顺延
        binding.sbSwitchRecordPostpone.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Each change reported by the switch is sent to the server; updateIsAutoPostponed
            // flips the switch back if the request fails or is rejected.
            updateIsAutoPostponed(binding.sbSwitchRecordPostpone.isChecked());

        });
        //默认时长
        binding.clRecordDefaultTime.setOnClickListener(v -> {
            // Duration is the one reminder-related default kept without any server call.
            ScheduleSelectTimeDialog dialog = new ScheduleSelectTimeDialog(this);
            dialog.show();
            dialog.setAdapterSelectPosition(WidgetUserInfoPref.getInstance(BaseApplication.getInstance()).getDefautlMinValue() + "");

            dialog.setOnSelectedListener(s -> {
                //默认时长
                WidgetUserInfoPref.getInstance(BaseApplication.getInstance()).putDefautlMinValue(Integer.valueOf(s));
                binding.tvRecordDefaultTime.setText(s + "分钟");
                // Broadcasts the change as a String event; this activity's own receiveCallback
                // gets it too and ignores it.
                EventBus.getDefault().post("EVENT_KEY_DEF_MINITE_CHANGE");
            });

        });
        //展示模块设置
        binding.clShowModuleContainer.setOnClickListener(v -> {
            // Display modules are stored only in UserInfoPref on confirm; cancel changes nothing.
            RecordShowModuleDialog recordShowModuleDialog = new RecordShowModuleDialog();
            recordShowModuleDialog.setOnRecordListener(new RecordShowModuleDialog.OnRecordShowModuleListener() {
                @Override
                public void onConfirm(List<RecordShowModule> showModules) {
                    UserInfoPref.getInstance().putRecordShowModules(showModules);
                    binding.tvShowModelRule.setText(ScheduleUtils.getShowModulesString(showModules));
                }

                @Override
                public void onCancel() {

                }
            });
            recordShowModuleDialog.show(RecordAddDefaultSettingActivity.this);
        });
        //展示过往任务
        binding.clOvertimeTaskPositionContainer.setOnClickListener(v -> {
            // Preselects the stored overdue-task position; a pick updates the label text.
            SchedulePastTaskPositionSelectDialog dialog = new SchedulePastTaskPositionSelectDialog(this);
            dialog.show();
            dialog.setAdapterSelectPosition(UserInfoPref.getInstance().getShowPastRecordPosition());
            dialog.setOnSelectedListener(position -> {
                binding.tvOvertimeTasksPosition.setText(position == PastRecordShowPosition.TOP ? "顶部" : "底部");
            });
        });

        // Every change of the guessyouwant switch sends its new state through the no-argument
        // loadAheadTimeModify.
        binding.sbAutoRecognizeFloatBall.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                loadAheadTimeModify();
            }
        });

        // 闪记浮球显示
        binding.sbFloatBall.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // With the overlay permission missing, the system settings page for this package
                // opens and the pref stays unchanged; onActivityResult then rechecks and turns the
                // ball on if it was granted. With the permission, the pref and the floating view
                // follow the switch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    try {
                        if (!Settings.canDrawOverlays(context)) {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
                            startActivityForResult(intent, REQUEST_CODE_CANDRAWOVERLAYS);
                        } else {
                            // The floating-view controller is looked up by ARouter path and cast
                            // to FloatingViewCtrlImpl; any exception here is only printed.
                            FloatingViewCtrlImpl floatingViewCtrl = (FloatingViewCtrlImpl) ARouter.getInstance().build("/appwidget/floatview").navigation();
                            if (isChecked) {
                                UserInfoPref.getInstance().putAddFloatviewShow(true);
                                floatingViewCtrl.showFloatingView(context, false);
                            } else {
                                UserInfoPref.getInstance().putAddFloatviewShow(false);
                                floatingViewCtrl.dismissFloatingView(context);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Below Android 6 the change is undone at once, so the switch returns to its
                    // previous state.
                    binding.sbFloatBall.setCheck(!binding.sbFloatBall.isChecked());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results are ignored, except from the overlay settings screen, where the permission is rechecked.
        if (resultCode != RESULT_OK && requestCode != REQUEST_CODE_CANDRAWOVERLAYS) {
            return;
        }
        // Rebuilds the picker list from the editor's result: sort ascending, mark entries matching
        // one of the first three stored offsets, prepend a 0-minute on-time entry, sort again and
        // hand the list to the picker. Example: stored offsets 0 and 30, editor returns 60 and 30,
        // giving 0 (selected), 30 (selected), 60.
        if (requestCode == REQUEST_CODE_CUSTOM_EDIT_AHEAD_TYPE) {
            Bundle extras = data == null ? null : data.getExtras();
            ArrayList<AheadTimeBean.ScheduleNoticeTypeBean> beans = extras.getParcelableArrayList(KEY_EXTRA_PARAM_SELECTED_AHEAD_TYPE);
            if (beans == null) {
                return;
            }

            // Subtraction comparator on minute values; it orders ascending as long as the
            // difference stays within int range.
            Collections.sort(beans, (o1, o2) -> o1.getAdvanceMinute() - o2.getAdvanceMinute());

            String aheadtypeCode = UserInfoPref.getInstance().getDefaultAheadtypeCode();
            Type type = new TypeToken<List<AheaderOffset>>() {
            }.getType();
            List<AheaderOffset> aheadertypeCode = GsonUtils.getInstance().getGson().fromJson(aheadtypeCode, type);

            for (AheadTimeBean.ScheduleNoticeTypeBean bean : beans) {
                if (aheadertypeCode != null && aheadertypeCode.size() > 0) {
                    // Only the first three stored offsets count. Example: stored 5, 10, 15, 30
                    // marks 5, 10 and 15, but never 30.
                    int maxIndex = aheadertypeCode.size() > 3 ? 3 : aheadertypeCode.size();
                    for (int i = 0; i < maxIndex; i++) {
                        AheaderOffset aheaderOffset = aheadertypeCode.get(i);
                        if (bean.getAdvanceMinute() == aheaderOffset.getOffset()) {
                            bean.setSelected(true);
                        }
                    }
                }
            }

            //准时去掉了
            AheadTimeBean.ScheduleNoticeTypeBean bean = new AheadTimeBean.ScheduleNoticeTypeBean();
            // onManagerClick leaves out the 0-minute entry before opening the editor, so it is
            // added back here at index 0.
            bean.setAdvanceMinute(0);
            beans.add(0, bean);

            // The on-time entry is marked selected when a 0 offset is among the first three stored
            // ones.
            if (aheadertypeCode != null) {
                for (int i = 0; i < aheadertypeCode.size() && i < 3; i++) {
                    if (aheadertypeCode.get(i).getOffset() == 0) {
                        bean.setSelected(true);
                    }
                }
            }

            // all and beans are the same list, so the following sort also orders all, which
            // onManagerClick reads next time.
            all = beans;
            // Sorting again keeps ascending order after the insert at index 0; this comparator
            // compares instead of subtracting.
            Collections.sort(beans, new Comparator<AheadTimeBean.ScheduleNoticeTypeBean>() {
                @Override
                public int compare(AheadTimeBean.ScheduleNoticeTypeBean o1, AheadTimeBean.ScheduleNoticeTypeBean o2) {
                    if (o1.getAdvanceMinute() < o2.getAdvanceMinute())
                        return -1;
                    if (o1.getAdvanceMinute() > o2.getAdvanceMinute())
                        return 1;
                    return 0;
                }
            });

            // The fragment exists here because the editor can only be reached from the picker
            // created in loadAheadtimeOptionsFromNet.
            remindNoticeFragment.setAheaderTypeData(beans);
        } else if (requestCode == REQUEST_CODE_CANDRAWOVERLAYS) {
            // Handled whatever the result code: a granted permission turns the switch, pref and
            // floating view on, a refusal turns the switch off.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                boolean value = Settings.canDrawOverlays(context);
                if (value) {
                    FloatingViewCtrlImpl floatingViewCtrl = (FloatingViewCtrlImpl) ARouter.getInstance().build("/appwidget/floatview").navigation();
                    binding.sbFloatBall.setCheck(true);
                    UserInfoPref.getInstance().putAddFloatviewShow(true);
                    floatingViewCtrl.showFloatingView(context, false);
                } else {
                    binding.sbFloatBall.setCheck(false);
                }
            }
        }
    }

    /**
     * Classify id and name pairs from prefs, used only by getClassifyDesc.
     */
    private List<ClassifyList.ListBean> classifyList;
    /**
     * Display modules from prefs, turned into the row label by ScheduleUtils.
     */
    private List<RecordShowModule> showModules;

    private int hour = 21;
    private int minute = 0;
    /**
     * Read once from prefs at construction; updated by a successful updateClassify.
     * loadRecordConfig writes the server's id to prefs and label but not to this field. "-1" means
     * follow the last added classify.
     */
    private String defaultClassify = UserInfoPref.getInstance().getRecordConfigClassify();
    /**
     * Importance code as a string, "-1" meaning follow the last added importance; updated by
     * updateImportance and loadRecordConfig.
     */
    private String defaultImp = UserInfoPref.getInstance().getRecordConfigImportance();

    /**
     * Sends {"isAutoPostponed": value}. A request error or a rejected result flips the switch
     * back; on success the switch's current state is stored. A null result only hides the loading
     * dialog.
     */
    private void updateIsAutoPostponed(boolean isAutoPostponed) {
        showLoadingDialog();
        Map<String, Object> body = new HashMap<>();
        body.put("isAutoPostponed", isAutoPostponed);
        HttpUtils.createRetrofit(this, UserAPIService.API.class)
                .updateIsAutoPostponed(GsonUtils.createJsonRequestBody(body))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        binding.sbSwitchRecordPostpone.setCheck(!binding.sbSwitchRecordPostpone.isChecked());
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        hideLoadingDialog();
                        if (baseResult != null && baseResult.isSuccessful()) {
                            UserInfoPref.getInstance().putRecordConfigAutoPostponed(binding.sbSwitchRecordPostpone.isChecked());
                        } else if (baseResult != null && !baseResult.isSuccessful()) {
                            ToastUtils.showCenter(baseResult.getMsg());
                            binding.sbSwitchRecordPostpone.setCheck(!binding.sbSwitchRecordPostpone.isChecked());
                        }
                    }
                });
    }


    /**
     * The field and pref change only on success, then setImportantText redraws the label; errors
     * show a toast and leave the old value.
     */
    private void updateImportance(String importance) {
        showLoadingDialog();
        Map<String, Object> body = new HashMap<>();
        body.put("defaultImportance", importance);
        HttpUtils.createRetrofit(this, UserAPIService.API.class)
                .updateDefaultImportance(GsonUtils.createJsonRequestBody(body))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        ToastUtils.show(e.message);
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        hideLoadingDialog();
                        if (result != null && result.isSuccessful()) {
                            defaultImp = importance;
                            setImportantText();
                            UserInfoPref.getInstance().putRecordConfigImportance(defaultImp);
                        } else if (result != null) {
                            ToastUtils.showCenter(result.getMsg());
                        }
                    }
                });
    }

    /**
     * Label order: "-1" shows the follow-last text, then custom quadrant titles saved under
     * SCHEDULE_QUADRANT_TITLE_SORT via getTitleByImportCode, otherwise the default names from
     * getImportanceDesc.
     */
    private void setImportantText() {
        String scheduleTitleSort = UserInfoPref.getInstance().getString("SCHEDULE_QUADRANT_TITLE_SORT", "");
        if ("-1".equals(defaultImp)) {
            binding.tvRecordDefaultPrior.setText("跟随上一次添加的重要程度");
        } else if (!TextUtils.isEmpty(scheduleTitleSort)) {
            // Uses the lib_qccommon GsonUtils, not the library one used elsewhere; a null parse
            // falls back to the default names.
            ScheduleQuadrant quadrant = com.calvovo.lib_qccommon.utils.GsonUtils.fromJson(scheduleTitleSort, ScheduleQuadrant.class);
            if (quadrant != null) {
                binding.tvRecordDefaultPrior.setText(quadrant.getTitleByImportCode((NumberUtils.parseInt(defaultImp))));
            } else {
                binding.tvRecordDefaultPrior.setText(getImportanceDesc(defaultImp));
            }
        } else {
            binding.tvRecordDefaultPrior.setText(getImportanceDesc(defaultImp));
        }
    }

    //请求闪记配置接口
    private void loadRecordConfig() {
        showLoadingDialog();
        HttpUtils.createRetrofit(this, UserAPIService.API.class)
                .getPlanConfig()
                .subscribe(new BaseSubscriber<BaseResult<Map<String, Object>>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResult<Map<String, Object>> baseResult) {
                        hideLoadingDialog();
                        if (baseResult != null && baseResult.isSuccessful()
                                && baseResult.isResultNoEmpty()) {
                            Map<String, Object> data = baseResult.getData();
                            if (data.containsKey("defaultClassifyId")
                                    && data.get("defaultClassifyId") != null) {
                                String defaultClassifyId = String.valueOf(data.get("defaultClassifyId"));
                                UserInfoPref.getInstance().putRecordConfigClassify(defaultClassifyId);
                                binding.tvRecordDefaultAddClassify.setText(getClassifyDesc(defaultClassifyId));
                            }
                            if (data.containsKey("defaultImportance")
                                    && data.get("defaultImportance") != null) {
                                // Gson reads JSON numbers in a Map<String, Object> as Double, so 2
                                // arrives as 2.0 and intValue turns it into "2"; String.valueOf on
                                // the Double would give "2.0".
                                String importance = String.valueOf(((Double) data.get("defaultImportance")).intValue());
                                UserInfoPref.getInstance().putRecordConfigImportance(importance);
                                defaultImp = importance;
                                setImportantText();
                            }
                            if (data.containsKey("isAutoPostponed")
                                    && data.get("isAutoPostponed") != null) {
                                // The cast expects a JSON boolean, which Gson maps to Boolean.
                                boolean isAutoPostponed = (boolean) data.get("isAutoPostponed");
                                UserInfoPref.getInstance().putRecordConfigAutoPostponed(isAutoPostponed);
                                binding.sbSwitchRecordPostpone.setChecked(isAutoPostponed);
                            }
                        } else if (baseResult != null) {
                            ToastUtils.showCenter(baseResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Empty input gives "", "-1" gives the follow-last text, and any other code goes to
     * ScheduleUtils for its name.
     */
    private String getImportanceDesc(String defaultImp) {
        if (TextUtils.isEmpty(defaultImp)) {
            return "";
        }
        if ("-1".equals(defaultImp)) {
            return "跟随上一次添加的重要程度";
        }
        return ScheduleUtils.getImportantStrByCode(defaultImp);
    }


    /**
     * Sends {"defaultClassifyId": id}; only on success are the field, label and pref updated,
     * while a request error just hides the loading dialog.
     */
    private void updateClassify(String defaultClassifyId) {
        showLoadingDialog();
        Map<String, Object> body = new HashMap<>();
        body.put("defaultClassifyId", defaultClassifyId);
        HttpUtils.createRetrofit(this, UserAPIService.API.class)
                .updateDefaultClassify(GsonUtils.createJsonRequestBody(body))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        hideLoadingDialog();
                        if (baseResult != null && baseResult.isSuccessful()) {
                            defaultClassify = defaultClassifyId;
                            binding.tvRecordDefaultAddClassify.setText(getClassifyDesc(defaultClassify));
                            UserInfoPref.getInstance().putRecordConfigClassify(defaultClassify);
                        } else if (baseResult != null) {
                            ToastUtils.showCenter(baseResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Empty input gives "", "-1" the follow-last text; otherwise a linear search by id string,
     * returning "" when the list is null or has no match.
     */
    private String getClassifyDesc(String defaultClassify) {
        if (TextUtils.isEmpty(defaultClassify)) {
            return "";
        }
        if ("-1".equals(defaultClassify)) {
            return "跟随上一次添加的分类";
        }
        if (classifyList != null && classifyList.size() > 0) {
            for (ClassifyList.ListBean listBean : classifyList) {
                if (listBean.getClassifyId().equals(defaultClassify)) {
                    return listBean.getClassifyName();
                }
            }
        }
        return "";
    }

    /**
     * 设置提醒文字
     */
    private void setUpNoticeText(List<RemindData> selectItem, boolean isChecked) {
        StringBuilder sb = new StringBuilder();
        if (!isChecked) {
            binding.tvRecordDefaultNotice.setText("不提醒");
            return;
        }
        if (selectItem != null && selectItem.size() > 0) {
            for (RemindData time : selectItem) {
                if (time.getAdvanceMinute() == 0) {
                    sb.append(" ");
                    sb.append("准时");
                    sb.append(" | ");
                } else {
                    int offset = time.getAdvanceMinute();
                    // Integer division: 1500 minutes gives 1 and shows 提前1天, dropping the
                    // remainder. 90 gives 提前1小时30分钟, 120 gives 提前2小时, and exactly 60 falls to the
                    // last branch as 提前60分钟.
                    int day = offset / 24 / 60;
                    if (day > 0) {//超过1天显示天数
                        sb.append("提前");
                        sb.append(day);
                        sb.append("天");
                        sb.append(" | ");
                    } else if (offset > 60) {//超过1小时返回小时和分钟
                        int hour = offset / 60;
                        int minute = offset - 60 * hour;
                        sb.append("提前");
                        sb.append(hour);
                        sb.append("小时");

                        if (minute > 0) {
                            sb.append(minute);
                            sb.append("分钟");
                            sb.append(" | ");
                        } else {
                            sb.append(" | ");
                        }
                    } else {
                        sb.append("提前");
                        sb.append(time.getAdvanceMinute());
                        sb.append("分钟");
                        sb.append(" | ");
                    }
                }
            }
            // The four trims strip the trailing " | " one character at a time: space, bar, then
            // the space before it. Example: 0 and 30 build " 准时 | 提前30分钟 | " and end as " 准时 |
            // 提前30分钟"; the leading space of 准时 stays.
            if (!TextUtils.isEmpty(sb.toString())) {
                sb.deleteCharAt(sb.length() - 1);
            }
            if (sb.toString().endsWith(" ")) {
                sb.deleteCharAt(sb.length() - 1);
            }
            if (sb.toString().length() > 0 && sb.toString().endsWith("|")) {
                sb.deleteCharAt(sb.toString().length() - 1);
            }
            if (sb.toString().endsWith(" ")) {
                sb.deleteCharAt(sb.length() - 1);
            }
            binding.tvRecordDefaultNotice.setText(sb.toString());
        }
    }

    /**
     * Formats the stored offsets. An empty pref (nothing saved yet) shows 准时, a parsed empty list
     * such as "[]" (saved when reminding is off) shows 不提醒; the remind flag pref is not consulted
     * here.
     */
    private void setUpNoticeText() {
        String aheadtypeCode = UserInfoPref.getInstance().getDefaultAheadtypeCode();

        if (TextUtils.isEmpty(aheadtypeCode)) {
            binding.tvRecordDefaultNotice.setText("准时");
            return;
        }

        StringBuilder sb = new StringBuilder();
        Type type = new TypeToken<List<AheaderOffset>>() {
        }.getType();
        List<AheaderOffset> aheadtypes = GsonUtils.getInstance().getGson().fromJson(aheadtypeCode, type);
        if (aheadtypes == null || aheadtypes.size() == 0) {
            binding.tvRecordDefaultNotice.setText("不提醒");
            return;
        }
        // Sorted ascending so the label reads from the on-time entry to the longest lead time.
        Collections.sort(aheadtypes, new Comparator<AheaderOffset>() {
            @Override
            public int compare(AheaderOffset o1, AheaderOffset o2) {
                if (o1.getOffset() > o2.getOffset())
                    return 1;
                if (o1.getOffset() < o2.getOffset())
                    return -1;
                return 0;
            }
        });
        for (AheaderOffset aheaderOffset : aheadtypes) {
            int offset = aheaderOffset.getOffset();
            if (offset == 0) {
                sb.append(" ");
                sb.append("准时");
                sb.append(" | ");
            } else {
                // Same day, hour and minute split as the other overload: 1440 gives 提前1天, 75 gives
                // 提前1小时15分钟, 45 gives 提前45分钟.
                int day = offset / 24 / 60;
                if (day > 0) {//超过1天显示天数
                    sb.append("提前");
                    sb.append(day);
                    sb.append("天");
                    sb.append(" | ");
                } else if (offset > 60) {//超过1小时返回小时和分钟
                    int hour = offset / 60;
                    int minute = offset - 60 * hour;
                    sb.append("提前");
                    sb.append(hour);
                    sb.append("小时");
                    if (minute > 0) {
                        sb.append(minute);
                        sb.append("分钟");
                        sb.append(" | ");
                    } else {
                        sb.append(" | ");
                    }
                } else {
                    sb.append("提前");
                    sb.append(aheaderOffset.getOffset());
                    sb.append("分钟");
                    sb.append(" | ");
                }
            }
        }
        // Same four-step trim of the trailing " | " as in the other overload.
        if (!TextUtils.isEmpty(sb.toString())) {
            sb.deleteCharAt(sb.length() - 1);
        }
        if (sb.toString().endsWith(" ")) {
            sb.deleteCharAt(sb.length() - 1);
        }
        if (sb.toString().length() > 0 && sb.toString().endsWith("|")) {
            sb.deleteCharAt(sb.toString().length() - 1);
        }
        if (sb.toString().endsWith(" ")) {
            sb.deleteCharAt(sb.length() - 1);
        }
        binding.tvRecordDefaultNotice.setText(sb.toString());
    }

    /**
     * Merges system and user options into all, sorts them ascending, marks those matching the
     * first three stored offsets, then shows a fresh picker with the list, the switch visible and
     * the stored remind flag. An unsuccessful result only hides the loading dialog.
     */
    public void loadAheadtimeOptionsFromNet(final Context aty) {
        showLoadingDialog();
        HttpUtils.createRetrofit(aty, UserAPIService.API.class)
                .getRemindTimeList()
                .subscribe(new BaseSubscriber<BaseResult<AheadTimeBean>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult<AheadTimeBean> listBaseResult) {
                        hideLoadingDialog();
                        if (listBaseResult.isSuccessful()) {
                            if (listBaseResult.getData() != null) {
                                AheadTimeBean result = listBaseResult.getData();
                                if (result != null) {
                                    List<AheadTimeBean.ScheduleNoticeTypeBean> sysDefaultList = result.getSysDefaultList();
                                    List<AheadTimeBean.ScheduleNoticeTypeBean> userList = result.getUserList();
                                    all = new ArrayList<>();
                                    all.addAll(sysDefaultList);
                                    all.addAll(userList);
                                    Collections.sort(all, (o1, o2) -> o1.getAdvanceMinute() - o2.getAdvanceMinute());
                                    String aheadtypeIntCodes = UserInfoPref.getInstance().getDefaultAheadtypeCode();
                                    Type type = new TypeToken<List<AheaderOffset>>() {
                                    }.getType();
                                    List<AheaderOffset> aheaderOffsets = GsonUtils.getInstance().getGson().fromJson(aheadtypeIntCodes, type);

                                    for (AheadTimeBean.ScheduleNoticeTypeBean bean : all) {
                                        if (aheaderOffsets != null && aheaderOffsets.size() > 0) {
                                            int size = aheaderOffsets.size() > 3 ? 3 : aheaderOffsets.size();
                                            for (int i = 0; i < size; i++) {
                                                AheaderOffset offset = aheaderOffsets.get(i);
                                                if (bean.getAdvanceMinute() == offset.getOffset()) {
                                                    bean.setSelected(true);
                                                }
                                            }
                                        }
                                    }
                                    remindNoticeFragment = new RemindNoticeFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putParcelableArrayList("BASE_BEAN", all);
                                    bundle.putBoolean("NOTICE_SHOW_SWITCH", true);
                                    // BOOL_NOTICE sets the picker's switch from the saved remind
                                    // flag, which loadAheadTimeModify writes on success.
                                    bundle.putBoolean("BOOL_NOTICE", UserInfoPref.getInstance().getDefaultAheadtypeRemind());
                                    remindNoticeFragment.setArguments(bundle);
                                    remindNoticeFragment.show(getSupportFragmentManager(), TAG);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Sends every option except the 0-minute one to the editor route; the edited list returns
     * through onActivityResult under REQUEST_CODE_CUSTOM_EDIT_AHEAD_TYPE.
     */
    @Override
    public void onManagerClick() {
        ArrayList conparColocks = new ArrayList<>();
        for (AheadTimeBean.ScheduleNoticeTypeBean bean : all) {
            if (bean.getAdvanceMinute() != 0) {
                conparColocks.add(bean);
            }
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(KEY_EXTRA_PARAM_SELECTED_AHEAD_TYPE, conparColocks);
        ARouter.getInstance().build("/schedule/schedule_aheader_time_edit")
                .with(bundle)
                .navigation(context, REQUEST_CODE_CUSTOM_EDIT_AHEAD_TYPE);
    }

    /**
     * Turning reminders on with nothing picked is refused with a toast; turning them off is
     * accepted even with an empty list.
     */
    @Override
    public void onConfirmClick(List<RemindData> dataList, boolean isChecked) {
        if (isChecked && (dataList == null || dataList.size() == 0)) {
            ToastUtils.show("最少选中一个");
        } else {
            loadAheadTimeModify(dataList, isChecked);
        }
    }

    /**
     * Builds {"customInputs": [...]} with two entries: is_remind_for_new_todo set to "1" or "0",
     * and alltodoaheadtype set to the offsets as JSON, or "[]" when reminding is off. If reminding
     * is on with no items, the second entry gets no customValue; onConfirmClick keeps that from
     * happening.
     */
    private void loadAheadTimeModify(List<RemindData> selectItem, final boolean isChecked) {
        showLoadingDialog();

        List<Map<String, String>> customInputs = new ArrayList<>();

        Map<String, String> isRemind = new HashMap<>();
        isRemind.put("customType", "is_remind_for_new_todo");
        isRemind.put("customValue", isChecked ? "1" : "0");
        customInputs.add(isRemind);

        Map<String, String> remindOffset = new HashMap<>();
        remindOffset.put("customType", "alltodoaheadtype");
        List<AheaderOffset> aheaderOffset = new ArrayList<>();
        if (isChecked) {
            if (selectItem != null && selectItem.size() > 0) {
                for (RemindData reminderOffset : selectItem) {
                    AheaderOffset bean = new AheaderOffset();
                    bean.setOffset(reminderOffset.getAdvanceMinute());
                    aheaderOffset.add(bean);
                }
                String json = GsonUtils.getInstance().toJson(aheaderOffset);
                remindOffset.put("customValue", json);
            }
        } else {
            remindOffset.put("customValue", "[]");
        }
        customInputs.add(remindOffset);

        Map<String, List> paramMap = new HashMap<>();
        paramMap.put("customInputs", customInputs);
        // The sort runs after the request JSON was built, so only the copy stored on success is in
        // ascending order.
        Collections.sort(aheaderOffset, (o1, o2) -> o1.getOffset() - o2.getOffset());
        HttpUtils.createRetrofit(context, UserAPIService.API.class)
                .batchUpdate(GsonUtils.createJsonRequestBody(paramMap))
                .subscribe(new BaseSubscriber<BaseResult<Map<String, String>>>() {
                    @Override
                    public void onNext(BaseResult<Map<String, String>> mapBaseResult) {
                        hideLoadingDialog();
                        if (mapBaseResult.isSuccessful()) {
                            // Stores the offsets (an empty list when reminding is off, which
                            // setUpNoticeText later shows as 不提醒) and the flag, closes the picker
                            // and redraws the label from the picked items.
                            UserInfoPref.getInstance().putDefaultAheadtype(GsonUtils.getInstance().toJson(aheaderOffset));
                            UserInfoPref.getInstance().putDefaultAheadtypeRemind(isChecked);
                            if (remindNoticeFragment != null) {
                                remindNoticeFragment.dismiss();
                            }
                            setUpNoticeText(selectItem, isChecked);
                        } else {
                            ToastUtils.showCenter(mapBaseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        ToastUtils.showCenter(e.getMessage());
                    }
                });
    }

    //更新猜你想添加开关状态
    private void loadAheadTimeModify() {
        showLoadingDialog();
        Map<String, String> customInputs = new HashMap<>();
        customInputs.put("customType", "guessyouwant");
        customInputs.put("customValue", binding.sbAutoRecognizeFloatBall.isChecked() ? "1" : "0");
        HttpUtils.createRetrofit(context, "http://127.0.0.1:" + CXXOperateHelper.getHttpPort(), UserAPIService.API.class)
                .loadCustomupdate(GsonUtils.createJsonRequestBody(customInputs))
                .subscribe(new BaseSubscriber<BaseResult<Map<String, String>>>() {
                    @Override
                    public void onNext(BaseResult<Map<String, String>> mapBaseResult) {
                        hideLoadingDialog();
                        if (mapBaseResult.isSuccessful()) {
                            Map<String, String> result = mapBaseResult.getData();
                            UserInfoPref.getInstance().putIsshowGuessYouAdd(binding.sbAutoRecognizeFloatBall.isChecked());
                        } else {
                            ToastUtils.showCenter(mapBaseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        ToastUtils.showCenter(e.getMessage());
                    }
                });
    }

    /**
     * Reads guessyouwant from the server: "1" turns the switch and pref on, any other present
     * value turns both off, and a missing customValue key leaves them as they were.
     */
    private void loadProgramSettingShow() {
        showLoadingDialog();
        Map<String, String> customInputs = new HashMap<>();
        customInputs.put("customType", "guessyouwant");
        HttpUtils.createRetrofit(context, UserAPIService.API.class)
                .loadCustomGet(GsonUtils.createJsonRequestBody(customInputs))
                .subscribe(new BaseSubscriber<BaseResult<Map<String, String>>>() {
                    @Override
                    public void onNext(BaseResult<Map<String, String>> mapBaseResult) {
                        hideLoadingDialog();
                        if (mapBaseResult.isSuccessful()) {
                            Map<String, String> result = mapBaseResult.getData();
                            if (result.containsKey("customValue")) {
                                if ("1".equals(result.get("customValue"))) {
                                    binding.sbAutoRecognizeFloatBall.setCheck(true);
                                    UserInfoPref.getInstance().putIsshowGuessYouAdd(true);
                                } else {
                                    binding.sbAutoRecognizeFloatBall.setCheck(false);
                                    UserInfoPref.getInstance().putIsshowGuessYouAdd(false);
                                }
                            }
                        } else {
                            ToastUtils.showCenter(mapBaseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        ToastUtils.showCenter(e.getMessage());
                    }
                });
    }
}
