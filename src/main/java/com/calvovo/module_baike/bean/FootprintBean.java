/*
 * Footprint entry for a multi-type list; getItemType returns the type field, and the two constants
 * give that field the values 1 and 2.
 */
package com.calvovo.module_baike.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FootprintBean implements MultiItemEntity {

    /**
     * Values for type; getItemType passes them on to the adapter unchanged.
     */
    public static final int FOOTPRINT_UP = 1;
    public static final int FOOTPRINT_DOWN = 2;
    /**
     * type : 1
     * photo :
     * description : 详情描述
     * title : 万寿寺胡同
     * date : 2009-02-19
     */

    public String photo;
    public String description;
    public String title;
    public String date;
    public int type;
    public String encyclopediasTemplateCode;

    public FootprintBean() {
    }


    @Override
    public int getItemType() {
        return type;
    }
}
