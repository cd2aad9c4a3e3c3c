/*
 * Holds one credit card's details and reminder settings: account, bank, card number, bill and
 * repayment days, remind time and push switches with their lead-time list. clone gives a shallow
 * copy, so a screen can edit the copy and then call isModify against another card to find whether
 * anything that matters changed. isModify in turn uses isDifferent to compare the lead-time
 * offsets one by one once the list sizes are known to match.
 */
package com.calvovo.lib_qccommon.model;

import android.text.TextUtils;

import com.calvovo.dros.nativepackage.entity.AheadTypeData;
import com.calvovo.lib_qccommon.impl.NotProGuard;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 信用卡的一些的数据
 */
public class CreditCardData implements Serializable, Cloneable, NotProGuard {

    private String id;
    private String accountName;
    private String aheadDayNum;
    private String bankId;
    private String bankName;
    private String betweenRepaymentDay;
    private String billDay;
    private String cardNo;
    private String cardType;
    private String color1;
    private String color2;
    private String created;
    private String logo;
    private String logoWhite;
    private boolean pushState;
    private String repaymentDay;
    private String type;
    /**
     * Public field, unlike the other fields, and not part of isModify, clone logic or toString.
     */
    public RepaymentDayType repaymentDayType;
    private String remindTime;
    /**
     * Lead-time entries whose offsets isModify compares pairwise when push is on.
     */
    private List<AheadTypeData> aheadTypeList;
    @SerializedName("remark")
    private String comment;
    private boolean billPushState;//账单日提醒开关

    public String getId() {
        return id;
    }

    public void setId( String id ) {
        this.id = id;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName( String accountName ) {
        this.accountName = accountName;
    }

    public String getAheadDayNum() {
        return aheadDayNum;
    }

    public void setAheadDayNum( String aheadDayNum ) {
        this.aheadDayNum = aheadDayNum;
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId( String bankId ) {
        this.bankId = bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName( String bankName ) {
        this.bankName = bankName;
    }

    public String getBetweenRepaymentDay() {
        return betweenRepaymentDay;
    }

    public void setBetweenRepaymentDay( String betweenRepaymentDay ) {
        this.betweenRepaymentDay = betweenRepaymentDay;
    }

    public String getBillDay() {
        return billDay;
    }

    public void setBillDay( String billDay ) {
        this.billDay = billDay;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo( String cardNo ) {
        this.cardNo = cardNo;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType( String cardType ) {
        this.cardType = cardType;
    }

    public String getColor1() {
        return color1;
    }

    public void setColor1( String color1 ) {
        this.color1 = color1;
    }

    public String getColor2() {
        return color2;
    }

    public void setColor2( String color2 ) {
        this.color2 = color2;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated( String created ) {
        this.created = created;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo( String logo ) {
        this.logo = logo;
    }

    public boolean isPushState() {
        return pushState;
    }

    public void setPushState( boolean pushState ) {
        this.pushState = pushState;
    }

    public String getRepaymentDay() {
        return repaymentDay;
    }

    public void setRepaymentDay( String repaymentDay ) {
        this.repaymentDay = repaymentDay;
    }

    /**
     * A new instance starts as not an example and as default; both flags are kept only in memory
     * here and are not used by isModify.
     */
    private boolean isExample = false;
    private boolean isDefault = true;

    public boolean isExample() {
        return isExample;
    }

    public void setExample( boolean example ) {
        isExample = example;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault( boolean aDefault ) {
        isDefault = aDefault;
    }

    public String getRemindTime() {
        return remindTime;
    }

    public void setRemindTime( String remindTime ) {
        this.remindTime = remindTime;
    }

    public List<AheadTypeData> getAheadTypeList() {
        return aheadTypeList;
    }

    public void setAheadTypeList( List<AheadTypeData> aheadTypeList ) {
        this.aheadTypeList = aheadTypeList;
    }

    public String getLogoWhite() {
        return logoWhite;
    }

    public void setLogoWhite( String logoWhite ) {
        this.logoWhite = logoWhite;
    }

    public void setComment( String comment ) {
        this.comment = comment;
    }

    public String getComment() {
        return comment;
    }

    public void setType( String type ) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setBillPushState( boolean billPushState ) {
        this.billPushState = billPushState;
    }

    public boolean isBillPushState() {
        return billPushState;
    }


    /**
     * 浅克隆
     */
    @Override
    public CreditCardData clone() {
        CreditCardData creditCardData = null;
        try {
            // The copy shares aheadTypeList and its AheadTypeData entries with this object, so
            // changing that list through one changes it for both.
            creditCardData = (CreditCardData) super.clone();
        } catch (CloneNotSupportedException e) {
            // If cloning were refused, the exception would be printed and null returned, so
            // callers receive null rather than an exception.
            e.printStackTrace();
        }
        return creditCardData;
    }

    /**
     * Returns true when any of these is empty here or differs from card: account name, card
     * number, bank name, bill day, repayment day and remind time. The comment counts only when it
     * differs, an empty or null one on both cards being no change. A change in either push
     * switch also counts. When push is on for both cards, the ahead lists must also be non-null,
     * equal in size and equal in offsets. card must not be null, and a null field on card counts
     * as different. Id, bank id, colors, logos and type are not compared.
     */
    public boolean isModify(CreditCardData card) {
        // For example, with both push switches on, this list holding offsets [1] and card holding
        // [1, 2], every earlier test passes, the size check finds 1 != 2, and the result is true
        // without calling isDifferent.
        return TextUtils.isEmpty(accountName) || !accountName.equals(card.getAccountName())
                || TextUtils.isEmpty(cardNo) || !cardNo.equals(card.getCardNo()) || TextUtils.isEmpty(bankName)
                || !bankName.equals(card.getBankName()) || TextUtils.isEmpty(billDay) || !billDay.equals(card.getBillDay())
                || TextUtils.isEmpty(repaymentDay) || !repaymentDay.equals(card.getRepaymentDay()) || TextUtils.isEmpty(remindTime)
                || !remindTime.equals(card.getRemindTime()) || (TextUtils.isEmpty(comment) ? !TextUtils.isEmpty(card.getComment()) : !comment.equals(card.getComment())) || pushState != card.isPushState()
                || billPushState != card.isBillPushState() ||
                (pushState == card.isPushState() && pushState && (aheadTypeList == null || card.getAheadTypeList() == null
                        || aheadTypeList.size() != card.getAheadTypeList().size() || isDifferent(card)));
    }

    /**
     * Walks this card's list by index and relies on isModify having already checked that both
     * lists are non-null and equal in size; for offsets [1, 3] against [1, 2] it returns true at
     * index 1, and two empty lists return false.
     */
    private boolean isDifferent(CreditCardData card) {
        for (int i = 0; i < aheadTypeList.size(); i++) {
            if (aheadTypeList.get(i).getOffset() != card.getAheadTypeList().get(i).getOffset()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Leaves out type, billPushState and repaymentDayType.
     */
    @Override
    public String toString() {
        return "CreditCardData{" +
                "accountName='" + accountName + '\'' +
                ", aheadDayNum='" + aheadDayNum + '\'' +
                ", bankId='" + bankId + '\'' +
                ", bankName='" + bankName + '\'' +
                ", betweenRepaymentDay='" + betweenRepaymentDay + '\'' +
                ", billDay='" + billDay + '\'' +
                ", cardNo='" + cardNo + '\'' +
                ", cardType='" + cardType + '\'' +
                ", color1='" + color1 + '\'' +
                ", color2='" + color2 + '\'' +
                ", created='" + created + '\'' +
                ", id='" + id + '\'' +
                ", logo='" + logo + '\'' +
                ", logoWhite='" + logoWhite + '\'' +
                ", pushState=" + pushState +
                ", repaymentDay='" + repaymentDay + '\'' +
                ", remindTime='" + remindTime + '\'' +
                ", aheadTypeList=" + aheadTypeList +
                ", comment='" + comment + '\'' +
                ", isExample=" + isExample +
                ", isDefault=" + isDefault +
                '}';
    }
}
