/*
 * Holds one menu entry's image value, label and kind. The only constructor fixes all three, and
 * there are no setters. The kind comes from MoreButtonType, whose nine constants name the actions
 * a menu can offer.
 */
package com.calvovo.lib_qccommon.model;

import java.io.Serializable;

/**
 * An entry of a title bar's "more" menu.
 */
public class MorePopWindowBean implements Serializable {

    public enum MoreButtonType {
        SETTING, STATICS, PAUSE_HABIT, SEARCH, ACCOUNT, WALLET, LIST_MODE, MAP_MODE, MEDICINE_KIT
    }

    private int imageRes;
    private String name;
    private MoreButtonType moreButtonType;

    public MorePopWindowBean(int imageRes, String name, MoreButtonType moreButtonType) {
        this.imageRes = imageRes;
        this.name = name;
        this.moreButtonType = moreButtonType;
    }

    public int getImageRes() {
        return imageRes;
    }

    public String getName() {
        return name;
    }

    public MoreButtonType getMoreButtonType() {
        return moreButtonType;
    }
}
