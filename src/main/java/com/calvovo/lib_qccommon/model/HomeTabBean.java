/*
 * Describes one home-screen tab and builds the built-in tab set for an application id. Each tab
 * pairs an id and a router path with a display name, three icon names and three flags.
 * getDefaultByApplicationId creates a new list on every call, so a caller may reorder or extend it
 * without touching other callers.
 */
package com.calvovo.lib_qccommon.model;

import java.util.ArrayList;
import java.util.List;

public class HomeTabBean {
    public String id;
    public String aRouterPath;
    public String name;
    /**
     * Icon names are held as strings: for example "gj_icon_tabbar_home_unsel" for the unselected
     * state and "gj_icon_tabbar_home_sel" for the selected one, while tabShowRidName holds a third
     * name ending in "_black2".
     */
    public String defaultRidName;
    public String selectedRidName;
    public String tabShowRidName;
    /**
     * Every built-in tab sets this to an empty string.
     */
    public String extend;
    public boolean needText;
    public boolean switchStatus;
    public boolean showSwitch;

    /**
     * Arguments run in a different order from the fields: the three flags come before extend,
     * which is last.
     */
    public HomeTabBean(String id, String aRouterPath, String name, String defaultRidName, String selectedRidName, String tabShowRidName, boolean needText, boolean switchStatus, boolean showSwitch, String extend) {
        this.id = id;
        this.aRouterPath = aRouterPath;
        this.name = name;
        this.defaultRidName = defaultRidName;
        this.selectedRidName = selectedRidName;
        this.tabShowRidName = tabShowRidName;
        this.needText = needText;
        this.extend = extend;
        this.switchStatus = switchStatus;
        this.showSwitch = showSwitch;
    }

    /**
     * Only "APPLICATION_ID_GJ" and "APPLICATION_ID_SGX" yield tabs, four each, in the order 49,
     * 3401, 3402, 3403; "30", null and any other id return an empty list. The two sets differ only
     * in that SGX turns showSwitch on for the "/main/home" tab.
     */
    public static List<HomeTabBean> getDefaultByApplicationId(String applicationId) {
        List<HomeTabBean> homeTabBeanList = new ArrayList<>(3);
        if ("APPLICATION_ID_GJ".equals(applicationId)) {
            String name1 = "事项";
            HomeTabBean bean1 = new HomeTabBean("49","/schedule/record_main_frag", name1,
                    "gj_icon_tabbar_matter_unsel", "gj_icon_tabbar_matter_sel",
                    "gj_icon_tabbar_matter_unsel_black2",false,true,false,"");
            homeTabBeanList.add(bean1);
            HomeTabBean bean2 = new HomeTabBean("3401","/main/home", "应用",
                    "gj_icon_tabbar_home_unsel", "gj_icon_tabbar_home_sel",
                    "gj_icon_tabbar_app_unsel_black2",false,true,false,"");
            homeTabBeanList.add(bean2);
            // Tab 3402 is the only built-in tab with needText true.
            HomeTabBean bean3 = new HomeTabBean("3402","/today/fragment", "规划",
                    "gj_icon_tabbar_today_unsel", "gj_icon_tabbar_today_sel",
                    "gj_icon_tabbar_today_unsel_black2",true,true,false,"");
            homeTabBeanList.add(bean3);
            HomeTabBean bean5 = new HomeTabBean("3403","/mine/fragment", "我的",
                    "gj_icon_tabbar_me_unsel", "gj_icon_tabbar_me_sel",
                    "gj_icon_tabbar_me_unsel_black2",false,true,false,"");
            homeTabBeanList.add(bean5);
        } else if ("APPLICATION_ID_SGX".equals(applicationId)) {
            String name1 = "事项";
            HomeTabBean bean1 = new HomeTabBean("49","/schedule/record_main_frag", name1,
                    "gj_icon_tabbar_matter_unsel", "gj_icon_tabbar_matter_sel",
                    "gj_icon_tabbar_matter_unsel_black2",false,true,false,"");
            homeTabBeanList.add(bean1);
            HomeTabBean bean2 = new HomeTabBean("3401","/main/home", "应用",
                    "gj_icon_tabbar_home_unsel", "gj_icon_tabbar_home_sel",
                    "gj_icon_tabbar_app_unsel_black2",false,true,true,"");
            homeTabBeanList.add(bean2);
            HomeTabBean bean3 = new HomeTabBean("3402","/today/fragment", "规划",
                    "gj_icon_tabbar_today_unsel", "gj_icon_tabbar_today_sel",
                    "gj_icon_tabbar_today_unsel_black2",true,true,false,"");
            homeTabBeanList.add(bean3);
            HomeTabBean bean5 = new HomeTabBean("3403","/mine/fragment", "我的",
                    "gj_icon_tabbar_me_unsel", "gj_icon_tabbar_me_sel",
                    "gj_icon_tabbar_me_unsel_black2",false,true,false,"");
            homeTabBeanList.add(bean5);
        } else if ("30".equals(applicationId)) {
        }
        return homeTabBeanList;
    }
}
