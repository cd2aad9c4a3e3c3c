/*
 * Binds SkinMainBean items into grid cards, each sized from the screen width, labeled with the
 * skin name and backed by an image loaded from a URL. selectPosition marks one card with a check
 * icon, and setSelectPosition changes it and redraws all rows. It expects a GridLayoutManager,
 * because each card's layout params are cast to GridLayoutManager.LayoutParams.
 */
package com.calvovo.module_user.ui.skin;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.lib_qccommon.model.SkinMainBean;
import com.calvovo.library.utils.AppUtil;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.module_user.R;

import java.util.List;

public class SkinMainAdapter extends BaseQuickAdapter<SkinMainBean, BaseViewHolder> {

    public SkinMainAdapter(@Nullable List<SkinMainBean> data) {
        super(R.layout.item_skin_main, data);
    }

    /**
     * Defaults to 0, so the first item shows the check until this is set.
     */
    private int selectPosition;

    @Override
    protected void convert(final BaseViewHolder helper, SkinMainBean item) {
        final RelativeLayout view = helper.getView(R.id.rl_ralative);
        ImageView imSelect = helper.getView(R.id.im_select);
        TextView textView = helper.getView(R.id.tv_name);
        imSelect.setVisibility(selectPosition == helper.getAdapterPosition() ? View.VISIBLE : View.GONE);
        textView.setText(item.getSkinName());

        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        // Width is half of the screen width minus 72dp, and height keeps a 320:236 ratio. For
        // example, a 1080px screen at density 3 gives (1080 - 216) / 2 = 432px wide and 432 * 236
        // / 320 = 318px high.
        lp.width = (AppUtil.getScreenSize(mContext)[0] - DpPxConvertUtil.dip2px(mContext, 72)) / 2;
        lp.height = lp.width * 236 / 320;
        int divider = DpPxConvertUtil.dip2px(mContext, 10);
        lp.setMargins(divider, divider, divider, divider);
        view.setLayoutParams(lp);

        // The URL is stored as a tag on the card, so when a recycled card is rebound, a late image
        // for its old URL is ignored in onResourceReady.
        final String url = Constant.systemConfig.getOssFilePath() + item.getAndroidHf();
        view.setTag(R.id.rl_ralative, url);
        GlideImageUtil.loadImageFromIntenetTarget(url,
                new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        if (url.equals(view.getTag(R.id.rl_ralative))) {
                            view.setBackground(resource);
                        }
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });
    }


    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }
}
