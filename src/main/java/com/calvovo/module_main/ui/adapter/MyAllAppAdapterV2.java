/*
 * Binds each MyApplicationItemBean to an item_my_app_v2 row. BaseQuickAdapter calls convert for
 * every row it shows, and each call sets every view, so a recycled row never keeps an earlier
 * app's state.
 */
package com.calvovo.module_main.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.model.MyApplicationItemBean;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.module_main.R;

/**
 * The single-column form of MyAllAppAdapter: each app with its icon, name and subtitle, a mark when
 * it is pinned to the top and its unread count when it has one.
 */
public class MyAllAppAdapterV2 extends BaseQuickAdapter<MyApplicationItemBean, BaseViewHolder> {

    public MyAllAppAdapterV2() {
        super(R.layout.item_my_app_v2);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyApplicationItemBean item) {
        ImageView qc_img_app_logo = helper.getView(R.id.qc_img_app_logo);
        GlideImageUtil.loadImageFromIntenet(item.getAppletIcon(), qc_img_app_logo);
        helper.setText(R.id.qc_tv_app_name, item.getAppletName());
        helper.setText(R.id.qc_tv_app_desc, item.getAppletSubTitle());
        helper.getView(R.id.qc_img_top).setVisibility(item.isToped() ? View.VISIBLE : View.GONE);
        String unread = item.getUnreadCount();
        // The count arrives as a string, so null, empty and the literal "0" all mean no unread.
        // For example, "3" shows a badge reading 3, while "0" hides it.
        boolean hasUnread = !TextUtils.isEmpty(unread) && !"0".equals(unread);
        helper.getView(R.id.qc_tv_info_count).setVisibility(hasUnread ? View.VISIBLE : View.GONE);
        // Clearing the text whenever the badge is hidden keeps a recycled row from holding a stale
        // number.
        helper.setText(R.id.qc_tv_info_count, hasUnread ? unread : "");
    }
}
