/*
 * Result codes a search reports through its callback: success, failure or end.
 */
package com.calvovo.lib_qccommon.search.impl;

public interface SearchCallBackImpl {
    int SCUCCESS = 0;
    int FAIL = 1;
    int END = 2;

    public void callback(int type);
}
