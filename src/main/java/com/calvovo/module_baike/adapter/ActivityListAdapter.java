/*
 * Binds activity records from BaseWikiBean wrappers into item_activity_list rows. The first row
 * has no top margin, and each later row overlaps the previous one by 7.5dp. The date and
 * description are hidden when empty. The logo shows the first entry of the photo list.
 */
package com.calvovo.module_baike.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.module_baike.R;
import com.calvovo.module_baike.bean.ActivityInfoBean;
import com.calvovo.module_baike.bean.BaseWikiBean;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class ActivityListAdapter extends BaseSpecificListAdapter<BaseWikiBean<ActivityInfoBean>>{
    public ActivityListAdapter() {
        super(R.layout.item_activity_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseWikiBean<ActivityInfoBean> item) {
        // Both branches assign topMargin so that a recycled holder never keeps the margin of its
        // earlier position.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)helper.itemView.getLayoutParams();
        if (helper.getAdapterPosition() == 0){
            layoutParams.topMargin = 0;
        }else {
            layoutParams.topMargin = DpPxConvertUtil.dip2px(mContext,-7.5f);
        }

        helper.itemView.setLayoutParams(layoutParams);

        TextView qc_tv_name = helper.getView(R.id.qc_tv_name);
        TextView qc_tv_time = helper.getView(R.id.qc_tv_time);
        TextView qc_tv_desc = helper.getView(R.id.qc_tv_desc);
        ImageView qc_img_logo = helper.getView(R.id.qc_img_logo);
        qc_tv_name.setText(item.items.name);
        if (TextUtils.isEmpty(item.items.startDate)){
            qc_tv_time.setVisibility(View.GONE);
        }else {
            qc_tv_time.setVisibility(View.VISIBLE);
            // Same yyyyMMdd to yyyy/MM/dd conversion as the other list adapters: "20200110"
            // becomes "2020/01/10". Any other format throws.
            String time = DateTime.parse(item.items.startDate, DateTimeFormat.forPattern("yyyyMMdd")).toString("yyyy/MM/dd");
            qc_tv_time.setText(time);
        }

        if (TextUtils.isEmpty(item.items.description)){
            qc_tv_desc.setVisibility(View.GONE);
        }else {
            qc_tv_desc.setVisibility(View.VISIBLE);
            qc_tv_desc.setText(item.items.description);
        }

        // photos must be non-null. An empty list hides the logo, and only element 0 is ever
        // loaded.
        if (item.items.photos.size() == 0){
            qc_img_logo.setVisibility(View.GONE);
        }else {
            qc_img_logo.setVisibility(View.VISIBLE);
            GlideImageUtil.loadImageFromIntenet(Constant.systemConfig.getOssFilePath()+item.items.photos.get(0),qc_img_logo);
        }
    }
}
