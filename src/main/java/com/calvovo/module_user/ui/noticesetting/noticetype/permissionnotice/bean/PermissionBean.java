/*
 * Multi-type row model: getItemType turns the row's key into the view type the checklist adapter
 * uses, so changing a key constant changes which layout the row gets.
 */
package com.calvovo.module_user.ui.noticesetting.noticetype.permissionnotice.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.calvovo.module_user.ui.noticesetting.noticetype.permissionnotice.NoicePermissionsType;

/**
 * One row of the permission checklists, named by its NoicePermissionsType key. The ring key is
 * the ring switch row (item type 1), the collapse key the row that leads to the stability guide
 * (item type 2); every other key is a plain permission row (item type 0).
 */
public class PermissionBean implements MultiItemEntity {
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        // Constant-first equals tolerates a null type, which falls through to the plain row.
        if (NoicePermissionsType.NOICE_PERMISSIONS_TYPE_NOTICE_RING.equals(type)) {
            return 1;
        }
        if (NoicePermissionsType.NOICE_PERMISSIONS_TYPE_COLLAPASE.equals(type)) {
            return 2;
        }
        // Every other key, including null or empty, becomes a plain permission row.
        return 0;
    }
}
