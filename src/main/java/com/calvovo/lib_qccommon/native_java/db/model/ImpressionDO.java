/*
 * Attaches a text impression and images to one rule on one day, linking through ruleId to the rule
 * it describes.
 */
package com.calvovo.lib_qccommon.native_java.db.model;

import java.io.Serializable;

public class ImpressionDO implements Serializable {
    private Long id;//唯一id
    private Long ruleId;//规则ID
    /**
     * An Integer here, while the applet check bean stores its day as a Long, so values moving
     * between them need an explicit conversion, e.g. Math.toIntExact(day), which throws
     * ArithmeticException if the day does not fit.
     */
    private Integer checkday;//日期(以天为最小单位)
    private String impression;//规则印象 描述规则日期 周期 次数等信息
    private String images;//规则配图

    @Override
    public String toString() {
        return "ImpressionDO{" +
                "id='" + id + '\'' +
                "ruleId='" + ruleId + '\'' +
                "checkday='" + checkday + '\'' +
                "impression='" + impression + '\'' +
                "images='" + images + '\'' +
                '}';
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getRuleId() {
        return ruleId;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    public Integer getCheckday() {
        return checkday;
    }

    public void setCheckday(Integer checkday) {
        this.checkday = checkday;
    }

    public String getImpression() {
        return impression;
    }

    public void setImpression(String impression) {
        this.impression = impression;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }
}
