/*
 * Three callback interfaces that supply sizes or offsets to layout-adjusting calls when those
 * calls ask for them.
 */
package com.calvovo.widget.timetable.ui.layout;

/**
 * 布局回调接口
 */
public interface IResetLayout {
    interface IExtend {
        float extendSize();
    }

     interface Imove{
        float moveHorization();
        float moveVertical();
    }

     interface Ireduce {
        float reduceSize();
    }

}
