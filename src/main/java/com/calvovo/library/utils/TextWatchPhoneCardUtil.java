/*
 * Reformats the EditText on every edit by stripping spaces and regrouping the characters as 3, 4
 * and the rest, then hands the shown text, spaces included, to the listener. The watcher must be
 * added to the same EditText that was passed to the constructor, because that is the one it
 * rewrites.
 */
package com.calvovo.library.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Shows a phone number as "138 1234 5678" while it is typed and reports the shown text.
 */
public class TextWatchPhoneCardUtil implements TextWatcher {

    public interface TextChangeListener {
        void afterTextChanged(String text);
    }

    private final EditText editText;
    private final TextChangeListener listener;

    public TextWatchPhoneCardUtil(EditText editText, TextChangeListener listener) {
        this.editText = editText;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String digits = s.toString().replace(" ", "");
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            shown.append(digits.charAt(i));
            // A space follows the third and seventh characters only when more characters follow,
            // so "1381" becomes "138 1" while "138" stays without a trailing space.
            if ((i == 2 || i == 6) && i < digits.length() - 1) {
                shown.append(' ');
            }
        }
        String text = shown.toString();
        if (!text.equals(s.toString())) {
            // Detaching first stops setText from re-entering this method, and the cursor then
            // moves to the end of the text.
            editText.removeTextChangedListener(this);
            editText.setText(text);
            editText.setSelection(text.length());
            editText.addTextChangedListener(this);
        }
        if (listener != null) {
            listener.afterTextChanged(text);
        }
    }
}
