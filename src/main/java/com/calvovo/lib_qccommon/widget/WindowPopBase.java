/*
 * Puts a subclass's view in a separate window through WindowManager and takes it out again. The
 * constructor runs init, initView and bindAllListeners in that order; show and dismiss then add
 * and remove mView, and mShowing keeps each of them from acting twice.
 */
package com.calvovo.lib_qccommon.widget;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

/**
 * A view shown in a window of its own through the WindowManager (above every activity). A
 * subclass builds mView and mLayoutParams in initView and wires it in bindAllListeners.
 */
public abstract class WindowPopBase {
    protected Context mContext;
    protected View mView;
    protected WindowManager mWindowManager;
    protected WindowManager.LayoutParams mLayoutParams = new WindowManager.LayoutParams();
    protected int mCurWindowType = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
    /**
     * Set only after addView succeeds, so a show that failed can be tried again.
     */
    private boolean mShowing;

    /**
     * initView and bindAllListeners run here, before the subclass's own field initializers, so
     * they must not rely on those fields.
     */
    public WindowPopBase(Context context) {
        mContext = context;
        init(context);
        initView();
        bindAllListeners();
    }

    protected void init(Context context) {
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mLayoutParams.type = mCurWindowType;
    }

    public abstract void initView();

    public abstract void bindAllListeners();

    public void show() {
        if (mShowing || mView == null) {
            return;
        }
        try {
            mWindowManager.addView(mView, mLayoutParams);
            mShowing = true;
        } catch (RuntimeException e) {
            // no window token or no permission for this window type: nothing is shown
            e.printStackTrace();
        }
    }

    public void dismiss() {
        if (!mShowing) {
            return;
        }
        mShowing = false;
        mWindowManager.removeView(mView);
    }
}
