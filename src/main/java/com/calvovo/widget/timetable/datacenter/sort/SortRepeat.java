/*
 * Orders item nodes with unfinished ones before finished ones. Unfinished nodes sort by ascending
 * mStartTime and finished nodes by descending mStartTime. Non-ItemNode arguments throw
 * ClassCastException at the cast.
 */
package com.calvovo.widget.timetable.datacenter.sort;

import com.calvovo.widget.timetable.datacenter.ItemNode;

import java.util.Comparator;

//已完成的排在未完成的后面
public class SortRepeat implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        ItemNode itemNode=(ItemNode) o1;
        ItemNode otherNode=(ItemNode) o2;
        long start;
        long end;

        if (itemNode.isFinish&&otherNode.isFinish) {//已完成+已完成
            // Swapping which node feeds start makes finished nodes with later start times come
            // first.
            start = otherNode.mStartTime;
            end = itemNode.mStartTime;
        } else if (!itemNode.isFinish&&!otherNode.isFinish) {//未完成+未完成
            start = itemNode.mStartTime;
            end = otherNode.mStartTime;
        } else  {

            if(itemNode.isFinish&&!otherNode.isFinish)//已完成+未完成
            {
                return 1;
            }else if(!itemNode.isFinish&&otherNode.isFinish)//未完成+已完成
            {
                return  -1;
            }

            start = 0;
            end = 0;

        }

        return Long.compare(start, end);
    }
}
