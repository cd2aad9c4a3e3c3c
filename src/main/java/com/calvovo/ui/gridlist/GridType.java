/*
 * Integer codes that distinguish the kinds of rows a grid lists.
 */
package com.calvovo.ui.gridlist;

public class GridType {

    /**
     * 便签model
     */
    public static final int MEMO_ITEM = 0;
    /**
     * 账单model
     */
    public static final int BILL_TYPE_ITEM = 1;
}
