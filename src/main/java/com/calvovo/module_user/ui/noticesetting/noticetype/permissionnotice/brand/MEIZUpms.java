/*
 * Defines this brand's permission-item keys and turns them into PermissionBean lists on request.
 * The constructor fills the three inherited arrays, and each getter copies one array, key by key
 * and in order, into a new ArrayList.
 */
package com.calvovo.module_user.ui.noticesetting.noticetype.permissionnotice.brand;

import android.content.Context;

import com.calvovo.module_user.ui.noticesetting.noticetype.permissionnotice.base.Brandpms;
import com.calvovo.module_user.ui.noticesetting.noticetype.permissionnotice.bean.PermissionBean;

import java.util.ArrayList;

public class MEIZUpms extends Brandpms {
    public MEIZUpms(String deviceBrand, Context context) {
        super(context);

        // Six keys for the full list. They are set after super(context), so the arrays are ready
        // only once this constructor returns.
        pmsList = new String[] {
                "permissions_notification",
                "permissions_notice_collapse",
                "permissions_battery_optimizer",
                "permissions_background_run",
                "permissions_background",
                "permissions_background_dialog"
        };
        // A two-key prefix of pmsList, in the same order.
        pmsListClose = new String[] {
                "permissions_notification",
                "permissions_notice_collapse",
        };

        // Seven keys. permissions_background_run from pmsList is absent here, while
        // permissions_notification_ai, permissions_sleep_net, permissions_autorun and
        // permissions_notice_good appear only in this array.
        pmsListStability = new String[] {
                "permissions_battery_optimizer",
                "permissions_notification_ai",
                "permissions_sleep_net",
                "permissions_autorun",
                "permissions_background",
                "permissions_background_dialog",
                "permissions_notice_good"
        };
    }

    @Override
    public ArrayList getPmsList() {
        // The ArrayList is returned raw, so callers get PermissionBean elements they must cast.
        // The six keys here yield six beans.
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
