/*
 * Builds a vertical stack of achievement rows inside a list container, each with a name, start
 * date, optional description and optional logo. setData deserializes the raw output list into
 * typed beans and passes them to fillData. Unless show-all was requested, fillData stops after
 * three rows and appends a load-all row. Clicking that row clears the container and refills it
 * from the same list with every entry.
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
import com.calvovo.module_baike.bean.AchievementInfoBean;
import com.calvovo.module_baike.bean.BaseWikiBean;
import com.calvovo.module_baike.bean.WikiDetailParentBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class AchievementInfoViewHolder extends BaseItemViewHolder {
    private ViewGroup viewGroup;
    private View mLoadMoreView;
    /**
     * This starts from the constructor flag and becomes true once the load-all row is added, so
     * the next fillData pass draws every item.
     */
    private boolean mIsShowAll;

    public AchievementInfoViewHolder(Context context, boolean isShowAll) {
        super(context, R.layout.item_list);
        this.mIsShowAll = isShowAll;
    }

    @Override
    public void setData(WikiDetailParentBean baseData) {
        // The anonymous TypeToken keeps the generic element type, so each entry deserializes into
        // an AchievementInfoBean.
        final List<BaseWikiBean<AchievementInfoBean>> achievementInfo = GsonUtils.getActualTypeList(baseData.userEncyclopediasOutputList, new TypeToken<List<BaseWikiBean<AchievementInfoBean>>>() {
        }.getType());
        fillData(achievementInfo);
    }

    private void fillData(final List<BaseWikiBean<AchievementInfoBean>> achievementInfo) {
        for (int i = 0; i < achievementInfo.size(); i++) {
            // Indices 0 to 2 are always drawn, and every index is drawn once show-all is set. For
            // example, with five items and show-all off, rows 0, 1 and 2 are drawn and index 3
            // adds the load-all row.
            if ((mIsShowAll && i < achievementInfo.size()) || i < 3) {
                BaseWikiBean<AchievementInfoBean> baseWikiBean = achievementInfo.get(i);
                // The row is inflated against the container so its layout params apply, but it is
                // attached by hand on the next line.
                View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_achievement_info, viewGroup, false);
                viewGroup.addView(itemView);
                TextView nameView = itemView.findViewById(R.id.qc_tv_name);
                TextView timeView = itemView.findViewById(R.id.qc_tv_time);
                TextView descView = itemView.findViewById(R.id.qc_tv_desc);
                ImageView logoView = itemView.findViewById(R.id.qc_img_logo);

                nameView.setText(baseWikiBean.items.name);
                // startDate must be an eight-digit yyyyMMdd value, so 20190305 is shown as
                // 2019/03/05. A value in any other form makes parse throw.
                DateTime startDate = DateTime.parse(baseWikiBean.items.startDate, DateTimeFormat.forPattern("yyyyMMdd"));
                timeView.setText(startDate.toString("yyyy/MM/dd"));
                if (TextUtils.isEmpty(baseWikiBean.items.description)) {
                    descView.setVisibility(View.GONE);
                } else {
                    descView.setVisibility(View.VISIBLE);
                    descView.setText(baseWikiBean.items.description);
                }

                if (TextUtils.isEmpty(baseWikiBean.items.photo)) {
                    logoView.setVisibility(View.GONE);
                } else {
                    logoView.setVisibility(View.VISIBLE);
                    GlideImageUtil.loadImageFromIntenet(Constant.systemConfig.getOssFilePath() + baseWikiBean.items.photo, logoView);
                }
            } else {
                mLoadMoreView = LayoutInflater.from(mContext).inflate(R.layout.item_load_all, viewGroup, false);
                viewGroup.addView(mLoadMoreView);
                // This is set before any click, so the refill after removeAllViews takes the
                // show-all branch.
                mIsShowAll = true;
                mLoadMoreView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewGroup.removeAllViews();
                        fillData(achievementInfo);
                    }
                });
                // Only one load-all row is ever added, and the remaining items wait for the click.
                break;
            }
        }
    }

    @Override
    void initItemViews(View itemView) {
        // This runs from the base constructor before mIsShowAll is assigned. The item_list root
        // becomes the container for every row.
        this.viewGroup = (ViewGroup) itemView;
    }
}
