/*
 * View API for the tab-layout index, adding nothing beyond the shared base API.
 */
package com.calvovo.ui.pagerandindex.index.flycotablayoutindex;

import com.calvovo.ui.common.IBaseViewApi;

public interface FlycotablayoutIndexApi extends IBaseViewApi<FlycotablayoutIndexListener> {
}
