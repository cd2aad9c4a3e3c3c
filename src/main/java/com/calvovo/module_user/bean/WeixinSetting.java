/*
 * Holds settings as seven plain strings, each reached through its own getter and setter. Fields
 * such as enable, wxBind and pushswitchwx stay text, so whoever reads them must compare or parse
 * the strings; nothing here checks values.
 */
package com.calvovo.module_user.bean;

import com.calvovo.lib_qccommon.impl.NotProGuard;

public class WeixinSetting implements NotProGuard {
    private String publicNo;
    private String enable;
    private String wxBind;
    private String pushswitchwx;
    private String msgcount;
    private String nickName;
    /**
     * The getters and setters follow a different order from the fields, but the fields are
     * independent, so no call order is needed.
     */
    private String wxconcerns;


    public String getPublicNo() {
        return publicNo;
    }

    public void setPublicNo(String publicNo) {
        this.publicNo = publicNo;
    }

    public String getWxconcerns() {
        return wxconcerns;
    }

    public void setWxconcerns(String wxconcerns) {
        this.wxconcerns = wxconcerns;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getEnable() {
        return enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public String getWxBind() {
        return wxBind;
    }

    public void setWxBind(String wxBind) {
        this.wxBind = wxBind;
    }

    public String getPushswitchwx() {
        return pushswitchwx;
    }

    public void setPushswitchwx(String pushswitchwx) {
        this.pushswitchwx = pushswitchwx;
    }

    public String getMsgcount() {
        return msgcount;
    }

    public void setMsgcount(String msgcount) {
        this.msgcount = msgcount;
    }
}
