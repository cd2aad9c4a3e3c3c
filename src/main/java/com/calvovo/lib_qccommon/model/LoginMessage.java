/*
 * Holds the signed-in user's profile and account state: identity, contact details, birth date,
 * job, binding flags, token and more. Many fields have setters, so the profile can be edited in
 * place. A few, such as id, token, type and the share code path, have only getters.
 */
package com.calvovo.lib_qccommon.model;

import java.io.Serializable;
import java.util.List;

public class LoginMessage implements Serializable {
    private String appVersion;
    /**
     * An AreaCodeMobile value with only a getter. It is kept apart from the mobile and oldMobile
     * strings.
     */
    private AreaCodeMobile areaCodeMobile;
    /**
     * The birth date is split into three ints. An unset part reads as 0, which cannot be told
     * apart from a stored 0.
     */
    private int birthDay;
    private int birthMonth;
    private int birthYear;
    private String customJob;
    private String email;
    private String friendShareCodePath;
    private String gender;
    private String id;
    private String job;
    /**
     * Kept as a String, like lunar, rather than as a boolean.
     */
    private String leapMonth;
    private String lunar;
    private String mobile;
    private String nickName;
    /**
     * Has its own getter and setter; changing mobile does not update it.
     */
    private String oldMobile;
    private String pushToken;
    private String qqBind;
    private String qqName;
    private String signature;
    /**
     * Kept as a String, so callers must parse it to use it as a number.
     */
    private String subscribeCount;
    /**
     * Has only a getter; nothing in this class sets or clears it.
     */
    private String token;
    private String type;
    private String userImage;
    private String userName;
    /**
     * The bind flags wxBind and qqBind are strings with setters, while qqName and wxConcerns have
     * only getters.
     */
    private String wxBind;
    private String wxConcerns;
    /**
     * Exposed as isSetPassword and changed through setSetPassword; false by default.
     */
    private boolean setPassword;

    public String getAppVersion() {
        return appVersion;
    }

    public AreaCodeMobile getAreaCodeMobile() {
        return areaCodeMobile;
    }

    public int getBirthDay() {
        return birthDay;
    }

    public void setBirthDay(int birthDay) {
        this.birthDay = birthDay;
    }

    public int getBirthMonth() {
        return birthMonth;
    }

    public void setBirthMonth(int birthMonth) {
        this.birthMonth = birthMonth;
    }

    public int getBirthYear() {
        return birthYear;
    }

    public void setBirthYear(int birthYear) {
        this.birthYear = birthYear;
    }

    public String getCustomJob() {
        return customJob;
    }

    public void setCustomJob(String customJob) {
        this.customJob = customJob;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFriendShareCodePath() {
        return friendShareCodePath;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getId() {
        return id;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getLeapMonth() {
        return leapMonth;
    }

    public void setLeapMonth(String leapMonth) {
        this.leapMonth = leapMonth;
    }

    public String getLunar() {
        return lunar;
    }

    public void setLunar(String lunar) {
        this.lunar = lunar;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getOldMobile() {
        return oldMobile;
    }

    public void setOldMobile(String oldMobile) {
        this.oldMobile = oldMobile;
    }

    public String getPushToken() {
        return pushToken;
    }

    public String getQqBind() {
        return qqBind;
    }

    public void setQqBind(String qqBind) {
        this.qqBind = qqBind;
    }

    public String getQqName() {
        return qqName;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getSubscribeCount() {
        return subscribeCount;
    }

    public String getToken() {
        return token;
    }

    public String getType() {
        return type;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getWxBind() {
        return wxBind;
    }

    public void setWxBind(String wxBind) {
        this.wxBind = wxBind;
    }

    public String getWxConcerns() {
        return wxConcerns;
    }

    public boolean isSetPassword() {
        return setPassword;
    }

    public void setSetPassword(boolean setPassword) {
        this.setPassword = setPassword;
    }
}
