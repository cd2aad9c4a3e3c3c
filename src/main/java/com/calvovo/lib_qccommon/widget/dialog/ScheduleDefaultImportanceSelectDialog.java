/*
 * Shows a full-width dialog anchored to the bottom of the screen that lists four importance
 * levels, with ids 3 down to 0, plus a separate "follow previous" icon that reports -1. The row
 * labels start as fixed Chinese strings. When user prefs hold a parseable ScheduleQuadrant JSON
 * under SCHEDULE_QUADRANT_TITLE_SORT, its titles replace them. In onCreate the views are bound
 * first, then initData builds the adapter, then initListener attaches the click handlers to it.
 * Tapping a row or the follow icon passes its id to the registered listener and closes the dialog,
 * while cancel only closes it.
 */
package com.calvovo.lib_qccommon.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.model.schedule.ScheduleQuadrant;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.GsonUtils;
import com.calvovo.library.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;

/**
 * 日程默认重要性设置
 */
public class ScheduleDefaultImportanceSelectDialog extends Dialog {

    private BottomSheetBehavior<FrameLayout> behavior;
    private TextView cancelTv;
    private RecyclerView recyclerView;
    private ImportanceSelectAdapter adapter;
    private ImageView followBeforeIv;
    private OnImportanceSelectListener listener;

    /**
     * Uses the transparent bottom-sheet theme from the shared library resources, while the layout
     * and view ids come from lib_qccommon.
     */
    public ScheduleDefaultImportanceSelectDialog(Context context) {
        super(context, R.style.TransparentBottomSheetStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.calvovo.lib_qccommon.R.layout.dialog_default_importance_select);
        Window window = getWindow();
        // Clearing the decor padding and forcing MATCH_PARENT width lets the sheet span the whole
        // screen width.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        cancelTv = findViewById(com.calvovo.lib_qccommon.R.id.dialog_default_imp_cancel_tv);
        recyclerView = findViewById(com.calvovo.lib_qccommon.R.id.dialog_default_imp_recycleView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        followBeforeIv = findViewById(com.calvovo.lib_qccommon.R.id.dialog_default_imp_follow_iv);
        // initData must run before initListener, because initListener dereferences adapter and
        // initData is what creates it.
        initData();
        initListener();
    }

    /**
     * An id of -1 marks the separate follow icon and leaves the adapter as it is. Any other id is
     * stored in the adapter and all rows are redrawn, so 2 checks the second row. Before onCreate
     * the adapter is null and a non -1 id is ignored. followBeforeIv is also only assigned in
     * onCreate.
     */
    public void setAdapterSelectImport(int importId) {
        if (importId == -1) {
            followBeforeIv.setSelected(true);
        } else if (adapter != null) {
            adapter.setSelectImport(importId);
            adapter.notifyDataSetChanged();
        }
    }

    private void initData() {
        List<ImportanceBean> data = new ArrayList<>();
        // Ids run from 3 on the first row down to 0 on the last, and these are the values handed
        // to onSelect.
        ImportanceBean imp1 = new ImportanceBean(com.calvovo.lib_qccommon.R.drawable.important_icon_one, "重要且紧急", 3);
        ImportanceBean imp2 = new ImportanceBean(com.calvovo.lib_qccommon.R.drawable.important_icon_two, "重要不紧急", 2);
        ImportanceBean imp3 = new ImportanceBean(com.calvovo.lib_qccommon.R.drawable.important_icon_three, "紧急不重要", 1);
        ImportanceBean imp4 = new ImportanceBean(com.calvovo.lib_qccommon.R.drawable.important_icon_four, "不重要不紧急", 0);
        // The empty default means no custom titles are stored, so the built-in labels stay.
        String quadrantSort = UserInfoPref.getInstance().getString("SCHEDULE_QUADRANT_TITLE_SORT", "");
        if (!TextUtils.isEmpty(quadrantSort)) {
            // A null parse result also keeps the built-in labels.
            ScheduleQuadrant scheduleQuadrant = GsonUtils.fromJson(quadrantSort, ScheduleQuadrant.class);
            if (scheduleQuadrant != null) {  //重要性文本修改
                // The level number matches the row id: getLevel3 titles id 3, and so on down to
                // getLevel0 for id 0.
                imp1.title = scheduleQuadrant.getLevel3();
                imp2.title = scheduleQuadrant.getLevel2();
                imp3.title = scheduleQuadrant.getLevel1();
                imp4.title = scheduleQuadrant.getLevel0();
            }
        }
        data.add(imp1);
        data.add(imp2);
        data.add(imp3);
        data.add(imp4);

        adapter = new ImportanceSelectAdapter(data);
        recyclerView.setAdapter(adapter);
    }

    private void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked item is read from the adapter's own data by position. Every row here
                // is an ImportanceBean, so each row tap reports and closes.
                Object object = adapter.getData().get(position);
                if (object instanceof ImportanceBean) {
                    ImportanceBean importanceBean = (ImportanceBean) object;
                    if (listener != null) {
                        listener.onSelect(importanceBean.importanceId);
                    }
                    // The dialog closes even when no listener is registered.
                    dismiss();
                }
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The follow icon reports -1, the same value setAdapterSelectImport treats as "follow
        // previous".
        followBeforeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSelect(-1);
                }
                dismiss();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Gravity is applied on start so the window sits at the bottom of the screen.
        getWindow().setGravity(Gravity.BOTTOM);
    }

    public void setOnImportanceSelectListener(OnImportanceSelectListener listener) {
        this.listener = listener;
    }

    /**
     * selectImport starts at -1, which matches no row id (0 to 3), so no row is checked until
     * setSelectImport is called.
     */
    private static class ImportanceSelectAdapter extends BaseQuickAdapter<ImportanceBean, BaseViewHolder> {

        private int selectImport = -1;

        public int getSelectImport() {
            return selectImport;
        }

        public void setSelectImport(int selectImport) {
            this.selectImport = selectImport;
        }

        public ImportanceSelectAdapter(@Nullable List<ImportanceBean> data) {
            super(com.calvovo.lib_qccommon.R.layout.item_important_select_bottom, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ImportanceBean item) {
            helper.setImageResource(com.calvovo.lib_qccommon.R.id.imv_important_icon, item.resId);
            helper.setText(com.calvovo.lib_qccommon.R.id.tv_important_tips, item.title);
            // The int is widened to long for the comparison, so at most one row gets the checked
            // icon and the others get the unchecked one.
            if (item.importanceId == selectImport) {
                helper.setImageResource(com.calvovo.lib_qccommon.R.id.imv_important_select, com.calvovo.lib_qccommon.R.drawable.uc_icon_click);
            } else {
                helper.setImageResource(com.calvovo.lib_qccommon.R.id.imv_important_select, com.calvovo.lib_qccommon.R.drawable.uc_icon_unclick);
            }
        }
    }

    /**
     * Row model holding the icon drawable, the display text and the importance id reported on
     * click.
     */
    private static class ImportanceBean {
        public int resId;
        public String title;
        public long importanceId;

        public ImportanceBean(int resId, String title, long importanceId) {
            this.resId = resId;
            this.title = title;
            this.importanceId = importanceId;
        }
    }

    /**
     * Receives 0 to 3 for a row, or -1 for the follow icon.
     */
    public interface OnImportanceSelectListener {
        void onSelect(long importanceId);
    }
}
