/*
 * Success-or-failure callback that carries no data on success and an error message on failure.
 */
package com.calvovo.dros.nativepackage.callback;

public interface CommonCallBack {
    void onSuccess();
    void onFail(String errMsg);
}
