/*
 * Shows a bottom-anchored, full-width dialog offering two places, TOP and BOTTOM, for showing past
 * records. onCreate binds the shared list layout, then initData builds the two-row adapter before
 * initListener wires its clicks. A row tap first hands the enum to the registered listener, then
 * stores it through UserInfoPref.putShowPastRecordPosition, then closes the dialog. Cancel only
 * closes it. setAdapterSelectPosition checks the row equal to the given position so the current
 * choice is visible.
 */
package com.calvovo.lib_qccommon.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.model.PastRecordShowPosition;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.library.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;

/**
 * 过往记录展示位置选择
 */
public class SchedulePastTaskPositionSelectDialog extends Dialog {

    private BottomSheetBehavior<FrameLayout> behavior;
    private TextView cancelTv;
    private RecyclerView recyclerView;
    private ChoiceSelectAdapter adapter;
    private SchedulePastTaskPositionSelectDialog.OnChoiceSelectListener listener;

    public SchedulePastTaskPositionSelectDialog(Context context) {
        super(context, R.style.TransparentBottomSheetStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This list layout is shared with ScheduleSelectTimeDialog, so the cancel and list ids are
        // the same in both.
        setContentView(com.calvovo.lib_qccommon.R.layout.dialog_recyclerview_choose);
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Zero decor padding plus MATCH_PARENT width makes the sheet fill the screen width.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        cancelTv = findViewById(com.calvovo.lib_qccommon.R.id.dialog_default_imp_cancel_tv);
        recyclerView = findViewById(com.calvovo.lib_qccommon.R.id.rv_choice);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // initData must come before initListener, which uses the adapter it creates.
        initData();
        initListener();
    }

    /**
     * Takes effect only after onCreate, since the adapter is null before then. Passing null leaves
     * both rows unchecked, because no row equals null.
     */
    public void setAdapterSelectPosition(PastRecordShowPosition showPosition) {
        if (adapter != null) {
            adapter.setSelectShowPosition(showPosition);
            adapter.notifyDataSetChanged();
        }
    }

    private void initData() {
        List<PastRecordShowPosition> data = new ArrayList<>();
        // List order fixes the positions: row 0 is TOP and row 1 is BOTTOM.
        data.add(PastRecordShowPosition.TOP);
        data.add(PastRecordShowPosition.BOTTOM);

        adapter = new ChoiceSelectAdapter(data);
        recyclerView.setAdapter(adapter);
    }

    private void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the tapped enum from the adapter data by position.
                Object object = adapter.getData().get(position);
                if (object instanceof PastRecordShowPosition) {
                    if (listener != null) {
                        listener.onSelect((PastRecordShowPosition) object);
                    }
                    // The choice is stored whether or not a listener is set, and always after the
                    // listener has run.
                    UserInfoPref.getInstance().putShowPastRecordPosition((PastRecordShowPosition) object);
                }
                // Any row tap closes the dialog.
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

    private static class ChoiceSelectAdapter extends BaseQuickAdapter<PastRecordShowPosition, BaseViewHolder> {

        /**
         * Null until setSelectShowPosition is called, which leaves both rows showing the unchecked
         * icon.
         */
        private PastRecordShowPosition selectShowPosition;

        public PastRecordShowPosition getSelectShowPosition() {
            return selectShowPosition;
        }

        public void setSelectShowPosition(PastRecordShowPosition selectShowPosition) {
            this.selectShowPosition = selectShowPosition;
        }

        public ChoiceSelectAdapter(@Nullable List<PastRecordShowPosition> data) {
            super(com.calvovo.lib_qccommon.R.layout.item_record_show_model, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PastRecordShowPosition item) {
            // Labels are fixed per enum value: TOP shows "顶部" and BOTTOM shows "底部".
            if (item == PastRecordShowPosition.TOP) {
                helper.setText(com.calvovo.lib_qccommon.R.id.tv_important_tips, "顶部");
            } else if (item == PastRecordShowPosition.BOTTOM) {
                helper.setText(com.calvovo.lib_qccommon.R.id.tv_important_tips, "底部");
            }

            // Enum values are compared by identity, and exactly the matching row gets the checked
            // icon.
            if (item == selectShowPosition) {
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
     * Receives the position the user tapped, before it is stored in prefs.
     */
    public interface OnChoiceSelectListener {
        void onSelect(PastRecordShowPosition recordShowPosition);
    }
}
