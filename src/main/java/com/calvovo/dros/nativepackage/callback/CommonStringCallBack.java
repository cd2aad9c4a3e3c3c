/*
 * Single-method callback that hands back one string, whose parameter is named eventId.
 */
package com.calvovo.dros.nativepackage.callback;

public interface CommonStringCallBack {
    void callBack(String eventId);
}
