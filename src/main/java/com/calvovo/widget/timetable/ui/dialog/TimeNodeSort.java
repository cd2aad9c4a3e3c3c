/*
 * Orders dialog item views by the start time of their nodes, earliest first, so they can be
 * sorted.
 */
package com.calvovo.widget.timetable.ui.dialog;

import com.calvovo.widget.timetable.datacenter.ItemNode;

import java.util.Comparator;

public class TimeNodeSort implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        // Both casts throw ClassCastException for an element that is not an ItemView.
        ItemNode node = ((DefaultTypeDialog.ItemViewSort.ItemView)o1).node;
        ItemNode otherNode = ((DefaultTypeDialog.ItemViewSort.ItemView)o2).node;
        if (node.mStartTime < otherNode.mStartTime) {
            return -1;
        } else if(node.mStartTime == otherNode.mStartTime){
            return 0;
        } else {
            return 1;
        }
    }
}
