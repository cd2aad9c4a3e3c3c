/*
 * Binds each select-option bean to one list row, showing its title, a state icon and an optional
 * leading image. The row's icon depends on both the bean's selected flag and the adapter-wide
 * multi-select flag, which the owning dialog sets through setMultiSelect.
 */
package com.calvovo.lib_qccommon.widget.singleselect;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.model.SingleOrMultiSelectTypeBean;
import com.calvovo.library.utils.DpPxConvertUtil;

public class SingleOrMultiSelectTypeAdapter extends BaseQuickAdapter<SingleOrMultiSelectTypeBean, BaseViewHolder> {

    /**
     * Read on every bind, so changing it only affects rows bound afterwards.
     */
    private boolean isMultiSelect;

    public SingleOrMultiSelectTypeAdapter() {
        super(R.layout.item_single_select_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, SingleOrMultiSelectTypeBean item) {
        TextView qcTvTitle = helper.getView(R.id.qc_tv_title);
        ImageView qcImgState = helper.getView(R.id.qc_img_state);
        ImageView mImImage = helper.getView(R.id.im_image);


        qcTvTitle.setText(item.title);

        // Selected rows get the ring icon in multi-select mode and the radio icon in single-select
        // mode; unselected rows get the same icon in both modes.
        qcImgState.setImageResource(item.selected ? isMultiSelect ? com.dourong.ui.R.drawable.icon_ring_38px_sel : R.drawable.common_icon_radio : R.drawable.common_icon_unsel_black);

        // Zero or a negative value means no image. Both branches reset the title margin because
        // recycled rows keep the margin of the bean they showed before.
        if (item.imageRes > 0) {
            mImImage.setVisibility(View.VISIBLE);
            // The cast requires the title's parent in the row layout to be a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) qcTvTitle.getLayoutParams();
            layoutParams.leftMargin = DpPxConvertUtil.dip2px(mContext,8);
            qcTvTitle.setLayoutParams(layoutParams);
            mImImage.setBackgroundResource(item.imageRes);
        } else {
            mImImage.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) qcTvTitle.getLayoutParams();
            layoutParams.leftMargin = DpPxConvertUtil.dip2px(mContext,16);
            qcTvTitle.setLayoutParams(layoutParams);
        }
    }

    /**
     * 是否多选
     * @param multiSelect
     */
    public void setMultiSelect(boolean multiSelect) {
        isMultiSelect = multiSelect;
    }
}
