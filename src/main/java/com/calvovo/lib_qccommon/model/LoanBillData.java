/*
 * Holds one repayment-reminder entry for bookkeeping and moves it through Gson and Java
 * serialization. Besides accessors it offers a shallow clone and isModify, which compares a stored
 * entry with an edited one field by field. isModify calls isDifferent only after it knows both
 * offset lists are non-null and equal in size.
 */
package com.calvovo.lib_qccommon.model;

import android.text.TextUtils;

import com.calvovo.dros.nativepackage.entity.AheadTypeData;
import com.calvovo.lib_qccommon.impl.NotProGuard;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 记帐还款数据实体类
 */

public class LoanBillData implements Serializable,Cloneable ,NotProGuard{

    /**
     * 基础属性设置
     */
    private boolean isDefault = true; //是否是预设数据
    /**
     * Like isDefault, this flag is left out of isModify, so toggling it alone is not reported as a
     * change.
     */
    private boolean isExample; // 是否是示例数据

    /**
     * aheadDayNum is held as text, apart from aheadTypeList, and isModify does not compare it.
     */
    private String aheadDayNum;
    private int betweenRepaymentDay;
    private String color1;
    private String color2;
    private int delstate;
    private String devicetagapp;
    private long id;
    /**
     * Starts at -1 until set; isModify compares it directly with the other entry's value.
     */
    private int loanClassifyId = -1;
    private String loanName;
    private String logo;
    private String logoWhite;
    private int repaymentDay;
    private String type;
    private boolean pushState; //是否开启提醒
    private String remindTime;// 提醒时间 时:分
    /**
     * Gson reads and writes this field under the JSON key "remark", not "comment".
     */
    @SerializedName("remark")
    private String comment; // 备注
    /**
     * Per-reminder offsets; isModify compares them by position, and only when pushState is on for
     * both entries.
     */
    private List<AheadTypeData> aheadTypeList;
    /**
     * Compared in isModify whether or not pushState is on.
     */
    private boolean billPushState;

    public String getAheadDayNum() {
        return aheadDayNum;
    }

    public void setAheadDayNum(String aheadDayNum) {
        this.aheadDayNum = aheadDayNum;
    }

    public int getBetweenRepaymentDay() {
        return betweenRepaymentDay;
    }

    public void setBetweenRepaymentDay(int betweenRepaymentDay) {
        this.betweenRepaymentDay = betweenRepaymentDay;
    }

    public String getColor1() {
        return color1;
    }

    public void setColor1(String color1) {
        this.color1 = color1;
    }

    public String getColor2() {
        return color2;
    }

    public void setColor2(String color2) {
        this.color2 = color2;
    }

    public int getDelstate() {
        return delstate;
    }

    public void setDelstate(int delstate) {
        this.delstate = delstate;
    }

    public String getDevicetagapp() {
        return devicetagapp;
    }

    public void setDevicetagapp(String devicetagapp) {
        this.devicetagapp = devicetagapp;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getLoanClassifyId() {
        return loanClassifyId;
    }

    public void setLoanClassifyId(int loanClassifyId) {
        this.loanClassifyId = loanClassifyId;
    }

    public String getLoanName() {
        return loanName;
    }

    public void setLoanName(String loanName) {
        this.loanName = loanName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getRepaymentDay() {
        return repaymentDay;
    }

    public void setRepaymentDay(int repaymentDay) {
        this.repaymentDay = repaymentDay;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public boolean isPushState() {
        return pushState;
    }

    public void setPushState(boolean pushState) {
        this.pushState = pushState;
    }

    public boolean isExample() {
        return isExample;
    }

    public void setExample(boolean example) {
        isExample = example;
    }

    public String getRemindTime() {
        return remindTime;
    }

    public void setRemindTime(String remindTime) {
        this.remindTime = remindTime;
    }

    public List<AheadTypeData> getAheadTypeList() {
        return aheadTypeList;
    }

    public void setAheadTypeList(List<AheadTypeData> aheadTypeList) {
        this.aheadTypeList = aheadTypeList;
    }

    public String getLogoWhite() {
        return logoWhite;
    }

    public void setLogoWhite(String logoWhite) {
        this.logoWhite = logoWhite;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getComment() {
        return comment;
    }

    public boolean isBillPushState() {
        return billPushState;
    }

    public void setBillPushState(boolean billPushState) {
        this.billPushState = billPushState;
    }

    // 浅拷贝
    @Override
    public LoanBillData clone() {
        // Copies every field by value, but aheadTypeList is shared: changing that list through the
        // copy changes the original, and isModify would then see no difference.
        LoanBillData cloneBill = null;
        try {
            // Object.clone copies all fields, including isDefault, isExample and the list
            // reference.
            cloneBill = (LoanBillData) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        // Returns null only if super.clone throws.
        return cloneBill;
    }

    // 比较修改
    public boolean isModify(LoanBillData newData) {
        // 有一项不一样就修改了
        if (TextUtils.isEmpty(loanName)
                || !loanName.equals(newData.getLoanName())
                || loanClassifyId != newData.getLoanClassifyId()
                || repaymentDay != newData.getRepaymentDay()
                || TextUtils.isEmpty(remindTime)
                || !remindTime.equals(newData.getRemindTime()) || (TextUtils.isEmpty(comment) ? !TextUtils.isEmpty(newData.getComment()) : !comment.equals(newData.getComment()))
                || pushState != newData.isPushState()
                || billPushState != newData.isBillPushState() // 账单日提醒
                || (pushState == newData.isPushState() && pushState && (aheadTypeList == null || newData.getAheadTypeList() == null || aheadTypeList.size() != newData.getAheadTypeList().size() ||
                isDifferent(newData)))
                ) {
            // Reached when any checked field differs. An empty loanName or remindTime here, or an
            // empty comment here beside one in newData, counts as a change. The offset lists are
            // compared only when both sides have pushState on. In that case a null list on either
            // side, or lists of different sizes, also count as a change.
            return true;
        } else {
            // Reached only when name, classify id, repayment day, remind time, comment and both
            // push flags all match and, with pushState on, both offset lists have equal size and
            // offsets. Fields such as id, logo, colours, type and aheadDayNum are never compared,
            // so edits to them alone return false here.
            return false;
        }
    }

    /**
     * Compares offsets index by index and returns at the first mismatch. It indexes both lists
     * without checks, so it relies on isModify having confirmed both are non-null and the same
     * size. For example offsets [1, 3] against [3, 1] differ at index 0 and give true, so the same
     * offsets in another order count as changed.
     */
    private boolean isDifferent(LoanBillData newData) {
        for (int i = 0; i < aheadTypeList.size(); i++) {
            if (aheadTypeList.get(i).getOffset() != newData.getAheadTypeList().get(i).getOffset()) {
                return true;
            }
        }
        // Two empty lists also give false.
        return false;
    }

    @Override
    public String toString() {
        // Leaves out billPushState, so two entries that differ only in it print the same.
        return "LoanBillData{" +
                "aheadDayNum='" + aheadDayNum + '\'' +
                ", betweenRepaymentDay=" + betweenRepaymentDay +
                ", color1='" + color1 + '\'' +
                ", color2='" + color2 + '\'' +
                ", delstate=" + delstate +
                ", devicetagapp='" + devicetagapp + '\'' +
                ", id=" + id +
                ", loanClassifyId=" + loanClassifyId +
                ", loanName='" + loanName + '\'' +
                ", logo='" + logo + '\'' +
                ", logoWhite='" + logoWhite + '\'' +
                ", repaymentDay=" + repaymentDay +
                ", type='" + type + '\'' +
                ", pushState=" + pushState +
                ", remindTime='" + remindTime + '\'' +
                ", comment='" + comment + '\'' +
                ", isDefault=" + isDefault +
                ", isExample=" + isExample +
                ", aheadTypeList=" + aheadTypeList +
                '}';
    }
}
