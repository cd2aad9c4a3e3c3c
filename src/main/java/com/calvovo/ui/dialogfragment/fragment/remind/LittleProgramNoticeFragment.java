/*
 * Bottom sheet for picking reminder offsets from a list passed in the arguments, with a switch
 * that turns reminders on or off and a button that adds new offsets. setUpView binds the views and
 * setUpData reads the argument bundle and creates the adapter. setListenner must run after
 * setUpData because every listener it wires reads that adapter. After every selection or switch
 * change, the summary label is rebuilt from the adapter's items, counted in days or in minutes
 * depending on noticeDayOrMinute. Choices reach the listener through onConfirmClick, either from
 * the confirm button or at once on an item tap in single-select mode.
 */
package com.calvovo.ui.dialogfragment.fragment.remind;

import android.content.Context;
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
import com.calvovo.ui.dialog.bean.IDialogBaseBean;
import com.calvovo.ui.dialog.bean.INumListBean;
import com.calvovo.ui.dialog.listener.IDefaultListener;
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

/**
 * description:提醒设置
 **/
public class LittleProgramNoticeFragment extends BaseBottomSheetFragment {

    private TextView closeIv, titleText, confirm, tvManager, tvRemindDate;
    private RelativeLayout llTitle;
    private RecyclerView rvRemind;
    private SwitchButton qcNotice, qcNoticeLuar;
    private LinearLayout llLuar;
    private LinearLayout ll_noticelInear;
    private OnLittleRemindFragmentClickListener onRemindFragmentClickListener;
    /**
     * Defaults to multi-select; the MULTI_SELECT argument can turn it off, and then tapping an
     * item reports that item at once instead of toggling it.
     */
    private boolean isMutiSelect = true;
    private RemindNoticeAdapter remindNoticeAdapter;

    private int selectRes = -1;
    public static final int DAY_TYPE = 1;
    public static final int MINUTE_TYPE = 2;
    /**
     * Picks the unit and the add flow. DAY_TYPE labels offsets as days and opens the number
     * picker. Any other value, such as MINUTE_TYPE, labels them as minutes and opens the time
     * picker.
     */
    private int noticeDayOrMinute = DAY_TYPE;
    /**
     * When true, the add button hands the adapter to the listener's onAddClick instead of opening
     * a local picker.
     */
    private boolean addNeedUploadNet =false;

    @Override
    protected int generateLayout() {
        return R.layout.fragment_littleprogram_remind_notice;
    }

    @Override
    protected void setUpView(View v) {
        llTitle = v.findViewById(R.id.ll_title);
        closeIv = v.findViewById(R.id.close_iv);
        titleText = v.findViewById(R.id.title_text);
        confirm = v.findViewById(R.id.confirm);
        rvRemind = v.findViewById(R.id.rv_remind);
        tvManager = v.findViewById(R.id.tv_manager);
        qcNotice = v.findViewById(R.id.qc_notice);
        qcNoticeLuar = v.findViewById(R.id.qc_notice_luar);
        llLuar = v.findViewById(R.id.ll_luar);
        tvRemindDate = v.findViewById(R.id.tv_remind_date);
        ll_noticelInear = v.findViewById(R.id.ll_noticelInear);
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // The list stored under BASE_BEAN becomes the adapter's backing data, so the selected
        // flags on these objects are what getSelectItem and the summary label read.
        List<RemindData> remindDataList = arguments.getParcelableArrayList("BASE_BEAN");
        rvRemind.setLayoutManager(new LinearLayoutManager(getActivity()));

        remindNoticeAdapter = new RemindNoticeAdapter(remindDataList);
        rvRemind.setAdapter(remindNoticeAdapter);
        // Confirm is hidden in single-select mode because an item tap already delivers the result.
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

        if (arguments != null && arguments.containsKey("BOTTOM_IMAGE_RES")) {
            tvManager.setCompoundDrawablesWithIntrinsicBounds(arguments.getInt("BOTTOM_IMAGE_RES"), 0, 0, 0);
        }
        // At startup the switch state shows or hides the list area and the add button with GONE;
        // the switch listener later uses INVISIBLE, which keeps their space.
        if (arguments != null && arguments.containsKey("BOOL_NOTICE")) {
            qcNotice.setCheck(arguments.getBoolean("BOOL_NOTICE"));
            qcNotice.setCheck(qcNotice.isChecked());
            ll_noticelInear.setVisibility(qcNotice.isChecked() ? View.VISIBLE : View.GONE);
            tvManager.setVisibility(qcNotice.isChecked() ? View.VISIBLE : View.GONE);

        }
        if (arguments != null && arguments.containsKey("BOOL_DOUBLE_NOTICE")) {
            qcNoticeLuar.setCheck(arguments.getBoolean("BOOL_DOUBLE_NOTICE"));
        }
        // The second switch's row changes visibility only when this key is present; otherwise the
        // layout's default stays.
        if (arguments != null && arguments.containsKey("DOUBLE_NOTICE_SHOW")) {
            llLuar.setVisibility(arguments.getBoolean("DOUBLE_NOTICE_SHOW") ? View.VISIBLE : View.GONE);
        }

        if (arguments != null && arguments.containsKey("addNeedUploadNet")) {
            addNeedUploadNet = arguments.getBoolean("addNeedUploadNet");
        }

        // The label is computed last because it depends on both noticeDayOrMinute and the switch
        // state read above.
        if (noticeDayOrMinute == DAY_TYPE) {
            tvRemindDate.setText(getNoticeString(remindNoticeAdapter.getData(), qcNotice.isChecked()));
        } else {
            tvRemindDate.setText(getNoticeStringMinute(remindNoticeAdapter.getData(), qcNotice.isChecked()));
        }


    }

    @Override
    protected void setListenner() {
        // With the switch off, the label becomes "不提醒" whatever is selected, since both label
        // builders check the flag first.
        qcNotice.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton qcswitchButton, boolean check) {
                ll_noticelInear.setVisibility(check ? View.VISIBLE : View.INVISIBLE);
                tvManager.setVisibility(check ? View.VISIBLE : View.INVISIBLE);
                if (noticeDayOrMinute == DAY_TYPE) {
                    tvRemindDate.setText(getNoticeString(remindNoticeAdapter.getData(), qcNotice.isChecked()));
                } else {
                    tvRemindDate.setText(getNoticeStringMinute(remindNoticeAdapter.getData(), qcNotice.isChecked()));
                }
            }
        });

        remindNoticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RemindData remindData = (RemindData) remindNoticeAdapter.getData().get(position);
                // The single-select shortcut returns only when a listener is set. With no
                // listener, the tap falls through to the multi-select toggle logic below.
                if (!isMutiSelect) {
                    List<RemindData> select = new ArrayList<>();
                    select.add(remindData);
                    if (onRemindFragmentClickListener != null) {
                        onRemindFragmentClickListener.onConfirmClick(remindNoticeAdapter.getData(), select, qcNotice.isChecked(), qcNoticeLuar.isChecked());
                        return;
                    }
                }
                // Deselecting the only selected item is refused, so multi-select always keeps at
                // least one selection.
                List<RemindData> selectItem = remindNoticeAdapter.getSelectItem();
                if (selectItem.size() == 1) {
                    if (remindData.isSelected()) {
                        ToastUtils.show("最少选择一个");
                        return;
                    }
                }
                if (remindData.isSelected()) {
                    remindData.setSelected(false);
                    remindNoticeAdapter.notifyDataSetChanged();
                    if (noticeDayOrMinute == DAY_TYPE) {
                        tvRemindDate.setText(getNoticeString(remindNoticeAdapter.getData(), qcNotice.isChecked()));
                    } else {
                        tvRemindDate.setText(getNoticeStringMinute(remindNoticeAdapter.getData(), qcNotice.isChecked()));
                    }
                } else {
                    // Caps the selection at three: when three are already selected, selecting a
                    // fourth is refused and nothing changes.
                    if (selectItem.size() >= 3) {
                        ToastUtils.show("最多选择3个");
                        return;
                    }
                    remindData.setSelected(true);
                    remindNoticeAdapter.notifyDataSetChanged();
                    if (noticeDayOrMinute == DAY_TYPE) {
                        tvRemindDate.setText(getNoticeString(remindNoticeAdapter.getData(), qcNotice.isChecked()));
                    } else {
                        tvRemindDate.setText(getNoticeStringMinute(remindNoticeAdapter.getData(), qcNotice.isChecked()));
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
                // An empty selection is blocked only while reminders are switched on; with the
                // switch off, confirm passes an empty selection through.
                if (selectItem.size() == 0 && qcNotice.isChecked()) {
                    ToastUtils.show("最少选择一个");
                    return;
                }
                if (onRemindFragmentClickListener != null)
                    onRemindFragmentClickListener.onConfirmClick(remindNoticeAdapter.getData(), remindNoticeAdapter.getSelectItem(), qcNotice.isChecked(), qcNoticeLuar.isChecked());
                dismiss();
            }
        });

        tvManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add button either delegates to the listener, which gets the adapter so it
                // can insert items itself, or opens the local picker that matches the unit.
                if(addNeedUploadNet){
                    if (onRemindFragmentClickListener != null) {
                        onRemindFragmentClickListener.onAddClick(remindNoticeAdapter);
                    }
                }else {
                    if (noticeDayOrMinute == DAY_TYPE) {
                        showAddDialog();
                    } else {
                        showTimePickerDialog();
                    }
                }

            }
        });
    }

    /**
     * Replaces the adapter's data with the incoming list. Each incoming item whose offset equals
     * that of a currently selected item is marked selected. For example, with {1, 3} selected and
     * incoming {0, 1, 2, 3}, items 1 and 3 come in selected. Flags already true on incoming items
     * are never cleared. The adapter must exist, so this has to be called after setUpData.
     */
    public void setAheaderTypeData(List<? extends Parcelable> remindDataList) {
        //默认选中的子任务的时间
        List<RemindData> selectItem = remindNoticeAdapter.getSelectItem();
        List<RemindData> remindDataList1 = new ArrayList<>();
        for (Parcelable parcelable : remindDataList) {
            RemindData childData = (RemindData) parcelable;
            if (selectItem != null && selectItem.size() > 0) {
                for (RemindData remindData : selectItem) {
                    if (childData.getAdvanceMinute() == remindData.getAdvanceMinute()) {
                        childData.setSelected(true);
                        break;
                    }
                }
            }
            remindDataList1.add(childData);
        }
        if (remindNoticeAdapter != null) {
            remindNoticeAdapter.setNewData(remindDataList1);
        }
    }

    /**
     * Linear scan that returns true when any item's offset equals the value. It is used for both
     * day and minute offsets despite the parameter name.
     */
    public static boolean listExist(List<RemindData> remindDataList, int advanceDay) {

        for (RemindData remindData : remindDataList) {
            if (remindData.getAdvanceMinute() == advanceDay) {
                return true;
            }
        }
        return false;
    }

    public void setOnRemindFragmentClickListener(OnLittleRemindFragmentClickListener onRemindFragmentClickListener) {
        this.onRemindFragmentClickListener = onRemindFragmentClickListener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host activity that implements the callback becomes the listener automatically;
        // setOnRemindFragmentClickListener can replace it.
        if (context instanceof OnLittleRemindFragmentClickListener) {
            onRemindFragmentClickListener = (OnLittleRemindFragmentClickListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        onRemindFragmentClickListener = null;
    }

    /**
     * Each selected item adds a "当天 | " or "提前N天 | " segment. Trace with offsets 0 and 3 selected:
     * "当天 | 提前3天 | ". The first trim drops the trailing space and the second drops the "|",
     * leaving "当天 | 提前3天 " with one trailing space. With no selection the result is empty and
     * "不提醒" is returned.
     */
    public static String getNoticeString(List<RemindData> remindDataList, boolean isNotice) {
        if (isNotice) {
            StringBuilder remindBuilder = new StringBuilder();
            for (RemindData remindData : remindDataList) {
                if (remindData.isSelected()) {
                    if (remindData.getAdvanceMinute() == 0) {
                        remindBuilder.append("当天");
                        remindBuilder.append(" | ");
                    } else {
                        remindBuilder.append("提前");
                        remindBuilder.append(remindData.getAdvanceMinute());
                        remindBuilder.append("天 ");
                        remindBuilder.append("| ");
                    }
                }
            }
            if (remindBuilder.toString().length() > 0) {
                remindBuilder.deleteCharAt(remindBuilder.toString().length() - 1);
            }

            if (remindBuilder.toString().length() > 0 && remindBuilder.toString().endsWith("|")) {
                remindBuilder.deleteCharAt(remindBuilder.toString().length() - 1);
            }
            return TextUtils.isEmpty(remindBuilder.toString()) ? "不提醒" : remindBuilder.toString();
        }
        return "不提醒";
    }

    /**
     * Same trimming as getNoticeString, but offset 0 reads "准时" and other offsets read "提前N分钟".
     * For example, 5 and 30 give "提前5分钟 | 提前30分钟 ".
     */
    public static String getNoticeStringMinute(List<RemindData> remindDataList, boolean isNotice) {
        if (isNotice) {
            StringBuilder remindBuilder = new StringBuilder();
            for (RemindData remindData : remindDataList) {
                if (remindData.isSelected()) {
                    if (remindData.getAdvanceMinute() == 0) {
                        remindBuilder.append("准时");
                        remindBuilder.append(" | ");
                    } else {
                        remindBuilder.append("提前");
                        remindBuilder.append(remindData.getAdvanceMinute());
                        remindBuilder.append("分钟 ");
                        remindBuilder.append("| ");
                    }
                }
            }
            if (remindBuilder.toString().length() > 0) {
                remindBuilder.deleteCharAt(remindBuilder.toString().length() - 1);
            }

            if (remindBuilder.toString().length() > 0 && remindBuilder.toString().endsWith("|")) {
                remindBuilder.deleteCharAt(remindBuilder.toString().length() - 1);
            }
            return TextUtils.isEmpty(remindBuilder.toString()) ? "不提醒" : remindBuilder.toString();
        }
        return "不提醒";
    }

    /**
     * Kept as a field so the anonymous confirm listener can dismiss it; each call to showAddDialog
     * replaces it.
     */
    private IDialogObjectApi dialog;

    private void showAddDialog() {
        dialog = (IDialogObjectApi) DialogFactory.obtainDialog(getActivity(), DialogType.LIT_PG_SINGLE_PICKER_NUM);
        dialog.onSetListener(new IDefaultListener<IDialogBaseBean<String>>() {
            @Override
            public void onConfirmClick(IDialogBaseBean<String> data) {
                try {
                    // A key that cannot be parsed throws, is caught below, and leaves the picker
                    // open with nothing added.
                    int advanceDay = Integer.parseInt(data.getKey());
                    // A duplicate offset keeps the picker open after the toast, so the user can
                    // choose another value.
                    if (listExist(remindNoticeAdapter.getData(), advanceDay)) {
                        ToastUtils.show("已有相同提醒日期");
                        return;
                    }
                    dialog.onDismiss();
                    // The new item starts unselected, with a null id and item type 0. Its
                    // writeToParcel writes the offset and then the selected flag as a byte.
                    remindNoticeAdapter.addData(new RemindData() {
                        private boolean select;

                        @Override
                        public boolean isSelected() {
                            return select;
                        }

                        @Override
                        public void setSelected(boolean b) {
                            select = b;
                        }

                        @Override
                        public int getItemType() {
                            return 0;
                        }

                        @Override
                        public String getId() {
                            return null;
                        }

                        @Override
                        public String getAdvanceMinuteStr() {
                            return "提前" + advanceDay + "天";
                        }

                        @Override
                        public int getAdvanceMinute() {
                            return advanceDay;
                        }

                        @Override
                        public int describeContents() {
                            return 0;
                        }

                        @Override
                        public void writeToParcel(Parcel dest, int flags) {
                            dest.writeInt(this.getAdvanceMinute());
                            dest.writeByte((byte) (this.isSelected() ? 1 : 0));
                        }
                    });
                    // Sorting in place after the add keeps the list in ascending offset order, so
                    // the new entry lands in its slot before the adapter is refreshed.
                    Collections.sort(remindNoticeAdapter.getData(), new Comparator<RemindData>() {
                        @Override
                        public int compare(RemindData o1, RemindData o2) {
                            if ((o1.getAdvanceMinute() - o2.getAdvanceMinute()) > 0) {
                                return 1;
                            } else if ((o1.getAdvanceMinute() - o2.getAdvanceMinute()) < 0) {
                                return -1;
                            } else {
                                return 0;
                            }
                        }
                    });
                    remindNoticeAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelClick() {

            }
        });
        // The options are every day from 1 to 30, then only multiples of 5 from 35 to 300: 30 + 54
        // = 84 entries.
        List<String> timeZones = new ArrayList<>();
        for (int i = 1; i <= 300; i++) {
            if(i<=30){
                timeZones.add(String.valueOf(i));
            }else{
                if(i%5==0){
                    timeZones.add(String.valueOf(i));
                }
            }
        }

        dialog.onShow(new INumListBean(1f, timeZones,"提前","天"));
        dialog.setTitle("选择提醒日期");
    }


    /**
     * Opens the time picker and adds the chosen minute offset as a new unselected item, with the
     * same sort and refresh as the day flow.
     */
    private void showTimePickerDialog() {
        IDialogDataApi baseDialog = DialogFactory.obtainDialog(getActivity(), DialogType.FILTER_TIME_REMIND);
        baseDialog.onSetListener(new OnDialogTimeBtnClickListener<ParseData>() {
            @Override
            public void onConfirmClick(List<ParseData> data) {
                // A null or empty result is ignored and the picker stays open.
                if (data == null) {
                    return;
                }
                try {
                    if (!data.isEmpty()) {
                        // Only the first entry's name is used, parsed as minutes; a parse failure
                        // is caught below and nothing is added.
                        int advanceMinute = Integer.parseInt(data.get(0).getName());
                        // The duplicate check runs before the zero check, so choosing 0 when 0
                        // already exists shows the duplicate message.
                        if (listExist(remindNoticeAdapter.getData(), advanceMinute)) {
                            ToastUtils.show("已有相同提醒日期");
                            return;
                        } else if (advanceMinute == 0) {
                            ToastUtils.show("选择的时间不能为零");
                            return;
                        }

                        remindNoticeAdapter.addData(new RemindData() {
                            private boolean select;

                            @Override
                            public boolean isSelected() {
                                return select;
                            }

                            @Override
                            public void setSelected(boolean b) {
                                select = b;
                            }

                            @Override
                            public int getItemType() {
                                return 0;
                            }

                            @Override
                            public String getId() {
                                return null;
                            }

                            @Override
                            public String getAdvanceMinuteStr() {
                                // Converts minutes to a label. 45 gives "提前45分钟" (hour is 0). 120
                                // gives "提前2小时". 90 gives hour 1 and min 30, so f = 1 + 30/60 =
                                // 1.5 and the result is "提前1.5小时".
                                int hour = advanceMinute / 60;
                                if (advanceMinute == 0) {
                                    return "准时提醒";
                                } else if (hour == 0) {
                                    return "提前" + advanceMinute + "分钟";
                                } else {
                                    int min = advanceMinute % 60;
                                    if (min != 0) {
                                        float f = hour + min * 1f / 60;
                                        return "提前" + f + "小时";
                                    }
                                    return "提前" + hour + "小时";
                                }
                            }

                            @Override
                            public int getAdvanceMinute() {
                                return advanceMinute;
                            }

                            @Override
                            public int describeContents() {
                                return 0;
                            }

                            @Override
                            public void writeToParcel(Parcel dest, int flags) {
                                dest.writeInt(this.getAdvanceMinute());
                                dest.writeByte((byte) (this.isSelected() ? 1 : 0));
                            }
                        });
                        Collections.sort(remindNoticeAdapter.getData(), new Comparator<RemindData>() {
                            @Override
                            public int compare(RemindData o1, RemindData o2) {
                                if ((o1.getAdvanceMinute() - o2.getAdvanceMinute()) > 0) {
                                    return 1;
                                } else if ((o1.getAdvanceMinute() - o2.getAdvanceMinute()) < 0) {
                                    return -1;
                                } else {
                                    return 0;
                                }
                            }
                        });
                        remindNoticeAdapter.notifyDataSetChanged();
                        // The picker closes only after a successful add; a duplicate or a zero
                        // offset leaves it open.
                        baseDialog.onDismiss();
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


        // The picker's data comes from AccessUtil for the same dialog type that was used to create
        // it.
        baseDialog.onShow(AccessUtil.access(DialogType.FILTER_TIME_REMIND));
    }

}
