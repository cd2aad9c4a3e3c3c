/*
 * Records one completion of a target as six public string fields; the quantified value and the day
 * stay strings, so callers must parse them.
 */
package com.calvovo.lib_qccommon.model.mytarget;

import java.io.Serializable;

public class TargetFinishInfoBean implements Serializable {

    /**
     id
     */
    public String id;

    /**
     目标id
     */
    public String goalId;

    /**
     图片路径
     */
    public String imgUrl;

    /**
     量化值
     */
    public String quantifiedValue;

    /**
     备注
     */
    public String remark;

    /**
     完成日期
     */
    public String day;

}
