/*
 * Holds one colour entry with an id, its name string and a selection flag; only the name can be
 * read, and only the flag can be changed.
 */
package com.calvovo.module_habit.bean;

/**
 * One colour of the server's habit colour list (colorList); the colour name is the "#RRGGBB"
 * string given to Color.parseColor. selected is the pickers' own mark.
 */
public class HabitColorBean {

    private String id;

    private String colorName;

    private boolean selected;

    public String getColorName() {
        return colorName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
