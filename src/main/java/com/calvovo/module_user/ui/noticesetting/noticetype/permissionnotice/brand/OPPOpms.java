/*
 * Builds this brand's permission-item lists. The constructor assigns three key arrays to the
 * inherited fields, and the three getters each map one array, in order, to a fresh ArrayList of
 * PermissionBean objects whose type is the key. The arrays are written once per instance and only
 * read afterwards.
 */
package com.calvovo.module_user.ui.noticesetting.noticetype.permissionnotice.brand;

import android.content.Context;

import com.calvovo.module_user.ui.noticesetting.noticetype.permissionnotice.base.Brandpms;
import com.calvovo.module_user.ui.noticesetting.noticetype.permissionnotice.base.PermissionsStrategy;
import com.calvovo.module_user.ui.noticesetting.noticetype.permissionnotice.bean.PermissionBean;

import java.util.ArrayList;

/**
 * Declares PermissionsStrategy in addition to extending Brandpms; apart from the constructor, the
 * three list getters are its only methods.
 */
public class OPPOpms extends Brandpms implements PermissionsStrategy {
    public OPPOpms(String deviceBrand, Context context) {
        super(context);
        // Ten keys. permissions_battery_protect, permissions_close_sleep, permissions_app_cold and
        // permissions_otherrun appear only in this array, not in the close or stability arrays.
        pmsList = new String[] {
                "permissions_notification",//通知管理
                "permissions_help",//保活管理
                "permissions_notice_ring",//通知铃声
                "permissions_notice_collapse",//通知折叠
                "permissions_battery_protect",//电池保护
                "permissions_close_sleep",//关闭电池休眠设置
                "permissions_app_cold",//应用冻结管理
                "permissions_autorun",
                "permissions_otherrun",//不启动
                "permissions_background"
        };
        // The same four leading keys as pmsList, with the same trailing labels.
        pmsListClose = new String[] {
                "permissions_notification",//通知管理
                "permissions_help",//保活管理
                "permissions_notice_ring",//通知铃声
                "permissions_notice_collapse",//通知折叠
        };

        // Seven keys. permissions_battery_optimizer heads this array, although pmsList does not
        // contain it.
        pmsListStability = new String[] {
                "permissions_battery_optimizer",
                "permissions_autorun",
                "permissions_background",
                "permissions_notification",
                "permissions_notice_lock",
                "permissions_notice_light",
                "permissions_notice_good"
        };
    }

    @Override
    public ArrayList getPmsList() {
        ArrayList<PermissionBean> arrayList = new ArrayList<>();
        // The index runs from 0 to length-1, so bean order matches the array. With 10 keys the
        // list has 10 beans, ending with permissions_background.
        for (int i=0;i<pmsList.length;i++){
            PermissionBean permissionBean = new PermissionBean();
            permissionBean.setType(pmsList[i]);
            arrayList.add(permissionBean);
        }
        return arrayList;
    }

    @Override
    public ArrayList getPmsListClose() {
        ArrayList<PermissionBean> arrayList = new ArrayList<>();
        for (int i=0;i<pmsListClose.length;i++){
            PermissionBean permissionBean = new PermissionBean();
            permissionBean.setType(pmsListClose[i]);
            arrayList.add(permissionBean);
        }
        return arrayList;
    }

    @Override
    public ArrayList getPmsStabilityList() {
        ArrayList<PermissionBean> arrayList = new ArrayList<>();
        for (int i=0;i<pmsListStability.length;i++){
            PermissionBean permissionBean = new PermissionBean();
            permissionBean.setType(pmsListStability[i]);
            arrayList.add(permissionBean);
        }
        return arrayList;
    }
}
