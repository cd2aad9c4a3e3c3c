/*
 * Callback contract for an HTTP request: onSuccess with the response, onFailure with the throwable
 * and an error message, and onPreViewAction.
 */
package com.calvovo.library.net.callback;

public interface HttpRequestCallBack<T> {
    void onSuccess(T response);
    void onFailure(Throwable e, String errorMsg);
    void onPreViewAction();
}
