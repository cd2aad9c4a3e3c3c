/*
 * Binds each select-type bean to a row showing its title and a selection icon, using one row
 * layout for every item.
 */
package com.calvovo.lib_qccommon.widget.multiselect;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.model.SingleOrMultiSelectTypeBean;

public class MultiSelectTypeAdapter  extends BaseQuickAdapter<SingleOrMultiSelectTypeBean, BaseViewHolder> {
    public MultiSelectTypeAdapter() {
        super(R.layout.item_single_select_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, SingleOrMultiSelectTypeBean item) {
        TextView mQcTvTitle = helper.getView(R.id.qc_tv_title);
        ImageView mQcImgState = helper.getView(R.id.qc_img_state);
        mQcTvTitle.setText(item.title);
        // The icon is recomputed from selected on every bind, so callers change selected and then
        // refresh the adapter to update rows.
        mQcImgState.setImageResource(item.selected ? R.drawable.common_icon_radio : R.drawable.common_icon_unsel_black);
    }
}
