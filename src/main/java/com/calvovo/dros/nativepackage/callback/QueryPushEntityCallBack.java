/*
 * Delivers the PushEntity objects found by a push-list query as an ArrayList, or an error message
 * on failure.
 */
package com.calvovo.dros.nativepackage.callback;

import com.calvovo.dros.nativepackage.entity.PushEntity;

import java.util.ArrayList;

//查询系统推送列表的回调
public interface QueryPushEntityCallBack {

    void onSuccess(ArrayList<PushEntity> pushEntities);

    void onFail(String error);
}
