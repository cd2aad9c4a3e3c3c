/*
 * Holds a person's basic profile fields (names, photo, contact details, birthday with its calendar
 * type, gender and birthplace). Like the other info beans, it offers clone for a field-by-field
 * copy and isModify to detect edits against another instance.
 */
package com.calvovo.module_baike.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class BasicInfoBean implements Serializable, Cloneable {


    /**
     * name :
     * photo : 
     * sort : 1
     * startDate : 2018-10-25 09:01:21
     * nickname :
     * birthday :
     * email : 
     * mobile :
     * calendarType : 0
     * description : 
     * gender : 
     * bornProvince : 
     * bornCity : 
     * bornCityCode : 
     * imgTxtDesc :
     *
     */

    public String name;
    public String photo;
    public String nickname;
    public String birthday;
    public String email;
    public String mobile;
    /**
     * Compared as a plain int in isModify, so 0 is an ordinary value there rather than an empty
     * one.
     */
    public int calendarType;
    public String description;
    public String gender;
    public String bornProvince;
    public String bornCity;
    public String bornCityCode;


    @Override
    public BasicInfoBean clone() {
        BasicInfoBean info = null;
        try {
            // A field-by-field copy; every field is a String or an int, so the copy shares no
            // mutable state with the source.
            info = (BasicInfoBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return info;
    }

    /**
     * Checks the twelve fields one at a time and returns true at the first that differs. Each
     * String field counts as changed when it is null or empty here, even if the argument holds the
     * same empty value, so a bean with no email always reports true.
     */
    public boolean isModify(BasicInfoBean xcBasicInfoBean) {
        if (TextUtils.isEmpty(birthday) || !birthday.equals(xcBasicInfoBean.birthday)) {
            return true;
        }
        if (TextUtils.isEmpty(gender) || !gender.equals(xcBasicInfoBean.gender)) {
            return true;
        }
        if (TextUtils.isEmpty(name) || !name.equals(xcBasicInfoBean.name)) {
            return true;
        }
        if (TextUtils.isEmpty(nickname) || !nickname.equals(xcBasicInfoBean.nickname)) {
            return true;
        }
        if (TextUtils.isEmpty(photo) || !photo.equals(xcBasicInfoBean.photo)) {
            return true;
        }
        if (TextUtils.isEmpty(description) || !description.equals(xcBasicInfoBean.description)) {
            return true;
        }
        if (calendarType != xcBasicInfoBean.calendarType) {
            return true;
        }

        if (TextUtils.isEmpty(mobile) || !mobile.equals(xcBasicInfoBean.mobile)) {
            return true;
        }
        if (TextUtils.isEmpty(email) || !email.equals(xcBasicInfoBean.email)) {
            return true;
        }


        if (TextUtils.isEmpty(bornProvince) || !bornProvince.equals(xcBasicInfoBean.bornProvince)) {
            return true;
        }
        if (TextUtils.isEmpty(bornCity) || !bornCity.equals(xcBasicInfoBean.bornCity)) {
            return true;
        }

        if (TextUtils.isEmpty(bornCityCode) || !bornCityCode.equals(xcBasicInfoBean.bornCityCode)) {
            return true;
        }
        return false;
    }
}
