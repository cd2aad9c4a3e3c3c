/*
 * Immutable key and value pair for one picker entry: both fields are set once in the constructor
 * and are only read afterwards.
 */
package com.calvovo.widget.picker;

/**
 * One entry of a PickerObjectView: the key is the text shown, the value the one selected.
 */
public class PickerObjectBean {
    private final String key;
    private final String value;

    public PickerObjectBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
