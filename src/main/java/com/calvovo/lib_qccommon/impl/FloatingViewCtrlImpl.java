/*
 * ARouter provider contract that shows a floating view on an activity, optionally outside it, and
 * dismisses it again.
 */
package com.calvovo.lib_qccommon.impl;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface FloatingViewCtrlImpl extends IProvider {
    void showFloatingView(Activity activity, boolean showOutside);
    void dismissFloatingView(Activity activity);
}
