/*
 * Shows a bottom sheet with a list of reminder options built from the fragment arguments, plus an
 * optional notice switch. setUpView finds the views, setUpData builds the adapter and applies the
 * optional argument keys, and setListenner wires the clicks, so the adapter exists before any
 * listener is attached. Item clicks either return one choice at once (single-select) or toggle
 * selection within the minimum and maximum counts. Results reach the host through
 * OnRemindFragmentClickListener together with the switch state, and the list can be replaced later
 * while keeping matching selections.
 */
package com.calvovo.ui.dialogfragment.fragment.remind;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dourong.ui.R;
import com.calvovo.library.base.BaseBottomSheetFragment;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.widght.SwitchButton;
import com.calvovo.ui.dialogfragment.adapter.RemindNoticeAdapter;
import com.calvovo.ui.dialogfragment.bean.RemindData;
import com.calvovo.widget.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * describe :通知提醒
 */
public class RemindNoticeFragment extends BaseBottomSheetFragment {
    private RecyclerView rvRemind;
    private TextView closeIv;
    private TextView titleText;
    private TextView confirm;
    private TextView tvManager;
    private View line;
    private RelativeLayout llTitle;

    private RemindNoticeAdapter remindNoticeAdapter;
    private OnRemindFragmentClickListener onRemindFragmentClickListener;
    /**
     * When false, tapping a row returns that row at once and the confirm button is hidden. When
     * true, rows toggle and the confirm button sends the selection.
     */
    private boolean isMutiSelect = true;//默认多选
    private int maxSelectCount = 3;//最多选择几次
    private int minSelectCount = 1;//最少选择几次
    /**
     * Stays -1 unless SELECT_RES is passed, in which case the value is handed to the adapter.
     */
    private int selectRes = -1;
    private LinearLayout llNotice;
    private SwitchButton qcNotice;
    private boolean showNoticeSwitch;


    @Override
    protected int generateLayout() {
        return R.layout.fragment_remind_notice;
    }



    @Override
    protected void setUpView(View view) {
        llTitle = view.findViewById(R.id.ll_title);
        closeIv = view.findViewById(R.id.close_iv);
        titleText = view.findViewById(R.id.title_text);
        confirm = view.findViewById(R.id.confirm);
        rvRemind = view.findViewById(R.id.rv_remind);
        tvManager = view.findViewById(R.id.tv_manager);
        llNotice = view.findViewById(R.id.ll_notice);
        qcNotice = view.findViewById(R.id.qc_notice);
        line = view.findViewById(R.id.line);


        // The 20dp margin is converted to pixels for the current screen density before it is
        // applied to the sheet container.
        int margin = DpPxConvertUtil.dip2px(getContext(), 20f);

        setUpContainerMagin(margin);
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {

        Bundle bundle = getArguments();
        // The option list comes from BASE_BEAN. Every key read below is optional and only
        // overrides the field default when present.
        List<RemindData> beans = bundle.getParcelableArrayList("BASE_BEAN");
        rvRemind.setLayoutManager(new LinearLayoutManager(getActivity()));
        remindNoticeAdapter = new RemindNoticeAdapter(beans);
        rvRemind.setAdapter(remindNoticeAdapter);

        if (bundle != null && bundle.containsKey("MULTI_SELECT")) {
            isMutiSelect = bundle.getBoolean("MULTI_SELECT");
            confirm.setVisibility(isMutiSelect ? View.VISIBLE : View.GONE);
        }

        if (bundle != null && bundle.containsKey("TITLE_TEXT")) {
            titleText.setText(bundle.getString("TITLE_TEXT"));
        }
        if (bundle != null && bundle.containsKey("BOTTOM_TEXT")) {
            tvManager.setText(bundle.getString("BOTTOM_TEXT"));
        }

        if (bundle != null && bundle.containsKey("BOTTOM_IMAGE_RES")) {
            tvManager.setCompoundDrawablesWithIntrinsicBounds(bundle.getInt("BOTTOM_IMAGE_RES"),
                    0, 0, 0);
        }

        if (bundle != null && bundle.containsKey("SELECT_RES")) {
            selectRes = bundle.getInt("SELECT_RES");
            remindNoticeAdapter.setSelectRes(selectRes);
        }

        if (bundle != null && bundle.containsKey("MAX_SELECT_COUNT")) {
            // The fallback value 3 is never used here, because the key was already checked to
            // exist. The same holds for 1 in the minimum count below.
            maxSelectCount = bundle.getInt("MAX_SELECT_COUNT", 3);
        }

        if (bundle != null && bundle.containsKey("MIN_SELECT_COUNT")) {
            minSelectCount = bundle.getInt("MIN_SELECT_COUNT", 1);
        }

        if (bundle != null && bundle.containsKey("NOTICE_SHOW_SWITCH")) {
            showNoticeSwitch = bundle.getBoolean("NOTICE_SHOW_SWITCH", false);
            // The notice row is only ever made visible here. Passing false leaves whatever
            // visibility the layout declares.
            if (showNoticeSwitch) {
                llNotice.setVisibility(View.VISIBLE);
            }
        }

        if (bundle != null && bundle.containsKey("BOOL_NOTICE")) {
            boolean notice = bundle.getBoolean("BOOL_NOTICE", false);
            // The manager text, divider and list are shown or hidden together, and the switch
            // starts in the same state. The switch listener below keeps these views in step
            // afterwards.
            tvManager.setVisibility(notice ? View.VISIBLE : View.GONE);
            line.setVisibility(notice ? View.VISIBLE : View.GONE);
            rvRemind.setVisibility(notice ? View.VISIBLE : View.GONE);
            qcNotice.setCheck(notice);
        }


    }


    @Override
    protected void setListenner() {
        remindNoticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RemindData item = remindNoticeAdapter.getData().get(position);
                // In single-select mode with a listener set, the sheet is dismissed before the
                // callback and the toggle logic is skipped. With no listener set, the click falls
                // through and toggles like multi-select.
                if (!isMutiSelect) {
                    List<RemindData> data = new ArrayList<>();
                    data.add(item);
                    if (onRemindFragmentClickListener != null) {
                        dismiss();
                        onRemindFragmentClickListener.onConfirmClick(data, qcNotice.isChecked());
                        return;
                    }
                }
                if (item.isSelected()) {
                    // The count is checked before the change. With minSelectCount 1 and one item
                    // selected, 1 <= 1 shows the toast and the item stays selected.
                    if (remindNoticeAdapter.getSelectItem().size() <= minSelectCount) {
                        ToastUtils.show("最少选择" + minSelectCount + "个");
                        return;
                    }
                    item.setSelected(false);
                    remindNoticeAdapter.notifyDataSetChanged();
                } else {
                    // With maxSelectCount 3 and three items already selected, 3 >= 3 blocks a
                    // fourth selection.
                    if (remindNoticeAdapter.getSelectItem().size() >= maxSelectCount) {
                        ToastUtils.show("最多选择" + maxSelectCount + "个");
                        return;
                    }
                    item.setSelected(true);
                    remindNoticeAdapter.notifyDataSetChanged();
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
                // Unlike the single-select path, confirming does not dismiss the sheet. Closing it
                // is left to the listener.
                if (onRemindFragmentClickListener != null) {
                    onRemindFragmentClickListener.onConfirmClick(remindNoticeAdapter.getSelectItem(), qcNotice.isChecked());
                }
            }
        });

        tvManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRemindFragmentClickListener != null) {
                    onRemindFragmentClickListener.onManagerClick();
                }
            }
        });

        qcNotice.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                tvManager.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                line.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                rvRemind.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });

    }

    public List<RemindData> getSelect() {
        return remindNoticeAdapter.getSelectItem();
    }

    /**
     * Replaces the list while carrying over the current selection, matched by advance minute. For
     * example, if 5 and 15 are selected and the new list holds 5, 10 and 15, then 5 and 15 come
     * back selected. Each element must be a RemindData or the cast fails. Unmatched items keep
     * whatever selected flag they already had, because the flag is only ever set to true.
     */
    public void setAheaderTypeData(List<? extends Parcelable> listData) {
        List<RemindData> selectItem = remindNoticeAdapter.getSelectItem();
        List<RemindData> newData = new ArrayList<>();
        for (Parcelable datum : listData) {
            RemindData data = (RemindData) datum;
            boolean isSelect = false;

            if (selectItem != null && selectItem.size() > 0) {
                for (RemindData rd : selectItem) {
                    if (data.getAdvanceMinute() == rd.getAdvanceMinute()) {
                        isSelect = true;
                        break;
                    }
                }
            }

            if (isSelect) {
                data.setSelected(true);
            }

            newData.add(data);

        }
        if (remindNoticeAdapter != null)
            remindNoticeAdapter.setNewData(newData);
    }

    /**
     * Replaces the list as given, without carrying over the previous selection.
     */
    public void setAheaderTypeDataNoMinute(List<? extends Parcelable> listData) {
        List<RemindData> newData = new ArrayList<>();
        for (Parcelable datum : listData) {
            RemindData data = (RemindData) datum;
            newData.add(data);
        }
        if (remindNoticeAdapter != null)
            remindNoticeAdapter.setNewData(newData);
    }


    public void setOnRemindFragmentClickListener(OnRemindFragmentClickListener onRemindFragmentClickListener) {
        this.onRemindFragmentClickListener = onRemindFragmentClickListener;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host activity that implements the listener is adopted on attach. This replaces any
        // listener passed to the setter earlier.
        if (context instanceof OnRemindFragmentClickListener) {
            onRemindFragmentClickListener = (OnRemindFragmentClickListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference on detach also drops a listener set through the setter, so it
        // must be set again after reattaching.
        onRemindFragmentClickListener = null;
    }
}
