/*
 * Adds a selected flag, false by default, to the inherited key and data.
 */
package com.calvovo.ui.dialog.bean;

public class IDialogSelectdBean<T> extends IDialogBaseBean<T> {
    public boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
