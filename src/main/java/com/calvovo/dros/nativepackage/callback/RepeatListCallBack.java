/*
 * List form of RepeatCallBack: delivers several RepeatEntity objects as an ArrayList on success,
 * or a failure message.
 */
package com.calvovo.dros.nativepackage.callback;

import com.calvovo.dros.nativepackage.entity.RepeatEntity;

import java.util.ArrayList;

/**
 * 重复日历 多个的回调
 */
public interface RepeatListCallBack {

    //查询某天的重复日程 和修改某个 轨迹的回调
    void onSuccess(ArrayList<RepeatEntity> e);

    void onFail(String msg);
}
