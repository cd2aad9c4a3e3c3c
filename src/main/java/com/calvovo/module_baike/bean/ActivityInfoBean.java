/*
 * Holds one activity entry with a list of photo URLs, supports copying and reports whether it
 * differs from another entry. isModify checks the text fields first and hands the photo lists to
 * listChange, which compares them as sets of URLs.
 */
package com.calvovo.module_baike.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ActivityInfoBean implements Serializable, Cloneable {



    /**
     * name : 人生活动
     * description : 和同学们参加了取载活动
     * photos : [""]
     * startDate : 2020-12-13
     */

    public String name;
    public String description;
    public String startDate;
    public List<String> photos;

    /**
     * Starting with an empty list lets listChange call size() on a freshly built bean without a
     * null check.
     */
    public ActivityInfoBean(){
        photos = new ArrayList<>();
    }

    /**
     * The copy gets its own photos list, so adding to the list through one does not show through
     * the other.
     */
    @Override
    public ActivityInfoBean clone() {
        ActivityInfoBean info = null;
        try {
            info = (ActivityInfoBean) super.clone();
            if (photos != null) {
                info.photos = new ArrayList<>(photos);
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return info;
    }

    /**
     * Returns true when name, startDate or description is null or empty on this side, or differs
     * from the argument; an empty field counts as changed even when both sides are empty.
     */
    public boolean isModify(ActivityInfoBean xcAchievementInfoBean) {
        if (TextUtils.isEmpty(name) || !name.equals(xcAchievementInfoBean.name)) {
            return true;
        }
        if (TextUtils.isEmpty(startDate) || !startDate.equals(xcAchievementInfoBean.startDate)) {
            return true;
        }
        if (TextUtils.isEmpty(description) || !description.equals(xcAchievementInfoBean.description)) {
            return true;
        }
        if (listChange(xcAchievementInfoBean.photos)) {
            return true;
        }
        return false;
    }

    /**
     * Returns true when the sizes differ; otherwise every URL on each side must appear somewhere
     * on the other. Duplicates are not counted: [a, a, b] against [a, b, b] has equal size and
     * every URL is found, so the result is false. A null argument throws NullPointerException at
     * size().
     */
    public boolean listChange(List<String> photos) {

        if (this.photos.size() != photos.size()) {
            return true;
        }

        for (String currentPicUrl : this.photos) {
            boolean isEqual = false;
            for (String picUrl : photos) {
                if (currentPicUrl.equals(picUrl)) {
                    isEqual = true;

                }
            }

            if (!isEqual) {
                return true;
            }
        }

        for (String picUrl : photos) {
            boolean isEqual = false;
            for (String currentPicUrl : this.photos) {
                if (picUrl.equals(currentPicUrl)) {
                    isEqual = true;
                }
            }

            if (!isEqual) {
                return true;
            }
        }

        return false;
    }
}
