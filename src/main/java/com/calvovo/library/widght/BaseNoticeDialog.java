/*
 * Keeps UpdateNoticeDialog's behaviour, but whenever it sets dialog_update_notice as content,
 * dialog_base_notice is inflated instead; any other layout id passes through unchanged.
 */
package com.calvovo.library.widght;

import android.content.Context;

import com.calvovo.library.R;

/**
 * The notice dialog with a banner image and bottom text: UpdateNoticeDialog on the
 * dialog_base_notice layout.
 */
public class BaseNoticeDialog extends UpdateNoticeDialog {

    public BaseNoticeDialog(Context context) {
        super(context);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID == R.layout.dialog_update_notice ? R.layout.dialog_base_notice : layoutResID);
    }
}
