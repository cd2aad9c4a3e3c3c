/*
 * Time-point dialog whose left header button reads "clear time" and is tinted with the skin's
 * operation colour. Pressing it reports `onCancel` to the callback.
 */
package com.calvovo.ui.dialog.time;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dourong.ui.R;
import com.calvovo.lib_skinsupport.content.res.SkinCompatResources;
import com.calvovo.ui.dialog.base.delegate.DialogDelegate;

/**
 * 时间点选时间
 */
public class TimePointClearDialog extends TimePointDialog {

    public TimePointClearDialog(Context context, DialogDelegate delegate) {
        super(context, delegate);
    }

    @Override
    protected void addHeadView(ViewGroup rootView) {
        // Adds nothing to the parent's header setup.
        super.addHeadView(rootView);
    }

    @Override
    protected void initView() {
        super.initView();
        getHeaderHolder().setLeftText("清除时间");

        // The colour is resolved through `SkinCompatResources`, so it follows the active skin.
        mHeaderHolder.setLeftTextColor(SkinCompatResources.getColor(getContext(), R.color.qc_theme_operation_color));

        // This replaces any left-button listener set by `TimePointDialog.initView`. Unlike that
        // clear handler, it does not call `dismiss`, so the dialog stays open unless the callback
        // closes it.
        mHeaderHolder.setLeftBtnOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    mCallBack.onCancel();
                }

            }
        });
    }
}
