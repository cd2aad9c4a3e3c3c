/*
 * Provides this brand's full, close and stability permission-item lists. The constructor stores
 * three key arrays in the inherited fields, and each getter converts one array into a new
 * ArrayList of PermissionBean objects, one per slot and in the same order. Callers must construct
 * the object before calling a getter, because the arrays are filled only in the constructor.
 */
package com.calvovo.module_user.ui.noticesetting.noticetype.permissionnotice.brand;

import android.content.Context;

import com.calvovo.module_user.ui.noticesetting.noticetype.permissionnotice.base.Brandpms;
import com.calvovo.module_user.ui.noticesetting.noticetype.permissionnotice.base.PermissionsStrategy;
import com.calvovo.module_user.ui.noticesetting.noticetype.permissionnotice.bean.PermissionBean;

import java.util.ArrayList;

public class XIAOMIpms extends Brandpms implements PermissionsStrategy {
    public XIAOMIpms(String deviceBrand, Context context) {
        super(context);
        // Ten entries and nine distinct keys: permissions_background_dialog sits at index 3 and at
        // index 9, so getPmsList yields two beans with that type.
        pmsList = new String[] {
                "permissions_notification",
                "permissions_help",
                "permissions_notice_ring",
                "permissions_background_dialog",
                "permissions_notice_collapse",
                "permissions_battery_optimizer",//耗电管理
                "permissions_close_sleep",//关闭电池休眠设置
                "permissions_autorun",
                "permissions_background",
                "permissions_background_dialog"
        };
        // Equals the first five entries of pmsList and is identical to the VIVO close array.
        pmsListClose = new String[] {
                "permissions_notification",
                "permissions_help",
                "permissions_notice_ring",
                "permissions_background_dialog",
                "permissions_notice_collapse",
        };

        // Nine keys, the longest stability array among these brands; the trailing comma adds no
        // element. permissions_notice_battery_strategy appears in no other array here.
        pmsListStability = new String[] {
                "permissions_battery_optimizer",
                "permissions_autorun",
                "permissions_background",
                "permissions_notice_opt_permission",
                "permissions_notice_battery_strategy",
                "permissions_notification",
                "permissions_notice_lock",
                "permissions_notice_light",
                "permissions_notice_good",
        };
    }

    @Override
    public ArrayList getPmsList() {
        // Each call returns a new list of new beans, so callers may change or reorder it without
        // affecting the arrays or later calls.
        ArrayList<PermissionBean> arrayList = new ArrayList<>();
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
        // The nine stability keys give nine beans, from permissions_battery_optimizer to
        // permissions_notice_good.
        ArrayList<PermissionBean> arrayList = new ArrayList<>();
        for (int i=0;i<pmsListStability.length;i++){
            PermissionBean permissionBean = new PermissionBean();
            permissionBean.setType(pmsListStability[i]);
            arrayList.add(permissionBean);
        }
        return arrayList;
    }
}
