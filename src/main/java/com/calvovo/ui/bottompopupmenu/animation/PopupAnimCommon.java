/*
 * Bottom-menu animation settings with 200 ms open and close durations. These fields hide the
 * parent's fields of the same names, and the overridden getters are what make them take effect.
 */
package com.calvovo.ui.bottompopupmenu.animation;

import com.calvovo.ui.bottompopupmenu.util.BottomPopupMenuUtil;

/**
 * 日常使用样式(底部)
 */
public class PopupAnimCommon extends PopupAnimCommonTheme {
    long startDuration=200;
    float[] startDistance={BottomPopupMenuUtil.dp2px(150),0};
    String StartProperty="translationY";

    long closeDuration=200;
    /**
     * The cast truncates any fraction of the dp2px result, while the opening distance keeps it as
     * a float.
     */
    int closeDistance= (int) BottomPopupMenuUtil.dp2px(150);
    String closeProperty="translationY";

    @Override
    public long getStartDuration() {
        return startDuration;
    }

    @Override
    public float[] getStartDistance() {
        return startDistance;
    }

    @Override
    public String getStartProperty() {
        return StartProperty;
    }

    @Override
    public long getCloseDuration() {
        return closeDuration;
    }

    @Override
    public int getCloseDistance() {
        return closeDistance;
    }

    @Override
    public String getCloseProperty() {
        return closeProperty;
    }
}
