/*
 * Callback that reverts an important-day item by its id.
 */
package com.calvovo.lib_qccommon.impl;

public interface ImportantDayLogicInterf {
    void revert(String id);
}
