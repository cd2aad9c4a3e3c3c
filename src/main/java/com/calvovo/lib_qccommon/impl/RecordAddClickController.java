/*
 * Callback fired when a record add action is clicked.
 */
package com.calvovo.lib_qccommon.impl;

public interface RecordAddClickController {

    void onRecordClick();
}
