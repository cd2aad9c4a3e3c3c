/*
 * A DialogBaseDelegate subclass that only passes the type through and adds no state.
 */
package com.calvovo.ui.dialog.base.delegate;

import com.calvovo.ui.dialog.DialogType;

public class DialogLitPgDelegate extends DialogBaseDelegate {

    public DialogLitPgDelegate(DialogType type) {
        super(type);
    }

}
