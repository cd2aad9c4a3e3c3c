/*
 * Binds each finished focus record to a timeline row: the time and title as given, a duration with
 * a prefix chosen by focus type, a dot filled by event type, and connector lines hidden at the
 * list ends. BaseQuickAdapter calls convert once per row, so which lines show depends on the row's
 * position in getData().
 */
package com.calvovo.ui.itemview.fouces.finish;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dourong.ui.R;
import com.calvovo.library.utils.TimeUtils;

import java.util.List;

public class FoucesFinishAdapter extends BaseQuickAdapter<FoucesFinishBean, BaseViewHolder> {

    public FoucesFinishAdapter(List<FoucesFinishBean> items) {
        super(R.layout.itemview_item_fouces_finish, items);
    }

    @Override
    protected void convert(BaseViewHolder holder, FoucesFinishBean bean) {
        TextView tv_time = holder.getView(R.id.tv_time);
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_minute = holder.getView(R.id.tv_minute);
        View view_line1 = holder.getView(R.id.view_line1);
        View view_line2 = holder.getView(R.id.view_line2);
        View view_status = holder.getView(R.id.view_status);
        tv_time.setText(bean.getTime());
        tv_title.setText(bean.getTitle());
        tv_minute.setText(bean.getMinite());
        // Each branch parses getMinite with Long.parseLong, so it must hold a whole number or
        // binding throws. Types 1 and 4 get their own prefix, and every other type shares the
        // third.
        if (bean.getFoucesType() == 1) {
            tv_minute.setText("剩余" + TimeUtils.getFocusDisplayTime(Long.parseLong(bean.getMinite())));
        } else if(bean.getFoucesType() == 4){
            tv_minute.setText("锁机"+TimeUtils.getFocusDisplayTime(Long.parseLong(bean.getMinite())));
        } else {
            tv_minute.setText("专注"+TimeUtils.getFocusDisplayTime(Long.parseLong(bean.getMinite())));
        }
        if ("3".equals(bean.getEventType())) {
            view_status.setBackgroundResource(R.drawable.shape_green_circle);
        } else {
            view_status.setBackgroundResource(R.drawable.shape_white_circle);
        }

        // With three rows, row 0 hides the upper line, row 2 hides the lower one and row 1 shows
        // both; a single row hides both.
        if (holder.getBindingAdapterPosition() == getData().size() - 1) {
            view_line2.setVisibility(View.INVISIBLE);
        } else {
            view_line2.setVisibility(View.VISIBLE);
        }
        if (holder.getBindingAdapterPosition() == 0) {
            view_line1.setVisibility(View.INVISIBLE);
        } else {
            view_line1.setVisibility(View.VISIBLE);
        }
    }
}
