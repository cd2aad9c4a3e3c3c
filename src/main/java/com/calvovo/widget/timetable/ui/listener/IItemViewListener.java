/*
 * Package-private callback for item views: long-press drag start, move and end with coordinates,
 * plus click and long-click.
 */
package com.calvovo.widget.timetable.ui.listener;

import android.view.View;

interface IItemViewListener<T extends View> {
    void onLongMoveStart(float dragItemX, float dragItemY, T itemView);
    void onLongMoveEnd(float dragItemX, float dragItemY, T itemView);
    void onLongMove(float dragItemX, float dragItemY, T itemView);

    void onClick(View itemView);

    //长按
    void onLongClick(View itemView);

}
