/*
 * Single-method callback that hands back one boolean result, with no separate failure path.
 */
package com.calvovo.dros.nativepackage.callback;

public interface CommonBooleanCallBack {

    void callBack(boolean result);
}
