/*
 * Operations a zoomable index offers: programmatic tab selection, zoom hide and show triggers, and
 * hide and show relays to a ShowHideListener.
 */
package com.calvovo.ui.pagerandindex.index.festivalpagerindex;

import com.calvovo.ui.common.IBaseViewApi;

public interface ZoomablePagerIndexApi extends IBaseViewApi<ZoomablePagerIndexListener> {
    void setSelectedPosition(int position);
    void startZoomHide();
    void startZoomShow();
    void onHide();
    void onShow();
    void setListener(ShowHideListener listener);
}
