/*
 * Shows the checked evaluation comments of a wiki entry in a fixed set of seventeen TextViews and
 * switches the surrounding InfoParentHolder between its content and no-data states. setData parses
 * userEncyclopediasOutputList into BaseWikiBean<EvaluationInfoBean> entries, and fillData filters
 * them and writes the surviving comments in order. textViews is filled by initItemViews, which has
 * to run before setData, and mInfoParentHolder is the shared parent frame whose views this holder
 * toggles.
 */
package com.calvovo.module_baike.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_baike.R;
import com.calvovo.module_baike.bean.BaseWikiBean;
import com.calvovo.module_baike.bean.EvaluationInfoBean;
import com.calvovo.module_baike.bean.WikiDetailParentBean;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class EvaluateInfoViewHolder extends BaseItemViewHolder {
    /**
     * The seventeen slots from initItemViews, in layout order qc_tv_e1 to qc_tv_e17.
     */
    private List<TextView> textViews;
    /**
     * Parent frame supplied by the caller; fillData decides which of its two states is shown.
     */
    private InfoParentHolder mInfoParentHolder;

    public EvaluateInfoViewHolder(Context context, InfoParentHolder infoParentHolder) {
        super(context, R.layout.layout_evaluate);
        mInfoParentHolder = infoParentHolder;
    }

    @Override
    public void setData(WikiDetailParentBean wikiDetailParentBean) {
        List<BaseWikiBean<EvaluationInfoBean>> baseWikiBeanList = GsonUtils.getActualTypeList(wikiDetailParentBean.userEncyclopediasOutputList,
                new TypeToken<List<BaseWikiBean<EvaluationInfoBean>>>(){}.getType());
        fillData(baseWikiBeanList);
    }

    private void fillData(List<BaseWikiBean<EvaluationInfoBean>> baseWikiBeanList) {
        List<String> evaluateComment = new ArrayList<>();
        boolean isNoData = true;
        for (int i = 0; i < baseWikiBeanList.size(); i++) {
            // Only the first textViews.size() entries are inspected; with 20 entries, entries 17
            // to 19 are ignored even if checked, so evaluateComment can never outgrow the slot
            // list.
            if (i >= textViews.size()) continue;
            BaseWikiBean<EvaluationInfoBean> baseWikiBean = baseWikiBeanList.get(i);
            // Only entries with checked equal to 1 count; if none do, or the list is empty,
            // isNoData stays true and the no-data view is shown.
            if (baseWikiBean.items.checked == 1) {
                isNoData = false;
                evaluateComment.add(baseWikiBean.items.comment);
            }
        }
        if (isNoData) {
            mInfoParentHolder.showNoDataView();
        } else {
            mInfoParentHolder.showContentView();
            // Comments fill slots from the first onward, so with entries 0 and 2 checked their
            // comments land in slots 0 and 1; this loop only makes slots visible and never hides
            // the unused ones.
            for (int i = 0; i < evaluateComment.size(); i++) {
                textViews.get(i).setVisibility(View.VISIBLE);
                textViews.get(i).setText(evaluateComment.get(i));
            }
        }

    }

    @Override
    void initItemViews(View itemView) {
        // Capacity matches the seventeen lookups below.
        this.textViews = new ArrayList<>(17);
        textViews.add((TextView) itemView.findViewById(R.id.qc_tv_e1));
        textViews.add((TextView) itemView.findViewById(R.id.qc_tv_e2));
        textViews.add((TextView) itemView.findViewById(R.id.qc_tv_e3));
        textViews.add((TextView) itemView.findViewById(R.id.qc_tv_e4));
        textViews.add((TextView) itemView.findViewById(R.id.qc_tv_e5));
        textViews.add((TextView) itemView.findViewById(R.id.qc_tv_e6));
        textViews.add((TextView) itemView.findViewById(R.id.qc_tv_e7));
        textViews.add((TextView) itemView.findViewById(R.id.qc_tv_e8));
        textViews.add((TextView) itemView.findViewById(R.id.qc_tv_e9));
        textViews.add((TextView) itemView.findViewById(R.id.qc_tv_e10));
        textViews.add((TextView) itemView.findViewById(R.id.qc_tv_e11));
        textViews.add((TextView) itemView.findViewById(R.id.qc_tv_e12));
        textViews.add((TextView) itemView.findViewById(R.id.qc_tv_e13));
        textViews.add((TextView) itemView.findViewById(R.id.qc_tv_e14));
        textViews.add((TextView) itemView.findViewById(R.id.qc_tv_e15));
        textViews.add((TextView) itemView.findViewById(R.id.qc_tv_e16));
        textViews.add((TextView) itemView.findViewById(R.id.qc_tv_e17));
    }
}
