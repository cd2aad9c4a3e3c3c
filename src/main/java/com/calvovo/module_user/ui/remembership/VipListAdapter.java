/*
 * Lists membership privileges, each row showing an image, a title and a description. While
 * collapsed, the adapter reports at most LIMIT_EXPAND items, so only the first ten show. setExpand
 * switches between that and the full list and redraws every row.
 */
package com.calvovo.module_user.ui.remembership;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.lib_qccommon.model.VipCenter;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.module_user.R;

public class VipListAdapter extends BaseQuickAdapter<VipCenter.PrerogativeListBean, BaseViewHolder> {

    /**
     * Row cap while collapsed.
     */
    public static final int LIMIT_EXPAND = 10;

    public VipListAdapter() {
        super(R.layout.item_vip_list);
    }

    private boolean isExpand = false;

    /**
     * notifyDataSetChanged is needed because getItemCount changes with this flag even though the
     * data does not.
     */
    public void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
        notifyDataSetChanged();
    }

    public boolean isExpand() {
        return isExpand;
    }

    @Override
    public int getItemCount() {
        if (isExpand) {
            return super.getItemCount();
        } else {
            // Example: 14 privileges collapsed show 10, and 6 privileges show all 6.
            return Math.min(super.getItemCount(), LIMIT_EXPAND);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, VipCenter.PrerogativeListBean item) {
        ImageView im_image = helper.getView(R.id.im_image);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_des = helper.getView(R.id.tv_des);

        // The item's path is appended directly to the configured OSS base path, with no separator
        // added between them.
        GlideImageUtil.loadImageFromIntenet(Constant.systemConfig.getOssFilePath() + item.getListUrl(), im_image);
        tv_name.setText(item.getListTitle());
        tv_des.setText(item.getDescription());
    }
}
