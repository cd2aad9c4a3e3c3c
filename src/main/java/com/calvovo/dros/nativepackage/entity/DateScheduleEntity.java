package com.calvovo.dros.nativepackage.entity;

import com.calvovo.dros.nativepackage.callback.OperateCallBack;
import com.calvovo.dros.nativepackage.callback.QueryScheduleCallBack;
import com.calvovo.dros.nativepackage.operate.DateScheduleOperate;

import java.util.ArrayList;

/**
 * A dated schedule (type 1) or one occurrence of a repeat (type 2). sid is the record id in the
 * store, localid the id it had when made on this device, ruleId the repeat rule of an occurrence.
 */
public class DateScheduleEntity extends ScheduleEntity implements DateScheduleOperate {
    private long sid;
    private long localid;
    private long ruleId;
    /** The repeat an occurrence belongs to (or that a new repeating schedule is to get). */
    private RepeatEntity repeatEntity;

    public DateScheduleEntity() {
        // Every new instance starts as SCHEDULE.
        type = SCHEDULE;
    }

    public long getSid() {
        return sid;
    }

    public void setSid(long sid) {
        this.sid = sid;
    }

    public long getLocalid() {
        return localid;
    }

    public void setLocalid(long localid) {
        this.localid = localid;
    }

    public long getRuleId() {
        return ruleId;
    }

    public void setRuleId(long ruleId) {
        this.ruleId = ruleId;
    }

    public RepeatEntity getRepeatEntity() {
        return repeatEntity;
    }

    public void setRepeatEntity(RepeatEntity repeatEntity) {
        this.repeatEntity = repeatEntity;
    }

    @Override
    public String getUniqueKey() {
        return "1" + sid + "_" + getTodotime();
    }

    @Override
    public String getFromId() {
        return String.valueOf(sid);
    }

    @Override
    public DateScheduleOperate getOperate() {
        // Returns itself, so the operations below act on this entity.
        return this;
    }

    @Override
    public void updateSchedule(OperateCallBack operateCallBack) {
        HelperCall.call(HelperCall.SCHEDULE, "updateSchedule", new Class[]{DateScheduleEntity.class, OperateCallBack.class}, this, operateCallBack);
    }

    @Override
    public void deleteSchedule(OperateCallBack operateCallBack) {
        // The first parameter type is ScheduleEntity here, while the other calls give
        // DateScheduleEntity.
        HelperCall.call(HelperCall.SCHEDULE, "deleteSchedule", new Class[]{ScheduleEntity.class, OperateCallBack.class}, this, operateCallBack);
    }

    @Override
    public void checkSchedule(OperateCallBack operateCallBack) {
        check(FINISH, operateCallBack);
    }

    @Override
    public void unCheckSchedule(OperateCallBack operateCallBack) {
        check(UNFINISH, operateCallBack);
    }

    @Override
    public void unCheckSchedule(boolean showDialog, OperateCallBack operateCallBack) {
        check(UNFINISH, operateCallBack);
    }

    private void check(int state, OperateCallBack operateCallBack) {
        // Passes false for the boolean parameter and the state last: FINISH to check, UNFINISH to
        // uncheck.
        HelperCall.call(HelperCall.SCHEDULE, "checkSchedule", new Class[]{DateScheduleEntity.class, boolean.class, OperateCallBack.class, int.class},
                this, false, operateCallBack, state);
    }

    @Override
    public void addSchedule(QueryScheduleCallBack queryScheduleCallBack) {
        // The helper call takes a list, so the single entity is wrapped in one.
        ArrayList<DateScheduleEntity> list = new ArrayList<>();
        list.add(this);
        HelperCall.call(HelperCall.SCHEDULE, "addSchedule", new Class[]{ArrayList.class, QueryScheduleCallBack.class}, list, queryScheduleCallBack);
    }
}
