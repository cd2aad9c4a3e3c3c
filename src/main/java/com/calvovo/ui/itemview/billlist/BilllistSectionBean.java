/*
 * Section header row of the bill list: a date as a long plus income and outcome as strings. It
 * reports SECTION_TYPE rather than the ITEM_TYPE of BilllistBean rows.
 */
package com.calvovo.ui.itemview.billlist;

import com.calvovo.ui.itemview.base.IRecycleViewBean;

public class BilllistSectionBean implements IRecycleViewBean {
    private long date;
    private String income;
    private String outcome;

    public long getDate() {
        return date;
    }

    public String getIncome() {
        return income;
    }

    public String getOutcome() {
        return outcome;
    }

    @Override
    public int getItemType() {
        return SECTION_TYPE;
    }
}
