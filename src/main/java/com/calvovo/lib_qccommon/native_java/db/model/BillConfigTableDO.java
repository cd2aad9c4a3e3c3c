/*
 * Holds reminder settings for one bill record, identified by idType and mid: a push time, a
 * reminder switch and the change/sync flag.
 */
package com.calvovo.lib_qccommon.native_java.db.model;

import java.io.Serializable;

public class BillConfigTableDO implements Serializable {
    private String idType;//主键对应的ID类型（bill）
    private Long mid;//主键id
    private Long todoTime;//推送时间
    /**
     * An Integer switch, not a boolean; a new object holds null, so compare it with equals against
     * a boxed value rather than unboxing it, which throws NullPointerException on null.
     */
    private Integer remindSwitch;//提醒开关
    private Integer isChange;//是否有改变,是否同步

    @Override
    public String toString() {
        return "BillConfigTableDO{" +
                "idType='" + idType + '\'' +
                "mid='" + mid + '\'' +
                "todoTime='" + todoTime + '\'' +
                "remindSwitch='" + remindSwitch + '\'' +
                "isChange='" + isChange + '\'' +
                '}';
    }

    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public Long getMid() {
        return mid;
    }

    public void setMid(Long mid) {
        this.mid = mid;
    }

    public Long getTodoTime() {
        return todoTime;
    }

    public void setTodoTime(Long todoTime) {
        this.todoTime = todoTime;
    }

    public Integer getRemindSwitch() {
        return remindSwitch;
    }

    public void setRemindSwitch(Integer remindSwitch) {
        this.remindSwitch = remindSwitch;
    }

    public Integer getIsChange() {
        return isChange;
    }

    public void setIsChange(Integer isChange) {
        this.isChange = isChange;
    }
}
