/*
 * Carries a ring name, readable through a getter and with no setter.
 */
package com.calvovo.lib_qccommon.model;

import java.io.Serializable;
import java.util.List;

public class MusicBean implements Serializable {
    private String ringName;

    public String getRingName() {
        return ringName;
    }
}
