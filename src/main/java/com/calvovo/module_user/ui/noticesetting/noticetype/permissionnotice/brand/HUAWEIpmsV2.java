/*
 * Brand strategy that only passes its context to the base class and defines no permission arrays
 * of its own; its permission check is handed straight to the inherited implementation.
 */
package com.calvovo.module_user.ui.noticesetting.noticetype.permissionnotice.brand;

import android.content.Context;
import android.view.View;

import com.calvovo.module_user.ui.noticesetting.noticetype.permissionnotice.base.Brandpms;
import com.calvovo.module_user.ui.noticesetting.noticetype.permissionnotice.bean.PermissionBean;

import java.util.ArrayList;

public class HUAWEIpmsV2 extends Brandpms {
    public HUAWEIpmsV2(Context mContext) {
        super(mContext);
    }


    @Override
    public ArrayList getPmsList() {
        return null;
    }

    @Override
    public void onItemClick(View v, int position) {

    }

    @Override
    public boolean checkPermission(PermissionBean permissionBean) {

        return super.checkPermission(permissionBean);
    }
}
