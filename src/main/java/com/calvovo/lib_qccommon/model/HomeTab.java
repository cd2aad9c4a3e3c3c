/*
 * HomeTab is a table of bottom-navigation tabs. Each constant carries an app id, a router path, a
 * display name, icon resource names, styling flags and colours. getTabByAppId maps an id string
 * back to a constant, and newSkinBean uses that lookup plus AppletDefault to build a default
 * SkinBean for the id. getDefaultHomeTabs and getDefaultNewbieHomeTabs return the starting tab
 * lists, chosen by AppConstant flavour checks. The fields are public and mutable on enum
 * singletons, so any write, such as the name change in getDefaultHomeTabs, is seen by every later
 * reader in the process.
 */
package com.calvovo.lib_qccommon.model;

import com.calvovo.lib_qccommon.config.AppConstant;
import com.calvovo.lib_qccommon.skin.util.CustomAppUtil;
import com.calvovo.lib_skinsupport.content.res.SkinBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Constants are built positionally through the varargs constructor. The AppConstant ternaries in
 * some rows run once, when the enum class is initialised, so their colours and types stay fixed
 * for the whole process.
 */
public enum HomeTab {
    /**
     * APP_BILL and APP_BILL_INDEX share appId "10", and a scan by id returns APP_BILL because it
     * is declared first. APP_BILL_INDEX is only reached by direct reference, as in
     * getDefaultHomeTabs.
     */
    APP_BILL("10", "/account/program_bill_app_maint", "记账", "sgx_icon_tabbar_10_unsel", "sgx_icon_tabbar_clr_10_unsel", "sgx_icon_tabbar_clr_10_sel", false, "", false, true, "color", "#FF3EB575", true, "#FFFFFF", true, "color", "#FF3EB575"),
    APP_BILL_INDEX("10", "/account/program_bill_app_maint", "", "sgx_icon_tabbar_10_unsel", "sgx_icon_tabbar_clr_10_unsel", "sgx_icon_tabbar_clr_10_sel", false, "", true, false, "paper", "#FF3EB575", true, "", true, "paper", "#FF3EB575"),
    APP_BILL_WALLET("100001", "/account/program_bill_app_wallet", "钱包", "sgx_icon_tabbar_100001_unsel", "sgx_icon_tabbar_clr_100001_unsel", "sgx_icon_tabbar_clr_100001_sel", false, "", true, false, "paper", "#FF2899FB", true, "", false, "", "#FF2899FB"),
    APP_BILL_STATISTICS("100002", "/account/program_bill_app_statistics", "统计", "sgx_icon_tabbar_100002_unsel", "sgx_icon_tabbar_clr_100002_unsel", "sgx_icon_tabbar_clr_100002_sel", false, "", true, false, "paper", "#FF2899FB", true, "", false, "", "#FF2899FB"),
    APP_IMPORTANT_DAY("55", "/importantday/main_fragment", "倒数纪念日", "sgx_icon_tabbar_55_unsel", "sgx_icon_tabbar_clr_55_unsel", "sgx_icon_tabbar_clr_55_sel", false, "", true, true, "paper", "", true, "", false, "", "#FF2899FB"),
    APP_FOOD("42", "/food/main_frag", "饮食体重", "sgx_icon_tabbar_42_unsel", "sgx_icon_tabbar_clr_42_unsel", "sgx_icon_tabbar_clr_42_sel", false, "", false, true, "color", "#FF00C481", true, "#FFFFFF", true, "color", "#FF2899FB"),
    APP_DRINK_WATER("30", "/water/main_fragment", "喝水", "sgx_icon_tabbar_30_unsel", "sgx_icon_tabbar_clr_30_unsel", "sgx_icon_tabbar_clr_30_sel", false, "", false, true, "paper", "", true, "#47ABFF", false, "", "#FF2899FB"),
    APP_FOCUS("43", "/focus/main", "番茄专注", "sgx_icon_tabbar_43_unsel", "sgx_icon_tabbar_clr_43_unsel", "sgx_icon_tabbar_clr_43_sel", false, "", true, true, "paper", "", true, "", false, "", "#FF2899FB"),
    APP_MENSES("11", "/mensese/fragment", "生理期", "sgx_icon_tabbar_11_unsel", "sgx_icon_tabbar_clr_11_unsel", "sgx_icon_tabbar_clr_11_sel", false, "", false, true, "color", "#FFFF5475", true, "#FFFFFF", false, "", "#FF2899FB"),
    APP_DIARY("37", "/diary/home_frag", "日记", "sgx_icon_tabbar_37_unsel", "sgx_icon_tabbar_clr_37_unsel", "sgx_icon_tabbar_clr_37_sel", false, "", false, true, "paper", "#FFF56A54", true, "", false, "", "#FF2899FB"),
    APP_DAY_NEWS("51", "/dailynews/news_frag", "每日先知", "sgx_icon_tabbar_51_unsel", "sgx_icon_tabbar_clr_51_unsel", "sgx_icon_tabbar_clr_51_sel", false, "", true, true, "paper", "", true, "", false, "", "#FF2899FB"),
    APP_PAYMENT("48", "/repayment/card_fragment", "还款提醒", "sgx_icon_tabbar_48_unsel", "sgx_icon_tabbar_clr_48_unsel", "sgx_icon_tabbar_clr_48_sel", false, "", false, true, "paper", "#FF7E7BEA", true, "#44059D", false, "", "#FF2899FB"),
    APP_CLASS_SCHEDULE("15", "/syllabus/table_fragment", "课程表", "sgx_icon_tabbar_15_unsel", "sgx_icon_tabbar_clr_15_unsel", "sgx_icon_tabbar_clr_15_sel", false, "", true, true, "color", "#FF0CB2FF", true, "#FFFFFF", false, "", "#FF2899FB"),
    /**
     * The bar colour and the white-bar background both depend on isAppRecord at class-load time.
     * Changing that flag later leaves these values unchanged.
     */
    APP_MEMORANDUM("36", "/daysummury_new/home_frag", "备忘录", "sgx_icon_tabbar_36_unsel", "sgx_icon_tabbar_clr_36_unsel", "sgx_icon_tabbar_clr_36_sel", false, "", false, true, "color",   AppConstant.isAppRecord() ? "#FF2899FB" : "#FF29BF82",  true, AppConstant.isAppRecord() ? "#FFF5F5F7" : "#FFFFFF", false, "", "#FF2899FB"),
    APP_HABITS("54", "/habit/main_fragment", "习惯打卡", "sgx_icon_tabbar_54_unsel", "sgx_icon_tabbar_clr_54_unsel", "sgx_icon_tabbar_clr_54_sel", false, "", false, true, "color", "#FF85A7F4", true, "#FFFFFF", false, "", "#FF2899FB"),
    APP_READ("31", "/read/main_fragment", "读书笔记", "sgx_icon_tabbar_31_unsel", "sgx_icon_tabbar_clr_31_unsel", "sgx_icon_tabbar_clr_31_sel", false, "", false, true, "color", "#FF29BF82", true, "#FFFFFF", false, "", "#FF2899FB"),
    APP_HEALTHY_WORK_REST("14", "/health/home_frag", "健康作息", "sgx_icon_tabbar_14_unsel", "sgx_icon_tabbar_clr_14_unsel", "sgx_icon_tabbar_clr_14_sel", false, "", true, true, "paper", "", true, "", false, "", "#FF2899FB"),
    APP_LIFE_DAY("33", "/life_day/main_fragment", "生命日", "sgx_icon_tabbar_33_unsel", "sgx_icon_tabbar_clr_33_unsel", "sgx_icon_tabbar_clr_33_sel", false, "", false, true, "paper", "", false, "#453C9D", false, "", "#FF2899FB"),
    APP_IMPORTANT_DAY_TAB_ALL("5501", "/importantday/tab_host_fragment", "全部", "sgx_icon_tabbar_clr_5501_unsel", "sgx_icon_tabbar_clr_5501_unsel", "sgx_icon_tabbar_clr_5501_sel", false, "", false, true, "paper", "", true, "", false, "", "#FF2899FB"),
    APP_HABIT_ALL("5401", "/habit/all", "全部", "sgx_icon_tabbar_5401_unsel", "sgx_icon_tabbar_clr_5401_unsel", "sgx_icon_tabbar_clr_5401_sel", false, "", false, true, "paper", "", true, "", false, "", "#FF2899FB"),
    APP_HABIT_TODAY("5402", "/habit/today", "今日", "sgx_icon_tabbar_5402_unsel", "sgx_icon_tabbar_clr_5402_unsel", "sgx_icon_tabbar_clr_5402_sel", false, "", false, true, "paper", "", true, "", false, "", "#FF2899FB"),
    APP_MY_TARGET("58", "/newtarget/main_fragment", "目标", "sgx_icon_tabbar_58_unsel", "sgx_icon_tabbar_clr_58_unsel", "sgx_icon_tabbar_clr_58_sel", false, "", false, true, "paper", "", true, "", false, "", "#FF2899FB"),
    APP_MY_TODAY_TARGET("580002", "/newtarget/today_fragment", "今日", "sgx_icon_tabbar_580002_unsel", "sgx_icon_tabbar_clr_580002_unsel", "sgx_icon_tabbar_clr_580002_sel", false, "", false, true, "paper", "", true, "", false, "", "#FF2899FB"),
    APP_MY_FR_TARGET("580003", "/newtarget/fr_fragment", "未来寄语", "sgx_icon_tabbar_580003_unsel", "sgx_icon_tabbar_clr_580003_unsel", "sgx_icon_tabbar_clr_580003_sel", false, "", false, true, "paper", "", true, "", false, "", "#FF2899FB"),
    APP_WORK_TABLE("34", "/duty/home_fragment", "上班表", "sgx_icon_tabbar_34_unsel", "sgx_icon_tabbar_clr_34_unsel", "sgx_icon_tabbar_clr_34_sel", false, "", false, true, "color", "#FF0084FF", true, "#FFFFFF", false, "", "#FF2899FB"),
    APP_ALARM_CLOCK("47", "/alarm_clock/program_main_frag", "睡眠", "sgx_icon_tabbar_47_unsel", "sgx_icon_tabbar_clr_47_unsel", "sgx_icon_tabbar_clr_47_sel", false, "", false, true, "paper", "#FFF78D3F", true, "#1D673F", false, "", "#FF2899FB"),
    /**
     * APP_ME and APP_ME_BILL both use appId "9999". getTabByAppId returns APP_ME_BILL for that id
     * only when isAppBill is true; otherwise the declaration-order scan returns APP_ME.
     */
    APP_ME("9999", "/mine/fragment", "我的", "sgx_icon_tabbar_9999_unsel", "sgx_icon_tabbar_clr_9999_unsel", "sgx_icon_tabbar_clr_9999_sel", false, "", true, false, AppConstant.isAppRecord() ? "color" : "paper", "#FF2899FB", true, AppConstant.isAppRecord() ? "#FFF5F5F7" : "", false, "", "#FF2899FB"),
    APP_ME_BILL("9999", "/mine/bill/fragment", "", "sgx_icon_tabbar_9999_unsel", "sgx_icon_tabbar_clr_9999_unsel", "sgx_icon_tabbar_clr_9999_sel", false, "", true, false, "paper", "#FF3EB575", true, "", true, "paper", "#FF2899FB"),
    APP_SCHEDULE("49", "/schedule/record_main_frag", "事项", "sgx_icon_tabbar_49_unsel", "sgx_icon_tabbar_clr_49_unsel", "sgx_icon_tabbar_clr_49_sel", false, "", true, true, AppConstant.isAppRecord() ? "color" : "paper", "#FF2899FB", true, AppConstant.isAppRecord() ? "#FFF5F5F7" : "", false, "", "#FF2899FB"),
    APP_DISCOVER("9992", "/discover/top_main", "发现", "sgx_icon_tabbar_9992_unsel", "sgx_icon_tabbar_clr_9992_unsel", "sgx_icon_tabbar_clr_9992_sel", false, "", true, true, "color", "#FF2899FB", true, "#FFFFFF", false, "", "#FF2899FB"),
    APP_DAY_SCHEDULE("9997", "/today/fragment", "我的一天", "sgx_icon_tabbar_9998_unsel", "sgx_icon_tabbar_clr_9998_unsel", "sgx_icon_tabbar_clr_9998_sel", false, "", true, true, AppConstant.isAppRecord() ? "color" : "paper", "#FF2899FB", true, AppConstant.isAppRecord() ? "#FFF5F5F7" : "", false, "", "#FF2899FB"),
    APP_WEEK_SCHEDULE("9996", "/schedule/week_main", "我的一周", "sgx_icon_tabbar_9998_unsel", "sgx_icon_tabbar_clr_9998_unsel", "sgx_icon_tabbar_clr_9998_sel", false, "", true, true, AppConstant.isAppRecord() ? "color" : "paper", "#FF2899FB", true, AppConstant.isAppRecord() ? "#FFF5F5F7" : "", false, "", "#FF2899FB"),
    APP_MONTH_SCHEDULE("9995", "/schedule/month_main", "我的一月", "sgx_icon_tabbar_9998_unsel", "sgx_icon_tabbar_clr_9998_unsel", "sgx_icon_tabbar_clr_9998_sel", false, "", true, true, AppConstant.isAppRecord() ? "color" : "paper", "#FF2899FB", true, AppConstant.isAppRecord() ? "#FFF5F5F7" : "", false, "", "#FF2899FB"),
    APP_YEAR_SCHEDULE("9994", "/schedule/year_main", "我的一年", "sgx_icon_tabbar_9998_unsel", "sgx_icon_tabbar_clr_9998_unsel", "sgx_icon_tabbar_clr_9998_sel", false, "", true, true, "paper", "#FF2899FB", true, "", false, "", "#FF2899FB"),
    /**
     * APP_VIEW is the only constant passing sub-tabs. They must be declared above it, because Java
     * rejects forward references to later enum constants in these arguments. APP_VIEW and
     * APP_DAY_SCHEDULE share the route "/today/fragment".
     */
    APP_VIEW("9998", "/today/fragment", "规划", "sgx_icon_tabbar_9998_unsel", "sgx_icon_tabbar_clr_9998_unsel", "sgx_icon_tabbar_clr_9998_sel", true, "左右滑动切换日/周/月规划\n设置不同透明度", true, true, "paper", "#FF2899FB", true, "", false, "", "#FF2899FB", APP_DAY_SCHEDULE, APP_WEEK_SCHEDULE, APP_MONTH_SCHEDULE),
    APP_ALL_APP("9993", "/main/home", "应用", "sgx_icon_tabbar_9993_unsel", "sgx_icon_tabbar_clr_9993_unsel", "sgx_icon_tabbar_clr_9993_sel", false, "", true, true, "paper", "#FF2899FB", true, "", false, "", "#FF2899FB"),
    APP_TAB_NEWBIE("99931", "/main/home_newbie", "???", "sgx_icon_tabbar_9993_unsel", "sgx_icon_tabbar_clr_9993_unsel", "sgx_icon_tabbar_clr_9993_sel", false, "", true, true, "color", "#FF2899FB", true, "#FFFFFF", false, "", "#FF2899FB"),
    /**
     * APP_ADD uses appId "-1" and a different icon prefix. Its color-type unselected icon and its
     * selected icon are the same resource.
     */
    APP_ADD("-1", "/main/empty", "", "jz_icon_tabbar_add_white", "jz_icon_tabbar_add", "jz_icon_tabbar_add", false, "", true, true, "paper", "#FF2899FB", true, "", false, "", "#FF2899FB"),
    ;

    /**
     * Lookup key used by getTabByAppId and by the id branches in newSkinBean. It is not unique
     * across constants.
     */
    public String appId;
    public String aRouterPath;
    public String name;//app名称
    public String photoTypeUnselectedRidName;//未选择但是是photo类型的tab图标
    public String colorTypeUnselectedRidName;//未选择但是是color类型的tab图标
    public String selectedRidName;//选择时候的图标
    public boolean hasSubTab;//是否有子tab
    public boolean colorTypeChangeColor;//color类型是否需要切换颜色
    public boolean canDelete;//是否可以删除
    /**
     * Every constant uses "color" or "paper". newSkinBean copies it into skinType and picks
     * isWhite and photoBrightness from it.
     */
    public String defaultType;//默认类型
    /**
     * Never null. Constants that pass no sub-tabs get a zero-length varargs array, so only
     * APP_VIEW has entries.
     */
    public HomeTab[] subTabs;//子tab
    public String subTabTip;//子tab提示语
    public String selectedFixColor;//选择时候的固定颜色
    public String barColor;//底部导航栏颜色
    /**
     * False only for APP_LIFE_DAY; every other constant passes true.
     */
    public boolean canChangeBg;//是否可以更改背景颜色
    /**
     * When true, fixTabBarType holds "color" or "paper". When false, every constant passes an
     * empty fixTabBarType.
     */
    public boolean fixTabBar;//固定底部导航栏
    public String fixTabBarType;//固定底部导航栏的类型
    public String whiteTypeTabSelectColor;//白色导航栏用这个颜色做一下背景

    /**
     * Parameter order differs from field order. For example, subTabTip follows hasSubTab,
     * canDelete comes before defaultType, and canChangeBg sits between selectedFixColor and
     * barColor. When adding a row, match arguments against this signature, not the field list.
     */
    HomeTab(String appId, String aRouterPath, String name, String photoTypeUnselectedRidName, String colorTypeUnselectedRidName, String selectedRidName, boolean hasSubTab, String subTabTip, boolean colorTypeChangeColor, boolean canDelete, String defaultType, String selectedFixColor, boolean canChangeBg, String barColor, boolean fixTabBar, String fixTabBarType, String whiteTypeTabSelectColor, HomeTab... subTabs) {
        this.appId = appId;
        this.aRouterPath = aRouterPath;
        this.name = name;
        this.photoTypeUnselectedRidName = photoTypeUnselectedRidName;
        this.colorTypeUnselectedRidName = colorTypeUnselectedRidName;
        this.selectedRidName = selectedRidName;
        this.hasSubTab = hasSubTab;
        this.colorTypeChangeColor = colorTypeChangeColor;
        this.canDelete = canDelete;
        this.defaultType = defaultType;
        this.subTabs = subTabs;
        this.subTabTip = subTabTip;
        this.selectedFixColor = selectedFixColor;
        this.barColor = barColor;
        this.canChangeBg = canChangeBg;
        this.fixTabBar = fixTabBar;
        this.fixTabBarType = fixTabBarType;
        this.whiteTypeTabSelectColor = whiteTypeTabSelectColor;
    }

    /**
     * 根据id获取applet对象
     *
     * @param appId applet id
     * @return applet enum
     */
    public static HomeTab getTabByAppId(String appId) {
        // The bill flavour is checked before the scan so that "9999" resolves to APP_ME_BILL
        // rather than the earlier-declared APP_ME.
        if (AppConstant.isAppBill() && "9999".equals(appId)) {
            return APP_ME_BILL;
        }
        // Linear scan in declaration order, so the first constant with a matching id wins.
        for (HomeTab homeTab : HomeTab.values()) {
            if (homeTab.appId.equals(appId)) {
                return homeTab;
            }
        }
        // Unknown ids, and a null id (equals(null) is false), fall through to null. Callers must
        // handle that.
        return null;
    }


    /**
     * 创建新的默认的SkinBean
     *
     * @param appId tab的id
     * @return skin bean
     */
    public static SkinBean newSkinBean(String appId) {
        SkinBean skinBean = new SkinBean();
        skinBean.appletId = appId;
        //先获取默认的背景图
        AppletDefault appletDefault = AppletDefault.getAppletDefaultByAppId(appId);
        if (appletDefault != null) {
            if (appletDefault.skinDefault != null) {
                skinBean.setPhotoUrl(appletDefault.skinDefault.paperResName);
            }
        }

        // When no tab matches, the bean keeps only appletId and any photo URL. skinType, isWhite
        // and brightness are not set here.
        HomeTab homeTab = getTabByAppId(appId);
        //判断样式类型
        if (homeTab != null) {
            skinBean.skinType = homeTab.defaultType;
            // Base style from defaultType. "color" gives isWhite true at full brightness, and
            // "paper" gives isWhite false at 0.7. The branches below overwrite these per id.
            if ("color".equals(homeTab.defaultType)) {
                skinBean.isWhite = true;
                skinBean.photoBrightness = 1f;
            } else if ("paper".equals(homeTab.defaultType)) {
                skinBean.isWhite = false;
                skinBean.photoBrightness = 0.7f;
            }
            // For this id group, isWhite and brightness are replaced outright and alphaMap comes
            // from CustomAppUtil using the id and skinType. For example, "9999" in the bill
            // flavour starts as paper (false, 0.7), then becomes isWhite true and brightness 1
            // unless isAppTarget or isAppImportantDay.
            if ("9993".equals(appId) || "99931".equals(appId)  || "9998".equals(appId)  || "49".equals(appId)
                    || "9999".equals(appId) || "5401".equals(appId) || "5402".equals(appId)
                    || "9997".equals(appId) || "9996".equals(appId) || "9995".equals(appId) || "9994".equals(appId) || "8000".equals(appId)) {
                if (AppConstant.isAppTarget() || AppConstant.isAppImportantDay()) {
                    skinBean.isWhite = false;
                } else {
                    skinBean.isWhite = true;
                }
                //自定义获取默认的透明度
                skinBean.photoBrightness = 1f;
                skinBean.alphaMap = CustomAppUtil.getDefaultAlphaMapByAppId(appId, skinBean.skinType);
            } else {
                if ("30".equals(appId)) {//喝水
                    skinBean.isWhite = true;
                } else if ("10".equals(appId) && AppConstant.isSGX()) {
                    skinBean.isWhite = false;
                } else if ("47".equals(appId) || "5501".equals(appId)) {
                    skinBean.isWhite = false;
                } else if ("36".equals(appId)) {
                    skinBean.isWhite = true;
                } else if ("42".equals(appId)) {
                    skinBean.isWhite = false;
                } else if ("48".equals(appId)) {
                    skinBean.isWhite = false;
                } else if ("11".equals(appId)) {
                    skinBean.isWhite = false;
                } else if ("31".equals(appId)) {
                    skinBean.isWhite = true;
                } else if ("37".equals(appId)) {
                    // Id "37" is the only single id here that also lowers brightness to 0.8 and
                    // gets a fresh alphaMap with one entry, key 37 mapped to 0.76.
                    skinBean.isWhite = false;
                    skinBean.photoBrightness = 0.8f;
                    skinBean.alphaMap = new HashMap<>();
                    skinBean.alphaMap.put(37,0.76f);
                } else if ("54".equals(appId)) {
                    skinBean.isWhite = true;
                } else if ("34".equals(appId)) {
                    skinBean.isWhite = false;
                } else if ("33".equals(appId)) {
                    skinBean.isWhite = false;
                } else if ("15".equals(appId)) {
                    skinBean.isWhite = false;
                } else if ("58".equals(appId) || "580002".equals(appId) || "580003".equals(appId)) {
                    // The target ids get the lowest default brightness in this method, 0.5, with
                    // isWhite false.
                    skinBean.isWhite = false;
                    skinBean.photoBrightness = 0.5f;
                } else if (("10".equals(appId) && AppConstant.isAppBill()) || "100001".equals(appId) || "100002".equals(appId)) {
                    skinBean.isWhite = true;
                }
            }
        }
        return skinBean;
    }

    public static List<HomeTab> getDefaultHomeTabs() {
        // The capacity of 4 is only a starting size; the branches add two to four tabs. A new list
        // is built on each call.
        List<HomeTab> result = new ArrayList<>(4);

        // Flavour checks run in this order and the first true one decides the list. A build
        // matching several flavours gets the earliest branch's tabs.
        if (AppConstant.isAppTarget()) {
            // This overwrites the shared enum field, so APP_MY_TARGET shows the replaced name
            // everywhere for the rest of the process, not just in this list.
            APP_MY_TARGET.name = "全部";
            result.add(APP_MY_TARGET);
            result.add(APP_MY_TODAY_TARGET);
            result.add(APP_MY_FR_TARGET);
            result.add(APP_ME);
        } else if (AppConstant.isAppBill()) {
            result.add(APP_BILL_INDEX);
            result.add(APP_ADD);
            result.add(APP_ME_BILL);
        }else if (AppConstant.isAppHabit()) {
            result.add(APP_HABIT_TODAY);
            result.add(APP_HABIT_ALL);
            result.add(APP_ME);
        }else if (AppConstant.isAppRecord()) {
            result.add(APP_SCHEDULE);
            result.add(APP_MEMORANDUM);
            result.add(APP_VIEW);
            result.add(APP_ME);
        }else if(AppConstant.isAppImportantDay()){
            result.add(APP_IMPORTANT_DAY_TAB_ALL);
            result.add(APP_ME);
        } else {
            result.add(APP_ALL_APP);
            result.add(APP_SCHEDULE);
            result.add(APP_VIEW);
            result.add(APP_ME);
        }
        return result;
    }

    /**
     * Ignores the flavour checks and always returns four tabs. It matches the fallback list above
     * except that APP_TAB_NEWBIE takes APP_ALL_APP's first slot.
     */
    public static List<HomeTab> getDefaultNewbieHomeTabs() {
        List<HomeTab> result = new ArrayList<>(4);
        result.add(APP_TAB_NEWBIE);
        result.add(APP_SCHEDULE);
        result.add(APP_VIEW);
        result.add(APP_ME);
        return result;
    }
}
