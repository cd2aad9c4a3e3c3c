/*
 * Tracks the completion of one bill item, keyed by the pair idType and mid rather than by a single
 * id field. finishState follows the 0, 1, 2 codes on that field, finishDay holds the day as a
 * Long, and isChange is an Integer flag that is null until set.
 */
package com.calvovo.lib_qccommon.native_java.db.model;

import java.io.Serializable;

public class BillCheckTableDO implements Serializable {
    private String idType;//主键对应的ID类型
    private Long mid;//主键id
    private Integer finishState;//完成状态 0未完成 1完成 2跳过
    private Long finishDay;//完成日期
    private Integer isChange;//是否有改变,是否同步

    @Override
    public String toString() {
        // Prints idType and mid first, the two fields that identify the row, e.g.
        // BillCheckTableDO{idType='bill'mid='12'..., with no separators between fields.
        return "BillCheckTableDO{" +
                "idType='" + idType + '\'' +
                "mid='" + mid + '\'' +
                "finishState='" + finishState + '\'' +
                "finishDay='" + finishDay + '\'' +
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

    public Integer getFinishState() {
        return finishState;
    }

    public void setFinishState(Integer finishState) {
        this.finishState = finishState;
    }

    public Long getFinishDay() {
        return finishDay;
    }

    public void setFinishDay(Long finishDay) {
        this.finishDay = finishDay;
    }

    public Integer getIsChange() {
        return isChange;
    }

    public void setIsChange(Integer isChange) {
        this.isChange = isChange;
    }
}
