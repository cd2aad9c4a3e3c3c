/*
 * String keys that identify each permission item. Brandpms switches on them in checkPermission and
 * onItemClick. AppWebHelpActivity switches on them for its action button and receives them as the
 * "app_stability_type" extra. Because they serve as case labels in the same switch statements,
 * every value must stay distinct, since two equal values would not compile. Changing a value also
 * changes what is sent between pages through that extra.
 */
package com.calvovo.module_user.ui.noticesetting.noticetype.permissionnotice;

/**
 * 权限分类
 */

public interface NoicePermissionsType {
    String NOICE_PERMISSIONS_TYPE_AUTORUN = "permissions_autorun";
    String NOICE_PERMISSIONS_TYPE_BACKGROUND_RUN = "permissions_background_run";
    String NOICE_PERMISSIONS_TYPE_BACKGROUND_PROTECT = "permissions_background";
    String NOICE_PERMISSIONS_TYPE_BATTERY_OPTIMIZER = "permissions_battery_optimizer";
    String NOICE_PERMISSIONS_TYPE_CLOSE_APP_COLD = "permissions_app_cold";
    String NOICE_PERMISSIONS_TYPE_CLOSE_SLEEP = "permissions_close_sleep";
    String NOICE_PERMISSIONS_TYPE_NOTIFICATION = "permissions_notification";
    String NOICE_PERMISSIONS_TYPE_OTHERRUN = "permissions_otherrun";
    String NOICE_PERMISSIONS_TYPE_BATTERY_PROTECT = "permissions_battery_protect";
    /**
     * In Brandpms this key routes to the "/notice/notice_permissions" page, not to a system
     * settings screen.
     */
    String NOICE_PERMISSIONS_TYPE_NOTICE = "permissions_notice_good";//通知栏收到消息的，悬浮通知，声音没有开启
    String NOICE_PERMISSIONS_TYPE_SLEEP_NET = "permissions_sleep_net";//无线网
    String NOICE_PERMISSIONS_TYPE_NOTICE_RING = "permissions_notice_ring";//铃声开启
    String NOICE_PERMISSIONS_TYPE_BACKGROUND_DIALOG = "permissions_background_dialog";//后台弹出界面
    String NOICE_PERMISSIONS_TYPE_BATTERY_STRATEGY = "permissions_notice_battery_strategy";//省电策略
    String NOICE_PERMISSIONS_TYPE_COLLAPASE = "permissions_notice_collapse";//通知折叠
    String NOICE_PERMISSIONS_TYPE_LOCK_NOTICE = "permissions_notice_lock";//锁屏通知
    String NOICE_PERMISSIONS_TYPE_LIGHT_NOTICE = "permissions_notice_light";//亮屏通知
    String NOICE_PERMISSIONS_TYPE_SLEEP_LINK = "permissions_notice_sleep_link";//休眠连接
    String NOICE_PERMISSIONS_TYPE_OPT_PERMISSION = "permissions_notice_opt_permission";//优化通知权限
    String NOICE_PERMISSIONS_TYPE_WHITE_LIST="permissions_white_list";//白名单
    String NOICE_PERMISSIONS_TYPE_NOTIFICATION_AI="permissions_notification_ai";//小爱通知
    /**
     * Opens a LoadUrlActivity whose url comes from the channel value in Constant.systemConfig.
     */
    String NOICE_PERMISSIONS_TYPE_HELP="permissions_help";//如何开启通知
}
