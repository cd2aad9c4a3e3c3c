/*
 * Holds a subtitle colour that stays at -1, since no setter is declared.
 */
package com.calvovo.ui.expandlist.bean;

public class ExpandStyleBean {
    private int subTitleColor = -1;

    public int getSubTitleColor() {
        return subTitleColor;
    }

}
