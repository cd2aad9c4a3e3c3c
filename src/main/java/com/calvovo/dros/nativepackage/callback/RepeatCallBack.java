/*
 * Delivers a single RepeatEntity on success, or a failure message.
 */
package com.calvovo.dros.nativepackage.callback;

import com.calvovo.dros.nativepackage.entity.RepeatEntity;

public interface RepeatCallBack {

    //查询某天的重复日程 和修改某个 轨迹的回调
    void onSuccess(RepeatEntity repeatEntity);

    void onFail(String s);
}
