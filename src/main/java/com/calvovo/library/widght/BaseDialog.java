/*
 * A Dialog base that applies the loadDialog theme and records the given activity as its owner, so
 * getOwnerActivity returns it.
 */
package com.calvovo.library.widght;

import android.app.Activity;
import android.app.Dialog;

import com.calvovo.library.R;

/**
 * A dialog without a title or frame, owned by the activity that opens it; subclasses set the
 * content.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Activity activity) {
        super(activity, R.style.loadDialog);
        setOwnerActivity(activity);
    }
}
