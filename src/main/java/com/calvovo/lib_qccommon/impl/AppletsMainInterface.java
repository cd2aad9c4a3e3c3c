/*
 * Asks a host to select its home tab for a path and returns a boolean outcome.
 */
package com.calvovo.lib_qccommon.impl;

public interface AppletsMainInterface {

    boolean appHomeTabSelect(String path);
}
