/*
 * Holds the log tag for this SSL package, visible only inside the package.
 */
package com.calvovo.lib_qccommon.http.ssl;

class Const {
    static final String TAG = "HTTP SSL";
}
