/*
 * Binds each SchoolTimeSpaceBean to one row of a numbered step timeline. Each row shows the bean's
 * title and detail and a step number taken from its adapter position. Connector lines above and
 * below the badge are hidden at the ends, so the chain starts at the first step and stops at the
 * last.
 */
package com.calvovo.ui.itemview.schooltimespace;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dourong.ui.R;

import java.util.List;

public class SchoolTimeSpaceAdapter extends BaseQuickAdapter<SchoolTimeSpaceBean, BaseViewHolder> {
    public SchoolTimeSpaceAdapter(List<SchoolTimeSpaceBean> data) {
        super(R.layout.itemview_item_time_space, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolTimeSpaceBean item) {
        TextView tv_title=helper.getView(R.id.tv_title);
        TextView tv_detail=helper.getView(R.id.tv_detail);
        TextView view_step=helper.getView(R.id.view_step);
        View view_line1=helper.getView(R.id.view_line1);
        View view_line2=helper.getView(R.id.view_line2);
        tv_title.setText(item.getTitle());
        tv_detail.setText(item.getDetail());
        // Positions are zero-based, so the badge adds one: position 0 shows "1" and position 3
        // shows "4". The empty-string concatenation turns the int into text.
        view_step.setText((helper.getAdapterPosition()+1)+"");
        // The first row has no step before it, so its upper connector is hidden. INVISIBLE keeps
        // the view's space, so the badge stays aligned with the other rows.
        if (helper.getAdapterPosition()==0)
            view_line1.setVisibility(View.INVISIBLE);
        else
            view_line1.setVisibility(View.VISIBLE);
        // With the four steps the holder supplies, position 3 is the last, so its lower connector
        // is hidden.
        if (helper.getAdapterPosition()==getData().size()-1)
            view_line2.setVisibility(View.INVISIBLE);
        else
            view_line2.setVisibility(View.VISIBLE);
    }
}
