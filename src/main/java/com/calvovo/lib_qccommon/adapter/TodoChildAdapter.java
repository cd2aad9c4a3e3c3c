/*
 * Renders ScheduleEntity items as plan rows with a title, an optional time and a DrawMarkView
 * completion mark coloured from the item's classify entry. The status area carries the entity as
 * its tag and is registered as a child click target, so a child-click listener gets the click and
 * can read the entity from the view. isAllChildIsFinish summarises the finish state of the whole
 * list.
 */
package com.calvovo.lib_qccommon.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.dros.nativepackage.entity.ScheduleEntity;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.model.ClassifyList;
import com.calvovo.lib_qccommon.utils.DateUtils;
import com.calvovo.lib_qccommon.utils.ScheduleUtilsNew;
import com.calvovo.widget.drawmark.view.DrawMarkView;

import org.joda.time.DateTime;

public class TodoChildAdapter extends BaseQuickAdapter<ScheduleEntity, BaseViewHolder> {
    /**
     * Public and mutable; when it is false, no row shows a time.
     */
    public boolean showDate = false;

    public  TodoChildAdapter() {
        super(R.layout.item_plan_dialog);
    }

    public  TodoChildAdapter(boolean showDate){
        super(R.layout.item_plan_dialog);
        this.showDate = showDate;
    }

    @Override
    protected void convert(BaseViewHolder helper, ScheduleEntity item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_schedule_time = helper.getView(R.id.tv_schedule_time);
        DrawMarkView drawMarkView = helper.getView(R.id.schedule_status);
        FrameLayout fl_status = helper.getView(R.id.fl_status);
        tv_title.setText(item.getTitle());

        if (showDate && item.getTodotime() != 0 && "s".equals(item.getTodosubtype())) {
            // Dates outside the current year include the year in the yyyy/MM/dd HH:mm pattern;
            // dates within it show only MM/dd HH:mm.
            if (DateUtils.transformYYYYMMddHHmm2Date(item.getTodotime()).getYear() != new DateTime().getYear()) {
                tv_schedule_time.setText(DateUtils.transformYYYYMMddHHmm2Date(item.getTodotime()).toString("yyyy/MM/dd HH:mm"));
            } else {
                tv_schedule_time.setText(DateUtils.transformYYYYMMddHHmm2Date(item.getTodotime()).toString("MM/dd HH:mm"));
            }
            tv_schedule_time.setVisibility(View.VISIBLE);
        } else {
            tv_schedule_time.setVisibility(View.GONE);
        }

        helper.addOnClickListener(R.id.fl_status);
        fl_status.setTag(item);
        ClassifyList.ListBean listBean = ScheduleUtilsNew.getClassListBeanByClassifyId(String.valueOf(item.getTodoclassifyid()));
        if (listBean != null && listBean.getExtParams() != null && listBean.getExtParams().getColor() != null) {
            int progress = 0;
            // Finish state 1 selects the finished title colour, a selected mark and full progress
            // of 100; any other value leaves progress at 0.
            if (item.getFinishstate() == 1) {
                tv_title.setTextColor(mContext.getResources().getColor(R.color.qc_remind_finish_title));
                drawMarkView.setSelected(true);
                progress = 100;
            } else {
                tv_title.setTextColor(Color.parseColor("#232323"));
                drawMarkView.setSelected(false);
            }
            drawMarkView.setCurrentStateAndColor(Color.parseColor(listBean.getExtParams().getColor().getCompleteColor()), Color.parseColor(listBean.getExtParams().getColor().getDefaultColor()), true, progress, R.drawable.matter_icon_hook);
        } else {
            // Without classify colours, the mark falls back to the raw finish state and a fixed
            // hex colour.
            drawMarkView.setCurrentStateAndColor(item.getFinishstate(), "#4E8BFF");
        }
    }

    public boolean isAllChildIsFinish() {
        if (getData().size() == 0) {
            return false;
        }
        boolean isFinish = true;
        for (ScheduleEntity entity : getData()) {
            // Only state 0 marks an item unfinished, so any other value counts as finished; an
            // empty list has already returned false above.
            if (entity.getFinishstate() == 0) {
                isFinish = false;
            }
        }
        return isFinish;
    }
}
