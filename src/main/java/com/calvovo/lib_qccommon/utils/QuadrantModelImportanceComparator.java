/*
 * Orders schedule models for the four-quadrant view by comparing each model's default entity.
 * Lower finish state sorts first. Finished items then go by higher importance and later finish
 * time. Unfinished items go by higher importance and later creation time. Items in any other state
 * go by larger parsed fromId.
 */
package com.calvovo.lib_qccommon.utils;

import com.calvovo.dros.nativepackage.entity.ScheduleEntity;
import com.calvovo.lib_qccommon.model.schedule.ScheduleModel;

import java.util.Comparator;

/**
 * 用于四象限比较，按状态、重要程度、完成时间、创建时间排序
 */
public class QuadrantModelImportanceComparator implements Comparator<ScheduleModel> {

    @Override
    public int compare(ScheduleModel o1Model, ScheduleModel o2Model) {
        // A model without a default entity ties with everything, so its place depends on the
        // sort's handling of equal elements.
        if (o1Model.getDefaultEntity() == null || o2Model.getDefaultEntity() == null) {
            return 0;
        }
        ScheduleEntity o1 = o1Model.getDefaultEntity();
        ScheduleEntity o2 = o2Model.getDefaultEntity();
        int finishState1 = o1.getFinishstate();
        int finishState2 = o2.getFinishstate();
        long finishTime1 = o1.getFinishtime();
        long finishTime2 = o2.getFinishtime();
        long createTime1 = o1.getCreatetime();
        long createTime2 = o2.getCreatetime();
        int  imp1 = o1.getImportance();
        int  imp12= o2.getImportance();
        // Lower state first: states 0 and 1 give -1, so unfinished items precede finished ones.
        if (finishState1 != finishState2) {
            return finishState1 <= finishState2 ? -1 : 1;
        } else {
            if (finishState1 == 1) {//完成

                if(imp1 !=imp12){
                    // Higher importance comes first. Equal finish times fall to the else branch
                    // and compare as equal.
                    return imp1>imp12?-1:1;
                }else {
                    // Arguments are swapped, so a later finish time sorts first: 200 against 100
                    // gives compare(100, 200) = -1.
                    return Long.compare(finishTime2, finishTime1);
                }
            } else if (finishState1 == 0) {//未完成
                if(imp1!=imp12){
                    return imp1>imp12?-1:1;
                }
                else {
                    // Same reversal on creation time, so the newest unfinished item leads among
                    // equal importance.
                    return Long.compare(createTime2, createTime1);
                }
            } else {//其他状态
                // fromId strings are parsed to long on every call, and the larger value sorts
                // first.
                if (StringUtils.parseLong(o1.getFromId()) != StringUtils.parseLong(o2.getFromId())) {
                    return StringUtils.parseLong(o1.getFromId())>StringUtils.parseLong(o2.getFromId())?-1:1;
                }
            }
        }
        // Only other-state pairs with equal parsed fromId arrive here.
        return 0;
    }
}
