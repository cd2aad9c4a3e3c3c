/*
 * Receives the outcome of adding a repeating schedule: a string event id and a numeric rule id, or
 * a failure message.
 */
package com.calvovo.dros.nativepackage.callback;

public interface AddRepeatCallBack {

    //成功
    void onSuccess(String eventId, long ruleId);

    void onFail(String msg);
}
