/*
 * Wraps a SkinBean with list view state so a multi-type adapter can show it. The item type is set
 * by hand rather than derived. The two factory methods build placeholder add entries for a paper
 * skin or a color skin.
 */
package com.calvovo.lib_qccommon.skin;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.calvovo.lib_skinsupport.content.res.SkinBean;

import java.io.Serializable;

public class SkinWrapBean implements MultiItemEntity, Serializable, Cloneable {

    public SkinBean skinBean;
    public String preView;
    public String id;

    public static final int TYPE_ITEM = 11;
    public static final int TYPE_ADD_PAPER = 12;
    public static final int TYPE_ADD_COLOR = 13;
    public boolean selected;
    public boolean memberExclusive;
    public boolean isEdit;
    public boolean isDefault;
    public boolean isLoading = false;

    /**
     * Defaults to 0, which matches none of the TYPE_ constants until setItemType is called.
     */
    private int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public SkinWrapBean clone(){
        SkinWrapBean o = null;
        try {
            // Object.clone makes a shallow copy, so the copy shares the same SkinBean, and changes
            // to its fields show in both.
            o = (SkinWrapBean) super.clone();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This is null only if super.clone threw.
        return o;
    }

    public static SkinWrapBean getDefaultAddPaperTypeBean(){
        SkinWrapBean skinWrapBean = new SkinWrapBean();
        skinWrapBean.skinBean = new SkinBean();
        skinWrapBean.setItemType(TYPE_ADD_PAPER);
        return skinWrapBean;
    }

    public static SkinWrapBean getDefaultAddColorTypeBean(){
        SkinWrapBean skinWrapBean = new SkinWrapBean();
        skinWrapBean.skinBean = new SkinBean();
        skinWrapBean.setItemType(TYPE_ADD_COLOR);
        return skinWrapBean;
    }
}
