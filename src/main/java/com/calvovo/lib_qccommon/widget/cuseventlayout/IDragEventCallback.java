/*
 * Receives the clamped x and y each time a drag moves the view.
 */
package com.calvovo.lib_qccommon.widget.cuseventlayout;

public interface IDragEventCallback {

    void onDragCallback(float x,float y);

}
