/*
 * Lists app sections, each a titled row holding its own four-column grid driven by a new
 * AppManagementAdapter in add mode. Sections are keyed by applet type. addChildData puts an app
 * into its type's section, creating a section when none exists, and re-sorts by ascending sort
 * value. removeChildData drops an app and removes its section once empty. Both methods refresh the
 * whole list. The static clickAppId is shared with every AppManagementAdapter, which auto-clicks
 * the matching tile once it is bound.
 */
package com.calvovo.module_main.ui.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.module_main.R;
import com.calvovo.module_main.bean.AppManagementBean;
import com.calvovo.module_main.bean.AppManagermentItemBean;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class AppManagementMoreAdapter extends BaseQuickAdapter<AppManagermentItemBean, BaseViewHolder> {
    /**
     * Static, so one value applies across all instances. AppManagementAdapter reads it and clears
     * it when a tile with this id binds.
     */
    public static String clickAppId;
    public AppManagementAdapter.AppManagementAdapterListener mAppManagementAdapterListener;

    public AppManagementMoreAdapter() {
        // Starts with no sections.
        super(R.layout.layout_app_managerment_more, null);
    }

    public void setAppManagementAdapterListener(AppManagementAdapter.AppManagementAdapterListener appManagementAdapterListener) {
        mAppManagementAdapterListener = appManagementAdapterListener;
    }

    public void setClickAppId(String clickAppId) {
        AppManagementMoreAdapter.clickAppId = clickAppId;
    }

    /**
     * Returns the bound holder of the first section whose type matches the bean. Returns null when
     * no section matches or that row is not currently bound.
     */
    private BaseViewHolder getChildViewHolder(AppManagementBean appManagementBean) {
        int pos = -1;
        for (int i = 0; i < getData().size(); i++) {
            AppManagermentItemBean appManagermentItemBean = getData().get(i);
            if (appManagermentItemBean.getType().equals(appManagementBean.getAppletType())) {
                pos = i;
                break;
            }
        }
        if (pos != -1) {
            BaseViewHolder baseViewHolder = (BaseViewHolder) getRecyclerView().findViewHolderForAdapterPosition(pos);
            return baseViewHolder;
        }
        return null;
    }

    public void sort(List<AppManagementBean> mBeanList) {

        // Sorts ascending by getSort. Collections.sort is stable, so equal values keep their
        // existing order.
        Collections.sort(mBeanList, new Comparator<AppManagementBean>() {
            @Override
            public int compare(AppManagementBean o1, AppManagementBean o2) {
                if (o1.getSort() == o2.getSort()) {
                    return 0;
                }
                if (o1.getSort() < o2.getSort()) {
                    return -1;
                }
                return 1;
            }
        });
    }

    public void addChildData(AppManagementBean data) {
        for (AppManagermentItemBean appManagermentItemBean : getData()) {
            // Only the first section of the app's type receives the app.
            if (appManagermentItemBean.getType().equals(data.getAppletType())) {
                appManagermentItemBean.getDataList().add(data);
                sort(appManagermentItemBean.getDataList());
                // A whole-list refresh, so convert builds a new nested adapter over the updated
                // list.
                notifyDataSetChanged();

                return;
            }
        }
        // A new section takes its title, type and sort value from the first app added to it.
        AppManagermentItemBean bean = new AppManagermentItemBean();
        bean.setTitle(data.getAppletTypeName());
        bean.setType(data.getAppletType());
        bean.getDataList().add(data);
        bean.setSort(data.getSort());
        getData().add(bean);
        // Sections are re-sorted so the new one lands in place; for example, sort values 1 and 3
        // plus a new 2 become 1, 2, 3.
        sortData(getData());
        notifyDataSetChanged();
    }

    private void sortData(List<AppManagermentItemBean> mBeanList) {

        Collections.sort(mBeanList, new Comparator<AppManagermentItemBean>() {
            @Override
            public int compare(AppManagermentItemBean o1, AppManagermentItemBean o2) {
                if (o1.getSort() == o2.getSort()) {
                    return 0;
                }
                if (o1.getSort() < o2.getSort()) {
                    return -1;
                }
                return 1;
            }
        });
    }

    public void removeChildData(AppManagementBean data) {
        for (AppManagermentItemBean appManagermentItemBean : getData()) {
            if (appManagermentItemBean.getType().equals(data.getAppletType())) {
                Iterator<AppManagementBean> iterator = appManagermentItemBean.getDataList().iterator();
                while (iterator.hasNext()) {
                    AppManagementBean temp = iterator.next();
                    if (temp.getAppletId() == data.getAppletId()) {
                        appManagermentItemBean.getDataList().remove(data);
                        // A section left empty is removed from the outer list.
                        if (appManagermentItemBean.getDataList().size() <= 0) {
                            getData().remove(appManagermentItemBean);
                        }
                        notifyDataSetChanged();
                        return;
                    }
                }
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, AppManagermentItemBean item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        tvTitle.setText(item.getTitle());
        final RecyclerView moreAppView = helper.getView(R.id.qc_rv_more_app);
        // Each bind creates a fresh layout manager and nested adapter for the row's list.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        moreAppView.setLayoutManager(manager);
        // showDelete is false, so every tile shows the add icon and a tap on it calls onAdd.
        AppManagementAdapter appManagementAdapter = new AppManagementAdapter(item.getDataList(), false);
        appManagementAdapter.setAppManagementAdapterListener(mAppManagementAdapterListener);
        moreAppView.setAdapter(appManagementAdapter);

    }
}
