/*
 * Wrapper for a list of FoucesRingBean items, reachable both through the public field and through
 * its getter and setter.
 */
package com.calvovo.ui.pagerandindex.bean;

import java.util.List;

public class GridItemData {
    public List<FoucesRingBean> gridItems;

    public List<FoucesRingBean> getGridItems() {
        return gridItems;
    }

    public void setGridItems(List<FoucesRingBean> gridItems) {
        this.gridItems = gridItems;
    }
}
