/*
 * For each rule passed, runs a delete on repeatRule through the shared write helper; nothing is
 * inserted, and the result is always 0.
 */
package com.calvovo.lib_qccommon.native_java.db;

import com.calvovo.dros.nativepackage.entity.DateScheduleEntity;
import com.calvovo.dros.nativepackage.entity.RepeatEntity;
import com.calvovo.lib_qccommon.utils.CollectionUtils;
import com.calvovo.lib_qccommon.utils.LogUtils;

import java.util.List;

public class DRLRepeatDB extends BaseDB {

    int insertRepeatInfo(DateScheduleEntity schedule,List<RepeatEntity> rules){
        int result = 0;
        // An empty rule list returns 0 without touching the database.
        if (CollectionUtils.isEmpty(rules)){
            return result;
        }
        for (RepeatEntity rule:rules) {
            Object[] params = new Object[2];
            // When the ids differ, both parameters take localid. When the ids are equal but start
            // is after end, they take sid and ruleId, with a warning. Otherwise both stay null,
            // and the equality tests match no row.
            if(rule.getStarttime()>rule.getEndtime() || schedule.getLocalid() != schedule.getSid()){
                if(schedule.getLocalid() != schedule.getSid()){
                    params[0] = schedule.getLocalid();
                    params[1] = schedule.getLocalid();
                }else{
                    params[0] = schedule.getSid();
                    params[1] = schedule.getRuleId();
                    LogUtils.w("schedule.getLocalid() == schedule.getSid()");
                }
            }

            String update = "delete from repeatRule where todoid = ? and id = ?";
            DRLDBHandle.get().sgxDB().update(update, params);
        }
        return result;
    }
}
