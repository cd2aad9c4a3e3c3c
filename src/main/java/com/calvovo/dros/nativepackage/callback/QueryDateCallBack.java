/*
 * Delivers a list of dates as Long values on success, or a failure message.
 */
package com.calvovo.dros.nativepackage.callback;

import java.util.ArrayList;

public interface QueryDateCallBack {
    void onSuccess(ArrayList<Long> dateList);
    void onFail(String msg);
}
