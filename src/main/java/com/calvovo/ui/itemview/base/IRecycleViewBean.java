/*
 * Item-type codes that BilllistAdapter maps to its entry-row and section-header layouts.
 */
package com.calvovo.ui.itemview.base;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public interface IRecycleViewBean extends MultiItemEntity {
    int ITEM_TYPE = 0;
    int SECTION_TYPE = 1;
}
