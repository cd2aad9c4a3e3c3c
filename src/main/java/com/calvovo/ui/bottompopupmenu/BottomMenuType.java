package com.calvovo.ui.bottompopupmenu;

/**
 * 底部菜单样式
 */
public enum BottomMenuType {
    /**
     * Ordinals are read from the XML MenuUIType attribute, so keep this order.
     */
    COMMON,
    COMMON_CENTER,
    COMMON_NO_CLOSE,//无关闭按钮
    COMMON_FOUCES_NO_CLOSE//聚焦 无关闭按钮
}
