/*
 * Pairs a picture string with a name; the fixed item type 0 puts every instance in one adapter
 * view type.
 */
package com.calvovo.module_user.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AccoutResultBean implements MultiItemEntity {
    public String pic;
    public String name;

    public AccoutResultBean(String pic, String name) {
        this.pic = pic;
        this.name = name;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
