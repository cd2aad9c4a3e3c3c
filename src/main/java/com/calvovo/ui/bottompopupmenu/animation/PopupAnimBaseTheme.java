/*
 * Abstract set of opening and closing animation settings, each given as a duration, a distance and
 * a property name read through getters.
 */
package com.calvovo.ui.bottompopupmenu.animation;

/**
 * 动画主题风格管理
 */
public abstract class PopupAnimBaseTheme {
    //开始
    public abstract long getStartDuration();
    public abstract float[] getStartDistance();
    public abstract String getStartProperty();
    //结束
    public abstract long getCloseDuration();
    public abstract int getCloseDistance();
    public abstract String getCloseProperty();
}
