/*
 * Row type keys for the drink water statistics adapter. The values run consecutively from 1 to 5
 * and must stay distinct because each one selects a layout.
 */
package com.calvovo.ui.itemview.drinkwater;

public class DrinkWaterItemType {

    public final static int TYPE_MONTH_HEADER = 0x0001;
    public final static int TYPE_MONTH_ITEM = TYPE_MONTH_HEADER + 1;
    public final static int TYPE_WEEK_ITEM = TYPE_MONTH_ITEM + 1;
    public final static int TYPE_WEEK_EMPTY = TYPE_WEEK_ITEM + 1;
    public final static int TYPE_MONTH_EMPTY = TYPE_WEEK_EMPTY + 1;


}
