/*
 * Binds each app to an item_newbie_app cell by loading one image and setting the name; convert
 * runs for every cell that is bound.
 */
package com.calvovo.module_main.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.model.MyApplicationItemBean;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.module_main.R;

/**
 * The newbie home card's recommended apps: each app's preview image (its icon when it has none)
 * and name.
 */
public class NewbieAppAdapter extends BaseQuickAdapter<MyApplicationItemBean, BaseViewHolder> {

    public NewbieAppAdapter() {
        super(R.layout.item_newbie_app);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyApplicationItemBean item) {
        ImageView preview = helper.getView(R.id.iv_app_preview);
        // The choice is made per item: a null or empty preview url makes the cell load the icon
        // url instead. For example, an app with no preview shows its icon in the preview slot.
        GlideImageUtil.loadImageFromIntenet(TextUtils.isEmpty(item.getPreviewImg()) ? item.getAppletIcon() : item.getPreviewImg(), preview);
        helper.setText(R.id.tv_newbie_app_name, item.getAppletName());
    }
}
