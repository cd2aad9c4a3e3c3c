/*
 * Contract for each brand strategy: three lists of PermissionBean items, an enabled check per
 * item, and click handling by list position or by a NoicePermissionsType key.
 */
package com.calvovo.module_user.ui.noticesetting.noticetype.permissionnotice.base;

import android.view.View;

import com.calvovo.module_user.ui.noticesetting.noticetype.permissionnotice.bean.PermissionBean;

import java.util.ArrayList;

/**
 * 多种品牌通知权限的策略
 */
public interface PermissionsStrategy<T extends PermissionBean> {
    ArrayList<T> getPmsList();
    ArrayList<T> getPmsListClose();
    ArrayList<T> getPmsStabilityList();

    /**
     * 是否已经开启了
     */
    boolean checkPermission(PermissionBean information);

    void onItemClick(View view, int position);
    void onItemClick(String type);
}
