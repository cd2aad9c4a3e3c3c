/*
 * Callbacks for record edit mode: select-all toggles and delete-button visibility.
 */
package com.calvovo.lib_qccommon.impl;

public interface RecordEditStateController {

    void onSelectAll(boolean selectAll);

    void editStateChange(boolean deleteCanShow);
}
