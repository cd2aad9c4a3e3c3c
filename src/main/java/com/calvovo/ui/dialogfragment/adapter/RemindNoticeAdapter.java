/*
 * Binds each RemindData to an item_remind_notice row, showing its advance-minute text and a
 * selected or default ring icon, and collects the selected items on request.
 */
package com.calvovo.ui.dialogfragment.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dourong.ui.R;
import com.calvovo.ui.dialogfragment.bean.RemindData;

import java.util.ArrayList;
import java.util.List;

public class RemindNoticeAdapter extends BaseQuickAdapter<RemindData, BaseViewHolder> {
    /**
     * Icon used for selected rows; setSelectRes can swap it for another drawable.
     */
    private int selectRes = R.drawable.icon_ring_38px_sel;


    public RemindNoticeAdapter(List<RemindData> data) {
        super(R.layout.item_remind_notice, data);
    }

    public void setSelectRes(int selectRes) {
        this.selectRes = selectRes;
        // Rebinds every row so the new selected icon shows at once.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, RemindData item) {
        TextView tvNoticeTitle = helper.getView(R.id.tv_notice_title);
        ImageView imSelect = helper.getView(R.id.im_select);
        tvNoticeTitle.setText(item.getAdvanceMinuteStr());
        if (item.isSelected()) {
            imSelect.setImageResource(selectRes);
        } else {
            imSelect.setImageResource(R.drawable.icon_ring_38px_def);
        }
    }

    public List<RemindData> getSelectItem() {
        // Builds a new list in adapter order; it is empty when nothing is selected, and adding to
        // or removing from it leaves the adapter's own list untouched.
        List<RemindData> selectList = new ArrayList<>();
        for (RemindData remindData : getData()) {
            if (remindData.isSelected()) {
                selectList.add(remindData);
            }

        }
        return selectList;
    }
}
