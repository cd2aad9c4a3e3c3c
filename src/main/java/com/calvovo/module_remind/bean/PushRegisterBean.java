/*
 * Carries five string fields describing a push registration, set through the constructor or
 * setters, with a toString that prints every one of them.
 */
package com.calvovo.module_remind.bean;

import com.calvovo.lib_qccommon.impl.NotProGuard;

public class PushRegisterBean implements NotProGuard {
    private String devicetagapp;
    private String devicetype;
    private String errormessage;
    private String pushtoken;
    private String registid;

    /**
     * All five parameters are strings in field order, so swapping two arguments at a call site
     * still compiles but stores values in the wrong fields.
     */
    public PushRegisterBean(String devicetagapp, String devicetype, String errormessage, String pushtoken, String registid) {
        this.devicetagapp = devicetagapp;
        this.devicetype = devicetype;
        this.errormessage = errormessage;
        this.pushtoken = pushtoken;
        this.registid = registid;
    }

    public String getDevicetagapp() {
        return devicetagapp;
    }

    public void setDevicetagapp(String devicetagapp) {
        this.devicetagapp = devicetagapp;
    }

    public String getDevicetype() {
        return devicetype;
    }

    public void setDevicetype(String devicetype) {
        this.devicetype = devicetype;
    }

    public String getErrormessage() {
        return errormessage;
    }

    public void setErrormessage(String errormessage) {
        this.errormessage = errormessage;
    }

    public String getPushtoken() {
        return pushtoken;
    }

    public void setPushtoken(String pushtoken) {
        this.pushtoken = pushtoken;
    }

    public String getRegistid() {
        return registid;
    }

    public void setRegistid(String registid) {
        this.registid = registid;
    }


    @Override
    public String toString() {
        // Each value sits inside single quotes, and string concatenation turns null into the text
        // null, so an all-null bean prints PushRegisterBean{devicetagapp='null',
        // devicetype='null', errormessage='null', pushtoken='null', registid='null'}. pushtoken
        // and registid appear in full.
        return "PushRegisterBean{" +
                "devicetagapp='" + devicetagapp + '\'' +
                ", devicetype='" + devicetype + '\'' +
                ", errormessage='" + errormessage + '\'' +
                ", pushtoken='" + pushtoken + '\'' +
                ", registid='" + registid + '\'' +
                '}';
    }
}
