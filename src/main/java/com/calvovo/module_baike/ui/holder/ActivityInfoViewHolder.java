/*
 * Builds a stack of activity rows inside a list container, each with a name, start date, optional
 * description and optional picture. setData deserializes the raw output list into typed beans, and
 * fillData adds one inflated row per entry. Unless show-all was requested, it stops after three
 * rows and appends a load-all row. Clicking that row wipes the container and refills it from the
 * same list, this time with every entry.
 */
package com.calvovo.module_baike.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_baike.R;
import com.calvovo.module_baike.bean.ActivityInfoBean;
import com.calvovo.module_baike.bean.BaseWikiBean;
import com.calvovo.module_baike.bean.WikiDetailParentBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class ActivityInfoViewHolder extends BaseItemViewHolder {
    private ViewGroup viewGroup;
    private View mLoadMoreView;
    /**
     * This becomes true when the load-all row is appended, which makes the click-triggered refill
     * skip the three-row limit.
     */
    private boolean mIsShowAll;

    public ActivityInfoViewHolder(Context context, boolean isShowAll) {
        super(context, R.layout.item_list);
        this.mIsShowAll = isShowAll;
    }

    @Override
    public void setData(WikiDetailParentBean baseData) {
        // The TypeToken carries the full generic type, so the raw entries become ActivityInfoBean
        // items.
        final List<BaseWikiBean<ActivityInfoBean>> activityInfo = GsonUtils.getActualTypeList(baseData.userEncyclopediasOutputList, new TypeToken<List<BaseWikiBean<ActivityInfoBean>>>() {
        }.getType());
        fillData(activityInfo);
    }

    private void fillData(final List<BaseWikiBean<ActivityInfoBean>> activityInfo) {
        for (int i = 0; i < activityInfo.size(); i++) {
            // The first three indices are drawn in any case, and later ones only in show-all mode.
            // For example, with four items and the flag off, index 3 produces the load-all row
            // instead of a fourth activity row.
            if ((mIsShowAll && i < activityInfo.size()) || i < 3) {
                BaseWikiBean<ActivityInfoBean> baseWikiBean = activityInfo.get(i);
                // The container is passed as the parent so the row's layout params are resolved,
                // but the row is attached separately.
                View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_activity_info, viewGroup, false);
                viewGroup.addView(itemView);
                TextView nameView = itemView.findViewById(R.id.qc_tv_name);
                TextView timeView = itemView.findViewById(R.id.qc_tv_time);
                TextView descView = itemView.findViewById(R.id.qc_tv_desc);
                ImageView logoView = itemView.findViewById(R.id.qc_img_logo);

                nameView.setText(baseWikiBean.items.name);
                // The eight-digit yyyyMMdd start date is re-rendered with slashes, so 20180721
                // becomes 2018/07/21.
                DateTime startDate = DateTime.parse(baseWikiBean.items.startDate, DateTimeFormat.forPattern("yyyyMMdd"));
                timeView.setText(startDate.toString("yyyy/MM/dd"));
                if (TextUtils.isEmpty(baseWikiBean.items.description)) {
                    descView.setVisibility(View.GONE);
                } else {
                    descView.setVisibility(View.VISIBLE);
                    descView.setText(baseWikiBean.items.description);
                }

                // An empty photo list hides the logo, and otherwise only the first photo is
                // loaded.
                if (baseWikiBean.items.photos.size() == 0) {
                    logoView.setVisibility(View.GONE);
                } else {
                    logoView.setVisibility(View.VISIBLE);
                    // The photo entry is a relative path joined to the configured OSS base path.
                    GlideImageUtil.loadImageFromIntenet(Constant.systemConfig.getOssFilePath() + baseWikiBean.items.photos.get(0), logoView);
                }
            } else {
                mLoadMoreView = LayoutInflater.from(mContext).inflate(R.layout.item_load_all, viewGroup, false);
                viewGroup.addView(mLoadMoreView);
                // The flag flips before the click, so the refill draws every entry.
                mIsShowAll = true;
                mLoadMoreView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewGroup.removeAllViews();
                        fillData(activityInfo);
                    }
                });
                // The loop ends after one load-all row, and the rest of the list waits for the
                // click.
                break;
            }
        }
    }

    @Override
    void initItemViews(View itemView) {
        // This is called from the base constructor, so the container exists before setData runs.
        this.viewGroup = (ViewGroup) itemView;
    }
}
