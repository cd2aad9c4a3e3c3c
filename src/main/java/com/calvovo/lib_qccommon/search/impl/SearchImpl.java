/*
 * Runs a search for a key and reports the outcome through a callback.
 */
package com.calvovo.lib_qccommon.search.impl;

public interface SearchImpl {
    public void search(String key,SearchCallBackImpl callBackImpl);
}
