/*
 * Contract for a view that takes a RecycleViewListenner and also exposes its FoucesPauseAdapter to
 * callers.
 */
package com.calvovo.ui.itemview.fouces.pause;

import com.calvovo.ui.common.IBaseViewApi;
import com.calvovo.ui.itemview.RecycleViewListenner;

public interface FoucesPauseUIAPI<T> extends IBaseViewApi<RecycleViewListenner> {
    FoucesPauseAdapter getSchoolTimeSpaceAdapter();
}
