/*
 * Callback that hands back two typed values in a single call.
 */
package com.calvovo.lib_qccommon;

public interface CommonResultCallback<I, E> {
    void onCallBack(I i, E e);
}
