/*
 * Holds one career entry with a period (start and end date), position, department, address, photo
 * and description, and supports cloning and change detection against another entry.
 */
package com.calvovo.module_baike.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class CareerInfoBean implements Serializable, Cloneable {


    /**
     * name : 人生梦想
     * position : sun
     * startDate : 2020-12-13
     * department : 四川成都
     * photo :
     * endDate : 2020-12-13
     * description : 活动描述
     * address :
     */

    public String address;
    public String endDate;
    public String description;
    public String department;
    public String name;
    public String photo;
    public String position;
    public String startDate;

    @Override
    public CareerInfoBean clone() {
        CareerInfoBean info = null;
        try {
            // A field-by-field copy is enough because all eight fields are immutable Strings.
            info = (CareerInfoBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return info;
    }

    /**
     * Walks all eight fields and returns true at the first one that is null or empty on this
     * object or not equal to the argument's. False therefore needs every field filled and
     * matching; for example, an empty address alone makes the result true.
     */
    public boolean isModify(CareerInfoBean xcAchievementInfoBean) {
        if (TextUtils.isEmpty(name) || !name.equals(xcAchievementInfoBean.name)) {
            return true;
        }

        if (TextUtils.isEmpty(startDate) || !startDate.equals(xcAchievementInfoBean.startDate)) {
            return true;
        }

        if (TextUtils.isEmpty(endDate) || !endDate.equals(xcAchievementInfoBean.endDate)) {
            return true;
        }

        if (TextUtils.isEmpty(description) || !description.equals(xcAchievementInfoBean.description)) {
            return true;
        }

        if (TextUtils.isEmpty(photo) || !photo.equals(xcAchievementInfoBean.photo)) {
            return true;
        }

        if (TextUtils.isEmpty(position) || !position.equals(xcAchievementInfoBean.position)) {
            return true;
        }

        if (TextUtils.isEmpty(department) || !department.equals(xcAchievementInfoBean.department)) {
            return true;
        }

        if (TextUtils.isEmpty(address) || !address.equals(xcAchievementInfoBean.address)) {
            return true;
        }

        return false;
    }
}
