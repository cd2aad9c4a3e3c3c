/*
 * Binds the reminder lead-time options to a list of text labels and reports which options are
 * selected. The adapter library calls convert for each visible row, and it styles the label from
 * the item's own isSelected flag. getSelectItem reads the same flags, so the selection state lives
 * on the items, and any code that toggles them must refresh the adapter for the labels to follow.
 */
package com.calvovo.module_user.ui.noticesetting.defaultremind;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.model.AheadTimeBean;
import com.calvovo.lib_skinsupport.content.res.SkinCompatResources;
import com.calvovo.module_user.R;

import java.util.ArrayList;
import java.util.List;

public class DefaultAheadtimeAdapter extends BaseMultiItemQuickAdapter<AheadTimeBean.ScheduleNoticeTypeBean, BaseViewHolder> {

    /**
     * This is the only item type registered in the constructor, and convert fills only rows of
     * this type.
     */
    public static final int  TYPE_NOMAL=0x00;

    public DefaultAheadtimeAdapter(List<AheadTimeBean.ScheduleNoticeTypeBean> data) {
        super(data);
        addItemType(TYPE_NOMAL, R.layout.item_schedule_ahead_time);
    }


    @Override
    protected void convert(BaseViewHolder helper, AheadTimeBean.ScheduleNoticeTypeBean item) {
        if(item.getItemType() == TYPE_NOMAL){
            TextView tvSelectItem = helper.getView(R.id.tv_aheadtime_text);
            tvSelectItem.setText(item.getAheadTimeStr());
            tvSelectItem.setSelected(item.isSelected());
            // Both branches set the background and the text colour because a recycled view keeps
            // whatever the previous item set. The colours go through SkinCompatResources so they
            // follow the active skin.
            if(item.isSelected()){
                tvSelectItem.setBackgroundResource(R.drawable.shape_value_item_bg_blue);
                tvSelectItem.setTextColor(SkinCompatResources.getColor(mContext, R.color.qc_theme_operation_color));
            }else {
                tvSelectItem.setBackgroundResource(R.drawable.shape_value_item_bg_gray);
                tvSelectItem.setTextColor(SkinCompatResources.getColor(mContext,R.color.qc_littleprogram_title_color));

            }
        }
    }


    /**
     * Returns a new list of the selected items in adapter order, or an empty list when none is
     * selected. The entries are the same objects as in the adapter data.
     */
    public List<AheadTimeBean.ScheduleNoticeTypeBean> getSelectItem(){
        List<AheadTimeBean.ScheduleNoticeTypeBean> tmpSelectItem = new ArrayList<>();
        for (AheadTimeBean.ScheduleNoticeTypeBean item : getData()) {
            if(item.isSelected()){
                tmpSelectItem.add(item);
            }
        }
        return tmpSelectItem;
    }
}
