/*
 * Plain holder pairing a display name with a value and a selection flag.
 */
package com.calvovo.ui.dialog.filter.bean;

public class ValueData {
    public String name;
    public Object value;
    public boolean isSelected;
}
