/*
 * Callbacks fired when an index view is hidden or shown again.
 */
package com.calvovo.ui.pagerandindex.index.festivalpagerindex;

public interface ShowHideListener {
    void onHide();
    void onShow();
}
