package com.calvovo.widget.timetable.datacenter.sort;

import com.calvovo.widget.timetable.datacenter.ItemNode;

import java.util.Comparator;

public class SortAllTimeType implements Comparator<ItemNode> {
    @Override
    public int compare(ItemNode itemNode, ItemNode otherNode) {
        //先用viewDateTime进行排序,没有时用todotime
        int start = (int) (itemNode.viewDateTime / 1000000);
        if (start <= 0) {
            start = (int) (itemNode.todotime / 1000000);
        }

        int end = (int) (otherNode.viewDateTime / 1000000);
        if (end <= 0) {
            end = (int) (otherNode.todotime / 1000000);
        }

        if (start != end) {
            return start - end;
        }
        
        // Reversed subtraction, so a count of 3 sorts before a count of 1.
        if (itemNode.restCrossDayCount != otherNode.restCrossDayCount) {
            return otherNode.restCrossDayCount - itemNode.restCrossDayCount;
        }
        //上面的时间都一样的话,进行未完成在上已完成在下进行排序
        int finishOrder = 0;
        if((itemNode.isFinish&&otherNode.isFinish)){
            //同为已完成
            finishOrder=0;
        } else if(itemNode.isFinish||otherNode.isFinish){
            if(itemNode.isFinish&&!otherNode.isFinish)
            {
                //如果第一个完成 而第二个没完成 就让第一个排在第二个的后面
                finishOrder=1;
            }else if(!itemNode.isFinish&&otherNode.isFinish)
            {
                // 如果第一个未完成   第二个完成  让第一个排在第二个的前面
                finishOrder=-1;
            }
        }

        if (finishOrder == 0) {
            //都是未完成，或者都是完成的按照时间戳进行排序

            return Long.compare(otherNode.mCreateTime, itemNode.mCreateTime);
        } else {
            return finishOrder;
        }

    }
}
