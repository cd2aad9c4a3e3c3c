/*
 * Groups two lists of SkinThemeBean, materialLibraryList and mySkinThemeList, behind plain getters
 * and setters. Both lists are null until set. The getters return the stored lists themselves, so
 * changes made through them affect this bean.
 */
package com.calvovo.lib_qccommon.model;

import com.calvovo.lib_skinsupport.content.res.SkinThemeBean;

import java.util.List;

public class SkinThemeLibsBean {

    /**
     * materialLibraryList : []
     * mySkinThemeList : []
     */


    private List<SkinThemeBean> materialLibraryList;
    private List<SkinThemeBean> mySkinThemeList;


    public List<SkinThemeBean> getMaterialLibraryList() {
        return materialLibraryList;
    }

    public void setMaterialLibraryList(List<SkinThemeBean> materialLibraryList) {
        this.materialLibraryList = materialLibraryList;
    }

    public List<SkinThemeBean> getMySkinThemeList() {
        return mySkinThemeList;
    }

    public void setMySkinThemeList(List<SkinThemeBean> mySkinThemeList) {
        this.mySkinThemeList = mySkinThemeList;
    }


}
