/*
 * Single-method callback that hands back one SchoolRemindEntity, with no separate failure path.
 */
package com.calvovo.dros.nativepackage.callback;

import com.calvovo.dros.nativepackage.entity.SchoolRemindEntity;

public interface SchoolRemindCallBack {
    void callBack(SchoolRemindEntity schoolRemindEntity);
}
