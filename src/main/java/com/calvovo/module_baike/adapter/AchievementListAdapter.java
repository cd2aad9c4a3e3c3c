/*
 * Binds achievement records, each wrapped in a BaseWikiBean, into item_achievement_list rows of a
 * RecyclerView. Every row after the first is pulled up by 7.5dp to overlap the one above it.
 * Example entries get a fixed 100dp height. The time, description and logo views are hidden when
 * their field is empty.
 */
package com.calvovo.module_baike.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.module_baike.R;
import com.calvovo.module_baike.bean.AchievementInfoBean;
import com.calvovo.module_baike.bean.BaseWikiBean;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class AchievementListAdapter extends BaseSpecificListAdapter<BaseWikiBean<AchievementInfoBean>>{
    public AchievementListAdapter() {
        super(R.layout.item_achievement_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseWikiBean<AchievementInfoBean> item) {
        // The cast requires the holder to live in a RecyclerView. Holders are recycled, so each
        // branch below must assign a value; otherwise a margin or height set for an earlier item
        // would carry over.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)helper.itemView.getLayoutParams();
        if (helper.getAdapterPosition() == 0){
            layoutParams.topMargin = 0;
        }else {
            // A negative margin makes this row overlap the previous one by 7.5dp.
            layoutParams.topMargin = DpPxConvertUtil.dip2px(mContext,-7.5f);
        }
        // WRAP_CONTENT restores the natural height when a holder that last showed a 100dp example
        // row is reused.
        if (item.items.isExample){
            layoutParams.height = DpPxConvertUtil.dip2px(mContext,100);
        }else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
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
            // startDate must be in yyyyMMdd form, or Joda's parse throws. Example: "20190305"
            // becomes "2019/03/05".
            String time = DateTime.parse(item.items.startDate, DateTimeFormat.forPattern("yyyyMMdd")).toString("yyyy/MM/dd");
            qc_tv_time.setText(time);
        }

        if (TextUtils.isEmpty(item.items.description)){
            qc_tv_desc.setVisibility(View.GONE);
        }else {
            qc_tv_desc.setVisibility(View.VISIBLE);
            qc_tv_desc.setText(item.items.description);
        }

        if (TextUtils.isEmpty(item.items.photo)){
            qc_img_logo.setVisibility(View.GONE);
        }else {
            qc_img_logo.setVisibility(View.VISIBLE);
            // The image URL is the configured file path prefix followed by the photo value as
            // stored.
            GlideImageUtil.loadImageFromIntenet(Constant.systemConfig.getOssFilePath()+item.items.photo,qc_img_logo);
        }

    }
}
