/*
 * Describes an available app update: download address, title, notice text, version code and name,
 * and force and need flags, all read-only. The version code is kept as a String, so versions must
 * be parsed before they are compared. Both flags read false when unset.
 */
package com.calvovo.lib_qccommon.model;

import java.io.Serializable;
import java.util.List;

public class UpdateBean implements Serializable {
    private String downloadUrl;
    private String title;
    private String updateNotice;
    private String versionCode;
    private String versionName;
    private boolean forceUpdate;
    private boolean needUpdate;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateNotice() {
        return updateNotice;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public boolean isNeedUpdate() {
        return needUpdate;
    }
}
