/*
 * Supplies this brand's permission-item keys and exposes them as PermissionBean lists. The
 * constructor sets the three inherited arrays, and each getter creates a new list with one new
 * bean per array slot, keeping the slot order. The lists are rebuilt on every call rather than
 * stored.
 */
package com.calvovo.module_user.ui.noticesetting.noticetype.permissionnotice.brand;

import android.content.Context;

import com.calvovo.module_user.ui.noticesetting.noticetype.permissionnotice.base.Brandpms;
import com.calvovo.module_user.ui.noticesetting.noticetype.permissionnotice.base.PermissionsStrategy;
import com.calvovo.module_user.ui.noticesetting.noticetype.permissionnotice.bean.PermissionBean;

import java.util.ArrayList;

public class VIVOpms extends Brandpms implements PermissionsStrategy {
    public VIVOpms(String deviceBrand, Context context) {
        super(context);

        // Ten entries but only nine distinct keys: permissions_background_dialog occurs at index 3
        // and again at index 9. The getter keeps both, so getPmsList returns two beans of that
        // type.
        pmsList = new String[] {
                "permissions_notification",
                "permissions_help",
                "permissions_notice_ring",
                "permissions_background_dialog",//悬浮窗
                "permissions_notice_collapse",
                "permissions_battery_optimizer",
                "permissions_autorun",
                "permissions_white_list",
                "permissions_background",
                "permissions_background_dialog"
        };
        // The first five entries of pmsList, including its first permissions_background_dialog.
        pmsListClose = new String[] {
                "permissions_notification",
                "permissions_help",
                "permissions_notice_ring",
                "permissions_background_dialog",
                "permissions_notice_collapse",
        };

        // Seven keys. permissions_notice_opt_permission appears here but in neither other array,
        // while permissions_white_list appears only in pmsList.
        pmsListStability = new String[] {
                "permissions_battery_optimizer",
                "permissions_notice_opt_permission",
                "permissions_background",
                "permissions_notification",
                "permissions_notice_lock",
                "permissions_notice_light",
                "permissions_notice_good"
        };
    }


    @Override
    public ArrayList getPmsList() {
        // No de-duplication or filtering happens here: each array slot becomes one new
        // PermissionBean, in slot order.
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
        // The stability list gives seven beans, the first typed permissions_battery_optimizer.
        ArrayList<PermissionBean> arrayList = new ArrayList<>();
        for (int i=0;i<pmsListStability.length;i++){
            PermissionBean permissionBean = new PermissionBean();
            permissionBean.setType(pmsListStability[i]);
            arrayList.add(permissionBean);
        }
        return arrayList;
    }
}
