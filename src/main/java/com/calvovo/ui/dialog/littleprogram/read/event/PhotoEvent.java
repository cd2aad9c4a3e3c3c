/*
 * Read-only holder of a type code, a page-type code and an Intent; nothing here sets them, so they
 * stay at 0, 0 and null unless filled from outside.
 */
package com.calvovo.ui.dialog.littleprogram.read.event;

import android.content.Intent;

public class PhotoEvent {
    private int type;
    private int pageType;
    private Intent intent;

    public int getType() {
        return type;
    }

    public int getPageType() {
        return pageType;
    }

    public Intent getIntent() {
        return intent;
    }

}
