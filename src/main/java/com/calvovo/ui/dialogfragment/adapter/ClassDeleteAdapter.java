/*
 * Binds each ClassesData into one item_class_delete row: the title, an optional class image with
 * an optional tint, and a checked or unchecked select icon. BaseQuickAdapter calls convert for
 * each row it shows. Both the image branch and the no-image branch set the image visibility and
 * the title's left margin, so those two never carry over from a recycled row.
 */
package com.calvovo.ui.dialogfragment.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dourong.ui.R;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.ui.dialogfragment.bean.ClassesData;

import java.util.List;

public class ClassDeleteAdapter extends BaseQuickAdapter<ClassesData, BaseViewHolder> {

    public ClassDeleteAdapter(List<ClassesData> data) {
        super(R.layout.item_class_delete, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassesData item) {
        TextView tvNoticeTitle = helper.getView(R.id.tv_notice_title);
        ImageView imClassImage = helper.getView(R.id.im_class_image);
        ImageView imSelect = helper.getView(R.id.im_select);
        tvNoticeTitle.setText(item.getTitle());
        // A row counts as having an image when its resource id is positive or its URL is
        // non-empty; a zero or negative id with a null or empty URL hides the image instead.
        if (item.getImageRes() > 0 || !TextUtils.isEmpty(item.getImageUrl())) {
            //如果存在图片则要显示
            imClassImage.setVisibility(View.VISIBLE);
            // A positive resource id wins over the URL, so the URL is loaded only when there is no
            // positive id.
            if (item.getImageRes() > 0) {
                //有数据的，并且不是默认图片的时候，显示
                imClassImage.setImageResource(item.getImageRes());
            } else if (!TextUtils.isEmpty(item.getImageUrl())) {
                GlideImageUtil.loadImageFromIntenet(item.getImageUrl(), imClassImage);
            }

            if (!TextUtils.isEmpty(item.getColorFilterColor())) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so a non-empty value here has to be a colour string such as a hex code.
                imClassImage.setColorFilter(Color.parseColor(item.getColorFilterColor()));
            }
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvNoticeTitle.getLayoutParams();
            // With the image shown, the title sits right against it at 0 dp; without the image,
            // the other branch indents the title by 16 dp.
            layoutParams.leftMargin = DpPxConvertUtil.dip2px(mContext, 0);
            tvNoticeTitle.setLayoutParams(layoutParams);
        } else {
            imClassImage.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvNoticeTitle.getLayoutParams();
            layoutParams.leftMargin = DpPxConvertUtil.dip2px(mContext, 16);
            tvNoticeTitle.setLayoutParams(layoutParams);
        }
        if (item.isSelected()) {
            imSelect.setImageResource(R.drawable.uc_icon_click);
        } else {
            imSelect.setImageResource(R.drawable.uc_icon_unclick);
        }
    }

}
