/*
 * Pager kinds that the two-argument obtain maps to pager holders.
 */
package com.calvovo.ui.pagerandindex;

public enum ViewPagerType {
    GRID_ITEM_VIEW_PAGER, CHART_ITEM_VIEW_PAGER, FESTIVAL_ITEM_VIEW_PAGER, FRAGMENT_VIEW_PAGER
}
