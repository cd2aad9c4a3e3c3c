/*
 * Holds one achievement entry with name, description, start date, photo and an example flag, and
 * supports copying and edit detection against another entry.
 */
package com.calvovo.module_baike.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class AchievementInfoBean implements Serializable, Cloneable {

    /**
     * name : 人生成就
     * description : 期末考试成绩95
     * startDate : 2020-12-15
     * photo :
     * isExample : true
     */

    public String name;
    public String description;
    public String startDate;
    public String photo;
    public boolean isExample;

    @Override
    public AchievementInfoBean clone() {
        AchievementInfoBean info = null;
        try {
            // Object.clone copies each field, and the String fields are immutable, so sharing them
            // with the source is harmless. The catch does not run in practice because the class
            // implements Cloneable.
            info = (AchievementInfoBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return info;
    }

    /**
     * Returns true at the first of name, startDate, description and photo that is null or empty
     * here or unequal to the argument's; isExample is not compared. An empty field counts as
     * changed even when the argument holds the same empty value.
     */
    public boolean isModify(AchievementInfoBean xcAchievementInfoBean) {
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
