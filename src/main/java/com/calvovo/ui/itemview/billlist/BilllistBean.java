package com.calvovo.ui.itemview.billlist;

import com.calvovo.ui.itemview.base.IRecycleViewBean;

/**
 * One bill row of a list: a title, detail text and an amount as a double. It reports ITEM_TYPE,
 * which sets it apart from the SECTION_TYPE headers.
 */
public class BilllistBean implements IRecycleViewBean {
    private String title;
    private String detail;
    private double money;

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public double getMoney() {
        return money;
    }

    @Override
    public int getItemType() {
        return ITEM_TYPE;
    }
}
