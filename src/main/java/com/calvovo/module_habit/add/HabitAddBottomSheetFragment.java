package com.calvovo.module_habit.add;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.dros.nativepackage.CXXOperateHelper;
import com.calvovo.lib_qccommon.config.AppConstant;
import com.calvovo.lib_qccommon.http.BaseHttpService;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.impl.AppwidgetRefreshImpl;
import com.calvovo.lib_qccommon.model.BaseDecodeResult;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.BaseResultList;
import com.calvovo.lib_qccommon.model.habit.HabitBean;
import com.calvovo.lib_qccommon.model.habit.HabitRemindTimeBean;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.CollectionUtils;
import com.calvovo.lib_qccommon.utils.DateUtils;
import com.calvovo.lib_qccommon.utils.EventActionBean;
import com.calvovo.lib_qccommon.utils.KeyboardUtils;
import com.calvovo.lib_qccommon.utils.StringUtils;
import com.calvovo.lib_qccommon.widget.PLEditText;
import com.calvovo.lib_qccommon.widget.dialog.SystemPermissionNoticeDialog;
import com.calvovo.library.base.BaseBottomSheetFragment;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.library.utils.TimeUtils;
import com.calvovo.library.widght.SwitchButton;
import com.calvovo.module_habit.R;
import com.calvovo.module_habit.bean.HabitAddBean;
import com.calvovo.module_habit.bean.HabitClassifyBean;
import com.calvovo.module_habit.bean.HabitColorBean;
import com.calvovo.module_habit.bean.HabitDetailBean;
import com.calvovo.module_habit.bean.HabitIconBean;
import com.calvovo.module_habit.dialogs.HabitImageAndColorChooseDialog;
import com.calvovo.module_habit.dialogs.HabitTargetSetDialog;
import com.calvovo.module_habit.dialogs.HabitTextColorChooseDialog;
import com.calvovo.module_habit.net.HabitAPIService;
import com.calvovo.module_habit.view.HabitAllDialog;
import com.calvovo.nativepackage.util.SyncHelperUtils;
import com.calvovo.ui.dialog.DialogFactory;
import com.calvovo.ui.dialog.DialogType;
import com.calvovo.ui.dialog.api.IDialogDataApi;
import com.calvovo.ui.dialog.api.IDialogObjectApi;
import com.calvovo.ui.dialog.bean.IDateTimeBean;
import com.calvovo.ui.dialog.time.OnDialogTimeBtnClickListener;
import com.calvovo.ui.dialog.time.TimePointDialog;
import com.calvovo.ui.dialog.time.bean.ParseData;
import com.calvovo.ui.dialog.time.util.AccessUtil;
import com.calvovo.widget.calendarview.WidgetUserInfoPref;
import com.calvovo.widget.toast.ToastUtils;
import com.necer.ncalendar.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

/**
 * setUpData and the restore methods read views that setUpView looks up, so setUpView has to run
 * before them. The posted resetView and resetViewV2 calls change state through performClick, which
 * only has an effect once setListenner has attached the click listeners.
 */
public class HabitAddBottomSheetFragment extends BaseBottomSheetFragment {

    /**
     * Receives the record returned by a successful updateHabit. addHabit never calls it, so
     * callers learn about new habits only through the EventBus posts.
     */
    public interface OnHabitAddOrUpdateListener{
        void habitCallback(HabitDetailBean habitDetailBean);
    }

    /**
     * Request body shared by every path. The icon handlers, the color and icon loaders and the
     * date picker write into it directly, while checkSubData overwrites name, period, switches,
     * remark, rule and reminder list from the views. displayUrl keeps the last image address even
     * while the badge is in word mode.
     */
    private HabitAddBean curHabitBean;//当前显示的数据
    private TextView back;
    private TextView rightButton;
    private SwitchButton switchShowToday, switchBtn, targetSwitchBtn;
    /**
     * Holds one of the four HabitAddBean period constants. It is set by the period buttons and the
     * restore paths, and checkSubData copies it into the bean.
     */
    private String finishPeriod = HabitAddBean.FINISH_TYPE_ALL_DAY;
    private PLEditText nameEt;
    private EditText ed_remark;
    /**
     * Backing list of the reminder grid, and the same object the adapter displays. It mixes one
     * TYPE_ADD cell that opens the time picker with TYPE_ITEM times, and the code drops the add
     * cell once ten times exist.
     */
    private List<HabitRemindTimeBean> mRemindTimeBatas = new ArrayList<>();
    private MyRemindTimeAdapter mRemindTimeAdapter;
    private RecyclerView mtimeRecyclerView;
    private TextView mTitle;
    private OnHabitAddOrUpdateListener onHabitAddOrUpdateListener;
    /**
     * Empty or null means add mode. It picks addHabit over updateHabit, decides whether dismissal
     * saves or clears the draft, and gates the AI cancel event. addHabit fills it with the new id
     * after success.
     */
    private String habitId;
    private View btn_notice;
    private TextView tv_start_date, tv_start_date_unit, tv_target_hint, iv_current_text_display;
    private View btn_date_change;
    private ImageView iv_current_display;
    private View allHabitBtn, ly_target;
    // 完成周期
    private String finishType = HabitAddBean.Rule.FINISH_TYPE_WEEK_FIXED;
    //周固定
    private View btnFinishTime1, btnFinishTime2, btnFinishTime3;
    private View finishTimeView1, finishTimeView2;
    private TextView finishTimeTv1, finishTimeTv2, finishTimeTv3;
    private TextView finishBtnAllDay, finishBtnMor, finishBtnAft, finishBtnEve;
    private TextView weekDayTv1, weekDayTv2, weekDayTv3, weekDayTv4, weekDayTv5, weekDayTv6, weekDayTv7, dialogTv;
    /**
     * Rebuilt by checkSubData from the selected day views as day numbers in text form, where 1 is
     * Monday and 7 is Sunday, matching the labels set in setUpView.
     */
    private List<String> fixedRuleDayList = new ArrayList<>();
    /**
     * Count for the weekly or monthly times modes. It starts at 1 and is reset to 1 whenever
     * either of those two frequency buttons is tapped.
     */
    private int timesCount = 1;
    private HabitAllDialog habitAllDialog;
    /**
     * textViews[i] holds weekDayTv(i+1) once setUpView has run. The AI frequency arguments index
     * into this array instead of naming the views.
     */
    TextView[] textViews = new TextView[7];
    /**
     * A single rule instance edited by the goal dialogs and by checkSubData. It is passed to the
     * goal dialog as its Serializable data argument so the dialog can show the current goal.
     */
    private  HabitAddBean.Rule mRule = new HabitAddBean.Rule();
    /**
     * Kept in a field so the confirm callback of showRemindTimeDialog can dismiss the picker, and
     * only after a time passes the duplicate check.
     */
    private IDialogDataApi addRemindDialog;

    public void setOnHabitAddOrUpdateListener(OnHabitAddOrUpdateListener onHabitAddOrUpdateListener) {
        this.onHabitAddOrUpdateListener = onHabitAddOrUpdateListener;
    }

    /**
     * Loads the habit being edited by posting its id as JSON. The loading dialog is hidden on both
     * outcomes, and transport errors only show a toast.
     */
    private void getSimpleDetail() {
        showLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("id", habitId);
        HttpUtils.createRetrofit(getContext(), HabitAPIService.API.class)
                .getSimpleDetail(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult<HabitBean>>() {
                    @Override
                    public void onNext(BaseResult<HabitBean> userBaseResult) {
                        hideLoadingDialog();
                        // An unsuccessful or data-less response leaves the form unfilled without
                        // any message.
                        if (null != userBaseResult && userBaseResult.isSuccessful() && userBaseResult.getData() != null) {
                            HabitBean body = userBaseResult.getData();
                            resetView(body);
                        }
                    }
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }
                });
    }


    /**
     * Sets up a four-column reminder grid and seeds the list with the add cell, so a habit without
     * reminders shows only that cell. A tap on a time removes it at once; a tap on the add cell
     * opens the picker.
     */
    private void initAdapter() {
        mtimeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mRemindTimeAdapter = new MyRemindTimeAdapter(mRemindTimeBatas);
        mRemindTimeBatas.add(new HabitRemindTimeBean(MyRemindTimeAdapter.TYPE_ADD));
        mtimeRecyclerView.setAdapter(mRemindTimeAdapter);
        mRemindTimeAdapter.notifyDataSetChanged();
        mRemindTimeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HabitRemindTimeBean habitRemindTimeBean = (HabitRemindTimeBean) adapter.getItem(position);
                if (null != habitRemindTimeBean) {
                    if (habitRemindTimeBean.getItemType() == MyRemindTimeAdapter.TYPE_ITEM) {
                        // The time is removed without confirmation. position indexes this list
                        // directly because the adapter was built on, and is refreshed with, this
                        // same list.
                        mRemindTimeBatas.remove(position);
                        // Restores the add cell after the grid was full. Example: ten times and no
                        // add cell; one is tapped, leaving nine items whose first is not TYPE_ADD,
                        // so the add cell goes back at index 0, giving ten items. The emptiness
                        // check guards get(0).
                        if (!mRemindTimeBatas.isEmpty() && mRemindTimeBatas.size() < 10) {
                            if (mRemindTimeBatas.get(0).getItemType() != MyRemindTimeAdapter.TYPE_ADD) {
                                mRemindTimeBatas.add(0, new HabitRemindTimeBean(MyRemindTimeAdapter.TYPE_ADD));
                            }
                        }
                        // At runtime adapter is MyRemindTimeAdapter, so this call goes through its
                        // override and sorts the list before redisplay.
                        adapter.setNewData(mRemindTimeBatas);
                    } else {
                        // The add cell's own hour and minute seed the picker. showRemindTimeDialog
                        // turns a -1 hour or minute into 9 and 0.
                        showRemindTimeDialog(habitRemindTimeBean.getHour(),
                                habitRemindTimeBean.getMinutes(), position);
                    }
                }
            }
        });
    }

    private void hideKeyBoard() {
        KeyboardUtils.hideSoftInput(nameEt, getActivity());
    }

    @Override
    protected void setListenner() {
        // Asks the local service to turn on reminders for applet 54. On success the reminder grid
        // replaces this button.
        btn_notice.setOnClickListener(view -> {
            setAppletRemind();
        });
        // dismiss() triggers onDismiss, which saves the draft in add mode. A plain dismiss does
        // not reach onCancel, so the AI cancel event is posted here as well as in onCancel.
        back.setOnClickListener(view -> {
            dismiss();
            if (TextUtils.isEmpty(habitId)) {
                //通知ai 回答
                EventActionBean eventActionBean = new EventActionBean("event_key_ai_cancel");
                BaseDecodeResult.DecodeAppletBean appletBean = new BaseDecodeResult.DecodeAppletBean();
                appletBean.setAppletId("54");
                appletBean.setAction("add");
                eventActionBean.setAction_data("event_key_ai_event_bean", appletBean);
                EventBus.getDefault().post(eventActionBean);
            }
            hideKeyBoard();
        });
        btn_date_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickDialog();
                hideKeyBoard();
            }
        });
        // Opens the text-badge picker with the current color. A commit stores the chosen word and
        // color, switches to word mode and redraws both badges. displayUrl is left alone, so the
        // image badge keeps its last picture.
        iv_current_text_display.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyBoard();
                HabitTextColorChooseDialog habitTextColorChooseDialog = new HabitTextColorChooseDialog();
                habitTextColorChooseDialog.setHabitTextColorChooseDialogListener(new HabitTextColorChooseDialog.IHabitTextColorChooseDialog() {
                    @Override
                    public void onCommit(String icon, String icolor) {
                        curHabitBean.setIcon(icon);
                        curHabitBean.setColor(icolor);
                        curHabitBean.setIconType("word");
                        displayImageIcon(false);
                        setImageAndColor();
                    }
                });
                Bundle args = new Bundle();
                args.putString("currentColor", curHabitBean.getColor());
                habitTextColorChooseDialog.setArguments(args);
                habitTextColorChooseDialog.show(getFragmentManager(), "");
            }
        });
        // Opens the image picker. A commit sets both icon and displayUrl to the chosen address, so
        // a later switch to word mode still has a picture for the dimmed image badge.
        iv_current_display.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyBoard();
                HabitImageAndColorChooseDialog habitImageAndColorChooseDialog = new HabitImageAndColorChooseDialog();
                habitImageAndColorChooseDialog.setIHabitImageAndColorChooseDialogListener(new HabitImageAndColorChooseDialog.IHabitImageAndColorChooseDialog() {
                    @Override
                    public void onCommit(String icon, String icolor) {
                        curHabitBean.setIcon(icon);
                        curHabitBean.displayUrl = icon;
                        curHabitBean.setColor(icolor);
                        curHabitBean.setIconType("img");
                        displayImageIcon(true);
                        setImageAndColor();
                    }
                });
                Bundle args = new Bundle();
                // In word mode, icon holds text rather than an address, so the picker gets
                // displayUrl as its current selection instead.
                if ("img".equals(curHabitBean.getIconType())) {
                    args.putString("currentIcon", curHabitBean.getIcon());
                }else{
                    args.putString("currentIcon", curHabitBean.displayUrl);

                }
                args.putString("currentColor", curHabitBean.getColor());
                habitImageAndColorChooseDialog.setArguments(args);
                habitImageAndColorChooseDialog.show(getFragmentManager(), "");
            }
        });
        // Opens the habit catalog with the trimmed typed name as an argument. A selection comes
        // back through selectHabitListener.
        allHabitBtn.setOnClickListener(view -> {
            hideKeyBoard();
            habitAllDialog = new HabitAllDialog();
            Bundle args = new Bundle();
            args.putString("name", nameEt.getText().toString().trim());
            habitAllDialog.setArguments(args);
            habitAllDialog.setSelectHabitListener(selectHabitListener);
            habitAllDialog.show(getChildFragmentManager(), "dialog");
        });
        // Submit button: habitId decides between creating and updating. checkSubmitBtnUi disables
        // it while checkSubmitDatas fails.
        rightButton.setOnClickListener(view -> {
            hideKeyBoard();
            if (TextUtils.isEmpty(habitId)) {
                addHabit();
            } else {
                updateHabit();
            }
        });

        // Every edit of the name re-runs validation, which also calls checkSubData, so the bean
        // follows the text as it is typed.
        nameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkSubmitBtnUi();
            }
        });

            // The four period buttons work alike. The chosen one gets the unselect_bg drawable and
            // white text through setTextColor; the other three get select_bg and #29282B text.
            // These taps do not re-run validation, and any of them leaves finishPeriod non-empty.
            finishBtnAllDay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideKeyBoard();
                    finishPeriod = HabitAddBean.FINISH_TYPE_ALL_DAY;
                    finishBtnAllDay.setBackgroundResource(R.drawable.shape_add_data_unselect_bg);
                    finishBtnMor.setBackgroundResource(R.drawable.shape_add_data_select_bg);
                    finishBtnAft.setBackgroundResource(R.drawable.shape_add_data_select_bg);
                    finishBtnEve.setBackgroundResource(R.drawable.shape_add_data_select_bg);
                    setTextColor(finishPeriod);
                }
            });


            finishBtnMor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideKeyBoard();
                    finishPeriod = HabitAddBean.FINISH_TYPE_AM;
                    finishBtnAllDay.setBackgroundResource(R.drawable.shape_add_data_select_bg);
                    finishBtnMor.setBackgroundResource(R.drawable.shape_add_data_unselect_bg);
                    finishBtnAft.setBackgroundResource(R.drawable.shape_add_data_select_bg);
                    finishBtnEve.setBackgroundResource(R.drawable.shape_add_data_select_bg);
                    setTextColor(finishPeriod);
                }
            });


            finishBtnAft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideKeyBoard();
                    finishPeriod = HabitAddBean.FINISH_TYPE_PM;
                    finishBtnAllDay.setBackgroundResource(R.drawable.shape_add_data_select_bg);
                    finishBtnMor.setBackgroundResource(R.drawable.shape_add_data_select_bg);
                    finishBtnAft.setBackgroundResource(R.drawable.shape_add_data_unselect_bg);
                    finishBtnEve.setBackgroundResource(R.drawable.shape_add_data_select_bg);
                    setTextColor(finishPeriod);
                }
            });


            finishBtnEve.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideKeyBoard();
                    finishPeriod = HabitAddBean.FINISH_TYPE_EVE;
                    finishBtnAllDay.setBackgroundResource(R.drawable.shape_add_data_select_bg);
                    finishBtnMor.setBackgroundResource(R.drawable.shape_add_data_select_bg);
                    finishBtnAft.setBackgroundResource(R.drawable.shape_add_data_select_bg);
                    finishBtnEve.setBackgroundResource(R.drawable.shape_add_data_unselect_bg);
                    setTextColor(finishPeriod);
                }
            });


            weekDayTv1.setOnClickListener(weekClickListener);
            weekDayTv2.setOnClickListener(weekClickListener);
            weekDayTv3.setOnClickListener(weekClickListener);
            weekDayTv4.setOnClickListener(weekClickListener);
            weekDayTv5.setOnClickListener(weekClickListener);
            weekDayTv6.setOnClickListener(weekClickListener);
            weekDayTv7.setOnClickListener(weekClickListener);

            // Fixed-days mode hides the count row and shows the seven-day row. Day selections are
            // not cleared, so switching back shows the earlier days again.
            btnFinishTime1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideKeyBoard();
                    finishType = HabitAddBean.Rule.FINISH_TYPE_WEEK_FIXED;
                    finishTimeView1.setVisibility(View.GONE);
                    finishTimeView2.setVisibility(View.VISIBLE);
                    btnFinishTime1.setBackgroundResource(R.drawable.shape_add_data_unselect_bg);
                    btnFinishTime2.setBackgroundResource(R.drawable.shape_add_data_select_bg);
                    btnFinishTime3.setBackgroundResource(R.drawable.shape_add_data_select_bg);
                    setTextColor(finishType);
                    checkSubmitBtnUi();
                }
            });


            // Times-per-week mode shows the count row and resets the count to 1, giving "1天/周" (1
            // day per week). Restore code that sets a stored count must do so after this click, or
            // the reset would overwrite it.
            btnFinishTime2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideKeyBoard();
                    finishType = HabitAddBean.Rule.FINISH_TYPE_WEEK_TIMES;
                    finishTimeView1.setVisibility(View.VISIBLE);
                    finishTimeView2.setVisibility(View.GONE);
                    btnFinishTime1.setBackgroundResource(R.drawable.shape_add_data_select_bg);
                    btnFinishTime2.setBackgroundResource(R.drawable.shape_add_data_unselect_bg);
                    btnFinishTime3.setBackgroundResource(R.drawable.shape_add_data_select_bg);
                    timesCount = 1;
                    dialogTv.setText(timesCount + "天/周");
                    dialogTv.setTextColor(Color.parseColor("#29282B"));
                    setTextColor(finishType);
                    checkSubmitBtnUi();
                }
            });


            // Times-per-month mode works like the weekly one but is labelled per month. Moving
            // between weekly and monthly also resets the count to 1.
            btnFinishTime3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideKeyBoard();
                    finishType = HabitAddBean.Rule.FINISH_TYPE_MONTH_TIMES;
                    finishTimeView1.setVisibility(View.VISIBLE);
                    finishTimeView2.setVisibility(View.GONE);
                    btnFinishTime1.setBackgroundResource(R.drawable.shape_add_data_select_bg);
                    btnFinishTime2.setBackgroundResource(R.drawable.shape_add_data_select_bg);
                    btnFinishTime3.setBackgroundResource(R.drawable.shape_add_data_unselect_bg);
                    timesCount = 1;
                    dialogTv.setText(timesCount + "天/月");
                    dialogTv.setTextColor(Color.parseColor("#29282B"));
                    setTextColor(finishType);
                    checkSubmitBtnUi();
                }
            });


            dialogTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideKeyBoard();
                    showWeekAndDay();
                }
            });

            // Only hides the keyboard. The switch state is read later by checkSubData.
            switchBtn.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                    hideKeyBoard();
                }
            });

            ly_target.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideKeyBoard();
                    // The row opens the same goal dialog whatever the switch state is, and a
                    // commit turns the switch and the goal on (setCheck tells no listener).
                    HabitTargetSetDialog habitTargetSetDialog = new HabitTargetSetDialog();
                    habitTargetSetDialog.setIHabitTargetSetDialogListener(new HabitTargetSetDialog.IHabitTargetSetDialog() {
                        @Override
                        public void onCommit(String unit, int perday, int single) {
                            tv_target_hint.setText("每天计划" + perday + unit + ",每次打卡" + single + unit);
                            mRule.setDayFinishGoalUnit(unit);
                            mRule.setDayFinishGoalTotal(String.valueOf(perday));
                            mRule.setDayFinishGoalPerTime(String.valueOf(single));
                            targetSwitchBtn.setCheck(true);
                            mRule.setDayFinishGoalSwitch(true);
                        }
                        // Cancelling turns the switch and the goal flag off but leaves the unit,
                        // total and per-time values in mRule, so the next dialog receives them
                        // again.
                        @Override
                        public void onCancel() {
                            tv_target_hint.setText("设置一天多次打卡");
                            targetSwitchBtn.setCheck(false);
                            mRule.setDayFinishGoalSwitch(false);
                        }
                    });
                    Bundle args = new Bundle();
                    args.putSerializable("data", mRule);
                    habitTargetSetDialog.setArguments(args);
                    habitTargetSetDialog.show(getFragmentManager(), "");
                }
            });
            // Turning the switch on opens the goal dialog with the current mRule; turning it off
            // only resets the hint. Example of a committed hint: perday 8, single 2 and unit "杯"
            // give "每天计划8杯,每次打卡2杯".
            targetSwitchBtn.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                    hideKeyBoard();
                    if (isChecked) {
                        HabitTargetSetDialog habitTargetSetDialog = new HabitTargetSetDialog();
                        habitTargetSetDialog.setIHabitTargetSetDialogListener(new HabitTargetSetDialog.IHabitTargetSetDialog() {
                            @Override
                            public void onCommit(String unit, int perday, int single) {
                                tv_target_hint.setText("每天计划" + perday + unit + ",每次打卡" + single + unit);
                                mRule.setDayFinishGoalUnit(unit);
                                mRule.setDayFinishGoalTotal(String.valueOf(perday));
                                mRule.setDayFinishGoalPerTime(String.valueOf(single));
                            }
                            @Override
                            public void onCancel() {
                                tv_target_hint.setText("设置一天多次打卡");
                                targetSwitchBtn.setChecked(false);
                            }
                        });
                        Bundle args = new Bundle();
                        args.putSerializable("data", mRule);
                        habitTargetSetDialog.setArguments(args);
                            // show is skipped when the fragment has no FragmentManager, for
                            // instance once it is detached; the flag below is still set.
                            if (getFragmentManager() != null) {
                                habitTargetSetDialog.show(getFragmentManager(), "HabitTargetSetDialog");
                            }
                    }else {
                        tv_target_hint.setText("设置一天多次打卡");
                    }
                    // Runs at once, before the dialog answers, so the goal flag follows the switch
                    // even while the dialog is still open.
                    mRule.setDayFinishGoalSwitch(isChecked);
                }
            });


    }
    /**
     * Reuses a date-picker dialog as a number picker. The current count is passed in as the day of
     * the month of a fixed date, the maximum date ends on day 7 for weekly mode or day 31 for
     * monthly mode, and the confirmed value comes back through getNum().
     */
    private void showWeekAndDay() {
        IDialogObjectApi objectApi = (IDialogObjectApi) DialogFactory.obtainDialog(getContext(), DialogType.LIT_PG_MENSES_FILTER_TIME_DATE_DAY);
        objectApi.onSetListener(new OnDialogTimeBtnClickListener<ParseData>() {
            @Override
            public void onConfirmClick(List<ParseData> valueDataList) {
                if (valueDataList != null && valueDataList.size() > 0) {
                    // Example: num 3 gives "3天/周" in weekly mode and "3天/月" in monthly mode.
                    String dialogText = valueDataList.get(0).getNum() + "天";
                    //判断按周还是按月
                    if (HabitAddBean.Rule.FINISH_TYPE_WEEK_TIMES.equals(finishType)) {
                        dialogText += "/周";
                    } else {
                        dialogText += "/月";
                    }

                    timesCount = valueDataList.get(0).getNum();
                    dialogTv.setText(dialogText);
                    dialogTv.setTextColor(Color.parseColor("#29282B"));
                }
                // The dialog is dismissed and validation re-run even when no value came back; in
                // that case the count stays as it was.
                objectApi.onDismiss();
                checkSubmitBtnUi();
            }

            @Override
            public void onCancelClick() {

            }

            @Override
            public void onCancel() {

            }
        });

        IDateTimeBean<DateTime> dataBean = null;
        if (HabitAddBean.Rule.FINISH_TYPE_WEEK_TIMES.equals(finishType)) {
            DateTime minDate = new DateTime(1900, 1, 1, 9, 9);
            DateTime maxDate = new DateTime(2070, 1, 7, 23, 50);//最大时间
            DateTime currentDate = new DateTime(2020, 1, 1, 23, 50);//回显当前星期几
            // A zero count would build day 0, which Joda-Time rejects with an exception, so day 1
            // is kept instead.
            if (timesCount != 0) {
                currentDate = new DateTime(2020, 1, timesCount, 23, 50);//回显当前星期几
            }
            dataBean = new IDateTimeBean<>(currentDate, minDate, maxDate);
            dataBean.setStart("每周");
        } else {
            DateTime minDate = new DateTime(1900, 1, 1, 9, 9);
            DateTime maxDate = new DateTime(2070, 1, 31, 23, 50);
            DateTime currentDate = new DateTime(2020, 1, 1, 23, 50);//回显当前日期几号
            if (timesCount != 0) {
                currentDate = new DateTime(2020, 1, timesCount, 23, 50);//回显当前日期几号
            }
            dataBean = new IDateTimeBean<>(currentDate, minDate, maxDate);
            dataBean.setStart("每月");
        }
        dataBean.setEnd("天");
        // The title "频率" (frequency), the "每周"/"每月" prefix and the "天" suffix frame the number, as
        // in every week 3 days.
        objectApi.setTitle("频率");
        objectApi.setCanScrollLoop(false);
        objectApi.onShow(dataBean);

    }

    /**
     * Recolors one row depending on the value passed. A period constant whitens that period button
     * and darkens the other three; a frequency constant does the same for the three frequency
     * labels. The parameter hides the finishType field, and a value matching no constant changes
     * nothing.
     */
    private void setTextColor(String finishType) {
        if (HabitAddBean.FINISH_TYPE_ALL_DAY.equals(finishType)) {
            finishBtnAllDay.setTextColor(Color.parseColor("#FFFFFF"));
            finishBtnMor.setTextColor(Color.parseColor("#29282B"));
            finishBtnAft.setTextColor(Color.parseColor("#29282B"));
            finishBtnEve.setTextColor(Color.parseColor("#29282B"));
        } else if (HabitAddBean.FINISH_TYPE_AM.equals(finishType)) {
            finishBtnAllDay.setTextColor(Color.parseColor("#29282B"));
            finishBtnMor.setTextColor(Color.parseColor("#FFFFFF"));
            finishBtnAft.setTextColor(Color.parseColor("#29282B"));
            finishBtnEve.setTextColor(Color.parseColor("#29282B"));
        } else if (HabitAddBean.FINISH_TYPE_PM.equals(finishType)) {
            finishBtnAllDay.setTextColor(Color.parseColor("#29282B"));
            finishBtnMor.setTextColor(Color.parseColor("#29282B"));
            finishBtnAft.setTextColor(Color.parseColor("#FFFFFF"));
            finishBtnEve.setTextColor(Color.parseColor("#29282B"));
        } else if (HabitAddBean.FINISH_TYPE_EVE.equals(finishType)) {
            finishBtnAllDay.setTextColor(Color.parseColor("#29282B"));
            finishBtnMor.setTextColor(Color.parseColor("#29282B"));
            finishBtnAft.setTextColor(Color.parseColor("#29282B"));
            finishBtnEve.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (HabitAddBean.Rule.FINISH_TYPE_WEEK_FIXED.equals(finishType)) {
            finishTimeTv1.setTextColor(Color.parseColor("#FFFFFF"));
            finishTimeTv2.setTextColor(Color.parseColor("#29282B"));
            finishTimeTv3.setTextColor(Color.parseColor("#29282B"));
        } else if (HabitAddBean.Rule.FINISH_TYPE_WEEK_TIMES.equals(finishType)) {
            finishTimeTv1.setTextColor(Color.parseColor("#29282B"));
            finishTimeTv2.setTextColor(Color.parseColor("#FFFFFF"));
            finishTimeTv3.setTextColor(Color.parseColor("#29282B"));
        } else if (HabitAddBean.Rule.FINISH_TYPE_MONTH_TIMES.equals(finishType)) {
            finishTimeTv1.setTextColor(Color.parseColor("#29282B"));
            finishTimeTv2.setTextColor(Color.parseColor("#29282B"));
            finishTimeTv3.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    /**
     * Shared by all seven day views. weekDayClick toggles the tapped view first, then its text
     * color is set from the new selected state, and validation re-runs because fixed-days mode
     * needs at least one day.
     */
    private View.OnClickListener weekClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            weekDayClick((TextView) v);
            if (R.id.date_day1 == v.getId()) {
                if (v.isSelected()) {
                    weekDayTv1.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    weekDayTv1.setTextColor(Color.parseColor("#29282B"));
                }
            } else if (R.id.date_day2 == v.getId()) {
                if (v.isSelected()) {
                    weekDayTv2.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    weekDayTv2.setTextColor(Color.parseColor("#29282B"));
                }
            } else if (R.id.date_day3 == v.getId()) {
                if (v.isSelected()) {
                    weekDayTv3.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    weekDayTv3.setTextColor(Color.parseColor("#29282B"));
                }
            } else if (R.id.date_day4 == v.getId()) {
                if (v.isSelected()) {
                    weekDayTv4.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    weekDayTv4.setTextColor(Color.parseColor("#29282B"));
                }
            } else if (R.id.date_day5 == v.getId()) {
                if (v.isSelected()) {
                    weekDayTv5.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    weekDayTv5.setTextColor(Color.parseColor("#29282B"));
                }
            } else if (R.id.date_day6 == v.getId()) {
                if (v.isSelected()) {
                    weekDayTv6.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    weekDayTv6.setTextColor(Color.parseColor("#29282B"));
                }
            } else if (R.id.date_day7 == v.getId()) {
                if (v.isSelected()) {
                    weekDayTv7.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    weekDayTv7.setTextColor(Color.parseColor("#29282B"));
                }
            }
            checkSubmitBtnUi();
        }
    };
    /**
     * Toggles selection and swaps the background: selected views get unselect_bg and unselected
     * ones get select_bg, the same pairing the period buttons use. Because it toggles, a
     * performClick on an already selected day deselects it.
     */
    private void weekDayClick(final TextView tv) {

        tv.setSelected(!tv.isSelected());
        if (tv.isSelected()) {
            tv.setBackgroundResource(R.drawable.shape_add_data_unselect_bg);
        } else {
            tv.setBackgroundResource(R.drawable.shape_add_data_select_bg);
        }
    }


    /**
     * Runs checkSubData first so the draft holds what the views show now. It then stores the bean
     * as JSON in UserInfoPref for setUpData to restore next time.
     */
    private void saveCache() {
        checkSubData();
        String json = GsonUtils.getInstance().toJson(curHabitBean);
        UserInfoPref.getInstance().putHabitCache(json);

    }

    /**
     * An empty cache string makes setUpData treat the next add as having no draft.
     */
    private void cleanCache() {
        UserInfoPref.getInstance().putHabitCache("");
    }

    /**
     * Runs on every dismissal, including back, cancel and after a successful save. After addHabit
     * succeeds, habitId is already set, so that dismissal clears the draft instead of saving it
     * again.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        if (TextUtils.isEmpty(habitId)){

            saveCache();
        }else{
            cleanCache();
        }



    }

    /**
     * Fills the form from a catalog entry: its name, image icon and color. A null entry shows
     * "请最少选择一个习惯" (pick at least one habit) and keeps the catalog open.
     */
    HabitAllDialog.SelectHabitListener selectHabitListener = new HabitAllDialog.SelectHabitListener() {
        @Override
        public void onSelect(HabitClassifyBean.HabitListBean habitListBean) {
            if (habitListBean != null) {
                nameEt.setText(habitListBean.getName());
                nameEt.setSelection(nameEt.getText().toString().length());
                curHabitBean.setIconType("img");
                curHabitBean.setIcon(habitListBean.getIcon());
                curHabitBean.displayUrl = habitListBean.getIcon();
                curHabitBean.setColor(habitListBean.getColor());
                // icon now holds an image address, and setImageAndColor does not touch the text
                // badge in image mode. The badge text is therefore reset to "文" here, or it would
                // keep the old word.
                iv_current_text_display.setText("文");
                displayImageIcon(true);
                setImageAndColor();
                habitAllDialog.dismiss();
            } else {
                ToastUtils.show("请最少选择一个习惯");
            }

        }
    };
    /**
     * Parses each day string with Integer.valueOf, which throws NumberFormatException on
     * non-numeric text. The order of the list is kept.
     */
    private List<Integer> convertStringList2Int(List<String> list){
        List<Integer> listInts = new ArrayList<>();
        for (String s : list) {
            listInts.add(Integer.valueOf(s));
        }
        return listInts;

    }

    /**
     * Draws both badges from curHabitBean. One rounded drawable filled with the habit color
     * becomes the background of both views. The picture then loads from icon in image mode, or
     * from displayUrl with the icon text shown in word mode.
     */
    private void setImageAndColor() {
        if (curHabitBean != null) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            // Without a context the drawable keeps square corners.
            if (getContext() != null) {
                gradientDrawable.setCornerRadius((int) Utils.dp2px(getContext(), 25));
            }
            // Color.parseColor throws on text it cannot read, such as a missing color before
            // getColorList answers. The catch leaves the drawable unfilled but still applied.
            try {
                gradientDrawable.setColor(Color.parseColor(curHabitBean.getColor()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            iv_current_display.setBackground(gradientDrawable);
            iv_current_text_display.setBackground(gradientDrawable);
            if ("img".equals(curHabitBean.getIconType())) {
                GlideImageUtil.loadImageFromIntenet(curHabitBean.getIcon(), iv_current_display);
            } else {
                if(!TextUtils.isEmpty(curHabitBean.displayUrl)) {
                    GlideImageUtil.loadImageFromIntenet(curHabitBean.displayUrl, iv_current_display);
                }
                iv_current_text_display.setText(curHabitBean.getIcon());
            }
        }
    }

    /**
     * Restores a draft saved by saveCache. Unlike resetView, it reads the bean's own Rule, where
     * day numbers and the count are stored as text, and it redraws the badge before the frequency
     * buttons are replayed. AI arguments in the Bundle are applied last and override the draft's
     * name and frequency.
     */
    private void resetViewV2(HabitAddBean habitAddBean) {
        nameEt.setText(habitAddBean.getName());
        nameEt.setSelection(nameEt.getText().toString().length());
        switchShowToday.setCheck(habitAddBean.isViewShow());
        curHabitBean.displayUrl = habitAddBean.displayUrl;
        curHabitBean.setColor(habitAddBean.getColor());
        curHabitBean.setIcon(habitAddBean.getIcon());
        curHabitBean.setIconType(habitAddBean.getIconType());
        ed_remark.setText(habitAddBean.getRemark());
        // Goal values are copied whenever the draft has a rule, but the hint is rewritten only
        // when the goal was on.
        if (habitAddBean.getRule() != null){
            mRule.setDayFinishGoalPerTime(habitAddBean.getRule().getDayFinishGoalPerTime());
            mRule.setDayFinishGoalTotal(habitAddBean.getRule().getDayFinishGoalTotal());
            mRule.setDayFinishGoalUnit(habitAddBean.getRule().getDayFinishGoalUnit());
            mRule.setDayFinishGoalSwitch(habitAddBean.getRule().isDayFinishGoalSwitch());
            targetSwitchBtn.setCheck(mRule.isDayFinishGoalSwitch());
            if (mRule.isDayFinishGoalSwitch()){
                tv_target_hint.setText("每天计划" + mRule.getDayFinishGoalTotal() + mRule.getDayFinishGoalUnit() + ",每次打卡" + mRule.getDayFinishGoalPerTime() + mRule.getDayFinishGoalUnit());
            }
        }
        // The stored yyyyMMdd text is parsed as a number and turned into a date. The date is shown
        // as yyyy/MM/dd with a relative label and written back in yyyyMMdd form.
        DateTime startDateTime = DateUtils.transformYYYYMMdd2Date(StringUtils.parseLong(habitAddBean.getHabitStartDate()));
        tv_start_date.setText(startDateTime.toString("yyyy/MM/dd"));
        tv_start_date_unit.setText(getDisplayDateTime(startDateTime));
        curHabitBean.setHabitStartDate(startDateTime.toString("yyyyMMdd"));

        setImageAndColor();
        displayImageIcon("img".equals(curHabitBean.getIconType()));

        // 重复周期
        finishType = habitAddBean.getRule().getFinishType();
        // Each frequency is restored by clicking its button first. The weekly and monthly clicks
        // reset timesCount to 1, so the stored count has to be set after the click.
        if (HabitAddBean.Rule.FINISH_TYPE_WEEK_FIXED.equals(finishType)) {
            btnFinishTime1.performClick();
            HabitAddBean.Rule currentHabitRule = habitAddBean.getRule();
            if (currentHabitRule != null && currentHabitRule.getFixedRuleDayList() != null && !currentHabitRule.getFixedRuleDayList().isEmpty()) {
                List<Integer> fixedRuleDayList = convertStringList2Int(currentHabitRule.getFixedRuleDayList());

                // Maps stored day numbers (1 Monday to 7 Sunday) to day views by week start. With
                // nWeekType 0 the row starts on Sunday, so 1 clicks weekDayTv2 and 7 clicks
                // weekDayTv1; with 2 it starts on Saturday, so 1 clicks weekDayTv3 and 6 clicks
                // weekDayTv1. Each view must be clicked only once, because clicks toggle.
                int nWeekType = WidgetUserInfoPref.getInstance(getContext()).getWeekTimeSelectStart();
                for (int i = 0; i < fixedRuleDayList.size(); i++) {
                    if (nWeekType == 0) {
                        if (1 == fixedRuleDayList.get(i)) {
                            weekDayTv2.performClick();
                        } else if (2 == fixedRuleDayList.get(i)) {
                            weekDayTv3.performClick();
                        } else if (3 == fixedRuleDayList.get(i)) {
                            weekDayTv4.performClick();
                        } else if (4 == fixedRuleDayList.get(i)) {
                            weekDayTv5.performClick();
                        } else if (5 == fixedRuleDayList.get(i)) {
                            weekDayTv6.performClick();
                        } else if (6 == fixedRuleDayList.get(i)) {
                            weekDayTv7.performClick();
                        } else if (7 == fixedRuleDayList.get(i)) {
                            weekDayTv1.performClick();
                        }
                    } else if (nWeekType == 1) {
                        if (1 == fixedRuleDayList.get(i)) {
                            weekDayTv1.performClick();
                        } else if (2 == fixedRuleDayList.get(i)) {
                            weekDayTv2.performClick();
                        } else if (3 == fixedRuleDayList.get(i)) {
                            weekDayTv3.performClick();
                        } else if (4 == fixedRuleDayList.get(i)) {
                            weekDayTv4.performClick();
                        } else if (5 == fixedRuleDayList.get(i)) {
                            weekDayTv5.performClick();
                        } else if (6 == fixedRuleDayList.get(i)) {
                            weekDayTv6.performClick();
                        } else if (7 == fixedRuleDayList.get(i)) {
                            weekDayTv7.performClick();
                        }
                    } else if (nWeekType == 2) {
                        if (1 == fixedRuleDayList.get(i)) {
                            weekDayTv3.performClick();
                        } else if (2 == fixedRuleDayList.get(i)) {
                            weekDayTv4.performClick();
                        } else if (3 == fixedRuleDayList.get(i)) {
                            weekDayTv5.performClick();
                        } else if (4 == fixedRuleDayList.get(i)) {
                            weekDayTv6.performClick();
                        } else if (5 == fixedRuleDayList.get(i)) {
                            weekDayTv7.performClick();
                        } else if (6 == fixedRuleDayList.get(i)) {
                            weekDayTv1.performClick();
                        } else if (7 == fixedRuleDayList.get(i)) {
                            weekDayTv2.performClick();
                        }
                    }
                }
            }
        } else if (HabitAddBean.Rule.FINISH_TYPE_WEEK_TIMES.equals(finishType)) {
            btnFinishTime2.performClick();
            if (habitAddBean.getRule() != null) {
                // The draft keeps the count as text written by checkSubData, for example "3", so
                // Integer.valueOf turns it back into 3.
                timesCount = Integer.valueOf(habitAddBean.getRule().getTimesCount());
                dialogTv.setText(timesCount + "天/周");
                dialogTv.setTextColor(Color.parseColor("#29282B"));
            }

        } else if (HabitAddBean.Rule.FINISH_TYPE_MONTH_TIMES.equals(finishType)) {
            btnFinishTime3.performClick();
            if (habitAddBean.getRule() != null) {
                timesCount = Integer.valueOf(habitAddBean.getRule().getTimesCount());
                dialogTv.setText(timesCount + "天/月");
                dialogTv.setTextColor(Color.parseColor("#29282B"));
            }

        }

        // 完成时间
        finishPeriod = habitAddBean.getFinishPeriod();
        // Replaying the period tap sets the backgrounds and colors. An empty or unknown period
        // leaves the buttons as they were.
        if (!TextUtils.isEmpty(finishPeriod)) {
            if (HabitAddBean.FINISH_TYPE_ALL_DAY.equals(finishPeriod)) {
                finishBtnAllDay.performClick();
            } else if (HabitAddBean.FINISH_TYPE_AM.equals(finishPeriod)) {
                finishBtnMor.performClick();
            } else if (HabitAddBean.FINISH_TYPE_PM.equals(finishPeriod)) {
                finishBtnAft.performClick();
            } else if (HabitAddBean.FINISH_TYPE_EVE.equals(finishPeriod)) {
                finishBtnEve.performClick();
            }
        }

        // 提醒时间
        List<String> remindTimeList = habitAddBean.getRemindTimeList();
        if (remindTimeList != null && !remindTimeList.isEmpty()) {
            for (int i = 0; i < remindTimeList.size(); i++) {
                // Each stored reminder is parsed as a number and split into hour and minute. An
                // empty result is skipped.
                int[] times = DateUtils.transformHHmmss2Date(StringUtils.parseLong(remindTimeList.get(i)));
                if (times.length > 0) {
                    HabitRemindTimeBean habitRemindTimeBean = new HabitRemindTimeBean(MyRemindTimeAdapter.TYPE_ITEM);
                    habitRemindTimeBean.setHour(times[0]);
                    habitRemindTimeBean.setMinutes(times[1]);
                    mRemindTimeBatas.add(habitRemindTimeBean);
                }
            }
            // Example: the add cell plus ten times makes 11 items, so the add cell is removed and
            // the ten times remain. setNewData then sorts the list.
            if (mRemindTimeBatas.size() >= 11 && mRemindTimeBatas.get(0).getItemType() == MyRemindTimeAdapter.TYPE_ADD) {
                mRemindTimeBatas.remove(0);
            }
            mRemindTimeAdapter.setNewData(mRemindTimeBatas);
        }

        //完成后显示备注
        switchBtn.setCheck(habitAddBean.isFinishRemarkOpen());

        //ai 回复
        if (getArguments() != null && getArguments().containsKey("title")) {
            // A title argument overrides the restored name, and the text watcher re-runs
            // validation.
            String stringExtra = getArguments().getString("title");
            nameEt.setText(stringExtra);
            nameEt.setSelection(nameEt.getText().toString().length());
        }

        //ai 回复
        if (getArguments() != null && getArguments().containsKey("frequencyType")) {
            String frequencyType = getArguments().getString("frequencyType");
            if (!TextUtils.isEmpty(frequencyType)) {
                // AI frequency types: "1" is a weekly count, "2" one fixed day, "3" a monthly
                // count and "4" all seven days. frequencyValue carries the count or the day number
                // and is parsed with StringUtils.parseInt.
                switch (frequencyType) {
                    case "1":
                        btnFinishTime2.performClick();
                        if (getArguments().containsKey("frequencyValue")) {
                            timesCount = StringUtils.parseInt(getArguments().getString("frequencyValue"));
                            dialogTv.setText(timesCount + "天/周");
                            dialogTv.setTextColor(Color.parseColor("#29282B"));
                        }
                        break;
                    case "2":
                        btnFinishTime1.performClick();
                        if (getArguments().containsKey("frequencyValue")) {
                            // Maps one day number to textViews by week start. Example: "1"
                            // (Monday) picks textViews[1] when the week starts on Sunday,
                            // textViews[0] when it starts on Monday and textViews[2] when it
                            // starts on Saturday; "7" picks index 0, 6 and 1 in those three cases.
                            String fixedRuleDayList = getArguments().getString("frequencyValue");
                            int nWeekType = WidgetUserInfoPref.getInstance(getContext()).getWeekTimeSelectStart();
                            if (nWeekType == 0) {
                                if ("7".equals(fixedRuleDayList)) {
                                    textViews[0].performClick();
                                } else {
                                    if (StringUtils.parseInt(fixedRuleDayList) < textViews.length) {
                                        textViews[StringUtils.parseInt(fixedRuleDayList)].performClick();
                                    }
                                }
                            } else if (nWeekType == 1) {
                                if (StringUtils.parseInt(fixedRuleDayList) - 1 < textViews.length) {
                                    textViews[StringUtils.parseInt(fixedRuleDayList) - 1].performClick();
                                }
                            } else if (nWeekType == 2) {
                                if ("7".equals(fixedRuleDayList)) {
                                    textViews[1].performClick();
                                } else if ("6".equals(fixedRuleDayList)) {
                                    textViews[0].performClick();
                                } else {
                                    if (StringUtils.parseInt(fixedRuleDayList) + 1 < textViews.length) {
                                        textViews[StringUtils.parseInt(fixedRuleDayList) + 1].performClick();
                                    }
                                }
                            }
                        }
                        break;
                    case "3":
                        btnFinishTime3.performClick();
                        if (getArguments().containsKey("frequencyValue")) {
                            timesCount = StringUtils.parseInt(getArguments().getString("frequencyValue"));
                            dialogTv.setText(timesCount + "天/月");
                            dialogTv.setTextColor(Color.parseColor("#29282B"));
                        }
                        break;
                    // Switches to fixed-days mode and selects every day by clicking each of the
                    // seven views once.
                    case "4":
                        btnFinishTime1.performClick();
                        weekDayTv1.performClick();
                        weekDayTv2.performClick();
                        weekDayTv3.performClick();
                        weekDayTv4.performClick();
                        weekDayTv5.performClick();
                        weekDayTv6.performClick();
                        weekDayTv7.performClick();
                        break;
                }
            }
        }
        // Final validation sets the submit button from the fully restored state.
        checkSubmitBtnUi();
    }

    /**
     * Fills the form from a server record, or sets up a new habit when body is null. With a
     * record, the icon fields are copied before the badge is drawn, the rule's fixed days arrive
     * as integers, and AI arguments are applied last, as in resetViewV2.
     */
    private void resetView(HabitBean body) {
        if (body != null) {
            nameEt.setText(body.getName());
            nameEt.setSelection(nameEt.getText().toString().length());
            switchShowToday.setCheck(body.isViewShow());
            curHabitBean.setIconType(body.getIconType());
            curHabitBean.setColor(body.getColor());
            curHabitBean.setIcon(body.getIcon());
            ed_remark.setText(body.getRemark());
            // Goal values are copied only when the stored rule has the goal on; otherwise mRule
            // and the switch are left untouched.
            if (body.getCurrentHabitRule() != null && body.getCurrentHabitRule().isDayFinishGoalSwitch()) {
                mRule.setDayFinishGoalPerTime(body.getCurrentHabitRule().getDayFinishGoalPerTime());
                mRule.setDayFinishGoalTotal(body.getCurrentHabitRule().getDayFinishGoalTotal());
                mRule.setDayFinishGoalUnit(body.getCurrentHabitRule().getDayFinishGoalUnit());
                mRule.setDayFinishGoalSwitch(body.getCurrentHabitRule().isDayFinishGoalSwitch());
                targetSwitchBtn.setCheck(mRule.isDayFinishGoalSwitch());
                tv_target_hint.setText("每天计划" + mRule.getDayFinishGoalTotal() + mRule.getDayFinishGoalUnit() + ",每次打卡" + mRule.getDayFinishGoalPerTime() + mRule.getDayFinishGoalUnit());
            }
            DateTime startDateTime = DateUtils.transformYYYYMMdd2Date(StringUtils.parseLong(body.getHabitStartDate()));
            tv_start_date.setText(startDateTime.toString("yyyy/MM/dd"));
            tv_start_date_unit.setText(getDisplayDateTime(startDateTime));
            curHabitBean.setHabitStartDate(startDateTime.toString("yyyyMMdd"));

            // In word mode icon holds the word, so getIconList fetches the first catalog icon into
            // displayUrl for the dimmed image badge.
            boolean isImage = "img".equals(curHabitBean.getIconType());
            displayImageIcon(isImage);
            setImageAndColor();
            if (!isImage) {
                getIconList();
            }

            // 重复周期
            finishType = body.getFinishType();
            if (HabitAddBean.Rule.FINISH_TYPE_WEEK_FIXED.equals(body.getFinishType())) {
                btnFinishTime1.performClick();
                // Greying must follow the click. The click resets all three frequency backgrounds
                // and label colors, which would undo the grey.
                setUnSelectFinishTimeBtn(body);

                HabitBean.CurrentHabitRuleBean currentHabitRule = body.getCurrentHabitRule();
                if (currentHabitRule != null && currentHabitRule.getFixedRuleDayList() != null && !currentHabitRule.getFixedRuleDayList().isEmpty()) {
                    List<Integer> fixedRuleDayList = currentHabitRule.getFixedRuleDayList();

                    // Uses the same week-start mapping as resetViewV2, but the list already holds
                    // Integer values.
                    int nWeekType = WidgetUserInfoPref.getInstance(getContext()).getWeekTimeSelectStart();
                    for (int i = 0; i < fixedRuleDayList.size(); i++) {
                        if (nWeekType == 0) {
                            if (1 == fixedRuleDayList.get(i)) {
                                weekDayTv2.performClick();
                            } else if (2 == fixedRuleDayList.get(i)) {
                                weekDayTv3.performClick();
                            } else if (3 == fixedRuleDayList.get(i)) {
                                weekDayTv4.performClick();
                            } else if (4 == fixedRuleDayList.get(i)) {
                                weekDayTv5.performClick();
                            } else if (5 == fixedRuleDayList.get(i)) {
                                weekDayTv6.performClick();
                            } else if (6 == fixedRuleDayList.get(i)) {
                                weekDayTv7.performClick();
                            } else if (7 == fixedRuleDayList.get(i)) {
                                weekDayTv1.performClick();
                            }
                        } else if (nWeekType == 1) {
                            if (1 == fixedRuleDayList.get(i)) {
                                weekDayTv1.performClick();
                            } else if (2 == fixedRuleDayList.get(i)) {
                                weekDayTv2.performClick();
                            } else if (3 == fixedRuleDayList.get(i)) {
                                weekDayTv3.performClick();
                            } else if (4 == fixedRuleDayList.get(i)) {
                                weekDayTv4.performClick();
                            } else if (5 == fixedRuleDayList.get(i)) {
                                weekDayTv5.performClick();
                            } else if (6 == fixedRuleDayList.get(i)) {
                                weekDayTv6.performClick();
                            } else if (7 == fixedRuleDayList.get(i)) {
                                weekDayTv7.performClick();
                            }
                        } else if (nWeekType == 2) {
                            if (1 == fixedRuleDayList.get(i)) {
                                weekDayTv3.performClick();
                            } else if (2 == fixedRuleDayList.get(i)) {
                                weekDayTv4.performClick();
                            } else if (3 == fixedRuleDayList.get(i)) {
                                weekDayTv5.performClick();
                            } else if (4 == fixedRuleDayList.get(i)) {
                                weekDayTv6.performClick();
                            } else if (5 == fixedRuleDayList.get(i)) {
                                weekDayTv7.performClick();
                            } else if (6 == fixedRuleDayList.get(i)) {
                                weekDayTv1.performClick();
                            } else if (7 == fixedRuleDayList.get(i)) {
                                weekDayTv2.performClick();
                            }
                        }
                    }
                }
            } else if (HabitAddBean.Rule.FINISH_TYPE_WEEK_TIMES.equals(body.getFinishType())) {
                btnFinishTime2.performClick();
                setUnSelectFinishTimeBtn(body);
                if (body.getCurrentHabitRule() != null) {
                    // The server rule gives the count as an int, so no parsing is needed here.
                    timesCount = body.getCurrentHabitRule().getTimesCount();
                    dialogTv.setText(timesCount + "天/周");
                    dialogTv.setTextColor(Color.parseColor("#29282B"));
                }

            } else if (HabitAddBean.Rule.FINISH_TYPE_MONTH_TIMES.equals(body.getFinishType())) {
                btnFinishTime3.performClick();
                setUnSelectFinishTimeBtn(body);
                if (body.getCurrentHabitRule() != null) {
                    timesCount = body.getCurrentHabitRule().getTimesCount();
                    dialogTv.setText(timesCount + "天/月");
                    dialogTv.setTextColor(Color.parseColor("#29282B"));
                }

            }

            // 完成时间
            finishPeriod = body.getFinishPeriod();
            if (!TextUtils.isEmpty(finishPeriod)) {
                if (HabitAddBean.FINISH_TYPE_ALL_DAY.equals(finishPeriod)) {
                    finishBtnAllDay.performClick();
                } else if (HabitAddBean.FINISH_TYPE_AM.equals(finishPeriod)) {
                    finishBtnMor.performClick();
                } else if (HabitAddBean.FINISH_TYPE_PM.equals(finishPeriod)) {
                    finishBtnAft.performClick();
                } else if (HabitAddBean.FINISH_TYPE_EVE.equals(finishPeriod)) {
                    finishBtnEve.performClick();
                }
            }

            // 提醒时间
            List<HabitRemindTimeBean> remindTimeList = body.getRemindTimeList();
            if (remindTimeList != null && !remindTimeList.isEmpty()) {
                for (int i = 0; i < remindTimeList.size(); i++) {
                    int[] times = DateUtils.transformHHmmss2Date(StringUtils.parseLong(remindTimeList.get(i).getRemindTime()));
                    if (times.length > 0) {
                        HabitRemindTimeBean habitRemindTimeBean = new HabitRemindTimeBean(MyRemindTimeAdapter.TYPE_ITEM);
                        habitRemindTimeBean.setHour(times[0]);
                        habitRemindTimeBean.setMinutes(times[1]);
                        mRemindTimeBatas.add(habitRemindTimeBean);
                    }
                }
                if (mRemindTimeBatas.size() >= 11 && mRemindTimeBatas.get(0).getItemType() == MyRemindTimeAdapter.TYPE_ADD) {
                    mRemindTimeBatas.remove(0);
                }
                mRemindTimeAdapter.setNewData(mRemindTimeBatas);
            }

            //完成后显示备注
            switchBtn.setCheck(body.isFinishRemarkOpen());

            //ai 回复
            if (getArguments() != null && getArguments().containsKey("title")) {
                String stringExtra = getArguments().getString("title");
                nameEt.setText(stringExtra);
                nameEt.setSelection(nameEt.getText().toString().length());
            }

            //ai 回复
            if (getArguments() != null && getArguments().containsKey("frequencyType")) {
                String frequencyType = getArguments().getString("frequencyType");
                if (!TextUtils.isEmpty(frequencyType)) {
                    // Handles the AI frequency arguments the same way as resetViewV2.
                    switch (frequencyType) {
                        case "1":
                            btnFinishTime2.performClick();
                            if (getArguments().containsKey("frequencyValue")) {
                                timesCount = StringUtils.parseInt(getArguments().getString("frequencyValue"));
                                dialogTv.setText(timesCount + "天/周");
                                dialogTv.setTextColor(Color.parseColor("#29282B"));
                            }
                            break;
                        case "2":
                            btnFinishTime1.performClick();
                            if (getArguments().containsKey("frequencyValue")) {
                                String fixedRuleDayList = getArguments().getString("frequencyValue");
                                int nWeekType = WidgetUserInfoPref.getInstance(getContext()).getWeekTimeSelectStart();
                                if (nWeekType == 0) {
                                    if ("7".equals(fixedRuleDayList)) {
                                        textViews[0].performClick();
                                    } else {
                                        if (StringUtils.parseInt(fixedRuleDayList) < textViews.length) {
                                            textViews[StringUtils.parseInt(fixedRuleDayList)].performClick();
                                        }
                                    }
                                } else if (nWeekType == 1) {
                                    if (StringUtils.parseInt(fixedRuleDayList) - 1 < textViews.length) {
                                        textViews[StringUtils.parseInt(fixedRuleDayList) - 1].performClick();
                                    }
                                } else if (nWeekType == 2) {
                                    if ("7".equals(fixedRuleDayList)) {
                                        textViews[1].performClick();
                                    } else if ("6".equals(fixedRuleDayList)) {
                                        textViews[0].performClick();
                                    } else {
                                        if (StringUtils.parseInt(fixedRuleDayList) + 1 < textViews.length) {
                                            textViews[StringUtils.parseInt(fixedRuleDayList) + 1].performClick();
                                        }
                                    }
                                }
                            }
                            break;
                        case "3":
                            btnFinishTime3.performClick();
                            if (getArguments().containsKey("frequencyValue")) {
                                timesCount = StringUtils.parseInt(getArguments().getString("frequencyValue"));
                                dialogTv.setText(timesCount + "天/月");
                                dialogTv.setTextColor(Color.parseColor("#29282B"));
                            }
                            break;
                        case "4":
                            btnFinishTime1.performClick();
                            weekDayTv1.performClick();
                            weekDayTv2.performClick();
                            weekDayTv3.performClick();
                            weekDayTv4.performClick();
                            weekDayTv5.performClick();
                            weekDayTv6.performClick();
                            weekDayTv7.performClick();
                            break;
                    }
                }
            }
        } else {
            // New habit without a draft: an AI title and frequency are applied if present;
            // otherwise setUpBasicFre selects Monday to Friday.
            if (getArguments() != null && getArguments().containsKey("title")) {
                String stringExtra = getArguments().getString("title");
                nameEt.setText(stringExtra);
                nameEt.setSelection(nameEt.getText().toString().length());
            }
            //ai 回复
            if (getArguments() != null && getArguments().containsKey("frequencyType")) {
                String frequencyType = getArguments().getString("frequencyType");
                if (!TextUtils.isEmpty(frequencyType)) {
                    switch (frequencyType) {
                        case "1":
                            btnFinishTime2.performClick();
                            if (getArguments().containsKey("frequencyValue")) {
                                timesCount = StringUtils.parseInt(getArguments().getString("frequencyValue"));
                                dialogTv.setText(timesCount + "天/周");
                                dialogTv.setTextColor(Color.parseColor("#29282B"));
                            }
                            break;
                        case "2":
                            btnFinishTime1.performClick();
                            if (getArguments().containsKey("frequencyValue")) {
                                String fixedRuleDayList = getArguments().getString("frequencyValue");
                                int nWeekType = WidgetUserInfoPref.getInstance(getContext()).getWeekTimeSelectStart();
                                if (nWeekType == 0) {
                                    if ("7".equals(fixedRuleDayList)) {
                                        textViews[0].performClick();
                                    } else {
                                        if (StringUtils.parseInt(fixedRuleDayList) < textViews.length) {
                                            textViews[StringUtils.parseInt(fixedRuleDayList)].performClick();
                                        }
                                    }
                                } else if (nWeekType == 1) {
                                    if (StringUtils.parseInt(fixedRuleDayList) - 1 < textViews.length) {
                                        textViews[StringUtils.parseInt(fixedRuleDayList) - 1].performClick();
                                    }
                                } else if (nWeekType == 2) {
                                    if ("7".equals(fixedRuleDayList)) {
                                        textViews[1].performClick();
                                    } else if ("6".equals(fixedRuleDayList)) {
                                        textViews[0].performClick();
                                    } else {
                                        if (StringUtils.parseInt(fixedRuleDayList) + 1 < textViews.length) {
                                            textViews[StringUtils.parseInt(fixedRuleDayList) + 1].performClick();
                                        }
                                    }
                                }
                            }
                            break;
                        case "3":
                            btnFinishTime3.performClick();
                            if (getArguments().containsKey("frequencyValue")) {
                                timesCount = StringUtils.parseInt(getArguments().getString("frequencyValue"));
                                dialogTv.setText(timesCount + "天/月");
                                dialogTv.setTextColor(Color.parseColor("#29282B"));
                            }
                            break;
                        case "4":
                            btnFinishTime1.performClick();
                            weekDayTv1.performClick();
                            weekDayTv2.performClick();
                            weekDayTv3.performClick();
                            weekDayTv4.performClick();
                            weekDayTv5.performClick();
                            weekDayTv6.performClick();
                            weekDayTv7.performClick();
                            break;
                    }
                } else {
                    // An empty frequencyType also falls back to the weekday default.
                    setUpBasicFre();

                }
            } else {
                setUpBasicFre();

            }

            //开始时间
            DateTime startDateTime = DateTime.now();
            // A new habit starts today, so the relative label reads "今天" (today).
            tv_start_date.setText(startDateTime.toString("yyyy/MM/dd"));
            tv_start_date_unit.setText(getDisplayDateTime(startDateTime));
            curHabitBean.setHabitStartDate(startDateTime.toString("yyyyMMdd"));

            //完成时间
            finishBtnAllDay.performClick();
            // Defaults are the all-day period, the remark switch on, and the first catalog color
            // and icon once their requests return. The image badge is shown undimmed in the
            // meantime.
            switchBtn.setCheck(true);
            getColorList();
            getIconList();
            displayImageIcon(true);
        }
    }

    /**
     * Sets the fixed-days default of Monday to Friday. For each week start, the clicked views are
     * the ones labelled 一 to 五; for example, weekDayTv2 to weekDayTv6 when the week starts on
     * Sunday. Assumes no day is selected yet, since clicks toggle.
     */
    private void setUpBasicFre() {
        btnFinishTime1.performClick();
        int nWeekType = WidgetUserInfoPref.getInstance(getContext()).getWeekTimeSelectStart();
        if (nWeekType == 0) {
            weekDayTv2.performClick();
            weekDayTv3.performClick();
            weekDayTv4.performClick();
            weekDayTv5.performClick();
            weekDayTv6.performClick();
        } else if (nWeekType == 1) {
            weekDayTv1.performClick();
            weekDayTv2.performClick();
            weekDayTv3.performClick();
            weekDayTv4.performClick();
            weekDayTv5.performClick();
        } else if (nWeekType == 2) {
            weekDayTv3.performClick();
            weekDayTv4.performClick();
            weekDayTv5.performClick();
            weekDayTv6.performClick();
            weekDayTv7.performClick();
        }
    }

    /**
     * Takes the first color in the list as the default, redraws the badges and re-runs validation,
     * which needs a color. Errors only show a toast.
     */
    private void getColorList() {
        HttpUtils.createRetrofit(getContext(), HabitAPIService.API.class)
                .getColorList()
                .subscribe(new BaseSubscriber<BaseResult<BaseResultList<HabitColorBean>>>() {
                    @Override
                    public void onNext(BaseResult<BaseResultList<HabitColorBean>> userBaseResult) {
                        if (userBaseResult.isSuccessful()) {
                            List<HabitColorBean> colorBeans = userBaseResult.getData().getRows();
                            curHabitBean.setColor(colorBeans.get(0).getColorName());
                            setImageAndColor();
                            checkSubmitBtnUi();
                        }

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    /**
     * On success, the first catalog icon always becomes displayUrl. It becomes the icon itself
     * only in image mode, so a word badge keeps its text.
     */
    private void getIconList() {
        HttpUtils.createRetrofit(getContext(), HabitAPIService.API.class)
                .getIconList()
                .subscribe(new BaseSubscriber<BaseResult<BaseResultList<HabitIconBean>>>() {
                    @Override
                    public void onNext(BaseResult<BaseResultList<HabitIconBean>> userBaseResult) {
                        if (userBaseResult.isSuccessful()) {
                            List<HabitIconBean> iconBeans = userBaseResult.getData().getRows();
                            if ("img".equals(curHabitBean.getIconType()))
                                curHabitBean.setIcon(iconBeans.get(0).getIconUrl());
                            curHabitBean.displayUrl = iconBeans.get(0).getIconUrl();
                            setImageAndColor();
                            checkSubmitBtnUi();
                        }

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    /**
     * Edit mode only: every frequency button other than the stored one gets grey text, the
     * select_bg2 background and a listener that only shows "习惯开始后不支持切换频率" (frequency can't change
     * once the habit has started). The stored one keeps its normal listener.
     */
    private void setUnSelectFinishTimeBtn(HabitBean body) {
        if (!TextUtils.isEmpty(habitId)) {//编辑页面 未选中的按钮 文字颜色灰化处理
            if (!HabitAddBean.Rule.FINISH_TYPE_WEEK_FIXED.equals(body.getFinishType())) {//固定周期
                finishTimeTv1.setTextColor(Color.parseColor("#80a5a5a8"));
                btnFinishTime1.setBackgroundResource(R.drawable.shape_add_data_select_bg2);
                btnFinishTime1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtils.show("习惯开始后不支持切换频率");
                    }
                });
            }
            if (!HabitAddBean.Rule.FINISH_TYPE_WEEK_TIMES.equals(body.getFinishType())) {//周多次
                finishTimeTv2.setTextColor(Color.parseColor("#80a5a5a8"));
                btnFinishTime2.setBackgroundResource(R.drawable.shape_add_data_select_bg2);
                btnFinishTime2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtils.show("习惯开始后不支持切换频率");
                    }
                });
            }

            if (!HabitAddBean.Rule.FINISH_TYPE_MONTH_TIMES.equals(body.getFinishType())) {//月多次
                finishTimeTv3.setTextColor(Color.parseColor("#80a5a5a8"));
                btnFinishTime3.setBackgroundResource(R.drawable.shape_add_data_select_bg2);
                btnFinishTime3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtils.show("习惯开始后不支持切换频率");
                    }
                });
            }
        }
    }


    /**
     * Sends the current form as an update. checkSubData refreshes the bean and the id is added; on
     * success, the record goes to the listener before sync, widget refresh and dismissal. An
     * unsuccessful result keeps the sheet open.
     */
    private void updateHabit() {
        checkSubData();
        curHabitBean.setId(this.habitId);
        HttpUtils.createRetrofit(getContext(), HabitAPIService.API.class)
                .updateHabit(GsonUtils.createJsonRequestBody(curHabitBean))
                .subscribe(new BaseSubscriber<BaseResult<HabitDetailBean>>() {
                    @Override
                    public void onNext(BaseResult<HabitDetailBean> userBaseResult) {
                        if (userBaseResult.isSuccessful()) {
                            // The string event tells EventBus subscribers to reload habits.
                            EventBus.getDefault().post("EVENT_KEY_HABIT_REFRESH");
                            if (onHabitAddOrUpdateListener != null) {
                                onHabitAddOrUpdateListener.habitCallback(userBaseResult.getData());
                            }
                            // After sync, the habit app widget is refreshed through its ARouter
                            // path, and the schedule widget too when AppConstant.isSGX() is true.
                            SyncHelperUtils.syncHabit();
                            ((AppwidgetRefreshImpl) ARouter.getInstance().build("/habit/appwidget/habit").navigation()).refresh();
                            if (AppConstant.isSGX()) {
                                ((AppwidgetRefreshImpl) ARouter.getInstance().build("/appwidget/schedule").navigation()).refresh();
                            }
                            dismissOrDialog();
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    /**
     * When reminders were set, SystemPermissionNoticeDialog may take over. If its call returns
     * true, closing is left to the callback passed in; otherwise the sheet closes now.
     */
    private void dismissOrDialog() {
        if (CollectionUtils.isNotEmpty(curHabitBean.getRemindTimeList())
                && SystemPermissionNoticeDialog.tryShowSystemPermissionDialog(getContext(), dialog -> dismiss())) {
            return;
        }
        dismiss();
    }

    /**
     * Creates the habit from the form. On success it stores the new id, clears the habit guide
     * flag, posts the refresh event and an AI event, then syncs, refreshes widgets and closes. An
     * unsuccessful result shows the server message.
     */
    private void addHabit() {
        checkSubData();
        HttpUtils.createRetrofit(getContext(), HabitAPIService.API.class)
                .addHabit(GsonUtils.createJsonRequestBody(curHabitBean))
                .subscribe(new BaseSubscriber<BaseResult<HabitDetailBean>>() {
                    @Override
                    public void onNext(BaseResult<HabitDetailBean> userBaseResult) {
                        if (userBaseResult.isSuccessful()) {
                            // Storing the id before dismissOrDialog makes onDismiss clear the
                            // draft rather than save the habit again as a draft.
                            HabitDetailBean data = userBaseResult.getData(); if (data != null && data.getHabit() != null) {
                            HabitAddBottomSheetFragment.this.habitId = data.getHabit().getId();
                        }
                            UserInfoPref.getInstance().putHabitGuideShow(false);
                            EventBus.getDefault().post("EVENT_KEY_HABIT_REFRESH");
                            //通知ai 回答
                            EventActionBean eventActionBean = new EventActionBean("event_key_ai_event_data_bean");
                            // The AI event carries the saved record together with an applet bean
                            // for id 54 and action add.
                            eventActionBean.setAction_data("event_key_ai_event_data_bean", data);

                            BaseDecodeResult.DecodeAppletBean appletBean = new BaseDecodeResult.DecodeAppletBean();
                            appletBean.setAppletId("54");
                            appletBean.setAction("add");
                            eventActionBean.setAction_data("event_key_ai_event_bean", appletBean);
                            EventBus.getDefault().post(eventActionBean);
                            SyncHelperUtils.syncHabit();
                            ((AppwidgetRefreshImpl) ARouter.getInstance().build("/habit/appwidget/habit").navigation()).refresh();
                            if (AppConstant.isSGX()) {
                                ((AppwidgetRefreshImpl) ARouter.getInstance().build("/appwidget/schedule").navigation()).refresh();
                            }
                            dismissOrDialog();
                        } else {
                            ToastUtils.show(userBaseResult.getMsg());
                        }
                    }
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        ToastUtils.show(e.getMessage());
                    }
                });

    }

    /**
     * Copies view state into curHabitBean and mRule. It runs on every validation pass, not only at
     * submit, and it writes only fields, never views.
     */
    private void checkSubData() {
        curHabitBean.setName(nameEt.getText().toString().trim());
        curHabitBean.setFinishPeriod(finishPeriod);
        curHabitBean.setFinishRemarkOpen(switchBtn.isChecked());
        curHabitBean.setViewShow(switchShowToday.isChecked());
        curHabitBean.setRemark(ed_remark.getText().toString());
        mRule.setFinishType(finishType);
        // Cleared first so repeated calls do not append the same days again.
        fixedRuleDayList.clear();
        if (HabitAddBean.Rule.FINISH_TYPE_WEEK_FIXED.equals(finishType)) {
            // Reverse of the restore mapping. Example: with the week starting on Sunday and Sunday
            // and Monday selected, the list is ["7","1"] in view order.
            int nWeekType = WidgetUserInfoPref.getInstance(getContext()).getWeekTimeSelectStart();
            if (nWeekType == 0) {
                if (weekDayTv1.isSelected()) {
                    fixedRuleDayList.add("7");
                }
                if (weekDayTv2.isSelected()) {
                    fixedRuleDayList.add("1");
                }
                if (weekDayTv3.isSelected()) {
                    fixedRuleDayList.add("2");
                }
                if (weekDayTv4.isSelected()) {
                    fixedRuleDayList.add("3");
                }
                if (weekDayTv5.isSelected()) {
                    fixedRuleDayList.add("4");
                }
                if (weekDayTv6.isSelected()) {
                    fixedRuleDayList.add("5");
                }
                if (weekDayTv7.isSelected()) {
                    fixedRuleDayList.add("6");
                }
            } else if (nWeekType == 1) {
                if (weekDayTv1.isSelected()) {
                    fixedRuleDayList.add("1");
                }
                if (weekDayTv2.isSelected()) {
                    fixedRuleDayList.add("2");
                }
                if (weekDayTv3.isSelected()) {
                    fixedRuleDayList.add("3");
                }
                if (weekDayTv4.isSelected()) {
                    fixedRuleDayList.add("4");
                }
                if (weekDayTv5.isSelected()) {
                    fixedRuleDayList.add("5");
                }
                if (weekDayTv6.isSelected()) {
                    fixedRuleDayList.add("6");
                }
                if (weekDayTv7.isSelected()) {
                    fixedRuleDayList.add("7");
                }
            } else if (nWeekType == 2) {
                if (weekDayTv1.isSelected()) {
                    fixedRuleDayList.add("6");
                }
                if (weekDayTv2.isSelected()) {
                    fixedRuleDayList.add("7");
                }
                if (weekDayTv3.isSelected()) {
                    fixedRuleDayList.add("1");
                }
                if (weekDayTv4.isSelected()) {
                    fixedRuleDayList.add("2");
                }
                if (weekDayTv5.isSelected()) {
                    fixedRuleDayList.add("3");
                }
                if (weekDayTv6.isSelected()) {
                    fixedRuleDayList.add("4");
                }
                if (weekDayTv7.isSelected()) {
                    fixedRuleDayList.add("5");
                }
            }
            mRule.setFixedRuleDayList(fixedRuleDayList);
        } else {
            // Count modes send the count as text (for example 3 becomes "3") and a null day list,
            // so the rule carries no days.
            mRule.setTimesCount(timesCount + "");
            mRule.setFixedRuleDayList(null);
        }
        curHabitBean.setRule(mRule);
        // Only TYPE_ITEM entries become reminder strings, so the add cell is never sent. Their
        // order follows the sorted list.
        List<String> remindTimeList = new ArrayList<>();
        for (int i = 0; i < mRemindTimeBatas.size(); i++) {
            if (mRemindTimeBatas.get(i).getItemType() == MyRemindTimeAdapter.TYPE_ITEM) {
                remindTimeList.add(mRemindTimeBatas.get(i).getRemindTime());
            }
        }
        curHabitBean.setRemindTimeList(remindTimeList);
    }

    @Override
    protected int generateLayout() {
        return R.layout.fragment_habit_add_layout;
    }

    /**
     * Looks up every view and sets the initial look. The week-start preference decides which
     * weekday each of the seven day views stands for.
     */
    @Override
    protected void setUpView(View view) {

        mTitle = (TextView) view.findViewById(R.id.title_text);
        rightButton = (TextView) view.findViewById(R.id.right_text);
        back = view.findViewById(R.id.left_text);
        mTitle.setTextColor(Color.parseColor("#29282B"));
        rightButton.setVisibility(View.VISIBLE);
        // Starts in the same color checkSubmitBtnUi uses for the disabled state; setEnabled is
        // left to checkSubmitBtnUi.
        rightButton.setTextColor(Color.parseColor("#4d3c3c43"));
        btn_notice = view.findViewById(R.id.btn_notice);
        tv_start_date = view.findViewById(R.id.tv_start_date);
        tv_start_date_unit = view.findViewById(R.id.tv_start_date_unit);
        btn_date_change = view.findViewById(R.id.btn_date_change);
        iv_current_text_display = view.findViewById(R.id.iv_current_text_display);
        iv_current_display = view.findViewById(R.id.iv_current_display);
        tv_target_hint = view.findViewById(R.id.tv_target_hint);
        ed_remark = view.findViewById(R.id.ed_remark);
        mtimeRecyclerView = view.findViewById(R.id.mTimeRecyclerView);
        allHabitBtn = view.findViewById(R.id.all_habit_btn);
        nameEt = view.findViewById(R.id.name_et);
        switchBtn = view.findViewById(R.id.switch_btn);
        ly_target = view.findViewById(R.id.ly_target);
        targetSwitchBtn = view.findViewById(R.id.target_switch_btn);
        switchShowToday = view.findViewById(R.id.switch_btn_show_today);
        finishBtnAllDay = view.findViewById(R.id.allday_btn);
        finishBtnMor = view.findViewById(R.id.mor_btn);
        finishBtnAft = view.findViewById(R.id.aft_btn);
        finishBtnEve = view.findViewById(R.id.eve_btn);
        //完成时间初始化
        finishBtnAllDay.setBackgroundResource(R.drawable.shape_add_data_select_bg);
        // All four period buttons start with select_bg, so none looks chosen until a restore path
        // clicks one.
        finishBtnMor.setBackgroundResource(R.drawable.shape_add_data_select_bg);
        finishBtnAft.setBackgroundResource(R.drawable.shape_add_data_select_bg);
        finishBtnEve.setBackgroundResource(R.drawable.shape_add_data_select_bg);

        btnFinishTime1 = view.findViewById(R.id.date_btn1);
        btnFinishTime2 = view.findViewById(R.id.date_btn2);
        btnFinishTime3 = view.findViewById(R.id.date_btn3);
        finishTimeTv1 = view.findViewById(R.id.tv_date_text1);
        finishTimeTv2 = view.findViewById(R.id.tv_date_text2);
        finishTimeTv3 = view.findViewById(R.id.tv_date_text3);
        finishTimeView1 = view.findViewById(R.id.time_layout1);
        finishTimeView2 = view.findViewById(R.id.time_layout2);
        weekDayTv1 = view.findViewById(R.id.date_day1);
        weekDayTv2 = view.findViewById(R.id.date_day2);
        weekDayTv3 = view.findViewById(R.id.date_day3);
        weekDayTv4 = view.findViewById(R.id.date_day4);
        weekDayTv5 = view.findViewById(R.id.date_day5);
        weekDayTv6 = view.findViewById(R.id.date_day6);
        weekDayTv7 = view.findViewById(R.id.date_day7);
        dialogTv = view.findViewById(R.id.date_detail);
        // Same order as weekDayTv1 to weekDayTv7; the AI day mapping depends on this order.
        textViews[0] = weekDayTv1;
        textViews[1] = weekDayTv2;
        textViews[2] = weekDayTv3;
        textViews[3] = weekDayTv4;
        textViews[4] = weekDayTv5;
        textViews[5] = weekDayTv6;
        textViews[6] = weekDayTv7;

        //根据本地文件 显示顺序
        int nWeekType = WidgetUserInfoPref.getInstance(getContext()).getWeekTimeSelectStart();
        // Labels follow the week start: 0 starts on Sunday (日), 1 on Monday (一), 2 on Saturday
        // (六). checkSubData, both restore paths and setUpBasicFre use the same three layouts, so
        // they must change together.
        if (nWeekType == 0) {
            weekDayTv1.setText("日");
            weekDayTv2.setText("一");
            weekDayTv3.setText("二");
            weekDayTv4.setText("三");
            weekDayTv5.setText("四");
            weekDayTv6.setText("五");
            weekDayTv7.setText("六");
        } else if (nWeekType == 1) {
            weekDayTv1.setText("一");
            weekDayTv2.setText("二");
            weekDayTv3.setText("三");
            weekDayTv4.setText("四");
            weekDayTv5.setText("五");
            weekDayTv6.setText("六");
            weekDayTv7.setText("日");
        } else if (nWeekType == 2) {
            weekDayTv1.setText("六");
            weekDayTv2.setText("日");
            weekDayTv3.setText("一");
            weekDayTv4.setText("二");
            weekDayTv5.setText("三");
            weekDayTv6.setText("四");
            weekDayTv7.setText("五");
        }

        // Converts 20 dp to pixels for setUpContainerMagin.
        int padding = DpPxConvertUtil.dip2px(getContext(), 20);

        setUpContainerMagin(padding);
    }

    /**
     * Dims the inactive badge to 40% opacity and keeps the active one fully opaque.
     */
    private void displayImageIcon(boolean isImage) {
        if (isImage) {
            iv_current_text_display.setAlpha(0.4f);
            iv_current_display.setAlpha(1f);
        } else {
            iv_current_text_display.setAlpha(1f);
            iv_current_display.setAlpha(0.4f);
        }
    }


    /**
     * Builds a relative label for a start date. At or after today's midnight, nDays is the whole
     * days from that midnight to the start; before it, the whole days from the start's midnight to
     * today's. Examples: today gives "今天", one day ahead "明天", two "后天", three "3天后", and two days
     * back "2天前".
     */
    private String getDisplayDateTime(DateTime startdate) {
        if (startdate.isAfter(DateTime.now().withTimeAtStartOfDay().getMillis()) ||
                startdate.isEqual(DateTime.now().withTimeAtStartOfDay().getMillis())) {
            long timeBeginDay = DateTime.now().withTimeAtStartOfDay().getMillis();
            // Dividing by 24, 3600 and 1000 divides by 86,400,000 ms with truncation, so a start
            // at 23:00 tomorrow still counts as 1.
            int nDays = (int) ((startdate.getMillis() - timeBeginDay) / 24 / 3600 / 1000);
            if (nDays == 0) {
                return "今天";
            } else if (nDays == 1) {
                return "明天";
            } else if (nDays == 2) {
                return "后天";
            } else {
                return nDays + "天后";

            }
        } else if (startdate.isBefore(DateTime.now().withTimeAtStartOfDay().getMillis())) {
            // Using the start's own midnight makes any hour of yesterday count as 1 day ago.
            long timeBeginDay = startdate.withTimeAtStartOfDay().getMillis();
            int nDays = (int) ((DateTime.now().withTimeAtStartOfDay().getMillis() - timeBeginDay) / 24 / 3600 / 1000);
            return nDays + "天前";

        } else {
            return "";
        }
    }

    /**
     * Start-date picker. It opens on today, not on the current start date. A confirm updates the
     * label, the relative label and the bean's yyyyMMdd start date.
     */
    private void showDatePickDialog() {
        IDialogObjectApi objectApi = (IDialogObjectApi) DialogFactory.obtainDialog(getContext(), DialogType.LIT_PG_TIME_DATE_CALENDAR_HABIT);
        objectApi.onSetListener(new OnDialogTimeBtnClickListener<ParseData>() {
            @Override
            public void onConfirmClick(List<ParseData> valueDataList) {
                ParseData dateInfo = valueDataList.get(0);
                // The start is built at 00:00 so getDisplayDateTime counts whole days from
                // midnight.
                DateTime startDateTime = new DateTime(dateInfo.getYear(), dateInfo.getMonth(), dateInfo.getDay(), 0, 0);
                tv_start_date.setText(startDateTime.toString("yyyy/MM/dd"));
                tv_start_date_unit.setText(getDisplayDateTime(startDateTime));
                curHabitBean.setHabitStartDate(startDateTime.toString("yyyyMMdd"));
                objectApi.onDismiss();

            }

            @Override
            public void onCancelClick() {

            }

            @Override
            public void onCancel() {

            }
        });

        DateTime minDate = null, maxDate = null;
        minDate = new DateTime(1900, 01, 01, 9, 9);
        maxDate = new DateTime(2070, 12, 1, 9, 9);
        IDateTimeBean dateTimeBean = new IDateTimeBean<DateTime>(DateTime.now(), minDate, maxDate);
        objectApi.onShow(dateTimeBean);
    }

    /**
     * Picks the mode from the habitId argument, creates the bean and the reminder grid, then fills
     * the form. Filling is posted to the main Handler so it runs after this call returns, and the
     * draft path is delayed by 200 ms.
     */
    @Override
    protected void setUpData(Bundle bundle) {
        if(getArguments() != null && getArguments().containsKey("habitId")){
            habitId = getArguments().getString("habitId");
        }
        // Created before the posted restores and before any handler runs, since all of them write
        // into it.
        curHabitBean = new HabitAddBean();
        initAdapter();
        if (TextUtils.isEmpty(habitId)) {
            mTitle.setText("添加习惯");
            String habitCache = UserInfoPref.getInstance().getHabitCache();
            //添加之前保存自动填充数据 渲染到界面上
            if (!TextUtils.isEmpty(habitCache)) {
                HabitAddBean habitAddBean = GsonUtils.getInstance().fromJson(habitCache, HabitAddBean.class);
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        resetViewV2(habitAddBean);
                    }
                }, 200);
            } else {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        resetView(null);
                        // resetView(null) never touches the show-today switch, so it is turned on
                        // here.
                        switchShowToday.setCheck(true);
                    }
                });
            }
        } else {
            // Edit mode fills the form only after getSimpleDetail returns.
            mTitle.setText("编辑习惯");
            getSimpleDetail();

        }
        // Both modes show the reminder grid and hide the notice button from the start.
        mtimeRecyclerView.setVisibility(View.VISIBLE);
        btn_notice.setVisibility(View.GONE);

    }

    /**
     * Posts appletId 54 with reminded true to the local HTTP service whose port CXXOperateHelper
     * reports. Success swaps the notice button for the reminder grid; failure shows the message.
     */
    private void setAppletRemind() {
        showLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("appletId", "54");
        map.put("reminded", true);
        HttpUtils
                .createRetrofit(getContext(), "http://127.0.0.1:" + CXXOperateHelper.getHttpPort(),
                        BaseHttpService.API.class)
                .setAppletRemind(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult userBaseResult) {
                        hideLoadingDialog();
                        if (userBaseResult.isSuccessful()) {
                            mtimeRecyclerView.setVisibility(View.VISIBLE);
                            btn_notice.setVisibility(View.GONE);
                        } else {
                            ToastUtils.show(userBaseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    /**
     * Opens the single time-point picker and, on confirm, adds the time unless it already exists.
     * The title "提醒时间" (reminder time) is set after the picker is shown.
     */
    private void showRemindTimeDialog(final int hour, int minute, final int position) {
        addRemindDialog = DialogFactory.obtainDialog(getContext(), DialogType.FILTER_TIME_POINT_SINGLE);
        ((TimePointDialog) addRemindDialog).setTitle("");
        addRemindDialog.onSetListener(new OnDialogTimeBtnClickListener<ParseData>() {
            @Override
            public void onConfirmClick(List<ParseData> valueDataList) {
                if (valueDataList != null && valueDataList.size() > 0) {
                    ParseData parseData = valueDataList.get(0);
                    if (parseData != null) {
                        int hour = parseData.getHour();
                        int minutes = parseData.getMinute();
                        // A duplicate shows a toast and keeps the picker open, so another time can
                        // be picked.
                        if (timeExists(hour, minutes)) {
                            ToastUtils.show("已有相同的时间");
                            return;
                        }
                        addRemindDialog.onDismiss();
                        HabitRemindTimeBean habitRemindTimeBean = new HabitRemindTimeBean(MyRemindTimeAdapter.TYPE_ITEM);
                        habitRemindTimeBean.setHour(parseData.getHour());
                        habitRemindTimeBean.setMinutes(parseData.getMinute());
                        mRemindTimeBatas.add(habitRemindTimeBean);
                        // Same cap as in the restore paths: adding the tenth time turns 11 items
                        // into 10 by dropping the add cell.
                        if (mRemindTimeBatas.size() >= 11 && mRemindTimeBatas.get(0).getItemType() == MyRemindTimeAdapter.TYPE_ADD) {
                            mRemindTimeBatas.remove(0);
                        }
                        mRemindTimeAdapter.setNewData(mRemindTimeBatas);
                    }
                }
            }
            @Override
            public void onCancelClick() {

            }
            @Override
            public void onCancel() {

            }
        });
        // A -1 hour or minute opens the picker at 9 or 0; other values open it at the given time.
        String dateTimeBean = AccessUtil.accessPoint(DialogType.FILTER_TIME_POINT_SINGLE_CLEAR, (hour == -1 ? 9 : hour) + "",
                minute == -1 ? "0" : minute + "", "0", "0" );
        addRemindDialog.onShow(dateTimeBean);
        ((TimePointDialog) addRemindDialog).setTitle("提醒时间");
    }

    /**
     * Checks every TYPE_ITEM in the adapter's data, which is mRemindTimeBatas; the add cell never
     * matches.
     */
    private boolean timeExists(int hour, int minute) {
        for (HabitRemindTimeBean habitRemindTimeBean : mRemindTimeAdapter.getData()) {
            if (habitRemindTimeBean.getItemType() == MyRemindTimeAdapter.TYPE_ITEM && habitRemindTimeBean.getHour() == hour && habitRemindTimeBean.getMinutes() == minute) {
                return true;
            }
        }
        return false;
    }

    /**
     * Two cell types share one list: TYPE_ITEM shows a time with habit_time_item, and TYPE_ADD
     * uses habit_time_item2 and needs no binding.
     */
    private class MyRemindTimeAdapter extends BaseMultiItemQuickAdapter<HabitRemindTimeBean, BaseViewHolder> {
        public static final int TYPE_ADD = 0;
        public static final int TYPE_ITEM = 1;

        public MyRemindTimeAdapter(List<HabitRemindTimeBean> data) {
            super(data);
            addItemType(TYPE_ITEM, R.layout.habit_time_item);
            addItemType(TYPE_ADD, R.layout.habit_time_item2);
        }

        @Override
        protected void convert(BaseViewHolder helper, final HabitRemindTimeBean item) {
            if (item.getItemType() == TYPE_ITEM) {
                TextView timeTv = helper.getView(R.id.time_tv);
                // Shows hour:minute, built from the two numbers with
                // TimeUtils.getTimeFormatString.
                timeTv.setText(TimeUtils.getTimeFormatString(item.getHour()) + ":" + TimeUtils.getTimeFormatString(item.getMinutes()));
            }
        }

        /**
         * Sorts the given list in place before display. Collections.sort needs HabitRemindTimeBean
         * to be Comparable, and its compareTo decides where the add cell lands.
         */
        @Override
        public void setNewData(List<HabitRemindTimeBean> data) {
            Collections.sort(data);
            super.setNewData(data);
        }
    }

    /**
     * Reflects the result of checkSubmitDatas in the submit button's color and enabled state.
     */
    private void checkSubmitBtnUi() {
        if (checkSubmitDatas()) {
            rightButton.setTextColor(Color.parseColor("#5A87EC"));
            rightButton.setEnabled(true);
        } else {
            rightButton.setTextColor(Color.parseColor("#4d3c3c43"));
            rightButton.setEnabled(false);
        }
    }

    /**
     * Passes only with a non-empty name, color and icon, a rule with a finish type, at least one
     * day in fixed-days mode (or a count otherwise), and a non-empty period. Example: a named
     * habit in fixed-days mode with no day selected returns false.
     */
    private boolean checkSubmitDatas() {
        // checkSubData runs first so the checks read the bean as the views show it now.
        checkSubData();
        if (TextUtils.isEmpty(curHabitBean.getName())) {
            return false;
        }
        if (TextUtils.isEmpty(curHabitBean.getColor())) {
            return false;
        }
        if (TextUtils.isEmpty(curHabitBean.getIcon())) {
            return false;
        }
        if (curHabitBean.getRule() == null || TextUtils.isEmpty(curHabitBean.getRule().getFinishType())) {//重复频率
            return false;

        } else {
            if (HabitAddBean.Rule.FINISH_TYPE_WEEK_FIXED.equals(finishType)) {
                if (curHabitBean.getRule().getFixedRuleDayList() == null || curHabitBean.getRule().getFixedRuleDayList().isEmpty()) {
                    return false;
                }
            } else {
                if (TextUtils.isEmpty(curHabitBean.getRule().getTimesCount())) {
                    return false;
                }
            }

        }
        if (TextUtils.isEmpty(curHabitBean.getFinishPeriod())) {//完成时间
            return false;
        }
        return true;
    }

    /**
     * Called when the sheet is cancelled, for example by tapping outside or pressing system back.
     * In add mode it tells the AI side that the add was dropped.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if(TextUtils.isEmpty(habitId)){
            //通知ai 回答
            EventActionBean eventActionBean = new EventActionBean("event_key_ai_cancel");
            BaseDecodeResult.DecodeAppletBean appletBean = new BaseDecodeResult.DecodeAppletBean();
            appletBean.setAppletId("54");
            appletBean.setAction("add");
            eventActionBean.setAction_data("event_key_ai_event_bean", appletBean);
            EventBus.getDefault().post(eventActionBean);
        }
    }
}
