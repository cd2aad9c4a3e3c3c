/*
 * Asks the implementer to show its record guide.
 */
package com.calvovo.lib_qccommon.impl;

public interface RecordGuideControll {

    void showGuide();
}
