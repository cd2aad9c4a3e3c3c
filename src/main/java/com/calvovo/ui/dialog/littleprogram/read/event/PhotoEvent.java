package com.calvovo.ui.dialog.littleprogram.read.event;

import android.content.Intent;

public class PhotoEvent {
    private int type;
    private int pageType;
    private Intent intent;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPageType() {
        return pageType;
    }

    public Intent getIntent() {
        return intent;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }
}
