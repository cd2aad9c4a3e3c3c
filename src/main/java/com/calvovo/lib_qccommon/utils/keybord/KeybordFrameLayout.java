package com.calvovo.lib_qccommon.utils.keybord;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Holds whether the soft keyboard is showing, as {@link KeyboardUtil#attachV2} last saw it.
 */
public class KeybordFrameLayout extends FrameLayout {

    private boolean keyboardShowing;

    public KeybordFrameLayout(Context context) {
        super(context);
    }

    void setKeyboardShowing(boolean showing) {
        keyboardShowing = showing;
    }

    public boolean isKeyboardShowing() {
        return keyboardShowing;
    }
}
