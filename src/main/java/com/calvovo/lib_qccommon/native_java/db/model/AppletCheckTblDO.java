/*
 * Stores one day's check-in result for an applet type: the day, a finish state of 0, 1 or 2, and a
 * running count for count-based applets.
 */
package com.calvovo.lib_qccommon.native_java.db.model;

import java.io.Serializable;

public class AppletCheckTblDO implements Serializable {
    private Long id;//唯一id
    private Integer type;//主键,对应小程序列表ID
    private Long checkday;//日期(以天为最小单位)
    private Integer finishState;//完成状态 0未完成 1完成 2跳过
    /**
     * A Long rather than an Integer; nothing here gives it a starting value, so it stays null
     * until set and needs a null check before it is added to.
     */
    private Long completeAmount;//完成数量(针对计次类型的)

    @Override
    public String toString() {
        // Prints finishState as its raw code, e.g. finishState='2' for a skipped day.
        return "AppletCheckTblDO{" +
                "id='" + id + '\'' +
                "type='" + type + '\'' +
                "checkday='" + checkday + '\'' +
                "finishState='" + finishState + '\'' +
                "completeAmount='" + completeAmount + '\'' +
                '}';
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getCheckday() {
        return checkday;
    }

    public void setCheckday(Long checkday) {
        this.checkday = checkday;
    }

    public Integer getFinishState() {
        return finishState;
    }

    public void setFinishState(Integer finishState) {
        this.finishState = finishState;
    }

    public Long getCompleteAmount() {
        return completeAmount;
    }

    public void setCompleteAmount(Long completeAmount) {
        this.completeAmount = completeAmount;
    }
}
