/*
 * Passes a click on to onClickNotFast only when PreventFastClickUtil.isNotFastClick reports it is
 * not a rapid repeat.
 */
package com.calvovo.library.utils;

import android.view.View;

public abstract class PreventFastClick implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        if (!PreventFastClickUtil.isNotFastClick()) {
            return;
        }
        onClickNotFast(view);
    }

    public abstract void onClickNotFast(View view);

}
