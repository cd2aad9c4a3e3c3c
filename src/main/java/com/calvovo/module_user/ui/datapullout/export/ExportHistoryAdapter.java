/*
 * Binds each export history record to a list row. The title gets a suffix meaning "export
 * succeeded" when the status is "21" and "export failed" for any other status. The creation time
 * is shown under a label meaning "export time".
 */
package com.calvovo.module_user.ui.datapullout.export;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.module_user.R;
import com.calvovo.module_user.bean.ExportHistoryBean;

import java.util.List;

import org.joda.time.DateTime;

public class ExportHistoryAdapter extends BaseQuickAdapter<ExportHistoryBean, BaseViewHolder> {
    public ExportHistoryAdapter(List<ExportHistoryBean> data) {
        super(R.layout.item_backup_export_history, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ExportHistoryBean item) {
        StringBuffer sbTitle = new StringBuffer(item.getTitle());
        if ("21".equals(item.getStatus())) {
            sbTitle.append("导出成功");
        } else {
            sbTitle.append("导出失败");
        }
        helper.setText(R.id.tv_title, sbTitle.toString());

        // Joda formats the time in the default time zone, as year, month and day followed by
        // 24-hour hours and minutes.
        DateTime dateTime = new DateTime(item.getCreated());
        String date = "导出时间: " + dateTime.toString("yyyy年MM月dd日 HH:mm");
        helper.setText(R.id.tv_date, date);
    }

}
