/*
 * Binds career records from BaseWikiBean wrappers into item_career_list rows. It shows name and
 * position, a month-level period, and optional description, logo, department and address, each
 * hidden when empty. Every row after the first overlaps the one above it by 7.5dp through a
 * negative top margin.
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
import com.calvovo.module_baike.bean.BaseWikiBean;
import com.calvovo.module_baike.bean.CareerInfoBean;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class CareerListAdapter extends BaseSpecificListAdapter<BaseWikiBean<CareerInfoBean>>{

    public CareerListAdapter() {
        super(R.layout.item_career_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseWikiBean<CareerInfoBean> item) {
        // The top margin is reassigned on every bind because holders are recycled between
        // positions.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)helper.itemView.getLayoutParams();
        if (helper.getAdapterPosition() == 0){
            layoutParams.topMargin = 0;
        }else {
            layoutParams.topMargin = DpPxConvertUtil.dip2px(mContext,-7.5f);
        }
        helper.itemView.setLayoutParams(layoutParams);

        TextView qc_tv_company_name =  helper.getView(R.id.qc_tv_company_name);
        TextView qc_tv_title_name =  helper.getView(R.id.qc_tv_title_name);
        TextView qc_tv_time =  helper.getView(R.id.qc_tv_time);
        TextView qc_tv_desc =  helper.getView(R.id.qc_tv_desc);
        ImageView qc_img_logo =  helper.getView(R.id.qc_img_logo);
        TextView qc_tv_department =  helper.getView(R.id.qc_tv_department);
        TextView qc_tv_address =  helper.getView(R.id.qc_tv_address);

        // Name and position are set without checks, so an empty value leaves a blank but visible
        // TextView.
        qc_tv_company_name.setText(item.items.name);
        qc_tv_title_name.setText(item.items.position);

        // startDate is required and must be yyyyMMdd. Only year and month are kept: "20150701"
        // becomes "2015/07".
        String startDate = DateTime.parse(item.items.startDate, DateTimeFormat.forPattern("yyyyMMdd")).toString("yyyy/MM");
        // An empty endDate means the job is still current and shows the fixed label 至今. For
        // example, "20150701" and "" give "2015/07-至今", while "20150701" and "20181231" give
        // "2015/07-2018/12".
        String endDate = TextUtils.isEmpty(item.items.endDate)? "至今":DateTime.parse(item.items.endDate, DateTimeFormat.forPattern("yyyyMMdd")).toString("yyyy/MM");

        qc_tv_time.setText(startDate+"-"+endDate);

        if (TextUtils.isEmpty(item.items.description)){
            qc_tv_desc.setVisibility(View.GONE);
        }else {
            qc_tv_desc.setVisibility(View.VISIBLE);
            qc_tv_desc.setText(item.items.description);
        }

        // The photo value is appended to the configured file path prefix to form the image URL.
        if (TextUtils.isEmpty(item.items.photo)){
            qc_img_logo.setVisibility(View.GONE);
        }else {
            qc_img_logo.setVisibility(View.VISIBLE);
            GlideImageUtil.loadImageFromIntenet(Constant.systemConfig.getOssFilePath()+item.items.photo,qc_img_logo);
        }

        // Department and address follow the same rule as the description: the view is hidden when
        // the field is null or empty.
        if (TextUtils.isEmpty(item.items.department)){
            qc_tv_department.setVisibility(View.GONE);
        }else {
            qc_tv_department.setVisibility(View.VISIBLE);
            qc_tv_department.setText(item.items.department);
        }

        if (TextUtils.isEmpty(item.items.address)){
            qc_tv_address.setVisibility(View.GONE);
        }else {
            qc_tv_address.setVisibility(View.VISIBLE);
            qc_tv_address.setText(item.items.address);
        }
    }
}
