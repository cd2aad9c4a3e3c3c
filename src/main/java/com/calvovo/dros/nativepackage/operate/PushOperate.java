/*
 * Two push actions, a check and a postpone to a given time, each taking a common callback.
 */
package com.calvovo.dros.nativepackage.operate;

import com.calvovo.dros.nativepackage.callback.CommonCallBack;

public interface PushOperate {

    void checkPush(CommonCallBack commonCallBack);

    void laterPushTime(long time, CommonCallBack commonCallBack);

}
