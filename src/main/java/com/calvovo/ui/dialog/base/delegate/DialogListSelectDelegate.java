/*
 * Configures a list dialog whose items are selectable string beans. It adds a minimum and maximum
 * number of selections, plus the title, subtitle and confirm-button text, to the list settings
 * inherited from DialogListDelegate.
 */
package com.calvovo.ui.dialog.base.delegate;

import com.calvovo.ui.dialog.DialogType;
import com.calvovo.ui.dialog.bean.IDialogSelectdBean;

public class DialogListSelectDelegate extends DialogListDelegate<IDialogSelectdBean<String>> {
    /**
     * The defaults are a minimum of 0 and a maximum of 1, allowing a single choice or none; the
     * setters store any value as given.
     */
    public int selectMinNum;
    public int selectMaxNum = 1;

    public String title;
    public String subTitle;
    public String okText;

    public DialogListSelectDelegate(DialogType type) {
        super(type);
    }

    public int getSelectMinNum() {
        return selectMinNum;
    }

    public void setSelectMinNum(int selectMinNum) {
        this.selectMinNum = selectMinNum;
    }

    public int getSelectMaxNum() {
        return selectMaxNum;
    }

    public void setSelectMaxNum(int selectMaxNum) {
        this.selectMaxNum = selectMaxNum;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getOkText() {
        return okText;
    }

    public void setOkText(String okText) {
        this.okText = okText;
    }
}
