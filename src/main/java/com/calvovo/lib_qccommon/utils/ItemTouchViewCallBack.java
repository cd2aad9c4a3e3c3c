/*
 * Declares one method by which an implementer supplies a View.
 */
package com.calvovo.lib_qccommon.utils;

import android.view.View;

public interface ItemTouchViewCallBack {

    public View getTouchView();
}
