/*
 * Two list styles keyed by ordinal. Reordering the constants would change what stored ordinals
 * mean.
 */
package com.calvovo.lib_qccommon.model;

/**
 * How the home screen lists the apps; stored by its ordinal.
 */
public enum AppletStyle {
    SINGLE_LIST,
    DOUBLE_LIST;

    /** The style stored as this ordinal; the double list for an unknown one. */
    public static AppletStyle ordinalToEnum(int ordinal) {
        for (AppletStyle style : values()) {
            if (style.ordinal() == ordinal) {
                return style;
            }
        }
        // Any ordinal that matches no constant, e.g. 5 or -1, gives DOUBLE_LIST.
        return DOUBLE_LIST;
    }
}
