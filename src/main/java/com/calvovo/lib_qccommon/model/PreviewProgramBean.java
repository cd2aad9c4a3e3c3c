/*
 * Holds an applet's icon, id, introduction, name, preview image list and subscribed flag, all
 * read-only through getters. The image list is returned as stored, so it may be null, and changes
 * a caller makes to it affect this object.
 */
package com.calvovo.lib_qccommon.model;

import java.io.Serializable;
import java.util.List;

public class PreviewProgramBean implements Serializable {
    private String appletIcon;
    private String appletId;
    private String appletIntroduce;
    private String appletName;
    private List<String> appletPreviewImgs;
    private boolean subscribed;

    public String getAppletIcon() {
        return appletIcon;
    }

    public String getAppletId() {
        return appletId;
    }

    public String getAppletIntroduce() {
        return appletIntroduce;
    }

    public String getAppletName() {
        return appletName;
    }

    public List<String> getAppletPreviewImgs() {
        return appletPreviewImgs;
    }

    public boolean isSubscribed() {
        return subscribed;
    }
}
