/*
 * Callback that delivers a semantic recognition result as a String.
 */
package com.calvovo.lib_qccommon.impl;

public interface SemanticCallback {

    void callback(String result);
}
