/*
 * Delivers the SchoolTimeTableConfigEntity list on success, or a failure message.
 */
package com.calvovo.dros.nativepackage.callback;

import com.calvovo.dros.nativepackage.entity.SchoolTimeTableConfigEntity;

import java.util.ArrayList;

public interface SchoolTimeConfigCallBack {
    void onSuccess(ArrayList<SchoolTimeTableConfigEntity> schoolTimeTableConfigEntities);
    void onFail(String msg);
}
