/*
 * Click listener base that passes a click to onClickNotFast only when
 * PreventFastClickUtil.isNotFastClick accepts it, so all subclasses share one global 500 ms
 * window.
 */
package com.calvovo.lib_qccommon.utils;

import com.calvovo.library.utils.PreventFastClickUtil;
import android.view.View;

public abstract class PreventFastClick implements View.OnClickListener {

    @Override
    public void onClick(final View v) {
        if (!PreventFastClickUtil.isNotFastClick()) {
            return;
        }
        onClickNotFast(v);
    }

    /**
     * 非快速重复点击时回调
     * @param v
     */
    public abstract void onClickNotFast(View v);

}
