/*
 * Serializable evaluation tag whose itemType field is returned by getItemType, which a multi-type
 * list adapter uses to choose each tag's row layout.
 */
package com.calvovo.module_baike.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class EvaluationInfoBean implements Serializable, MultiItemEntity {

    /**
     * id : 690860246cd448d4aa8d9553ba5ecb95
     * defaulted : 0
     * checked : 0
     * itemType : 3
     * comment : 心情标签
     */

    public String id;
    public int defaulted;
    public int checked;
    public int itemType;
    public String comment;


    @Override
    public int getItemType() {
        return itemType;
    }
}
