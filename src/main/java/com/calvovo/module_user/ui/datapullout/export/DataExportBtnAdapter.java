/*
 * Binds each ExportButtonData row to item_export_button. A row shows its title, an optional
 * last-export date and an enabled or disabled style. The date label and the select view are
 * registered as child-click targets, and DataExportActivity handles their taps.
 */
package com.calvovo.module_user.ui.datapullout.export;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.utils.DateUtils;
import com.calvovo.module_user.R;
import com.calvovo.module_user.bean.ExportButtonData;

import java.util.List;

public class DataExportBtnAdapter extends BaseQuickAdapter<ExportButtonData, BaseViewHolder> {

    public DataExportBtnAdapter(List<ExportButtonData> data) {
        super(R.layout.item_export_button, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExportButtonData item) {
        //bind
        TextView tvDatePick = helper.getView(R.id.tv_date_pick);
        TextView ivSelect = helper.getView(R.id.iv_select);
        TextView tvDateTime = helper.getView(R.id.tv_date_time);

        //1.set text
        tvDatePick.setText(item.getTitle());
        // lastExportDate is a numeric string read with Long.parseLong and converted by
        // DateUtils.transformYYYYMMdd2Date, then shown as yyyy/MM/dd; a non-numeric string would
        // throw NumberFormatException here.
        if (TextUtils.isEmpty(item.getLastExportDate())) {
            tvDateTime.setVisibility(View.GONE);
        } else {
            tvDateTime.setVisibility(View.VISIBLE);
            tvDateTime.setText("最近备份时间：" + DateUtils.transformYYYYMMdd2Date(Long.parseLong(item.getLastExportDate())).toString("yyyy/MM/dd"));
        }

        //2.set style
        if (!item.isEnabled()) {
            tvDatePick.setEnabled(false);
            ivSelect.setEnabled(false);
            ivSelect.setTextColor(Color.parseColor("#4d2899fb"));
            ivSelect.setBackgroundResource(R.drawable.shape_gray_stroke_export);
            tvDatePick.setSelected(false);
        } else {
            tvDatePick.setEnabled(true);
            ivSelect.setEnabled(true);
            ivSelect.setTextColor(Color.parseColor("#ff4ba2f3"));
            ivSelect.setBackgroundResource(R.drawable.shape_gray_stroke_export);
            tvDatePick.setSelected(item.isTimeSelected());
            item.isItemSelected();

        }

        //3.addOnClickListener
        helper.addOnClickListener(R.id.tv_date_pick);
        helper.addOnClickListener(R.id.iv_select);
    }
}
