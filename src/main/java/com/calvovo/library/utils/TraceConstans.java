/*
 * Declares a constant tag name that labels the app-launch trace.
 */
package com.calvovo.library.utils;

public interface TraceConstans {
    String TAG_APP_LAUNCHER = "tag_app_launcher";
}
