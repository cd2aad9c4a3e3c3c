/*
 * Single time-point picker whose left header button reads "clear time" in the skin's operation
 * colour. Pressing it reports `onCancel` to the callback without dismissing the dialog itself.
 */
package com.calvovo.ui.dialog.time;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dourong.ui.R;
import com.calvovo.lib_skinsupport.content.res.SkinCompatResources;
import com.calvovo.ui.dialog.base.delegate.DialogDelegate;

/**
 * 时间选择，左侧按钮为清除时间
 */
public class TimePointSingleClearDialog extends TimePointSingleDialog {


    public TimePointSingleClearDialog(Context context, DialogDelegate delegate) {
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
        mHeaderHolder.setLeftText("清除时间");
        // The colour is looked up through `SkinCompatResources`, so it tracks the current skin.
        mHeaderHolder.setLeftTextColor(SkinCompatResources.getColor(getContext(), R.color.qc_theme_operation_color));
        // This overrides any left-button listener the parent chain installed. Because `dismiss` is
        // not called, closing the dialog is left to the callback.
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
