/*
 * Callback receiving a view and its checked state after it changes.
 */
package com.calvovo.lib_qccommon.widget.tikerview;

import android.view.View;

public interface OnCheckedChangeListener {
   void onCheckedChanged(View view, boolean checked);
}
