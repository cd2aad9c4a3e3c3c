/*
 * Holds one key and one typed value for a dialog of the given DialogType; both stay null until
 * set.
 */
package com.calvovo.ui.dialog.base.delegate;

import com.calvovo.ui.dialog.DialogType;

public class DialogSimpleDelegate<T> extends DialogLitPgDelegate {
    private String key;
    private T value;

    public DialogSimpleDelegate(DialogType type) {
        super(type);
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
