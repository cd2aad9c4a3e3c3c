/*
 * Forwards toasts to the widget library's ToastUtils. The resource overload resolves the string
 * through the BaseApplication instance, so callers need no context.
 */
package com.calvovo.lib_qccommon.utils;

import com.calvovo.library.base.BaseApplication;

/**
 * Centred and long toasts, shown through {@link com.calvovo.widget.toast.ToastUtils}.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showCenterShort(CharSequence message) {
        com.calvovo.widget.toast.ToastUtils.showCenter(message);
    }

    public static void showLong(CharSequence message) {
        com.calvovo.widget.toast.ToastUtils.showLong(message);
    }

    public static void showLong(int messageRes) {
        showLong(BaseApplication.getInstance().getString(messageRes));
    }
}
