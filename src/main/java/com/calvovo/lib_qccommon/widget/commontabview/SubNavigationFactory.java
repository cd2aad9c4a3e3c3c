/*
 * Builds the sub-navigation view for a SubNavigationType and returns null for any type without a
 * case.
 */
package com.calvovo.lib_qccommon.widget.commontabview;

import android.content.Context;

import com.calvovo.ui.common.IBaseViewApi;

public class SubNavigationFactory {
    /**
     * 工厂创建者内部实现
     */
    public static <T extends IBaseViewApi> T getSubNavigation(Context context, SubNavigationType type) {
        IBaseViewApi baseViewApi;
        switch (type) {
            case SECTOR:
                baseViewApi = new SectorSelectionView(context);
                break;
            case BLUR:
                baseViewApi = new BlurSelectionView(context);
                break;
            default:
                baseViewApi = null;
                break;
        }

        // Unchecked cast: the caller's T must match the created class, or the assignment fails.
        return (T) baseViewApi;
    }
}
