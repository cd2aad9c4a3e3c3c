/*
 * Wraps a SkinThemeBean with a view type and with selection and loading flags for a multi-type
 * theme list. TYPE_ITEM and TYPE_ADD are the two view types.
 */
package com.calvovo.lib_qccommon.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.calvovo.lib_skinsupport.content.res.SkinThemeBean;

import java.io.Serializable;

public class SkinThemeWrapBean implements Serializable, MultiItemEntity {
    public static final int TYPE_ITEM = 111;
    public static final int TYPE_ADD = 222;

    public SkinThemeBean skinThemeBean;

    /**
     * Starts at 0, which is neither TYPE_ITEM nor TYPE_ADD, so it must be set before the bean
     * reaches the adapter.
     */
    public int itemType;

    public boolean selected;

    public boolean isLoading;

    @Override
    public int getItemType() {
        return itemType;
    }


    /**
     * Returns a new TYPE_ITEM wrapper around SkinThemeBean's default theme, with selected and
     * isLoading false.
     */
    public static SkinThemeWrapBean getDefaultThemeWrapBean() {

        SkinThemeWrapBean defaultThemeWrapBean = new SkinThemeWrapBean();
        defaultThemeWrapBean.itemType = SkinThemeWrapBean.TYPE_ITEM;
        defaultThemeWrapBean.skinThemeBean = SkinThemeBean.getDefaultSkinThemeBean();
        return defaultThemeWrapBean;

    }
}
