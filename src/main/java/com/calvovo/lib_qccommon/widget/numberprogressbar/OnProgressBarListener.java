/*
 * Callback that receives a progress bar's current value and its maximum.
 */
package com.calvovo.lib_qccommon.widget.numberprogressbar;

public interface OnProgressBarListener {
    void onProgressChange(int current, int max);
}
