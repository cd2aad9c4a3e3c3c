/*
 * Implements all three TextWatcher callbacks as empty methods, so a subclass handed to
 * addTextChangedListener overrides only the one it needs.
 */
package com.calvovo.lib_qccommon.utils;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Empty {@link TextWatcher}: subclasses override only what they need.
 */
public class TextWatcherAdapter implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
