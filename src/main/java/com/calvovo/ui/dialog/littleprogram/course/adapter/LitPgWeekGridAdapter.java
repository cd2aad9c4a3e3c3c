/*
 * Binds WeekFilter items to cells of lit_pg_week_grid_item. Each cell shows the item's text, with
 * a blue filled style when the item is selected and a gray stroked style when it is not.
 */
package com.calvovo.ui.dialog.littleprogram.course.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dourong.ui.R;
import com.calvovo.ui.dialog.littleprogram.course.bean.WeekFilter;

import java.util.List;

public class LitPgWeekGridAdapter extends BaseQuickAdapter<WeekFilter,BaseViewHolder> {

    public LitPgWeekGridAdapter(List<WeekFilter> weekList) {
        super(R.layout.lit_pg_week_grid_item, weekList);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeekFilter bean) {
        TextView tvData =  helper.getView(R.id.tv_date);
        tvData.setText(bean.getString());
        // Both branches set the background and the text color, because a recycled cell would
        // otherwise keep the style of the item it showed before.
        if(bean.isSelect()){
            tvData.setBackgroundResource(R.drawable.lit_pg_shape_blue);
            tvData.setTextColor(mContext.getResources().getColor(R.color.white));
        }else {
            tvData.setBackgroundResource(R.drawable.lit_pg_shape_gray_stroke);
            tvData.setTextColor(mContext.getResources().getColor(R.color.lit_pg_text_sub_color));

        }


    }
}
