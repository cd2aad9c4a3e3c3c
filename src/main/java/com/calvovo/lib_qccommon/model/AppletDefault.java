/*
 * Enum with no constants, so every lookup falls through: getAppletDefaultByAppId returns null and
 * hasAppletDefault returns false for any id.
 */
package com.calvovo.lib_qccommon.model;

/**
 * Apps that come with a background of their own. None is listed in this build, so every app
 * starts from the common skin defaults.
 */
public enum AppletDefault {
    ;

    public String id;
    public String appId;
    public String bgResName;
    public String previewResName;
    public boolean show2Choose;
    public SkinDefault skinDefault;

    public static AppletDefault getAppletDefaultByAppId(String appId) {
        for (AppletDefault appletDefault : values()) {
            // appId is the receiver of equals, so any constant added later needs a non-null appId.
            if (appletDefault.appId.equals(appId)) {
                return appletDefault;
            }
        }
        return null;
    }

    public static boolean hasAppletDefault(String appId) {
        return getAppletDefaultByAppId(appId) != null;
    }
}
