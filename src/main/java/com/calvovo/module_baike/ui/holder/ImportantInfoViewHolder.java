/*
 * Renders important-event entries (name, date, optional description, optional photo) as rows in
 * the item view's ViewGroup, collapsible to three rows behind a tap-to-expand row. setData
 * converts userEncyclopediasOutputList into BaseWikiBean<ImportantInfoBean> entries through a Gson
 * TypeToken and passes them to fillData, which inflates one item_important_info row per entry.
 * initItemViews must supply viewGroup before setData runs. mIsShowAll is the shared
 * collapsed/expanded flag: fillData sets it when it adds the expand row so the click handler's
 * refill shows everything.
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
import com.calvovo.module_baike.bean.BaseWikiBean;
import com.calvovo.module_baike.bean.ImportantInfoBean;
import com.calvovo.module_baike.bean.WikiDetailParentBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class ImportantInfoViewHolder extends BaseItemViewHolder {
    private ViewGroup viewGroup;
    private boolean mIsShowAll;

    private View mLoadMoreView;
    /**
     * isColddown seeds mIsShowAll; true renders every entry, false starts collapsed.
     */
    public ImportantInfoViewHolder(Context context, boolean isColddown) {
        super(context, R.layout.item_list);
        mIsShowAll = isColddown;
    }

    @Override
    public void setData(WikiDetailParentBean wikiDetailParentBean) {

        List<BaseWikiBean<ImportantInfoBean>> baseWikiBeanList = GsonUtils.getActualTypeList(wikiDetailParentBean.userEncyclopediasOutputList,
                new TypeToken<List<BaseWikiBean<ImportantInfoBean>>>(){}.getType());
        fillData(baseWikiBeanList);
    }

    private void fillData(final List<BaseWikiBean<ImportantInfoBean>> baseWikiBeanList) {
        for (int i = 0; i < baseWikiBeanList.size(); i++) {
            // Collapsed: only the first three entries, then a "load all" row
            if (!mIsShowAll && i >= 3){
                mLoadMoreView = LayoutInflater.from(mContext).inflate(R.layout.item_load_all,viewGroup,false);
                viewGroup.addView(mLoadMoreView);
                // Flipped before the listener exists so the re-entry from onClick skips this
                // branch; 4 entries give 3 rows plus the expand row, then 4 rows after a tap.
                mIsShowAll = true;
                mLoadMoreView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the partial rows and the expand row before re-adding every
                        // entry; otherwise the first three would appear twice.
                        viewGroup.removeAllViews();
                        fillData(baseWikiBeanList);
                    }
                });
                break;
            }
            BaseWikiBean<ImportantInfoBean> baseWikiBean = baseWikiBeanList.get(i);
            View root = LayoutInflater.from(mContext).inflate(R.layout.item_important_info,viewGroup,false);
            viewGroup.addView(root);


            TextView name = (TextView) root.findViewById(R.id.qc_tv_name);
            TextView time = (TextView) root.findViewById(R.id.qc_tv_time);
            TextView desc = (TextView) root.findViewById(R.id.qc_tv_desc);
            ImageView logo = (ImageView) root.findViewById(R.id.qc_img_logo);
            name.setText(baseWikiBean.items.name);
            // startDate is parsed as yyyyMMdd and shown with the day, e.g. 20190315 becomes
            // 2019/03/15.
            time.setText(DateTime.parse(baseWikiBean.items.startDate,DateTimeFormat.forPattern("yyyyMMdd")).toString("yyyy/MM/dd"));
            // Visibility is set explicitly in both branches, so neither state relies on the
            // layout's default.
            if (TextUtils.isEmpty(baseWikiBean.items.description)) {
                desc.setVisibility(View.GONE);
            } else {
                desc.setVisibility(View.VISIBLE);
                desc.setText(baseWikiBean.items.description);
            }

            if (TextUtils.isEmpty(baseWikiBean.items.photo)) {
                logo.setVisibility(View.GONE);
            } else {
                logo.setVisibility(View.VISIBLE);
                // photo holds a relative path; the full URL is the configured OSS file path with
                // photo appended.
                GlideImageUtil.loadImageFromIntenet(Constant.systemConfig.getOssFilePath() + baseWikiBean.items.photo,logo);
            }
        }
    }

    @Override
    void initItemViews(View itemView) {
        this.viewGroup = (ViewGroup)itemView;
    }
}
