/*
 * Chooses animation settings for a menu type; both branches, and so every type including null,
 * return a fresh PopupAnimCommon.
 */
package com.calvovo.ui.bottompopupmenu.animation;

import com.calvovo.ui.bottompopupmenu.BottomMenuType;

/**
 * 动画管理
 */
public class PopupAnimManage {
    /**
     * 获得主题
     */
    public static PopupAnimCommonTheme getTheme(BottomMenuType type){
        if(type==BottomMenuType.COMMON||type==BottomMenuType.COMMON_CENTER){
            return new PopupAnimCommon();
        }else{
            return new PopupAnimCommon();
        }
    }

}
