/*
 * Shows a bottom-anchored, full-width dialog for picking a time scale in minutes, offering "1" and
 * "5". The values are kept as strings all the way through. They are displayed with a 分钟 suffix and
 * passed to the listener unchanged. onCreate overwrites the shared layout's title, then initData
 * builds the adapter before initListener wires its clicks. A row tap reports the string and closes
 * the dialog, cancel only closes it, and setAdapterSelectPosition checks the row whose string
 * equals the argument.
 */
package com.calvovo.lib_qccommon.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.library.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择刻度
 */
public class ScheduleSelectTimeDialog extends Dialog {


    private TextView cancelTv;
    private RecyclerView recyclerView;
    private ChoiceSelectAdapter adapter;
    private ScheduleSelectTimeDialog.OnChoiceSelectListener listener;

    public ScheduleSelectTimeDialog(Context context) {
        super(context, R.style.TransparentBottomSheetStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.calvovo.lib_qccommon.R.layout.dialog_recyclerview_choose);
        Window window = getWindow();
        // Zero decor padding with MATCH_PARENT width stretches the sheet across the screen.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        cancelTv = findViewById(com.calvovo.lib_qccommon.R.id.dialog_default_imp_cancel_tv);
        // The layout is shared with the past-record dialog, so its title view is set here.
        TextView topTitleTv = findViewById(com.calvovo.lib_qccommon.R.id.dialog_title_tv);
        topTitleTv.setText("选择时间刻度");
        recyclerView = findViewById(com.calvovo.lib_qccommon.R.id.rv_choice);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        initData();
        initListener();
    }

    /**
     * Matching uses String.equals, so "5" checks the second row, but "05" or null checks none. The
     * call is ignored until onCreate has created the adapter.
     */
    public void setAdapterSelectPosition(String time) {
        if (adapter != null) {
            adapter.setSelectShowPosition(time);
            adapter.notifyDataSetChanged();
        }
    }

    private void initData() {
        List<String> data = new ArrayList<>();
        // Minute counts are kept as strings, so "1" and "5" reach onSelect exactly as listed here.
        data.add("1");
        data.add("5");

        adapter = new ChoiceSelectAdapter(data);
        recyclerView.setAdapter(adapter);
    }

    private void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter data holds only strings, so every row tap reaches the listener when
                // one is set.
                Object object = adapter.getData().get(position);
                if (object instanceof String) {
                    if (listener != null) {
                        listener.onSelect((String) object);
                    }
                }
                // The dialog closes on every row tap.
                dismiss();
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        getWindow().setGravity(Gravity.BOTTOM);
    }

    public void setOnSelectedListener(OnChoiceSelectListener listener) {
        this.listener = listener;
    }

    private static class ChoiceSelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        /**
         * Null until set, which leaves every row unchecked.
         */
        private String selectShowPosition;

        public String getSelectShowPosition() {
            return selectShowPosition;
        }

        public void setSelectShowPosition(String selectShowPosition) {
            this.selectShowPosition = selectShowPosition;
        }

        public ChoiceSelectAdapter(@Nullable List<String> data) {
            super(com.calvovo.lib_qccommon.R.layout.item_record_show_model, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // The minute suffix is for display only: "5" is shown as "5分钟" but still reported as
            // "5".
            helper.setText(com.calvovo.lib_qccommon.R.id.tv_important_tips, item + "分钟");
            // Calling equals on the item, which is never null here, keeps a null selection from
            // throwing.
            if (item.equals(selectShowPosition)) {
                helper.setImageResource(com.calvovo.lib_qccommon.R.id.imv_important_select, com.calvovo.lib_qccommon.R.drawable.uc_icon_click);
            } else {
                helper.setImageResource(com.calvovo.lib_qccommon.R.id.imv_important_select, com.calvovo.lib_qccommon.R.drawable.uc_icon_unclick);
            }
        }
    }

    private static class ImportanceBean {
        public int resId;
        public String title;
        public long importanceId;

        /**
         * Stores the icon, title and importance id given to the constructor.
         */
        public ImportanceBean(int resId, String title, long importanceId) {
            this.resId = resId;
            this.title = title;
            this.importanceId = importanceId;
        }
    }

    /**
     * Receives the minute count as the string shown in the list, without the suffix.
     */
    public interface OnChoiceSelectListener {
        void onSelect(String time);
    }
}
