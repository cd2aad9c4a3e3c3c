/*
 * Holds one education entry with start and end dates, photo, description and an example flag, and
 * offers clone for copying and isModify for detecting edits.
 */
package com.calvovo.module_baike.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class EducationInfoBean implements Serializable, Cloneable {
    /**
     * name : 奥鹏-
     * startDate : 2019-09-10 00:00:00
     * photo :
     * endDate : 2019-09-10 00:00:00
     * description : 考试带队
     * isExample : true
     */

    public String name;
    public String startDate;
    public String photo;
    public String endDate;
    public String description;
    public boolean isExample;

    @Override
    public EducationInfoBean clone() {
        EducationInfoBean info = null;
        try {
            // Copies all fields, including isExample; the Strings are immutable, so the copy is
            // independent of the source.
            info = (EducationInfoBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return info;
    }

    /**
     * Compares name, both dates, description and photo but not isExample, so a change to that flag
     * alone gives false; a null or empty field on this side gives true.
     */
    public boolean isModify(EducationInfoBean xcAchievementInfoBean) {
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
        return false;
    }
}
