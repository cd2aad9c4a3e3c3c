/*
 * A plain FrameLayout subtype with only the code constructor; KeyboardUtil.attachV2 takes it as a
 * parameter.
 */
package com.calvovo.lib_qccommon.utils.keybord;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The frame that {@link KeyboardUtil#attachV2} is handed beside the window it watches.
 */
public class KeybordFrameLayout extends FrameLayout {

    public KeybordFrameLayout(Context context) {
        super(context);
    }
}
