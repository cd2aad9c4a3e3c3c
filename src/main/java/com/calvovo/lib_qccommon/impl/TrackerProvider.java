/*
 * Declares the tracking calls other modules make for events, button clicks, page views, switch
 * changes, operations, app exits and network responses or failures, plus one call that sends what
 * has been gathered.
 */
package com.calvovo.lib_qccommon.impl;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Usage tracking, reached at the route "/tracker/update".
 */
public interface TrackerProvider extends IProvider {

    /**
     * The one-argument form records an event by its id alone; the next overload adds one string
     * value.
     */
    void updateTracherInfo(String eventId);

    void updateTracherInfo(String eventId, String value);

    void updateTracherInfoV2(String eventType, String eventName, Map<String, Object> contextData, String path);

    void updateTracherClickFunctionEvent(String eventName, String sourceName, String path);

    void updateTracherViewPageEvent(String eventName, Map<String, Object> contextData, String path);

    void updateTracherSetSwitchEvent(String eventName, Map<String, Object> contextData, String path);

    /**
     * operationType is passed through as a plain int; its values are set by callers.
     */
    void updateTracherOperationEvent(String eventName, int operationType, String sourceName, Map<String, Object> contextData, String path);

    void updateTracherExitAppInfo(String pageName);

    /**
     * Records a network response; the next method records a thrown exception together with the
     * request that raised it.
     */
    void updateTracherRespone(Response response);

    void updateTracherThrowable(Exception e, Request request);

    /** Sends the events gathered so far. */
    void uploadRequestTracher();
}
