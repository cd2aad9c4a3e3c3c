/*
 * View API whose listener type is RecycleViewListenner. It adds no members of its own.
 */
package com.calvovo.ui.itemview.schooltimespace;

import com.calvovo.ui.common.IBaseViewApi;
import com.calvovo.ui.itemview.RecycleViewListenner;

public interface SchoolTimeSpaceUIAPI<T> extends IBaseViewApi<RecycleViewListenner> {
}
