/*
 * Binds each membership record to a row showing its title, its short title and its creation time
 * as a year/month/day date. VipGetRecordActivity supplies the rows through setNewData.
 */
package com.calvovo.module_user.ui.remembership;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.utils.DateUtils;
import com.calvovo.module_user.R;
import com.calvovo.module_user.bean.VipRecordList;

public class VipRecordAdapter extends BaseQuickAdapter<VipRecordList, BaseViewHolder> {

    public VipRecordAdapter() {
        super(R.layout.item_vip_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipRecordList item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_date = helper.getView(R.id.tv_date);
        TextView tv_desc = helper.getView(R.id.tv_desc);

        // createdTime is parsed by DateUtils and formatted again with a day-only pattern, so any
        // time of day it holds is not shown.
        tv_date.setText(DateUtils.transformYYYYMMddHHmm2Date(item.getCreatedTime()).toString("yyyy/MM/dd"));
        tv_title.setText(item.getTitle());
        tv_desc.setText(item.getShortTitle());
    }
}
