/*
 * Default animation settings: 1000 ms open and close durations, translationY as the property, and
 * a distance taken from BottomPopupMenuUtil.dp2px(150).
 */
package com.calvovo.ui.bottompopupmenu.animation;

import com.calvovo.ui.bottompopupmenu.util.BottomPopupMenuUtil;

/**
 * 动画默认风格 通用的
 */
public  class PopupAnimCommonTheme extends PopupAnimBaseTheme  {

    long startDuration=1000;
    /**
     * Holds two values, the dp2px offset first and 0 second, while the close distance is a single
     * int.
     */
    float[] startDistance={BottomPopupMenuUtil.dp2px(150),0};
    String StartProperty="translationY";

    long closeDuration=1000;
    int closeDistance= (int) BottomPopupMenuUtil.dp2px(150);
    private String closeProperty="translationY";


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
