/*
 * Mutable model of one app entry: a numeric id, a name and two flags. Lists of it are saved as
 * JSON by AppWidgetUpdateManager.saveAppLetList, so renaming a field changes the stored JSON.
 */
package com.calvovo.lib_qccommon.model;

import java.io.Serializable;
import java.util.List;

public class AppLetList implements Serializable {
    private int appletId;
    private String appletName;
    private boolean reminded;
    private boolean state;

    public int getAppletId() {
        return appletId;
    }

    public void setAppletId(int appletId) {
        this.appletId = appletId;
    }

    public String getAppletName() {
        return appletName;
    }

    public void setAppletName(String appletName) {
        this.appletName = appletName;
    }

    public boolean isReminded() {
        return reminded;
    }

    public void setReminded(boolean reminded) {
        this.reminded = reminded;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
