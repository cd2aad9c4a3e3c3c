/*
 * Binds each template habit to one grid cell: a remote icon, the name and rule text, a fully
 * rounded colored backdrop behind the icon, and a ring image showing the bean's selected flag,
 * which GuideActivity toggles and redraws per item.
 */
package com.calvovo.module_habit.guide;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.utils.TextUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.module_habit.R;
import com.calvovo.module_habit.bean.HabitAddBean;

public class HabitGuideAdapter extends BaseQuickAdapter<HabitAddBean, BaseViewHolder> {


    public HabitGuideAdapter() {
        super(R.layout.item_habit_guide2);
    }

    @Override
    protected void convert(BaseViewHolder helper, HabitAddBean item) {
        ImageView imLogo = (ImageView) helper.getView(R.id.im_logo);
        TextView imTitle = (TextView) helper.getView(R.id.im_title);
        TextView imSubTitle = (TextView) helper.getView(R.id.im_subTitle);
        ImageView ivSelect = (ImageView) helper.getView(R.id.im_select);
        GlideImageUtil.loadImageFromIntenet(item.getIcon(), imLogo);
        imTitle.setText(item.getName());
        imSubTitle.setText(item.getRuleDesc());
        // An unparseable color string makes Color.parseColor throw; the catch logs it and the icon
        // keeps whatever background it already had. An empty or null color skips the backdrop.
        try {
            if (!TextUtils.isEmpty(item.getColor())) {
                GradientDrawable drawable = new GradientDrawable();
                // GradientDrawable limits a corner radius to half the shorter side, so 360dp
                // yields fully rounded ends, and a square icon gets a circle.
                int radius = DpPxConvertUtil.dip2px(mContext, 360);
                drawable.setColor(Color.parseColor(item.getColor()));
                drawable.setCornerRadius(radius);
                imLogo.setBackground(drawable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both branches set an image, so a recycled cell never keeps the previous item's ring
        // state.
        if (item.isSelected()) {
            ivSelect.setImageResource(com.dourong.ui.R.drawable.icon_ring_38px_sel);
        } else {
            ivSelect.setImageResource(com.dourong.ui.R.drawable.icon_ring_38px_def);
        }
    }
}
