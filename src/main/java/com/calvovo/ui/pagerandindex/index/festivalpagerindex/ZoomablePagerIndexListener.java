/*
 * Receives the tab index each time the zoomable index selects a tab.
 */
package com.calvovo.ui.pagerandindex.index.festivalpagerindex;

import com.calvovo.ui.common.IBaseViewListener;

public interface ZoomablePagerIndexListener extends IBaseViewListener {

   void onIndexSelect(int position);
}
