/*
 * Binds one row per app, showing its icon, name and subtitle. For a bean with a negative applet
 * id, the row shows only the manager image in place of that content.
 */
package com.calvovo.module_main.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.model.MyApplicationItemBean;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.module_main.R;

public class MyAllAppAdapter extends BaseQuickAdapter<MyApplicationItemBean, BaseViewHolder> {


    public MyAllAppAdapter() {
        super(R.layout.item_my_app);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyApplicationItemBean item) {

        // A negative id selects qc_img_manager instead of the content block. Both visibilities are
        // set in each branch because rows are recycled.
        if (item.getAppletId() < 0) {
            helper.setVisible(R.id.qc_img_manager, true);
            helper.setVisible(R.id.qc_ll_content, false);
        } else {
            helper.setVisible(R.id.qc_img_manager, false);
            helper.setVisible(R.id.qc_ll_content, true);
            ImageView qc_img_app_logo = helper.getView(R.id.qc_img_app_logo);
            GlideImageUtil.loadImageFromIntenet(item.getAppletIcon(), qc_img_app_logo);
            TextView qc_tv_app_name = helper.getView(R.id.qc_tv_app_name);
            TextView qc_tv_app_desc = helper.getView(R.id.qc_tv_app_desc);
            qc_tv_app_name.setText(item.getAppletName());
            qc_tv_app_desc.setText(item.getAppletSubTitle());
        }
    }
}
