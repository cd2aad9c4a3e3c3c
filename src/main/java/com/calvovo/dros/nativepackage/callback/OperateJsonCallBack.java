/*
 * Success-or-failure callback whose success result arrives as a single JSON string.
 */
package com.calvovo.dros.nativepackage.callback;

public interface OperateJsonCallBack {
    public void onSuccess(String json);

    public void onFail(String error);
}
