/*
 * Marker type that drag-touch listeners extend; it declares no methods.
 */
package com.calvovo.widget.deleteaddview;

public interface IDADragTouchListener {
}
