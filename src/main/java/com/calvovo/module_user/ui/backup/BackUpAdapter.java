/*
 * Binds each half-year backup record to one row of item_back_up_his and shows its backup time,
 * which is read as epoch milliseconds and formatted as "yyyy/MM/dd HH:mm". The title is shown only
 * on the first row and the separator line is hidden only on the last row, so both choices depend
 * on the row's adapter position compared with the current data size.
 */
package com.calvovo.module_user.ui.backup;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.library.utils.DateUtils;
import com.calvovo.module_user.R;
import com.calvovo.module_user.bean.BackUpBean;

import java.util.Date;
import java.util.List;

public class BackUpAdapter extends BaseQuickAdapter<BackUpBean.HalfYearBackupListBean, BaseViewHolder> {

    public BackUpAdapter(List<BackUpBean.HalfYearBackupListBean> data) {
        super(R.layout.item_back_up_his, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BackUpBean.HalfYearBackupListBean item) {
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvTitle = helper.getView(R.id.tv_title);
        LinearLayout llLine = helper.getView(R.id.ll_line);
        // If formatting throws, the error is only logged and tvTime is not set, so a recycled row
        // keeps whatever text it showed before.
        try {
            long longTime = item.getBackupTime();
            String time = DateUtils.formatDate(new Date(longTime), "yyyy/MM/dd HH:mm");
            tvTime.setText(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (helper.getAdapterPosition() == 0) {
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }

        // With a single record, position 0 is both first and last, so that row shows the title and
        // hides its line.
        if (helper.getAdapterPosition() == (getData().size() - 1)) {
            llLine.setVisibility(View.GONE);
        } else {
            llLine.setVisibility(View.VISIBLE);
        }
    }
}
