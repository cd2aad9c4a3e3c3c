/*
 * Adapter that shows FootprintBean entries using two row layouts chosen by item type, while
 * convert binds both types the same way. Margins depend on position: 26dp on the left of the first
 * row, 26dp on the right of the last row, none elsewhere. A flag view appears only on the first
 * row. The icon comes from the entry's section code in BaikeType.
 */
package com.calvovo.module_baike.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.module_baike.BaikeType;
import com.calvovo.module_baike.R;
import com.calvovo.module_baike.bean.FootprintBean;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class BaikeFootprintAdapter extends BaseMultiItemQuickAdapter<FootprintBean, BaseViewHolder> {


    /**
     * Each item's getItemType value must be one of the two registered types, so that a layout can
     * be inflated for it.
     */
    public BaikeFootprintAdapter() {
        super(null);

        addItemType(FootprintBean.FOOTPRINT_UP, R.layout.item_baike_footprint_up);
        addItemType(FootprintBean.FOOTPRINT_DOWN, R.layout.item_baike_footprint_down);
    }

    @Override
    protected void convert(BaseViewHolder helper, FootprintBean item) {
        switch (item.getItemType()) {
            case FootprintBean.FOOTPRINT_UP:
            case FootprintBean.FOOTPRINT_DOWN:
                TextView qc_tv_title = helper.getView(R.id.qc_tv_title);
                TextView qc_tv_time = helper.getView(R.id.qc_tv_time);
                TextView qc_tv_desc = helper.getView(R.id.qc_tv_desc);
                ImageView qc_img_logo = helper.getView(R.id.qc_img_logo);
                ImageView qc_img = helper.getView(R.id.qc_img);
                View qc_img_flag = helper.getView(R.id.qc_img_flag);

                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
                // The checks run in order, so a single-item list takes the first branch: left
                // 26dp, right 0. With 5 items, position 4 gets right 26dp and positions 1 to 3 get
                // no margins.
                if (helper.getAdapterPosition() == 0) {
                    layoutParams.leftMargin = DpPxConvertUtil.dip2px(mContext, 26.0f);
                    layoutParams.rightMargin = 0;
                } else if (helper.getAdapterPosition() == getData().size() - 1) {
                    layoutParams.rightMargin = DpPxConvertUtil.dip2px(mContext, 26.0f);
                    layoutParams.leftMargin = 0;
                } else {
                    layoutParams.rightMargin = 0;
                    layoutParams.leftMargin = 0;
                }
                // Every branch resets both margins, because recycled holders keep their previous
                // LayoutParams.
                helper.itemView.setLayoutParams(layoutParams);

                switch (helper.getAdapterPosition()) {
                    case 0:
                        // getView can return null when a layout has no qc_img_flag. The check lets
                        // both layouts share this code.
                        if (qc_img_flag != null) {
                            qc_img_flag.setVisibility(View.VISIBLE);
                        }
                        break;
                    default:
                        if (qc_img_flag != null) {
                            qc_img_flag.setVisibility(View.GONE);
                        }
                        break;
                }

                qc_tv_title.setText(item.title);
                // No empty check here, so every footprint needs a yyyyMMdd date: "20180920" is
                // shown as "2018/09/20", and other input throws.
                qc_tv_time.setText(DateTime.parse(item.date, DateTimeFormat.forPattern("yyyyMMdd")).toString("yyyy/MM/dd"));
                qc_tv_desc.setText(item.description);
                if (TextUtils.isEmpty(item.photo)) {
                    qc_img.setVisibility(View.GONE);
                } else {
                    qc_img.setVisibility(View.VISIBLE);
                    GlideImageUtil.loadImageFromIntenet(Constant.systemConfig.getOssFilePath() + item.photo, qc_img);
                }
                // A switch on a String throws NullPointerException when the code is null. There is
                // no default branch, so a code outside the seven listed leaves the logo image
                // already on the view.
                switch (item.encyclopediasTemplateCode) {
                    case BaikeType.BASIC:
                        qc_img_logo.setImageResource(R.drawable.baike_icon_base_inf);
                        break;
                    case BaikeType.EDUCATION:
                        qc_img_logo.setImageResource(R.drawable.baike_icon_edu_exp);
                        break;
                    case BaikeType.CAREER:
                        qc_img_logo.setImageResource(R.drawable.baike_icon_work_exp);
                        break;
                    case BaikeType.ACHIEVEMENT:
                        qc_img_logo.setImageResource(R.drawable.baike_icon_honor);
                        break;
                    case BaikeType.ACTIVITY:
                        qc_img_logo.setImageResource(R.drawable.baike_icon_social_exp);
                        break;
                    case BaikeType.IMPORTANCE:
                        qc_img_logo.setImageResource(R.drawable.baike_icon_moment_exp);
                        break;
                    case BaikeType.EVALUATION:
                        qc_img_logo.setImageResource(R.drawable.baike_icon_evaluation_exp);
                        break;
                }

                break;
        }
    }
}
