/*
 * Gives rx subscribers empty defaults and routes every error through one typed overload.
 */
package com.calvovo.library.net.base;

import com.calvovo.library.net.exception.ExceptionHandle;

import rx.Subscriber;

/**
 * A subscriber whose errors arrive already turned into a ResponeThrowable with a code and message;
 * a subscriber that overrides onError(Throwable) gets the raw error instead.
 */
public abstract class BaseSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ExceptionHandle.ResponeThrowable) {
            onError((ExceptionHandle.ResponeThrowable) e);
        } else {
            // Any other throwable is first converted by ExceptionHandle.message into a
            // ResponeThrowable.
            onError(ExceptionHandle.message(e));
        }
    }

    /**
     * Empty by default, so errors are dropped unless a subclass overrides this.
     */
    public void onError(ExceptionHandle.ResponeThrowable e) {
    }
}
