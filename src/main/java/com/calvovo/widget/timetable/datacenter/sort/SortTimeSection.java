/*
 * Orders item nodes by ascending mStartTime and breaks ties by putting the larger mCreateTime
 * first. Non-ItemNode arguments throw ClassCastException at the cast.
 */
package com.calvovo.widget.timetable.datacenter.sort;

import com.calvovo.widget.timetable.datacenter.ItemNode;

import java.util.Comparator;

//开始时间早的在上
//开始时间一样，时间戳 时间大的在上
public class SortTimeSection implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        ItemNode itemNode=(ItemNode)o1;
        ItemNode otherNode=(ItemNode)o2;
        long timeStart=itemNode.mStartTime;
        long timeEnd=otherNode.mStartTime;
        int currentTime=timeStart<timeEnd?-1:(itemNode.mStartTime==otherNode.mStartTime?0:1);
        int curr=0;
        if(currentTime==0)
        {
            // Example: equal starts with creation times 9 and 5 return -1, keeping 9 ahead.
            curr=itemNode.mCreateTime<otherNode.mCreateTime?1:(itemNode.mCreateTime==otherNode.mCreateTime?0:-1);
        }else {
            curr=currentTime;
        }
        return curr;
    }
}
