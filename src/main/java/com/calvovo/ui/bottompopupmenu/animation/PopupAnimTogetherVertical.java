/*
 * Animation settings with 1000 ms open and close durations, translationY and a dp2px(150)
 * distance, kept in fields that hide the parent's fields of the same names.
 */
package com.calvovo.ui.bottompopupmenu.animation;

import com.calvovo.ui.bottompopupmenu.util.BottomPopupMenuUtil;

/**
 * 上下一起弹出类型
 */
public class PopupAnimTogetherVertical extends PopupAnimCommonTheme {
    long startDuration=1000;
    float[] startDistance={BottomPopupMenuUtil.dp2px(150),0};
    String StartProperty="translationY";

    long closeDuration=1000;
    int closeDistance= (int) BottomPopupMenuUtil.dp2px(150);
    String closeProperty="translationY";

    /**
     * Each getter is overridden so it returns this class's fields; the inherited getters would
     * read the parent's copies instead.
     */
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
