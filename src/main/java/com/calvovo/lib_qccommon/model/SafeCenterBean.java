/*
 * Holds the lock settings: which kind of protection applies (passType), which kind of secret is
 * stored (passwordType), the gesture pattern or numeric password, several lock switches and a list
 * of application ids. isPrivacySet combines passType with that list to decide whether a given id
 * needs a password. The token is read from UserInfoPref when an instance is created, and setToken
 * can replace it later. A fresh bean has passType NO_PASS_TYPE, so isPrivacySet returns false
 * until that is changed.
 */
package com.calvovo.lib_qccommon.model;

import com.calvovo.lib_qccommon.impl.NotProGuard;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.widget.LockPatternView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SafeCenterBean implements NotProGuard {

    public final static int PASSWORD_NO_TYPE=0;//没有设置
    public final static int PASSWORD_GETURE_TYPE=1;//手势密码
    public final static int PASSWORD_NUM_TYPE=2;//数字密码

    public final static int NO_PASS_TYPE=1;//无需密码
    public final static int APP_USE_TYPE=2;//进入app即需要密码
    public final static int ENTER_APPLICATION_TYPE=3;//保护指定应用

    /**
     * This is a field initializer, so the token is fetched from the preference store at
     * construction, not when getToken is called. An existing bean keeps the value it read then.
     */
    private String token = UserInfoPref.getInstance().getToken();
    private boolean allpassLock;
    private boolean gesturePassLock;
    private boolean zhiwenLock;
    /**
     * Defaults to 3; setMinute enforces no range.
     */
    private int minute=3;
    private List<LockPatternView.Cell> mChosenPattern;

    private int passType=NO_PASS_TYPE;//密码保护类型


    private int passwordType=PASSWORD_NO_TYPE;//保护密码类型


    private List<String> applicationId=new ArrayList<>();



    //保存的密码
    private String numPassString;




    private Map<String,String> activityMap=new HashMap<>();



    /**
     * Seeds the list with the single id "36". A new bean switched to ENTER_APPLICATION_TYPE
     * therefore protects that id until setApplicationId replaces the list.
     */
    public SafeCenterBean() {

        applicationId.add("36");
    }

    public List<String> getApplicationId() {
        return applicationId;
    }

    /**
     * Stores the given list itself. Passing null makes isPrivacySet throw once passType is
     * ENTER_APPLICATION_TYPE.
     */
    public void setApplicationId(List<String> applicationId) {
        this.applicationId = applicationId;
    }

    public String getToken() {
        return token;
    }

    public String getNumPassString() {
        return numPassString;
    }

    public void setNumPassString(String numPassString) {
        this.numPassString = numPassString;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Map<String, String> getActivityMap() {
        return activityMap;
    }

    public void setActivityMap(Map<String, String> activityMap) {
        this.activityMap = activityMap;
    }

    public boolean isAllpassLock() {
        return allpassLock;
    }

    public void setAllpassLock(boolean allpassLock) {
        this.allpassLock = allpassLock;
    }

    public boolean isGesturePassLock() {
        return gesturePassLock;
    }

    public void setGesturePassLock(boolean gesturePassLock) {
        this.gesturePassLock = gesturePassLock;
    }

    public boolean isZhiwenLock() {
        return zhiwenLock;
    }

    public void setZhiwenLock(boolean zhiwenLock) {
        this.zhiwenLock = zhiwenLock;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public List<LockPatternView.Cell> getmChosenPattern() {
        return mChosenPattern;
    }

    public void setmChosenPattern(List<LockPatternView.Cell> mChosenPattern) {
        this.mChosenPattern = mChosenPattern;
    }

    public int getPassType() {
        return passType;
    }

    public void setPassType(int passType) {
        this.passType = passType;
    }

    public int getPasswordType() {
        return passwordType;
    }

    public void setPasswordType(int passwordType) {
        this.passwordType = passwordType;
    }

    @Override
    public String toString() {
        return "SafeCenterBean{" +
                "token='" + token + '\'' +
                ", allpassLock=" + allpassLock +
                ", gesturePassLock=" + gesturePassLock +
                ", zhiwenLock=" + zhiwenLock +
                ", minute=" + minute +
                ", mChosenPattern=" + mChosenPattern +
                ", passType=" + passType +
                '}';
    }

    /**
     * With passType 3 and the list ["36"], this gives true for "36" and false for "12". With
     * passType 2, or any value other than 1 and 3, it gives true for every id.
     */
    public boolean isPrivacySet(String appid){

        if (getPassType()==NO_PASS_TYPE){
            return false;
        }
        if (getPassType()==ENTER_APPLICATION_TYPE){
            return getApplicationId().contains(appid);
        }
        return true;
    }
}
