/*
 * Holds one week option of a filter list: the text it shows and whether it is currently selected.
 */
package com.calvovo.ui.dialog.littleprogram.course.bean;

public class WeekFilter {
    private String string;
    private boolean select;

    public String getString() {
        return string;
    }

    public void setString(String string) {
        this.string = string;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
