/*
 * Base permission strategy that subclasses extend per brand. Its list getters return fresh empty
 * lists. checkPermission reports only notification and battery optimizer status and returns false
 * for every other type. onItemClick turns a type key into an action: a system settings screen, a
 * route, or an activity. For HUAWEI, XIAOMI, OPPO and VIVO devices, several keys open the
 * "/notice/app_stability_help" page instead, passing url, title and type extras that
 * AppWebHelpActivity reads back.
 */
package com.calvovo.module_user.ui.noticesetting.noticetype.permissionnotice.base;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.lib_qccommon.ui.LoadUrlActivity;
import com.calvovo.lib_qccommon.utils.DeviceUtils;
import com.calvovo.lib_qccommon.utils.PermissionsManage;
import com.calvovo.module_user.R;
import com.calvovo.module_user.ui.noticesetting.noticetype.permissionnotice.NoicePermissionsType;
import com.calvovo.module_user.ui.noticesetting.noticetype.permissionnotice.bean.PermissionBean;
import com.calvovo.module_user.ui.noticesetting.noticetype.permissionnotice.privatepage.BackgroundExplainActivityV2;

import java.util.ArrayList;

/**
 * @Description: 多种品牌权限策略的基础实现
 */
public class Brandpms implements PermissionsStrategy {

    /**
     * onItemClick(View, int) indexes this array, but this class never assigns it. It must be set
     * before a position click, and the position must lie within its length.
     */
    protected String[] pmsList;
    protected String[] pmsListClose;//关闭的时候显示

    protected PermissionsManage permissionsManage;
    protected String[] pmsListStability;
    protected Context mContext;

    public Brandpms(Context context) {
        mContext = context;
        // A single PermissionsManage bound to the given context serves all checks and navigation
        // in this strategy.
        permissionsManage = new PermissionsManage(mContext);
    }


    @Override
    public ArrayList getPmsList() {
        // A new empty list on each call, so callers can change it without affecting later calls.
        return new ArrayList();
    }

    @Override
    public ArrayList getPmsListClose() {
        return new ArrayList();
    }

    @Override
    public ArrayList getPmsStabilityList() {
        return new ArrayList();
    }

    @Override
    public boolean checkPermission(PermissionBean information) {
        // Stays false for every type without an assignment below and for any unknown type. For
        // example, a bean of type permissions_autorun always reports as not enabled.
        boolean result = false;

        // getType() must not return null, since a switch on a null String throws
        // NullPointerException.
        switch (information.getType()) {
            case NoicePermissionsType.NOICE_PERMISSIONS_TYPE_NOTIFICATION:
                result = permissionsManage.hasNotifySetting();
                break;
            case NoicePermissionsType.NOICE_PERMISSIONS_TYPE_BATTERY_PROTECT:
                break;
            case NoicePermissionsType.NOICE_PERMISSIONS_TYPE_BATTERY_OPTIMIZER:
                result = permissionsManage.hasBatteryProtect();
                break;
            case NoicePermissionsType.NOICE_PERMISSIONS_TYPE_BACKGROUND_RUN:
                break;
            case NoicePermissionsType.NOICE_PERMISSIONS_TYPE_CLOSE_APP_COLD:
                break;
            case NoicePermissionsType.NOICE_PERMISSIONS_TYPE_CLOSE_SLEEP:
                break;
            case NoicePermissionsType.NOICE_PERMISSIONS_TYPE_AUTORUN:
                break;
            case NoicePermissionsType.NOICE_PERMISSIONS_TYPE_OTHERRUN:
                break;
            case NoicePermissionsType.NOICE_PERMISSIONS_TYPE_NOTIFICATION_AI:
                break;
            case NoicePermissionsType.NOICE_PERMISSIONS_TYPE_WHITE_LIST:
                break;
            case NoicePermissionsType.NOICE_PERMISSIONS_TYPE_SLEEP_NET:
                break;
            case NoicePermissionsType.NOICE_PERMISSIONS_TYPE_BACKGROUND_PROTECT:
                break;
        }
        return result;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Maps a list position to its type key. For example, position 2 handles pmsList[2].
        onItemClick(pmsList[position]);
    }

    @Override
    public void onItemClick(String permissionsType) {
        // Unknown keys do nothing.
        switch (permissionsType) {
            case NoicePermissionsType.NOICE_PERMISSIONS_TYPE_NOTIFICATION:
                permissionsManage.setNotifyPermission();
                break;
            case NoicePermissionsType.NOICE_PERMISSIONS_TYPE_BATTERY_PROTECT:
                permissionsManage.gotoAppDetailSetting();
                break;
            case NoicePermissionsType.NOICE_PERMISSIONS_TYPE_BATTERY_OPTIMIZER:
                // Main brands get the help page with its action button, and other brands go
                // straight to the battery protection screen.
                if (isMainBrand()) {
                    gotoHelpPage(HelpUrl.BARRERY_OPT, mContext.getString(R.string.user_app_stability_battery_close), permissionsType);
                } else {
                    permissionsManage.gotoBatteryProtect();
                }
                break;
            case NoicePermissionsType.NOICE_PERMISSIONS_TYPE_NOTICE:
                ARouter.getInstance().build("/notice/notice_permissions").navigation();

                break;
            case NoicePermissionsType.NOICE_PERMISSIONS_TYPE_SLEEP_NET:
                permissionsManage.gotoSystemSetting();
                break;
            case NoicePermissionsType.NOICE_PERMISSIONS_TYPE_BACKGROUND_RUN:
                // OPPO opens the general system settings screen through a second PermissionsManage
                // on the same context.
                if (DeviceUtils.Brand.isBrandOPPO())
                    new PermissionsManage(mContext).gotoSystemSetting();
                else
                    permissionsManage.gotoBatteryProtect();
                break;
            case NoicePermissionsType.NOICE_PERMISSIONS_TYPE_CLOSE_APP_COLD:
                permissionsManage.gotoAppDetailSetting();
                break;
            case NoicePermissionsType.NOICE_PERMISSIONS_TYPE_CLOSE_SLEEP:
                permissionsManage.gotoAppDetailSetting();

                break;
            case NoicePermissionsType.NOICE_PERMISSIONS_TYPE_BACKGROUND_DIALOG:
                permissionsManage.gotoAppDetailSetting();
                break;
            case NoicePermissionsType.NOICE_PERMISSIONS_TYPE_AUTORUN:
                // As with battery optimizer, main brands see the help page first, and other brands
                // go directly to the autorun page.
                if (isMainBrand())
                    gotoHelpPage(HelpUrl.AUTO_START, mContext.getString(R.string.user_app_stability_self_launcher), permissionsType);
                else
                    permissionsManage.gotoAutorunPage();

                break;
            case NoicePermissionsType.NOICE_PERMISSIONS_TYPE_OTHERRUN:
                permissionsManage.gotoOtherrunPage();
                break;

            // This case and the four after it act only on main brands. On other brands a click
            // does nothing.
            case NoicePermissionsType.NOICE_PERMISSIONS_TYPE_BATTERY_STRATEGY:
                if (isMainBrand())
                    gotoHelpPage(HelpUrl.POWER_SAVING, mContext.getString(R.string.user_app_stability_battery_strategy), permissionsType);
                break;
            case NoicePermissionsType.NOICE_PERMISSIONS_TYPE_SLEEP_LINK:
                if (isMainBrand())
                    gotoHelpPage(HelpUrl.SLEEP_NETLINK, mContext.getString(R.string.user_app_stability_sleep_link), permissionsType);
                break;
            case NoicePermissionsType.NOICE_PERMISSIONS_TYPE_LIGHT_NOTICE:
                if (isMainBrand())
                    gotoHelpPage(HelpUrl.LIGHT_NOTICE, mContext.getString(R.string.user_app_stability_light_notice), permissionsType);
                break;
            case NoicePermissionsType.NOICE_PERMISSIONS_TYPE_LOCK_NOTICE:
                // VIVO devices get a different page title for the same lock-notice url.
                if (isMainBrand())
                    gotoHelpPage(HelpUrl.LOCK_NOTICE,
                            DeviceUtils.Brand.isBrandVIVO() ? mContext.getString(R.string.user_app_stability_lock_notice_vivo)
                                    : mContext.getString(R.string.user_app_stability_lock_notice), permissionsType);
                break;
            case NoicePermissionsType.NOICE_PERMISSIONS_TYPE_OPT_PERMISSION:
                if (isMainBrand())
                    gotoHelpPage(HelpUrl.PERMISSION_OPT, mContext.getString(R.string.user_app_stability_opt_permission), permissionsType);
                break;
            case NoicePermissionsType.NOICE_PERMISSIONS_TYPE_NOTIFICATION_AI:
                permissionsManage.gotoSystemSetting();
                break;
            case NoicePermissionsType.NOICE_PERMISSIONS_TYPE_WHITE_LIST:
                permissionsManage.gotoSystemSetting();
                break;
            case NoicePermissionsType.NOICE_PERMISSIONS_TYPE_HELP:
                // Opens LoadUrlActivity with a fixed Chinese title and the channel value from
                // Constant.systemConfig as its url.
                Intent intent = new Intent(mContext, LoadUrlActivity.class);
                intent.putExtra("url", Constant.systemConfig.getMatter().getChannel());
                intent.putExtra("NO_TITLE", false);
                intent.putExtra("WHITE_STYPE", true);
                intent.putExtra("title", "如何开启通知和铃声");
                mContext.startActivity(intent);
                break;
            case NoicePermissionsType.NOICE_PERMISSIONS_TYPE_BACKGROUND_PROTECT:
                // Opens BackgroundExplainActivityV2 with no extras.
                Intent intentBackground = new Intent(mContext, BackgroundExplainActivityV2.class);
                mContext.startActivity(intentBackground);
                break;
        }
    }

    /**
     * The keys "url", "title" and "app_stability_type" must match the ones AppWebHelpActivity's
     * injector reads. The type passed here picks which settings screen that page's button opens.
     */
    private void gotoHelpPage(String url, String title, String permissionsType) {
        ARouter.getInstance().build("/notice/app_stability_help").withString("url", url)
                .withString("title", title)
                .withString("app_stability_type", permissionsType)
                .navigation();
    }

    /**
     * 是否专属的品牌
     */
    private boolean isMainBrand() {
        // Uses DeviceUtils brand checks, not the Build.BRAND matching done in MyBrandSallocation.
        return DeviceUtils.Brand.isBrandHUAWEI() || DeviceUtils.Brand.isBrandXIAOMI() ||
                DeviceUtils.Brand.isBrandOPPO() || DeviceUtils.Brand.isBrandVIVO();
    }

    /**
     * Page addresses passed to gotoHelpPage. AppWebHelpActivity appends "?mode=" and a brand name
     * to whichever one it receives, so these are stored without a query string.
     */
    public interface HelpUrl {
        String BASE_URL = "https://wap.helpsite.example/";
        String AUTO_START = "https://wap.helpsite.example/member/version2/optimization/allowAutoStart.html";
        String BARRERY_OPT = "https://wap.helpsite.example/member/version2/optimization/stability.html";
        String POWER_SAVING = "https://wap.helpsite.example/member/version2/optimization/savingStrategy.html";
        String SLEEP_NETLINK = "https://wap.helpsite.example/member/version2/optimization/maintainNetworkLinks.html";
        String PERMISSION_OPT = "https://wap.helpsite.example/member/version2/optimization/permissionSettings.html";
        String LOCK_NOTICE = "https://wap.helpsite.example/member/version2/optimization/screenNotification.html";
        String LIGHT_NOTICE = "https://wap.helpsite.example/member/version2/optimization/brightScreenNotification.html";

    }
}
