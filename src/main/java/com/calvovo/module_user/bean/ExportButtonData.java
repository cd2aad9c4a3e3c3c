/*
 * Mutable row model that mixes server data (type, title, last export date, enabled, preview url)
 * with two client-side flags the screen flips while the user chooses an export.
 */
package com.calvovo.module_user.bean;

/**
 * One export type row: its type code, title, last export date (yyyyMMdd), whether it can be
 * exported, its preview url, and the row's selection state.
 */
public class ExportButtonData {
    private String type;
    private String title;
    /**
     * lastExportDate has a getter only, so it is filled only by a parser writing the field
     * directly and stays null otherwise.
     */
    private String lastExportDate;
    private boolean enabled;
    private String previewUrl;
    /**
     * itemSelected and timeSelected are separate flags with false defaults; setting one leaves the
     * other untouched, and nothing here keeps them in step.
     */
    private boolean itemSelected;
    private boolean timeSelected;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLastExportDate() {
        return lastExportDate;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public boolean isItemSelected() {
        return itemSelected;
    }

    public void setItemSelected(boolean itemSelected) {
        this.itemSelected = itemSelected;
    }

    public boolean isTimeSelected() {
        return timeSelected;
    }

    public void setTimeSelected(boolean timeSelected) {
        this.timeSelected = timeSelected;
    }
}
