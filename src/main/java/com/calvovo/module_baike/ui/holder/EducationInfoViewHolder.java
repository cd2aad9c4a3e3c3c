/*
 * Renders a list of education entries (school name plus a month range) as rows in the item view's
 * ViewGroup, optionally collapsed to three rows behind a tap-to-expand row. setData turns the raw
 * userEncyclopediasOutputList into typed BaseWikiBean<EducationInfoBean> entries through a Gson
 * TypeToken and hands them to fillData, which inflates one row per entry. viewGroup comes from
 * initItemViews, so that must run before setData. mIsShowAll is the shared collapsed/expanded
 * flag: false means collapsed, and fillData flips it when it adds the expand row.
 */
package com.calvovo.module_baike.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_baike.R;
import com.calvovo.module_baike.bean.BaseWikiBean;
import com.calvovo.module_baike.bean.EducationInfoBean;
import com.calvovo.module_baike.bean.WikiDetailParentBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class EducationInfoViewHolder extends BaseItemViewHolder {
    private ViewGroup viewGroup;
    private boolean mIsShowAll;

    private View mLoadMoreView;
    /**
     * isColddown seeds mIsShowAll: true shows every entry at once, false starts collapsed.
     */
    public EducationInfoViewHolder(Context context, boolean isColddown) {
        super(context, R.layout.item_list);
        mIsShowAll = isColddown;
    }

    @Override
    public void setData(WikiDetailParentBean wikiDetailParentBean) {
        List<BaseWikiBean<EducationInfoBean>> baseWikiBeanList = GsonUtils.getActualTypeList(wikiDetailParentBean.userEncyclopediasOutputList,
                new TypeToken<List<BaseWikiBean<EducationInfoBean>>>(){}.getType());
        fillData(baseWikiBeanList);
    }

    private void fillData(final List<BaseWikiBean<EducationInfoBean>> baseWikiBeanList) {
        for (int i = 0; i < baseWikiBeanList.size(); i++) {
            // Collapsed: only the first three entries, then a "load all" row
            if (!mIsShowAll && i >= 3){
                mLoadMoreView = LayoutInflater.from(mContext).inflate(R.layout.item_load_all,viewGroup,false);
                viewGroup.addView(mLoadMoreView);
                // Set before the listener is attached so the refill on click passes this check and
                // renders every entry; 5 entries give 3 rows plus the expand row, then 5 rows
                // after a tap.
                mIsShowAll = true;
                mLoadMoreView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears the three rows and the expand row first; without it the refill
                        // would append all entries after the existing ones, showing the first
                        // three twice.
                        viewGroup.removeAllViews();
                        fillData(baseWikiBeanList);
                    }
                });
                break;
            }
            BaseWikiBean<EducationInfoBean> baseWikiBean = baseWikiBeanList.get(i);
            View root = LayoutInflater.from(mContext).inflate(R.layout.item_education_info,viewGroup,false);
            viewGroup.addView(root);
            TextView school_name = (TextView) root.findViewById(R.id.qc_tv_school_name);
            TextView time = (TextView) root.findViewById(R.id.qc_tv_time);
            school_name.setText(baseWikiBean.items.name);
            // Dates arrive as yyyyMMdd and show as yyyy/MM, so a start of 20150901 with no end
            // becomes "2015/09-至今"; an empty endDate yields the 至今 (until now) label instead of a
            // second date.
            time.setText(DateTime.parse(baseWikiBean.items.startDate,DateTimeFormat.forPattern("yyyyMMdd")).toString("yyyy/MM") + "-"
                    + (TextUtils.isEmpty(baseWikiBean.items.endDate)?"至今":DateTime.parse(baseWikiBean.items.endDate,DateTimeFormat.forPattern("yyyyMMdd")).toString("yyyy/MM")));
        }

    }

    @Override
    void initItemViews(View itemView) {
        // The inflated item_list root itself is the container that fillData adds rows to.
        this.viewGroup = (ViewGroup)itemView;
    }
}
