/*
 * Extends BottomMenuData with a public name, an image resource id and an extra string, plus a
 * private close flag reached through its accessors.
 */
package com.calvovo.ui.bottompopupmenu.bean;

import com.calvovo.ui.bottompopupmenu.base.BottomMenuData;

public class BottomPopupMenuData extends BottomMenuData {
    public String name;
    public int imgRes;
    public String otherStr;
    private boolean close;

    public boolean isClose() {
        return close;
    }

    public void setClose(boolean close) {
        this.close = close;
    }
}
