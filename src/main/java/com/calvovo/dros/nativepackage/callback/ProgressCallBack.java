/*
 * Reports progress as the number of finished items out of a total, or a failure message.
 */
package com.calvovo.dros.nativepackage.callback;

//进度的回调
public interface ProgressCallBack {

    void onSuccess(int donedNum, int totalNum);

    void onFail(String error);
}
