/*
 * Orders item nodes by ascending mStartTime. Equal start times put the larger mCreateTime first,
 * and a non-ItemNode argument fails at the cast.
 */
package com.calvovo.widget.timetable.datacenter.sort;

import com.calvovo.widget.timetable.datacenter.ItemNode;

import java.util.Comparator;

public class SortTimePoint implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        ItemNode itemNode=(ItemNode)o1;
        ItemNode otherNode=(ItemNode)o2;
        long timeStart=itemNode.mStartTime;
        long timeEnd=otherNode.mStartTime;
        int currentTime=timeStart<timeEnd?-1: (itemNode.mStartTime==otherNode.mStartTime?0:1);
        int curr=0;
        if(currentTime==0)
        {
            // Creation times 5 and 9 return 1, so the node created at 9 sorts first.
            curr=itemNode.mCreateTime<otherNode.mCreateTime?1:(itemNode.mCreateTime==otherNode.mCreateTime?0:-1);
        }else {
            curr=currentTime;
        }
        return curr;
    }
}
