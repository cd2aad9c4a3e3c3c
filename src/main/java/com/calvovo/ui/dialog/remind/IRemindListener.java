/*
 * Data-selection listener that is also told when the user goes back one step.
 */
package com.calvovo.ui.dialog.remind;

import com.calvovo.ui.dialog.listener.IDataSelectListener;

public interface IRemindListener extends IDataSelectListener {
    void onPreStep();
}
