/*
 * Holds one life-expectancy record that can copy itself and report whether its key fields differ
 * from another instance. clone gives a shallow field copy, and isModify compares birthday, id,
 * life expectancy, sex and lunar flag.
 */
package com.calvovo.lib_qccommon.model.lifeday;

import android.text.TextUtils;

import java.io.Serializable;

public class LifeDayBean implements Serializable,Cloneable{
    public String id;
    public String userId;
    public int lifeExpectancy;
    public String birthday;
    public String shareUrl;
    public lifeAffecting lifeAffectingFactor;
    public String lifeExpectancyDay;
    public int sex;
    public int isLunar;

    public class lifeAffecting implements Serializable{
     public String content;
     public String img;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }

    @Override
    public LifeDayBean clone() {
        // super.clone copies fields shallowly, so lifeAffectingFactor is shared with the copy; if
        // cloning throws, the trace is printed and null is returned.
        LifeDayBean bean = null;
        try{
            bean = (LifeDayBean) super.clone();
        }catch(CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return bean;
    }

    public boolean isModify(LifeDayBean beanOld){
        // Returns true when this birthday or id is empty, whatever beanOld holds. beanOld is
        // dereferenced once birthday is non-empty, so it must not be null then.
        if (TextUtils.isEmpty(birthday) || !birthday.equals(beanOld.birthday)||TextUtils.isEmpty(id)||!id.equals(beanOld.id)||lifeExpectancy != beanOld.lifeExpectancy||sex != beanOld.sex||isLunar != beanOld.isLunar){
            return true;
        }
        return false;
    }
}
