/*
 * Binds each focus statistic to a card row: the time, the title with a fallback when empty, the
 * minute text in the date field, an icon chosen by focus type, and a background that rounds the
 * group's top and bottom. Positions are compared against 1 and getData().size(), which are the
 * first and last data rows when one header view sits at position 0.
 */
package com.calvovo.ui.itemview.fouces.statics;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dourong.ui.R;

import java.util.List;

public class FoucesStaticsAdapter extends BaseQuickAdapter<FoucesStaticsBean, BaseViewHolder> {

    public FoucesStaticsAdapter(List<FoucesStaticsBean> items) {
        super(R.layout.itemview_item_fouces_statics, items);
    }

    @Override
    protected void convert(BaseViewHolder holder, FoucesStaticsBean bean) {
        TextView tv_time = holder.getView(R.id.tv_time);
        TextView tv_minute = holder.getView(R.id.tv_minute);
        TextView tv_date = holder.getView(R.id.tv_date);
        ImageView im_status = holder.getView(R.id.im_status);
        View view_line = holder.getView(R.id.view_line);
        tv_time.setText(bean.getTime());
        // TextUtils.isEmpty covers both a null title and an empty one.
        if (!TextUtils.isEmpty(bean.getTitle())) {
            tv_minute.setText(bean.getTitle());
        } else {
            tv_minute.setText("无标题");
        }
        tv_date.setText(bean.getMinite());
        // Types 1, 2 and 3 each have their own icon; any other value, including 0, shows the lock
        // icon.
        if (bean.getFocuesType() == 1) {
            im_status.setImageResource(R.drawable.focus_stat_countdown_static);
        } else if (bean.getFocuesType() == 2) {
            im_status.setImageResource(R.drawable.focus_stat_count_static);
        } else if (bean.getFocuesType() == 3) {
            im_status.setImageResource(R.drawable.focus_stat_tomato_static);
        } else {
            im_status.setImageResource(R.drawable.focus_stat_lock);
        }

        if (holder.getBindingAdapterPosition() == getData().size()) {
            view_line.setVisibility(View.GONE);
        } else {
            view_line.setVisibility(View.VISIBLE);
        }
        // With three data rows after one header, positions 1, 2 and 3 get the top, center and
        // bottom backgrounds, and only position 3 hides its divider. A single row gets the fully
        // rounded background instead.
        if (getData().size() == 1) {
            holder.itemView.setBackgroundResource(R.drawable.shape_statices_bg);
        } else {
            if (holder.getBindingAdapterPosition() == 1) {
                holder.itemView.setBackgroundResource(R.drawable.shape_statices_top_bg);
            } else if (holder.getBindingAdapterPosition() == getData().size()) {
                holder.itemView.setBackgroundResource(R.drawable.shape_statices_bottom_bg);
            } else {
                holder.itemView.setBackgroundResource(R.drawable.shape_statices_center_bg);
            }
        }
    }
}
