/*
 * Holds one icon entry with an id, an image url and a selection flag; the url can only be read and
 * only the flag can be set.
 */
package com.calvovo.module_habit.bean;

/**
 * One icon of the server's habit icon list (iconList). selected is the picker's own mark.
 */
public class HabitIconBean {

    private String id;

    private String iconUrl;

    private boolean selected;

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
