/*
 * Holds an applet icon and a path, both readable through getters and with no setters.
 */
package com.calvovo.lib_qccommon.model;

import java.io.Serializable;
import java.util.List;

public class FastProgramBean implements Serializable {
    private String appletIcon;
    private String path;

    public String getAppletIcon() {
        return appletIcon;
    }

    public String getPath() {
        return path;
    }
}
