/*
 * Callbacks for a long press, a short tap, and the end of a touch.
 */
package com.calvovo.lib_qccommon.widget.cuseventlayout;

public interface IClickEventCallback {
    //按下时回调
    void onLongClickCallback();
    //点击时回调
    void onShortClickCallback();

    void onUserUpCallback(boolean isNeedDelete);
}
