/*
 * Carries a user's editable profile as serializable nullable string fields plus three integer
 * birth-date parts, each read and written through its own getter and setter, with a toString that
 * prints every field. No method validates or converts anything: each setter stores what it is
 * given and each getter returns what was stored. No field depends on another, so they can be set
 * in any order.
 */
package com.calvovo.lib_qccommon.model;

import com.calvovo.lib_qccommon.impl.NotProGuard;

import java.io.Serializable;

/**
 * 文件描述：需要进行修改的用户信息
 */

public class UserMessage implements Serializable,NotProGuard {

    /**
     * Fixes the version that Java serialization checks on reading; changing it makes previously
     * serialized instances fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 2949938487853163653L;
    /**
     * All sixteen string fields start as null and stay null until their setters run; values such
     * as gender, lunar, leapmonth and wxbind are kept as raw strings with no parsing.
     */
    private String userimage,username,gender,signature,mobile,oldmobile,wxbind ,wxconcerns ,
            extnickname  ,extuserimage,job,lunar,email,friend_sharecode_path,leapmonth,wxnickname;
    /**
     * The birth-date parts default to 0 and are not range-checked, so an unset year, month or day
     * can't be told apart from an explicit 0.
     */
    private int birthyear,birthmonth,birthday;

    public String getUserimage() {
        return userimage;
    }

    public void setUserimage(String userimage) {
        this.userimage = userimage;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOldmobile() {
        return oldmobile;
    }

    public void setOldmobile(String oldmobile) {
        this.oldmobile = oldmobile;
    }

    public String getWxbind() {
        return wxbind;
    }

    public void setWxbind(String wxbind) {
        this.wxbind = wxbind;
    }

    public String getWxconcerns() {
        return wxconcerns;
    }

    public void setWxconcerns(String wxconcerns) {
        this.wxconcerns = wxconcerns;
    }

    public String getExtnickname() {
        return extnickname;
    }

    public void setExtnickname(String extnickname) {
        this.extnickname = extnickname;
    }

    public String getExtuserimage() {
        return extuserimage;
    }

    public void setExtuserimage(String extuserimage) {
        this.extuserimage = extuserimage;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getLunar() {
        return lunar;
    }

    public void setLunar(String lunar) {
        this.lunar = lunar;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFriend_sharecode_path() {
        return friend_sharecode_path;
    }

    public void setFriend_sharecode_path(String friend_sharecode_path) {
        this.friend_sharecode_path = friend_sharecode_path;
    }

    public String getLeapmonth() {
        return leapmonth;
    }

    public void setLeapmonth(String leapmonth) {
        this.leapmonth = leapmonth;
    }

    public String getWxnickname() {
        return wxnickname;
    }

    public void setWxnickname(String wxnickname) {
        this.wxnickname = wxnickname;
    }

    public int getBirthyear() {
        return birthyear;
    }

    /**
     * Stores the year as given; month and day are set separately, so nothing checks that the three
     * form a real date.
     */
    public void setBirthyear(int birthyear) {
        this.birthyear = birthyear;
    }

    public int getBirthmonth() {
        return birthmonth;
    }

    public void setBirthmonth(int birthmonth) {
        this.birthmonth = birthmonth;
    }

    public int getBirthday() {
        return birthday;
    }

    public void setBirthday(int birthday) {
        this.birthday = birthday;
    }

    /**
     * Builds a one-line dump of every field in declaration order; a null string prints inside its
     * quotes, for example username='null', and the three ints print unquoted.
     */
    @Override
    public String toString() {
        return "UserMessage{" +
                "userimage='" + userimage + '\'' +
                ", username='" + username + '\'' +
                ", gender='" + gender + '\'' +
                ", signature='" + signature + '\'' +
                ", mobile='" + mobile + '\'' +
                ", oldmobile='" + oldmobile + '\'' +
                ", wxbind='" + wxbind + '\'' +
                ", wxconcerns='" + wxconcerns + '\'' +
                ", extnickname='" + extnickname + '\'' +
                ", extuserimage='" + extuserimage + '\'' +
                ", job='" + job + '\'' +
                ", lunar='" + lunar + '\'' +
                ", email='" + email + '\'' +
                ", friend_sharecode_path='" + friend_sharecode_path + '\'' +
                ", leapmonth='" + leapmonth + '\'' +
                ", wxnickname='" + wxnickname + '\'' +
                ", birthyear=" + birthyear +
                ", birthmonth=" + birthmonth +
                ", birthday=" + birthday +
                '}';
    }
}
