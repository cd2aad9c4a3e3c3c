/*
 * Serializable record of one applet: its id, name, preview-image value and a selection flag.
 */
package com.calvovo.lib_qccommon.model;

import java.io.Serializable;

public class CustomAppDetailBean implements Serializable {
    public String appletId;
    public String appletName;
    public String tabPreviewImgs;
    public boolean selected;

}
