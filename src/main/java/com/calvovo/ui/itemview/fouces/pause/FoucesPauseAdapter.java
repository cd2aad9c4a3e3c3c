/*
 * Binds each pause-reason bean to a row showing its title and icon; BaseQuickAdapter calls convert
 * once per bound row.
 */
package com.calvovo.ui.itemview.fouces.pause;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dourong.ui.R;

import java.util.List;

public class FoucesPauseAdapter extends BaseQuickAdapter<FoucesPauseBean, BaseViewHolder> {

    public FoucesPauseAdapter(List<FoucesPauseBean> items) {
        super(R.layout.itemview_item_foucespause, items);
    }

    @Override
    protected void convert(BaseViewHolder holder, FoucesPauseBean foucesPauseBean) {
        TextView tv_title = holder.getView(R.id.tv_title);
        ImageView im_image = holder.getView(R.id.im_image);
        tv_title.setText(foucesPauseBean.getTitle());
        // getImageRes must be a drawable resource id, because setImageResource loads it directly.
        im_image.setImageResource(foucesPauseBean.getImageRes());
    }
}
