/*
 * Titles, button text and selection bounds for a list dialog, kept apart from the IDialogBaseBean
 * hierarchy.
 */
package com.calvovo.ui.dialog.bean;

import java.util.List;

public class IListSelectBean<T> {
    public String title;
    public String subTitle;
    public String okText;
    /**
     * Defaults to 0 and has no setter, so it changes only through the public field.
     */
    public int selectMinNum;
    /**
     * Defaults to 1 until setSelectMaxNum or the field changes it; nothing here checks it against
     * selectMinNum.
     */
    public int selectMaxNum = 1;
    public List<T> listData;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setOkText(String okText) {
        this.okText = okText;
    }

    public void setSelectMaxNum(int selectMaxNum) {
        this.selectMaxNum = selectMaxNum;
    }

    public void setListData(List<T> listData) {
        this.listData = listData;
    }
}
