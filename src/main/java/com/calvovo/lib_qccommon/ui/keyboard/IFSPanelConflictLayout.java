/*
 * Contract for a layout that records the keyboard's status for a given window.
 */
package com.calvovo.lib_qccommon.ui.keyboard;

import android.view.Window;

public interface IFSPanelConflictLayout {

    void recordKeyboardStatus(final Window window);

}
