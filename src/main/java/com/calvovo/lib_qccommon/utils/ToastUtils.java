package com.calvovo.lib_qccommon.utils;

/**
 * Short centred toast, shown through {@link com.calvovo.widget.toast.ToastUtils}.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showCenterShort(CharSequence message) {
        com.calvovo.widget.toast.ToastUtils.showCenter(message);
    }
}
