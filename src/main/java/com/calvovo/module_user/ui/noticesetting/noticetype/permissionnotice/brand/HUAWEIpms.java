/*
 * Supplies one device brand's three lists of permission items. The constructor fills the inherited
 * pmsList, pmsListClose and pmsListStability arrays with type keys. Each getter turns one array
 * into a new ArrayList of PermissionBean objects, each bean's type set from one key. The getters
 * read the arrays, so their lists are complete only after construction has finished.
 */
package com.calvovo.module_user.ui.noticesetting.noticetype.permissionnotice.brand;

import android.content.Context;

import com.calvovo.module_user.ui.noticesetting.noticetype.permissionnotice.base.Brandpms;
import com.calvovo.module_user.ui.noticesetting.noticetype.permissionnotice.bean.PermissionBean;

import java.util.ArrayList;

public class HUAWEIpms extends Brandpms {
    public HUAWEIpms(String deviceBrand, Context context) {
        super(context);
        // These fields are assigned only after super(context) returns, so until then they hold
        // whatever the base class left in them. The full list has 9 keys.
        pmsList = new String[] {
                "permissions_notification",
                "permissions_help",
                "permissions_notice_ring",
                "permissions_notice_collapse",
                "permissions_battery_optimizer",
                "permissions_notification_ai",
                "permissions_sleep_net",
                "permissions_autorun",
                "permissions_background"
        };
        // The 4 keys are the first 4 of pmsList, in the same order.
        pmsListClose = new String[] {
                "permissions_notification",
                "permissions_help",
                "permissions_notice_ring",
                "permissions_notice_collapse",
        };

        // Holds 8 keys; the last four appear in neither of the other two arrays.
        pmsListStability = new String[] {
                "permissions_battery_optimizer",
                "permissions_autorun",
                "permissions_background",
                "permissions_notification",
                "permissions_notice_lock",
                "permissions_notice_light",
                "permissions_notice_sleep_link",
                "permissions_notice_good"
        };
    }

    @Override
    public ArrayList getPmsList() {
        // Creates one new bean per key, in array order, so two calls return distinct lists of
        // distinct beans. For example, the 9 keys give 9 beans, the first typed
        // permissions_notification.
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
        ArrayList<PermissionBean> arrayList = new ArrayList<>();
        for (int i=0;i<pmsListStability.length;i++){
            PermissionBean permissionBean = new PermissionBean();
            permissionBean.setType(pmsListStability[i]);
            arrayList.add(permissionBean);
        }
        return arrayList;
    }
}
