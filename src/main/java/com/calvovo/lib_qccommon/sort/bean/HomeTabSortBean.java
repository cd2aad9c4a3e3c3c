/*
 * Pairs a home tab's app id and name with its sort position; getDefault builds the starting order
 * from HomeTab's default tabs.
 */
package com.calvovo.lib_qccommon.sort.bean;

import com.calvovo.lib_qccommon.model.HomeTab;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A home tab's place in the user's tab order.
 */
public class HomeTabSortBean implements Serializable {

    private String appId;
    private String name;
    private int sort;

    public HomeTabSortBean(String appId, String name, int sort) {
        this.appId = appId;
        this.name = name;
        this.sort = sort;
    }

    public String getAppId() {
        return appId;
    }

    /** The app's default tabs in their default order. */
    public static List<HomeTabSortBean> getDefault() {
        List<HomeTab> tabs = HomeTab.getDefaultHomeTabs();
        List<HomeTabSortBean> result = new ArrayList<>(tabs.size());
        for (int i = 0; i < tabs.size(); i++) {
            // The sort value is the list index, so three default tabs get sorts 0, 1 and 2 in the
            // order getDefaultHomeTabs returns them.
            result.add(new HomeTabSortBean(tabs.get(i).appId, tabs.get(i).name, i));
        }
        return result;
    }
}
