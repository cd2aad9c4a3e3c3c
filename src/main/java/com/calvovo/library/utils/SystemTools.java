/*
 * Returns QCStatusBarHelper.getStatusbarHeight for the given context, unchanged.
 */
package com.calvovo.library.utils;

import android.content.Context;

import com.calvovo.widget.base.util.QCStatusBarHelper;

public class SystemTools {

    public static int getStatusBarHeight(Context context) {
        return QCStatusBarHelper.getStatusbarHeight(context);
    }
}
