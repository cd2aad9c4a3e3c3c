package com.calvovo.dros.nativepackage.entity;

import java.util.List;

/**
 * 类描述：  删除时传递的值
 */
public class DeleteEntity {

    private long deleteId;//删除的id
    private List<Long> todoTimes;//需要删除的重复日程的todotime
    private List<Long> ruleIds;//需要删除的重复ruleid

    /**
     * Sets deleteId to 0, which is already its default; both lists stay null, so readers must
     * handle null.
     */
    public DeleteEntity() {
        deleteId = 0;
    }

    /**
     * Stores the given lists as they are, without copying, so later changes made by the caller
     * show through.
     */
    public DeleteEntity(long deleteId, List<Long> todoTime, List<Long> ruleId) {
        this.deleteId = deleteId;
        this.todoTimes = todoTime;
        this.ruleIds = ruleId;
    }

    public long getDeleteId() {
        return deleteId;
    }

    public void setDeleteId(long deleteId) {
        this.deleteId = deleteId;
    }

    public List<Long> getTodoTimes() {
        return todoTimes;
    }

    public void setTodoTimes(List<Long> todoTimes) {
        this.todoTimes = todoTimes;
    }

    public List<Long> getRuleIds() {
        return ruleIds;
    }

    public void setRuleIds(List<Long> ruleIds) {
        this.ruleIds = ruleIds;
    }
}
