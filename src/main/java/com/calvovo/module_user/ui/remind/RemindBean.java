/*
 * Carries the reminder-list payload: a master on/off flag plus the per-applet entries, as the data
 * type RemindImpl expects from queryMyAppReMindList.
 */
package com.calvovo.module_user.ui.remind;

import com.calvovo.lib_qccommon.model.AppLetList;

import java.util.List;

public class RemindBean {
    private boolean masterReminded;
    private List<AppLetList> remindList;

    public boolean isMasterReminded() {
        return masterReminded;
    }

    public void setMasterReminded(boolean masterReminded) {
        this.masterReminded = masterReminded;
    }

    public List<AppLetList> getRemindList() {
        return remindList;
    }

    public void setRemindList(List<AppLetList> remindList) {
        this.remindList = remindList;
    }
}
