/*
 * A bottom sheet lists five fixed record modules with a tick beside each one. The starting
 * selection comes from UserInfoPref. Taps toggle every module except today, tomorrow and
 * time_more, which stay as they were loaded. The selection list is shared between the sheet and
 * its adapter, and it is re-sorted by enum order after each toggle. Confirm refuses an empty
 * selection, and otherwise hands the list to the listener and closes the sheet.
 */
package com.calvovo.lib_qccommon.widget.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.model.RecordShowModule;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.ToastUtils;
import com.calvovo.library.base.BaseBottomSheetFragment;
import com.calvovo.library.utils.DpPxConvertUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RecordShowModuleDialog extends BaseBottomSheetFragment {
    private RelativeLayout llTitle;
    private TextView closeIv;
    private TextView titleText;
    private TextView confirm;
    private RecyclerView rvRemind;
    private View line;

    /**
     * The adapter reads this same list in convert to choose each row's icon. Replacing or changing
     * it must be followed by notifyDataSetChanged.
     */
    private List<RecordShowModule> selectModules = new ArrayList<>();
    private RecordShowModuleAdapter recordShowModuleAdapter;
    private OnRecordShowModuleListener onRecordShowModuleListener;

    @Override
    protected int generateLayout() {
        return R.layout.dialog_record_show_module_settings;
    }

    @Override
    protected void setUpView(View rootView) {
        llTitle = rootView.findViewById(R.id.ll_title);
        closeIv = rootView.findViewById(R.id.close_iv);
        titleText = rootView.findViewById(R.id.title_text);
        confirm = rootView.findViewById(R.id.confirm);
        rvRemind = rootView.findViewById(R.id.rv_remind);
        line = rootView.findViewById(R.id.line);
        setUpContainerMagin(DpPxConvertUtil.dip2px(getContext(), 20));
    }


    @Override
    protected void setUpData(Bundle savedInstanceState) {
        // The adapter is created here, so setListenner relies on this method having run first.
        selectModules = UserInfoPref.getInstance().getRecordShowModules();
        recordShowModuleAdapter = new RecordShowModuleDialog.RecordShowModuleAdapter();
        rvRemind.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvRemind.setAdapter(recordShowModuleAdapter);
    }

    @Override
    protected void setListenner() {
        recordShowModuleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RecordShowModule data = recordShowModuleAdapter.getData().get(position);
                // These three rows are locked, so tapping them leaves the selection unchanged.
                if (data == RecordShowModule.today || data == RecordShowModule.tomorrow || data == RecordShowModule.time_more) {

                } else {
                    if (selectModules.contains(data)) {
                        selectModules.remove(data);
                    } else {
                        selectModules.add(data);

                    }
                    Collections.sort(selectModules, new Comparator<RecordShowModule>() {
                        @Override
                        public int compare(RecordShowModule o1, RecordShowModule o2) {
                            // Ordinals are small enum indices, so subtracting them cannot
                            // overflow. The order follows the enum declaration, not the click
                            // order.
                            return o1.ordinal() - o2.ordinal();
                        }
                    });
                    recordShowModuleAdapter.notifyDataSetChanged();
                }

            }
        });
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RecordShowModuleDialog.this.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty selection shows a toast and keeps the sheet open.
                if (selectModules.size() == 0) {
                    ToastUtils.showCenterShort("至少选择一项");
                    return;
                }
                if (onRecordShowModuleListener != null) {
                    // The listener receives the fragment's own list object, not a copy.
                    onRecordShowModuleListener.onConfirm(selectModules);
                }
                RecordShowModuleDialog.this.dismiss();
            }
        });
    }

    /**
     * Returns the live selection list that the adapter also reads.
     */
    public List<RecordShowModule> getSelect() {
        return selectModules;
    }

    /**
     * The list is kept as given. When the adapter exists, its fixed rows are refreshed to show the
     * new selection.
     */
    public void setSelectModules(List<RecordShowModule> showModules) {
        selectModules = showModules;
        if (recordShowModuleAdapter != null) {
            recordShowModuleAdapter.notifyDataSetChanged();
        }
    }

    public void setOnRecordListener(OnRecordShowModuleListener onRecordConfirmClickListener) {
        this.onRecordShowModuleListener = onRecordConfirmClickListener;
    }

    /**
     * Always shows the same five modules in a fixed order, whatever is selected. Selection only
     * changes the icon.
     */
    private class RecordShowModuleAdapter extends BaseQuickAdapter<RecordShowModule, BaseViewHolder> {
        private List<RecordShowModule> datasource = new ArrayList<>();

        public RecordShowModuleAdapter() {
            super(R.layout.item_record_show_model);
            datasource.add(RecordShowModule.today);
            datasource.add(RecordShowModule.tomorrow);
            datasource.add(RecordShowModule.seven_day);
            datasource.add(RecordShowModule.month_day);
            datasource.add(RecordShowModule.time_more);
            setNewData(datasource);
        }

        @Override
        protected void convert(BaseViewHolder helper, RecordShowModule item) {
            helper.setText(R.id.tv_important_tips, RecordShowModule.Companion.getShowStr(item));
            // A locked row that is selected shows the disabled tick. A locked row that is not
            // selected shows the empty icon, and because taps ignore it, it stays that way.
            if (selectModules.contains(item)) {
                if (item == RecordShowModule.today || item == RecordShowModule.tomorrow || item == RecordShowModule.time_more) {
                    helper.setImageResource(R.id.imv_important_select, R.drawable.common_icon_chosen_disable);
                } else {
                    helper.setImageResource(R.id.imv_important_select, R.drawable.common_icon_chosen);

                }
            } else {
                helper.setImageResource(R.id.imv_important_select, R.drawable.uc_icon_unclick);
            }
        }
    }

    public interface OnRecordShowModuleListener {
        void onCancel();

        void onConfirm(List<RecordShowModule> select);

    }

}
