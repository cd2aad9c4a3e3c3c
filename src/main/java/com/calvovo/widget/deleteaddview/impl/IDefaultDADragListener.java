/*
 * Receives delete and add events for a dragged item of type D together with its starting or target
 * position.
 */
package com.calvovo.widget.deleteaddview.impl;

import com.calvovo.widget.deleteaddview.IDADragTouchListener;

public interface IDefaultDADragListener<D> extends IDADragTouchListener {
    /**
     * 删除holder
     */
    void onDelete(D item, int originPosition);

    /**
     * 添加holder
     */
    void onAdd(D item, int targetPosition);
}
