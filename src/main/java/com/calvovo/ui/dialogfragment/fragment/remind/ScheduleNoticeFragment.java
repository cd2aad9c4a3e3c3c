/*
 * Shows a bottom sheet where the user picks up to three reminder lead times for a schedule, using
 * two switches for system and phone notices. setUpData reads the arguments Bundle, sorts the
 * reminders by lead time, builds the adapter and applies the switch states. setListenner must run
 * after that, because it attaches handlers to that adapter. Switch, item and add actions all keep
 * the summary label in step through getNoticeString (whole days) or getNoticeStringMinute
 * (minutes, hours, days), chosen by noticeDayOrMinute. Choices go to the host through
 * ScheduleNoticeFragmentListener, which may call back to reverse or confirm a switch change.
 */
package com.calvovo.ui.dialogfragment.fragment.remind;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dourong.ui.R;
import com.calvovo.library.base.BaseBottomSheetFragment;
import com.calvovo.library.widght.SwitchButton;
import com.calvovo.ui.dialog.DialogFactory;
import com.calvovo.ui.dialog.DialogType;
import com.calvovo.ui.dialog.api.IDialogDataApi;
import com.calvovo.ui.dialog.api.IDialogObjectApi;
import com.calvovo.ui.dialog.bean.IDateTimeBean;
import com.calvovo.ui.dialog.time.OnDialogTimeBtnClickListener;
import com.calvovo.ui.dialog.time.bean.ParseData;
import com.calvovo.ui.dialog.time.util.AccessUtil;
import com.calvovo.ui.dialogfragment.adapter.RemindNoticeAdapter;
import com.calvovo.ui.dialogfragment.bean.RemindData;
import com.calvovo.widget.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.joda.time.DateTime;

public class ScheduleNoticeFragment extends BaseBottomSheetFragment {
    private RelativeLayout llTitle;
    private TextView closeIv;
    private TextView titleText;
    private TextView confirm;
    private RecyclerView rvRemind;
    private TextView tvManager;
    private SwitchButton qcNotice;
    private SwitchButton qc_phone_notice;
    private RemindNoticeAdapter remindNoticeAdapter;
    /**
     * Starts as multi-select. When the MULTI_SELECT argument is false, the confirm button is
     * hidden and an item tap is sent straight to the host as the only choice.
     */
    private boolean isMutiSelect = true;
    private boolean isPhoneNotice = false;
    private TextView tvRemindDate;
    //通知的Type
    private int noticeDayOrMinute = DAY_TYPE;
    /**
     * Kept in a field so the confirm handler inside showAddDialog can dismiss the same dialog once
     * a new day is accepted.
     */
    private IDialogObjectApi dialog;
    private LinearLayout ll_noticelInear;
    //手机通知数量
    public static final String KEY_PHONE_COUNT = "phone_count";
    public static final int DAY_TYPE = 1;
    /**
     * 分钟
     */
    public static final int MINUTE_TYPE = 2;
    /**
     * May stay null. Every call through it is guarded, so without a host the sheet still works
     * locally, but confirms and switch checks are not passed on.
     */
    private ScheduleNoticeFragmentListener onRemindFragmentClickListener;
    //精确到时分的时候，这个aheadNoticeSwitch 是一个 json字符串
    private String aheadNoticeString;
    /**
     * When true, the add button gives the adapter to the host through onAddClick instead of
     * opening a local picker.
     */
    private boolean addNeedUploadNet = false;

    @Override
    protected int generateLayout() {
        return R.layout.fragment_schedule_remind_notice;
    }

    @Override
    protected void setUpView(View contentView) {
        llTitle = (RelativeLayout) contentView.findViewById(R.id.ll_title);
        closeIv = (TextView) contentView.findViewById(R.id.close_iv);
        titleText = (TextView) contentView.findViewById(R.id.title_text);
        confirm = (TextView) contentView.findViewById(R.id.confirm);
        rvRemind = (RecyclerView) contentView.findViewById(R.id.rv_remind);
        tvManager = (TextView) contentView.findViewById(R.id.tv_manager);
        qcNotice = (SwitchButton) contentView.findViewById(R.id.qc_notice);
        tvRemindDate = (TextView) contentView.findViewById(R.id.tv_remind_date);
        ll_noticelInear = (LinearLayout) contentView.findViewById(R.id.ll_noticelInear);
        qc_phone_notice = (SwitchButton) contentView.findViewById(R.id.qc_phone_notice);
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The list holds whatever RemindData parcelables the caller put under BASE_BEAN. It
            // may be null, and the adapter is then built with null.
            List<RemindData> remindDataList = arguments.getParcelableArrayList("BASE_BEAN");
            if (remindDataList != null && remindDataList.size() > 0) {
                // Sorts ascending by getAdvanceMinute, so the list and the summary label run from
                // the shortest lead time to the longest. For example, 60, 0, 15 becomes 0, 15, 60.
                Collections.sort(remindDataList, new Comparator<RemindData>() {
                    @Override
                    public int compare(RemindData o1, RemindData o2) {
                        if (o1.getAdvanceMinute() < o2.getAdvanceMinute()) {
                            return -1;
                        } else if (o1.getAdvanceMinute() > o2.getAdvanceMinute()) {
                            return 1;
                        }
                        return 0;
                    }
                });
            }
            // The adapter is only created when arguments exist. setListenner and both formatters
            // use it without a check, so this fragment depends on always receiving arguments.
            rvRemind.setLayoutManager(new LinearLayoutManager(getActivity()));
            remindNoticeAdapter = new RemindNoticeAdapter(remindDataList);
            rvRemind.setAdapter(remindNoticeAdapter);
        }
        if (arguments != null && arguments.containsKey("MULTI_SELECT")) {
            isMutiSelect = arguments.getBoolean("MULTI_SELECT");
            confirm.setVisibility(isMutiSelect ? View.VISIBLE : View.GONE);
        }
        if (arguments != null && arguments.containsKey("TITLE_TEXT")) {
            titleText.setText(arguments.getString("TITLE_TEXT"));
        }
        if (arguments != null && arguments.containsKey("BOTTOM_TEXT")) {
            tvManager.setText(arguments.getString("BOTTOM_TEXT"));
        }

        if (arguments != null && arguments.containsKey("NOTICE_DAY_RO_MINUTE")) {
            noticeDayOrMinute = arguments.getInt("NOTICE_DAY_RO_MINUTE");
        }

        if (arguments != null && arguments.containsKey("phone_notice")) {
            isPhoneNotice = arguments.getBoolean("phone_notice");
            // setCheck is called here, in setUpData, so the phone switch shows the passed-in state
            // before the label is worked out below.
            qc_phone_notice.setCheck(isPhoneNotice);
        }

        if (arguments != null && arguments.containsKey("BOTTOM_IMAGE_RES")) {
            tvManager.setCompoundDrawablesWithIntrinsicBounds(arguments.getInt("BOTTOM_IMAGE_RES"), 0, 0, 0);
        }

        if (arguments != null && arguments.containsKey("BOOL_NOTICE")) {
            qcNotice.setCheck(arguments.getBoolean("BOOL_NOTICE"));
        }

        if (arguments != null && arguments.containsKey("AHEADER_NOTICE_SWITCH")) {

            aheadNoticeString = arguments.getString("AHEADER_NOTICE_SWITCH");
        }

        if (arguments != null && arguments.containsKey("addNeedUploadNet")) {
            addNeedUploadNet = arguments.getBoolean("addNeedUploadNet");
        }

        if (arguments != null && arguments.containsKey(KEY_PHONE_COUNT)) {
            // Uses -1 as the default, so a count of zero, a negative count or a value under this
            // key that is not an int all count as "no phone".
            int phoneCount = arguments.getInt(KEY_PHONE_COUNT, -1);
            // The phone row is looked up through getView(), so it is only hidden when the root
            // view is already attached by the time setUpData runs. Otherwise the row stays
            // visible.
            if (phoneCount <= 0 && getView() != null) {
                View phoneInfoLl = getView().findViewById(R.id.ll_phone_notice);
                phoneInfoLl.setVisibility(View.GONE);
            }
        }
        //如果是"[]"，那不提醒
        if (!TextUtils.isEmpty(aheadNoticeString) && "[]".equals(aheadNoticeString)) {
            ll_noticelInear.setVisibility(View.GONE);
            tvManager.setVisibility(View.GONE);
            tvRemindDate.setText("不提醒");
            qcNotice.setCheck(false);
            qc_phone_notice.setCheck(false);
        } else {
            showOrHideContentList();
        }
    }


    /**
     * 切换 提醒专用
     * 如果开关是关闭的，隐藏内容列表，如果是打开的
     * 内容列表显示
     */
    private void showOrHideContentList() {
        // The list and the add button are shown when at least one of the two switches is on. With
        // both off, they are hidden and the label becomes "不提醒", because both formatters check the
        // same switches.
        boolean isSystemChecked = qcNotice.isChecked();
        boolean phoneChecked = qc_phone_notice.isChecked();
        boolean isContentVisible = false;
        if (isSystemChecked || phoneChecked) {
            isContentVisible = true;
        }
        ll_noticelInear.setVisibility(isContentVisible ? View.VISIBLE : View.GONE);
        tvManager.setVisibility(isContentVisible ? View.VISIBLE : View.GONE);
        if (noticeDayOrMinute == DAY_TYPE) {
            tvRemindDate.setText(getNoticeString(remindNoticeAdapter.getData()));
        } else {
            tvRemindDate.setText(getNoticeStringMinute(remindNoticeAdapter.getData()));
        }
    }

    /**
     * 精确到时分的日程：
     * 如果之前没有设置提醒时间
     * 那么默认选中准时一个
     */

    private void ifAheaderTimeisNoNoticeHandle() {
        // Only acts when the schedule was opened with the "[]" no-reminder value and nothing is
        // selected yet. It then marks the first item whose lead time is 0, which is the first such
        // item in the sorted list, and refreshes the label. If no item has 0, nothing is selected,
        // and the label still shows "不提醒".
        if (!TextUtils.isEmpty(aheadNoticeString) && "[]".equals(aheadNoticeString)) {
            //对于本来就是提醒但是没有设置提醒的
            List<RemindData> selectItem = remindNoticeAdapter.getSelectItem();
            if (selectItem == null || selectItem.size() == 0) {
                for (RemindData remindData : remindNoticeAdapter.getData()) {
                    if (remindData.getAdvanceMinute() == 0) {
                        remindData.setSelected(true);
                        remindNoticeAdapter.notifyDataSetChanged();
                        break;
                    }
                }
                if (noticeDayOrMinute == DAY_TYPE) {
                    tvRemindDate.setText(getNoticeString(remindNoticeAdapter.getData()));
                } else {
                    tvRemindDate.setText(getNoticeStringMinute(remindNoticeAdapter.getData()));
                }
            }
        }
    }

    @Override
    protected void setListenner() {
        // Turning the system switch on asks the host first. A successful result refreshes the
        // label and the list. A failed result asks the host to open the system notice setting, and
        // if that is also refused, the switch is turned back off. Turning the switch off just
        // refreshes the label and the list.
        qcNotice.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton button, boolean isChecked) {
                if (isChecked) {
                    if (onRemindFragmentClickListener != null) {
                        onRemindFragmentClickListener.onSystemCheckStatusChange(new BooleanCallback() {
                            @Override
                            public void onCall(boolean isSuccess) {
                                if (isSuccess) {
                                    if (noticeDayOrMinute == DAY_TYPE) {
                                        tvRemindDate.setText(getNoticeString(remindNoticeAdapter.getData()));
                                    } else {
                                        tvRemindDate.setText(getNoticeStringMinute(remindNoticeAdapter.getData()));
                                    }
                                    showOrHideContentList();
                                } else {
                                    //如果系统通知关闭,我们需要打开
                                    onRemindFragmentClickListener.queryOpenSystemNoticeCheck(new BooleanCallback() {
                                        @Override
                                        public void onCall(boolean isGranted) {
                                            if (isGranted) {
                                                if (noticeDayOrMinute == DAY_TYPE) {
                                                    tvRemindDate.setText(getNoticeString(remindNoticeAdapter.getData()));
                                                } else {
                                                    tvRemindDate.setText(getNoticeStringMinute(remindNoticeAdapter.getData()));
                                                }
                                            } else {
                                                // Turning the switch off here fires this listener
                                                // again with isChecked false, which takes the off
                                                // branch and refreshes the view again.
                                                qcNotice.setCheck(false);
                                            }
                                            showOrHideContentList();
                                        }
                                    });

                                }
                            }
                        });
                    }

                    // Runs right after the host request is made, without waiting for its
                    // callbacks. So a default "on time" item may be selected even if the switch is
                    // later turned back off.
                    ifAheaderTimeisNoNoticeHandle();
                } else {
                    if (noticeDayOrMinute == DAY_TYPE) {
                        tvRemindDate.setText(getNoticeString(remindNoticeAdapter.getData()));
                    } else {
                        tvRemindDate.setText(getNoticeStringMinute(remindNoticeAdapter.getData()));
                    }
                    showOrHideContentList();
                }
            }
        });

        qc_phone_notice.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton button, boolean isChecked) {
                // The new value is stored first, so the host's onPhoneNoticeChange sees the state
                // the user just chose.
                isPhoneNotice = isChecked;
                if (onRemindFragmentClickListener != null) {
                    // The host receives a Runnable it can call later to force the phone switch
                    // back on. This allows it to undo an "off" choice, for example after asking
                    // the user to confirm.
                    onRemindFragmentClickListener.onPhoneNoticeChange(isPhoneNotice, new Runnable() {
                        @Override
                        public void run() {
                            isPhoneNotice = true;
                            qc_phone_notice.setCheck(true);
                            showOrHideContentList();
                        }
                    });
                }
                // Runs at once whatever the host does, so the list follows the switch straight
                // away. The Runnable above only repeats this if the host calls it.
                showOrHideContentList();
                if (isChecked) {
                    ifAheaderTimeisNoNoticeHandle();
                }
            }
        });

        remindNoticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In single-select mode with a host, the tapped item is sent at once as the only
                // choice, with first = false, and the method returns without changing selection or
                // dismissing. Without a host, the tap falls through to the multi-select rules
                // below.
                RemindData remindData = remindNoticeAdapter.getData().get(position);
                if (!isMutiSelect) {
                    List<RemindData> remindDataList = new ArrayList<>();
                    remindDataList.add(remindData);
                    if (onRemindFragmentClickListener != null) {
                        onRemindFragmentClickListener.onConfirmClick(remindNoticeAdapter.getData(), remindDataList, qcNotice.isChecked(), false, isPhoneNotice);
                        return;
                    }
                }

                List<RemindData> dataList = remindNoticeAdapter.getSelectItem();
                // Keeps at least one item and at most three selected. Tapping the only selected
                // item shows "最少选择一个". With three selected, tapping a fourth shows "最多选择3个" and
                // nothing changes.
                if (dataList.size() == 1 && remindData.isSelected() == true) {
                    ToastUtils.show("最少选择一个");
                    return;
                } else {
                    if (remindData.isSelected()) {
                        //取消选中状态
                        remindData.setSelected(false);
                        // Both branches notify the adapter before rebuilding the label, so the
                        // checkmarks and the summary text change together.
                        remindNoticeAdapter.notifyDataSetChanged();
                        if (noticeDayOrMinute == DAY_TYPE) {
                            tvRemindDate.setText(getNoticeString(remindNoticeAdapter.getData()));
                        } else {
                            tvRemindDate.setText(getNoticeStringMinute(remindNoticeAdapter.getData()));
                        }
                    } else {
                        if (dataList.size() >= 3) {
                            ToastUtils.show("最多选择3个");
                        } else {
                            remindData.setSelected(true);
                            remindNoticeAdapter.notifyDataSetChanged();
                            if (noticeDayOrMinute == DAY_TYPE) {
                                tvRemindDate.setText(getNoticeString(remindNoticeAdapter.getData()));
                            } else {
                                tvRemindDate.setText(getNoticeStringMinute(remindNoticeAdapter.getData()));
                            }
                        }
                    }
                }
            }
        });

        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                List<RemindData> selectItem = remindNoticeAdapter.getSelectItem();
                // An empty selection is only refused while a notice switch is on. With both
                // switches off, confirming sends an empty selection and the switch states, which
                // is how "no reminder" is saved.
                if (selectItem.size() == 0 && (qcNotice.isChecked() || qc_phone_notice.isChecked())) {
                    ToastUtils.show("最少选择一个");
                    return;
                }
                // The full list goes to the host along with the selection, so items added in this
                // sheet are passed back even when they are not selected.
                if (onRemindFragmentClickListener != null)
                    onRemindFragmentClickListener.onConfirmClick(remindNoticeAdapter.getData(), remindNoticeAdapter.getSelectItem(), qcNotice.isChecked(), false, isPhoneNotice);
                dismiss();
            }
        });

        tvManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addNeedUploadNet) {
                    if (onRemindFragmentClickListener != null) {
                        onRemindFragmentClickListener.onAddClick(remindNoticeAdapter);
                    }
                } else {
                    // Without the upload flag, the add dialog depends on noticeDayOrMinute: the
                    // day picker for DAY_TYPE, and the minute picker for anything else.
                    if (noticeDayOrMinute == DAY_TYPE)
                        showAddDialog();
                    else {
                        showTimePickerDialog();
                    }
                }
            }
        });

    }

    /**
     * 用新数据替换列表，保留已选中的提前时间
     *
     * @param remindDataList
     */

    public void setAheaderTypeData(List<? extends Parcelable> remindDataList) {

        // Selection is carried over by matching lead time only. For example, if 15 and 60 were
        // selected and the new list holds 15, 30 and 60, the new 15 and 60 are marked selected.
        // Items with no match keep the selected flag they arrived with.
        List<RemindData> selectItem = remindNoticeAdapter.getSelectItem();
        List<RemindData> newlyRemindDataList = new ArrayList<>();
        for (Parcelable parcelable : remindDataList) {
            RemindData remindData = (RemindData) parcelable;
            if (selectItem != null && selectItem.size() > 0) {
                for (RemindData itemS : selectItem) {
                    if (remindData.getAdvanceMinute() == itemS.getAdvanceMinute()) {
                        //selectItem中相同的minute
                        remindData.setSelected(true);
                        break;
                    }
                }
            }

            newlyRemindDataList.add(remindData);
        }
        // The null check comes after getSelectItem has already been called on the adapter, so this
        // method needs setUpData to have built the adapter first.
        if (remindNoticeAdapter != null) {
            remindNoticeAdapter.setNewData(newlyRemindDataList);
        }
    }

    /**
     * A linear search by getAdvanceMinute that stops at the first match. An empty list gives
     * false. Both add dialogs use it to reject a lead time that is already listed.
     */
    public static boolean listExist(List<RemindData> dataList, int num) {
        boolean res = false;
        for (RemindData data : dataList) {
            if (data.getAdvanceMinute() == num) {
                return true;
            }
        }
        return res;
    }

    public void setOnRemindFragmentClickListener(ScheduleNoticeFragmentListener onRemindFragmentClickListener) {
        this.onRemindFragmentClickListener = onRemindFragmentClickListener;
    }

    /**
     * Callbacks the host implements. Confirm delivers the full list, the selection and the switch
     * states. The two system-notice calls answer through BooleanCallback. The phone call receives
     * a Runnable that switches the phone notice back on. onAddClick replaces the local add dialogs
     * when addNeedUploadNet is set.
     */
    public interface ScheduleNoticeFragmentListener {
        void onConfirmClick(List<RemindData> remindDataList, List<RemindData> remindSeletedDataList, boolean isNoticeSwitchOpen, boolean first, boolean isPhoneNotice);

        void onPhoneNoticeChange(boolean isPhoneNotice, Runnable onConfirm);

        void onSystemCheckStatusChange(BooleanCallback booleanCallback);

        void queryOpenSystemNoticeCheck(BooleanCallback booleanCallback);

        void onAddClick(RemindNoticeAdapter remindNoticeAdapter);

    }

    public String getNoticeString(List<RemindData> dataList) {
        // Builds the day-mode label from the selected items, in list order. Lead time 0 becomes
        // "当天", and N becomes "提前N天". It returns "不提醒" when both switches are off or nothing is
        // selected.
        if (qcNotice.isChecked() || qc_phone_notice.isChecked()) {
            StringBuilder sb = new StringBuilder();
            for (RemindData item : dataList) {
                if (item.isSelected()) {
                    if (item.getAdvanceMinute() == 0) {
                        sb.append("当天");
                        sb.append(" | ");
                    } else {
                        sb.append("提前")
                                .append(item.getAdvanceMinute())
                                .append("天 ").append("| ");
                    }
                }
            }
            // Every entry ends in "| ". For example, 0 and 3 selected give "当天 | 提前3天 | ". The
            // space is removed, then the bar, which leaves "当天 | 提前3天 " with a trailing space.
            if (sb.toString().length() > 0)
                sb.deleteCharAt(sb.toString().length() - 1);
            if (sb.toString().length() > 0 && sb.toString().endsWith("|")) {
                sb.deleteCharAt(sb.toString().length() - 1);
            }
            if (TextUtils.isEmpty(sb.toString())) {
                return "不提醒";
            }
            return sb.toString();
        }
        return "不提醒";
    }

    public String getNoticeStringMinute(List<RemindData> dataList) {
        // Same approach as getNoticeString, but in minutes. 0 becomes "准时". Values of 1440 or more
        // are shown in whole days, values over 60 in whole hours, and anything else in minutes.
        // Integer division drops the remainder, so 90 shows as 1小时 and 2000 shows as 1天, while
        // exactly 60 stays as 60分钟.
        if (qcNotice.isChecked() || qc_phone_notice.isChecked()) {
            StringBuilder sb = new StringBuilder();
            for (RemindData item : dataList) {
                if (item.isSelected()) {
                    if (item.getAdvanceMinute() == 0) {
                        sb.append("准时");
                        sb.append(" | ");
                    } else {
                        sb.append("提前");
                        int minute = item.getAdvanceMinute();
                        if (minute >= 1440) {
                            sb.append((item.getAdvanceMinute() / 24 / 60))
                                    .append("天").append("| ");
                        } else if (minute > 60) {
                            sb.append((item.getAdvanceMinute() / 60))
                                    .append("小时").append("| ");
                        } else {
                            sb.append((item.getAdvanceMinute()))
                                    .append("分钟").append("| ");
                        }
                    }
                }
            }
            // Non-zero entries end in "| " with no space before the bar. For example, 0 and 90
            // give "准时 | 提前1小时| ". Trimming the space and then the bar leaves "准时 | 提前1小时".
            if (sb.toString().length() > 0)
                sb.deleteCharAt(sb.toString().length() - 1);
            if (sb.toString().length() > 0 && sb.toString().endsWith("|")) {
                sb.deleteCharAt(sb.toString().length() - 1);
            }
            if (TextUtils.isEmpty(sb.toString())) {
                return "不提醒";
            }
            return sb.toString();
        }
        return "不提醒";
    }

    private void showAddDialog() {
        //添加提醒日期
        dialog = (IDialogObjectApi) DialogFactory.obtainDialog(getActivity(), DialogType.LIT_PG_MENSES_FILTER_TIME_DATE_DAY);
        dialog.onSetListener(new OnDialogTimeBtnClickListener<ParseData>() {
            @Override
            public void onConfirmClick(List<ParseData> beens) {
                if (beens != null && beens.size() > 0) {
                    // The picker's number is used directly as the lead-time value, counted in days
                    // in this mode. It is checked against the current list before the item is
                    // built.
                    final int result = beens.get(0).getNum();
                    if (listExist(remindNoticeAdapter.getData(), result)) {
                        ToastUtils.show("已有相同提醒日期");
                    } else {
                        // The dialog is only dismissed when the value is new. After a duplicate,
                        // it stays open so the user can pick again.
                        dialog.onDismiss();
                        // A local RemindData that starts unselected. It only writes the lead time
                        // and selected flag to a Parcel, and its getId is null, which separates
                        // items added here from ones given by the host.
                        RemindData remindData = new RemindData() {

                            private boolean select;

                            @Override
                            public int getItemType() {
                                return 0;
                            }

                            @Override
                            public boolean isSelected() {
                                return select;
                            }

                            @Override
                            public void setSelected(boolean isSelected) {
                                select = isSelected;
                            }

                            @Override
                            public String getAdvanceMinuteStr() {
                                return "提前" + result + "天";
                            }

                            @Override
                            public int getAdvanceMinute() {
                                return result;
                            }

                            @Override
                            public String getId() {
                                return null;
                            }

                            @Override
                            public int describeContents() {
                                return 0;
                            }

                            @Override
                            public void writeToParcel(Parcel dest, int flags) {
                                dest.writeInt(getAdvanceMinute());
                                dest.writeByte((byte) (isSelected() ? 1 : 0));
                            }
                        };
                        remindNoticeAdapter.addData(remindData);

                        // Sorts the adapter's own list in place after the append, so the new day
                        // sits in ascending position like the items sorted in setUpData.
                        // notifyDataSetChanged is then needed, because the sort itself does not
                        // notify the adapter.
                        Collections.sort(remindNoticeAdapter.getData(), new Comparator<RemindData>() {
                            @Override
                            public int compare(RemindData o1, RemindData o2) {
                                if (o1.getAdvanceMinute() - o2.getAdvanceMinute() > 0) {
                                    return 1;
                                } else if (o1.getAdvanceMinute() - o2.getAdvanceMinute() < 0) {
                                    return -1;
                                }
                                return 0;
                            }
                        });
                        remindNoticeAdapter.notifyDataSetChanged();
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

        // The picker is built from fixed start and end bounds and a shown value for the current
        // year and month. The "提前" and "天" prefix and suffix make the wheel read as a number of
        // days in advance.
        DateTime startTime = new DateTime(1900, 1, 1, 9, 9);
        DateTime endTime = new DateTime(2070, 1, 30, 23, 50);
        DateTime showTime = DateTime.now().withDate(DateTime.now().getYear(), DateTime.now().getMonthOfYear(), 3);
        IDateTimeBean iDateTimeBean = new IDateTimeBean(showTime, startTime, endTime);
        iDateTimeBean.setStart("提前");
        iDateTimeBean.setEnd("天");
        dialog.onShow(iDateTimeBean);
        dialog.setTitle("选择提醒日期");
    }

    private void showTimePickerDialog() {
        IDialogDataApi iDialogDataApi = DialogFactory.obtainDialog(getActivity(), DialogType.FILTER_TIME_REMIND);
        iDialogDataApi.onSetListener(new OnDialogTimeBtnClickListener<ParseData>() {
            @Override
            public void onConfirmClick(List<ParseData> beens) {
                if (beens == null) {
                    return;
                }
                try {
                    if (!beens.isEmpty()) {
                        // The picked entry's name is parsed as the number of minutes. If it is not
                        // a valid integer, the exception is caught below, and the dialog stays
                        // open with nothing added.
                        final int advanceMinute = Integer.parseInt(beens.get(0).getName());
                        // The duplicate check comes before the zero check. So picking 0 when a 0
                        // item is already listed shows the duplicate message rather than the zero
                        // message.
                        if (listExist(remindNoticeAdapter.getData(), advanceMinute)) {
                            //如果是已经存在的提醒
                            ToastUtils.show("已有相同提醒日期");
                            return;
                        }
                        if (advanceMinute == 0) {
                            ToastUtils.show("选择的时间不能为零");
                            return;
                        }

                        // Built like the day item in showAddDialog, but getAdvanceMinuteStr uses
                        // the same day, hour and minute thresholds as getNoticeStringMinute, so
                        // the list rows and the label match.
                        RemindData remindData = new RemindData() {
                            private boolean select;

                            @Override
                            public int getItemType() {
                                return 0;
                            }

                            @Override
                            public boolean isSelected() {
                                return select;
                            }

                            @Override
                            public void setSelected(boolean isSelected) {
                                select = isSelected;
                            }

                            @Override
                            public String getAdvanceMinuteStr() {

                                if (advanceMinute == 0) {
                                    return "准时提醒";
                                }
                                StringBuilder sb = new StringBuilder();
                                if (advanceMinute >= 1440) {
                                    sb.append((advanceMinute / 24 / 60))
                                            .append("天").append("| ");
                                } else if (advanceMinute > 60) {
                                    sb.append((advanceMinute / 60))
                                            .append("小时").append("| ");
                                } else {
                                    sb.append((advanceMinute))
                                            .append("分钟").append("| ");
                                }
                                return sb.toString();
                            }

                            @Override
                            public int getAdvanceMinute() {
                                return advanceMinute;
                            }

                            @Override
                            public String getId() {
                                return null;
                            }

                            @Override
                            public int describeContents() {
                                return 0;
                            }

                            @Override
                            public void writeToParcel(Parcel dest, int flags) {
                                dest.writeInt(getAdvanceMinute());
                                dest.writeByte((byte) (isSelected() ? 1 : 0));
                            }
                        };
                        remindNoticeAdapter.addData(remindData);
                        // Sorted in place like the day items, so a new value such as 45 falls
                        // between 30 and 60. The dialog is only dismissed after a successful add.
                        Collections.sort(remindNoticeAdapter.getData(), new Comparator<RemindData>() {
                            @Override
                            public int compare(RemindData o1, RemindData o2) {
                                if (o1.getAdvanceMinute() - o2.getAdvanceMinute() > 0) {
                                    return 1;
                                } else if (o1.getAdvanceMinute() - o2.getAdvanceMinute() < 0) {
                                    return -1;
                                }
                                return 0;
                            }
                        });
                        remindNoticeAdapter.notifyDataSetChanged();
                        iDialogDataApi.onDismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelClick() {

            }

            @Override
            public void onCancel() {

            }
        });

        // The minute picker gets its contents from AccessUtil for this dialog type, unlike the day
        // picker, which is built from bounds here.
        iDialogDataApi.onShow(AccessUtil.access(DialogType.FILTER_TIME_REMIND));
    }

    /**
     * Answers an asynchronous host check. The system switch uses it first for the permission
     * state, then for whether the user agreed to turn notices on.
     */
    public interface BooleanCallback {
        void onCall(boolean isSuccess);
    }

}
