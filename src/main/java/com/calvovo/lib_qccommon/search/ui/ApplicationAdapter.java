/*
 * Binds applet search results to a single row layout, one MyApplicationItemBean per row.
 */
package com.calvovo.lib_qccommon.search.ui;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.model.MyApplicationItemBean;
import com.calvovo.library.utils.GlideImageUtil;

import java.util.List;

public class ApplicationAdapter extends BaseQuickAdapter<MyApplicationItemBean, BaseViewHolder> {

    public ApplicationAdapter(List<MyApplicationItemBean> list) {
        super(R.layout.item_application_search,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyApplicationItemBean item) {
        ImageView imageView = helper.getView(R.id.im_image);
        TextView im_name = helper.getView(R.id.im_name);
        TextView tv_desc = helper.getView(R.id.tv_desc);

        GlideImageUtil.loadImageFromIntenet(item.getAppletIcon(),imageView);
        im_name.setText(item.getAppletName());
        tv_desc.setText(item.getAppletSubTitle());
    }
}
