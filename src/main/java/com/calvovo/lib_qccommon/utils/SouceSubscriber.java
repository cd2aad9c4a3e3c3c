/*
 * Base RxJava Subscriber that ignores completion and logs errors as full stack traces, leaving
 * onNext to subclasses. Its static io() gives a Scheduler backed by the application's shared
 * thread pool.
 */
package com.calvovo.lib_qccommon.utils;

import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.utils.LogUtil;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

import rx.Scheduler;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public abstract class SouceSubscriber<T> extends Subscriber<T> {

    public SouceSubscriber() {
    }


    @Override
    public void onCompleted() {
    }

    /**
     * The stack trace is printed twice: once to standard error, and once written into a string for
     * LogUtil, so it shows up under the "SouceSubscriber" tag.
     */
    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        Writer writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        e.printStackTrace(printWriter);
        LogUtil.Log.e("SouceSubscriber",writer.toString());

    }



    /**
     * Builds a new Scheduler wrapper on every call, but all of them run on the same executor from
     * BaseApplication.
     */
    public static Scheduler io() {
        return Schedulers.from(BaseApplication.getInstance().getThreadPoolExecutor());
    }

    @Override
    public void onStart() {
        super.onStart();
    }

}
