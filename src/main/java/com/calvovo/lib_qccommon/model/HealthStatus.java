/*
 * Holds a single display flag, stored as a string, that selects a card style.
 */
package com.calvovo.lib_qccommon.model;

public class HealthStatus {

    /**
     * No : 浅色卡片类型
     * Yes :深色卡片类型
     */

    private String display;

    public String isDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }
}
