/*
 * Shows the user's chosen evaluation tags for applet "40" as a home widget, with up to seventeen
 * text labels. initContentView sets the title, logo, empty-state text and tap handlers that open
 * the applet's "my_apps_tab" target, then starts loadData. loadData fetches the widget detail
 * through WidgetDetailUtil, passing the mCache flag. The subscriber sets that flag to false after
 * the first response, so later reloads triggered by onEvent pass false. Each response clears the
 * content container and then either fills it through setData or falls back to the no-data view.
 */
package com.calvovo.module_baike.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.utils.JumpUtils;
import com.calvovo.library.utils.PreventFastClickUtil;
import com.calvovo.lib_qccommon.widget.config.base.BaseHomeWidgetViewHolder;
import com.calvovo.lib_qccommon.widget.config.base.IHomeWidget;
import com.calvovo.lib_qccommon.widget.config.bean.HomeWidgetRequestBean;
import com.calvovo.lib_qccommon.widget.config.bean.WidgetDetailBean;
import com.calvovo.lib_qccommon.widget.config.bean.WidgetDetailListBean;
import com.calvovo.lib_qccommon.widget.config.net.CacheSubscriber;
import com.calvovo.lib_qccommon.widget.config.utils.WidgetDetailUtil;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.module_baike.R;
import com.calvovo.module_baike.bean.BaseWikiBean;
import com.calvovo.module_baike.bean.EvaluationInfoBean;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class WikiHomeWidget extends BaseHomeWidgetViewHolder implements IHomeWidget {

    /**
     * Left empty; this widget's views are configured and its data load is started in
     * initContentView.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    protected void initContentView() {
        setWidgetTitle("我的百科");
        setWidgetTitleColor(R.color.qc_black_30_alpha);
        setWidgetTitleLogo(R.drawable.gj_xcx_icon_title_wdbk);
        setNoDataText("我的标签，由我来选择");
        setNoDataViewOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when the utility reports a fast repeat tap, so a rapid double tap
                // does not open the applet twice.
                if(!PreventFastClickUtil.isNotFastClick()) return;
                JumpUtils.jumpAppById(getAppletId(),"my_apps_tab");
            }
        });
        // Tapping the filled content goes to the same applet target as tapping the empty-state
        // view.
        actualContentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!PreventFastClickUtil.isNotFastClick()) return;
                JumpUtils.jumpAppById(getAppletId(),"my_apps_tab");
            }
        });
        // Loading starts only after the title, empty text and click handlers are in place, so any
        // result can use them.
        loadData();
    }

    private void loadData(){
        HomeWidgetRequestBean homeWidgetRequestBean = new HomeWidgetRequestBean(getAppletId(),"v1","");
        WidgetDetailUtil.getWidgetDetailById(mContext, homeWidgetRequestBean,
                mCache, new CacheSubscriber<BaseResult<WidgetDetailListBean>>(getAppletId()) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        showNoDataView();
                    }

                    @Override
                    public void onNext(BaseResult<WidgetDetailListBean> widgetDetailListBeanBaseResult) {
                        super.onNext(widgetDetailListBeanBaseResult);
                        // Cleared after the first response, so every later loadData call sends
                        // false for the cache argument.
                        mCache = false;
                        // Removes the layout inflated by the previous response, so repeated
                        // refreshes replace the content instead of stacking layouts.
                        actualContentView.removeAllViews();
                        if (widgetDetailListBeanBaseResult.isSuccessful()) {
                            // Only the first row is read; a null body, null rows or zero rows all
                            // lead to the no-data view.
                            if (widgetDetailListBeanBaseResult.getData() != null
                                    && widgetDetailListBeanBaseResult.getData().getRows() != null
                                    && widgetDetailListBeanBaseResult.getData().getRows().size() > 0) {

                                // The anonymous TypeToken subclass keeps the full generic type at
                                // runtime, so the raw applet data converts into typed wiki beans.
                                List<BaseWikiBean<EvaluationInfoBean>> evaluateInfo = WidgetDetailUtil.getActualTypeList(widgetDetailListBeanBaseResult.getData().getRows().get(0).getAppletDatas(), new TypeToken<List<BaseWikiBean<EvaluationInfoBean>>>(){}.getType());
                                boolean isExampleData = widgetDetailListBeanBaseResult.getData().getRows().get(0).isExampleData();
                                // The example badge is shown only when the server flags this row
                                // as example data.
                                setUpExampleImageShow(isExampleData ? View.VISIBLE : View.GONE);
                                setData(evaluateInfo);
                            } else {
                                showNoDataView();
                            }
                        } else {
                            showNoDataView();
                        }


                    }
                });
    }

    /**
     * Inflates a fresh layout, collects its seventeen labels in order, and fills them with the
     * comments of checked entries. Example: with 20 entries checked at indices 2, 5 and 18, index
     * 18 is skipped because it is at least 17, so two comments go into labels e1 and e2. If
     * nothing is checked, the no-data view is shown instead.
     */
    private void setData(List<BaseWikiBean<EvaluationInfoBean>> evaluateInfo){
        showContentView();
        View rootView;
        // Inflated without attaching, then added explicitly, so the container's layout params
        // apply to the root.
        rootView = LayoutInflater.from(mContext).inflate(R.layout.layout_evaluate_home_widget, actualContentView, false);
        actualContentView.addView(rootView);

        List<TextView> tvList = new ArrayList<>(17);
        tvList.add(rootView.findViewById(R.id.qc_tv_e1));
        tvList.add(rootView.findViewById(R.id.qc_tv_e2));
        tvList.add(rootView.findViewById(R.id.qc_tv_e3));
        tvList.add(rootView.findViewById(R.id.qc_tv_e4));
        tvList.add(rootView.findViewById(R.id.qc_tv_e5));
        tvList.add(rootView.findViewById(R.id.qc_tv_e6));
        tvList.add(rootView.findViewById(R.id.qc_tv_e7));
        tvList.add(rootView.findViewById(R.id.qc_tv_e8));
        tvList.add(rootView.findViewById(R.id.qc_tv_e9));
        tvList.add(rootView.findViewById(R.id.qc_tv_e10));
        tvList.add(rootView.findViewById(R.id.qc_tv_e11));
        tvList.add(rootView.findViewById(R.id.qc_tv_e12));
        tvList.add(rootView.findViewById(R.id.qc_tv_e13));
        tvList.add(rootView.findViewById(R.id.qc_tv_e14));
        tvList.add(rootView.findViewById(R.id.qc_tv_e15));
        tvList.add(rootView.findViewById(R.id.qc_tv_e16));
        tvList.add(rootView.findViewById(R.id.qc_tv_e17));

        List<String> tempComments = new ArrayList<>();
        boolean isIncludeChecked = false;
        for(int i = 0; i < evaluateInfo.size() ; i++){
            // Only the first seventeen entries are scanned, so tempComments never exceeds the
            // label count and tvList.get(i) below stays in range.
            if(i < tvList.size()){
                BaseWikiBean<EvaluationInfoBean> tempData = evaluateInfo.get(i);
                // Only a checked value of exactly 1 counts as selected; any other value is
                // skipped.
                if(tempData.items.checked == 1){
                    tempComments.add(tempData.items.comment);
                    isIncludeChecked = true;
                }
            }
        }
        if(isIncludeChecked){
            // Checked comments are packed into the first labels in order, so gaps between checked
            // entries leave no empty labels in between.
            for(int i = 0; i < tempComments.size() ; i++){
                tvList.get(i).setVisibility(View.VISIBLE);
                tvList.get(i).setText(tempComments.get(i));
            }
        } else{
            // Reached when no entry is checked; the no-data view replaces the content even though
            // the layout was already added.
            showNoDataView();
        }
    }

    @Override
    public void onEvent(String event) {
        // Reloads only for this exact event string; any other event is ignored.
        if ("EVENT_KEY_REFRESH_EVALUATE_WIDGET".equals(event)) {
            loadData();
        }
    }

    @Override
    protected String getAppletId() {
        // This id drives the request, the subscriber and both jump targets.
        return "40";
    }

}
