/*
 * Binds each export period to a list row showing its start and end dates and a radio-style marker
 * whose icon follows the item's selected flag. The adapter never changes that flag; the picker
 * dialog sets it on the shared row objects and then refreshes the adapter.
 */
package com.calvovo.module_user.ui.datapullout.export;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_skinsupport.content.res.SkinCompatResources;
import com.calvovo.library.utils.DateUtils;
import com.calvovo.module_user.R;
import com.calvovo.module_user.bean.ExportPickerBean;

import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

public class ExportPickerAdapter extends BaseQuickAdapter<ExportPickerBean, BaseViewHolder> {

    public ExportPickerAdapter(List<ExportPickerBean> data) {
        super(R.layout.item_backup_export, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExportPickerBean item) {
        // Begin and end times are numbers in yyyyMMdd form; joining them to an empty string turns
        // them into text for parsing, and they are reprinted below as yyyy/MM/dd.
        Date startDate = DateUtils.paresDate("" + item.getBeginTime(), "yyyyMMdd");
        Date endDate = DateUtils.paresDate("" + item.getEndTime(), "yyyyMMdd");

        ImageView imvMarker = helper.getView(R.id.imv_item_marker);
        helper.setText(R.id.tv_startdate, new DateTime(startDate).toString("yyyy/MM/dd"));
        helper.setText(R.id.tv_enddate, new DateTime(endDate).toString("yyyy/MM/dd"));

        // Both marker icons are loaded through SkinCompatResources rather than straight from the
        // context.
        if (item.isSelected()) {
            imvMarker.setImageDrawable(SkinCompatResources.getDrawable(mContext, R.drawable.common_icon_radio));
        } else {
            imvMarker.setImageDrawable(SkinCompatResources.getDrawable(mContext, R.drawable.common_icon_unsel_black));
        }
    }
}
