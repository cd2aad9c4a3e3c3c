/*
 * Holds one important-event entry with name, date, description, photo and an example flag, and
 * supports copying and edit detection.
 */
package com.calvovo.module_baike.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class ImportantInfoBean implements Serializable, Cloneable {

    /**
     * description : 和同学们参加了取载活动
     * name : 高考成绩
     * photo :
     * startDate : 2020-12-13
     * isExample : true
     */

    public String description;
    public String name;
    public String photo;
    public String startDate;
    public boolean isExample;

    @Override
    public ImportantInfoBean clone() {
        ImportantInfoBean info = null;
        try {
            // This call does not throw because the class implements Cloneable; the copied fields
            // are immutable Strings or a boolean.
            info = (ImportantInfoBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return info;
    }

    /**
     * Returns true at the first of name, startDate, description and photo that is null or empty
     * here or differs from the argument; isExample is ignored.
     */
    public boolean isModify(ImportantInfoBean xcAchievementInfoBean) {
        if (TextUtils.isEmpty(name) || !name.equals(xcAchievementInfoBean.name)) {
            return true;
        }

        if (TextUtils.isEmpty(startDate) || !startDate.equals(xcAchievementInfoBean.startDate)) {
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
