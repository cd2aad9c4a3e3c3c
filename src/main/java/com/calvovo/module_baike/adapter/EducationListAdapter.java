/*
 * Binds education records into item_education_list rows in one of two modes. Example entries show
 * only the name and a bundled drawable at a minimum height of 124dp. Real entries show a day-level
 * period, an optional description and an optional remote logo. Every row after the first overlaps
 * the previous one by 7.5dp.
 */
package com.calvovo.module_baike.adapter;

import android.graphics.Color;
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
import com.calvovo.module_baike.bean.BaseWikiBean;
import com.calvovo.module_baike.bean.EducationInfoBean;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class EducationListAdapter extends BaseSpecificListAdapter<BaseWikiBean<EducationInfoBean>>{
    public EducationListAdapter() {
        super(R.layout.item_education_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseWikiBean<EducationInfoBean> item) {
        // topMargin is assigned in both branches so that recycled holders don't keep an old
        // margin.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)helper.itemView.getLayoutParams();
        if (helper.getAdapterPosition() == 0){
            layoutParams.topMargin = 0;
        }else {
            layoutParams.topMargin = DpPxConvertUtil.dip2px(mContext,-7.5f);
        }
        helper.itemView.setLayoutParams(layoutParams);

        TextView qc_tv_name = helper.getView(R.id.qc_tv_school_name);
        ImageView qc_img_example = helper.getView(R.id.qc_img_example);
        TextView qc_tv_time = helper.getView(R.id.qc_tv_time);
        TextView qc_tv_desc = helper.getView(R.id.qc_tv_desc);
        ImageView qc_img_logo = helper.getView(R.id.qc_img_logo);

        qc_tv_name.setText(item.items.name);

        if (item.items.isExample){
            // In example mode, photo holds a drawable resource name, not a remote path.
            // getIdentifier returns 0 when no drawable has that name.
            helper.itemView.setMinimumHeight(DpPxConvertUtil.dip2px(mContext,124.0f));
            int id = mContext.getResources().getIdentifier(item.items.photo, "drawable", mContext.getPackageName());
            qc_img_example.setImageResource(id);
            qc_img_example.setVisibility(View.VISIBLE);
            // Each view is given an explicit visibility in both modes, because a recycled holder
            // may have last shown the other mode.
            qc_tv_time.setVisibility(View.GONE);
            qc_tv_desc.setVisibility(View.GONE);
            qc_img_logo.setVisibility(View.GONE);
        }else {
            // Resets the 124dp minimum that an example row may have left on this holder.
            helper.itemView.setMinimumHeight(0);
            qc_img_example.setVisibility(View.GONE);
            qc_tv_time.setVisibility(View.VISIBLE);

            // Both dates use yyyyMMdd input and yyyy/MM/dd output. An empty endDate shows 至今, so
            // "20120901" and "" give "2012/09/01-至今". startDate must be present.
            String startDate = DateTime.parse(item.items.startDate, DateTimeFormat.forPattern("yyyyMMdd")).toString("yyyy/MM/dd");
            String endDate = TextUtils.isEmpty(item.items.endDate)? "至今":DateTime.parse(item.items.endDate, DateTimeFormat.forPattern("yyyyMMdd")).toString("yyyy/MM/dd");

            qc_tv_time.setText(startDate+"-"+endDate);

            // Without a description, the period becomes the main secondary line at 13sp in dark
            // text. With one, it shrinks to 11sp grey and the description is shown below. Both
            // branches set size and colour so recycled views get both values.
            if (TextUtils.isEmpty(item.items.description)){
                qc_tv_time.setTextSize(13);
                qc_tv_time.setTextColor(Color.parseColor("#FF29282B"));
                qc_tv_desc.setVisibility(View.GONE);
            }else {
                qc_tv_time.setTextSize(11);
                qc_tv_time.setTextColor(Color.parseColor("#FFA5A5A8"));
                qc_tv_desc.setText(item.items.description);
                qc_tv_desc.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(item.items.photo)){
                qc_img_logo.setVisibility(View.GONE);
            }else {
                qc_img_logo.setVisibility(View.VISIBLE);
                GlideImageUtil.loadImageFromIntenet(Constant.systemConfig.getOssFilePath()+item.items.photo,qc_img_logo);
            }
        }

    }
}
