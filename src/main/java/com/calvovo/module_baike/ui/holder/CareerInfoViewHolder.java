/*
 * Builds a stack of career rows inside a list container, each showing a position, an organisation
 * name and a start-to-end period. setData deserializes the raw list into typed beans and fillData
 * inflates one row per entry. Without show-all, fillData stops after three rows and appends a
 * load-all row. Clicking it clears the container and refills it from the same list with every
 * entry.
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
import com.calvovo.module_baike.bean.CareerInfoBean;
import com.calvovo.module_baike.bean.WikiDetailParentBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class CareerInfoViewHolder extends BaseItemViewHolder {
    private ViewGroup viewGroup;
    private View mLoadMoreView;
    /**
     * This is set once the load-all row is added, so the click-driven refill lists every career
     * entry.
     */
    private boolean mIsShowAll;

    public CareerInfoViewHolder(Context context, boolean isShowAll) {
        super(context, R.layout.item_list);
        this.mIsShowAll = isShowAll;
    }

    @Override
    public void setData(WikiDetailParentBean baseData) {
        // The TypeToken preserves the generic type so each element deserializes into a
        // CareerInfoBean.
        final List<BaseWikiBean<CareerInfoBean>> educationInfo = GsonUtils.getActualTypeList(baseData.userEncyclopediasOutputList, new TypeToken<List<BaseWikiBean<CareerInfoBean>>>() {
        }.getType());
        fillData(educationInfo);
    }

    private void fillData(final List<BaseWikiBean<CareerInfoBean>> educationInfo) {
        for (int i = 0; i < educationInfo.size(); i++) {
            // Indices 0 to 2 are always drawn and later ones only in show-all mode. For example,
            // six entries with the flag off give three rows and then the load-all row.
            if ((mIsShowAll && i < educationInfo.size()) || i < 3) {
                BaseWikiBean<CareerInfoBean> baseWikiBean = educationInfo.get(i);
                View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_career_info, viewGroup, false);
                viewGroup.addView(itemView);
                TextView titleView = itemView.findViewById(R.id.qc_tv_title_name);
                TextView companyView = itemView.findViewById(R.id.qc_tv_company);
                TextView timeView = itemView.findViewById(R.id.qc_tv_time);
                // The position goes into the title view, and the bean's name goes into the company
                // view.
                titleView.setText(baseWikiBean.items.position);
                companyView.setText(baseWikiBean.items.name);
                DateTime startDate = DateTime.parse(baseWikiBean.items.startDate, DateTimeFormat.forPattern("yyyyMMdd"));
                // An empty endDate shows 至今 in place of an end month. Both dates must be yyyyMMdd.
                String endTime = TextUtils.isEmpty(baseWikiBean.items.endDate) ? "至今" : DateTime.parse(baseWikiBean.items.endDate, DateTimeFormat.forPattern("yyyyMMdd")).toString("yyyy/MM");
                // For example, 20150901 with no end date gives 2015/09-至今, and with end date
                // 20180630 it gives 2015/09-2018/06.
                timeView.setText(startDate.toString("yyyy/MM") + "-" + endTime);
            } else {
                mLoadMoreView = LayoutInflater.from(mContext).inflate(R.layout.item_load_all, viewGroup, false);
                viewGroup.addView(mLoadMoreView);
                // The flag is flipped before the click, so the refill after removeAllViews takes
                // the show-all branch.
                mIsShowAll = true;
                mLoadMoreView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewGroup.removeAllViews();
                        fillData(educationInfo);
                    }
                });
                // Only one load-all row is added, and the loop ends there.
                break;
            }
        }
    }

    @Override
    void initItemViews(View itemView) {
        // Called from the base constructor, this stores the item_list root as the container for
        // all rows.
        this.viewGroup = (ViewGroup) itemView;
    }
}
