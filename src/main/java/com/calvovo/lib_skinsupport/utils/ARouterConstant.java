/*
 * ARouter route paths. Both provider paths are built under the SKIN_SUPPORT group, so the home-tab
 * one resolves to "/skin_support/home_tab_provider".
 */
package com.calvovo.lib_skinsupport.utils;

public class ARouterConstant {

    /**
     * 皮肤包跳转
     */
    public final static String SKIN_SUPPORT = "/skin_support";

    /**
     * 首页模块提供的tab皮肤切换接口
     */
    public final static String SKIN_HOME_TAB_PROVIDER = SKIN_SUPPORT + "/home_tab_provider";

    /**
     * 首页模块提供的小程序默认的皮肤切换相关接口
     */
    public final static String SKIN_APPLET_DEFAULT_PROVIDER = SKIN_SUPPORT + "/applet_default_provider";

}
