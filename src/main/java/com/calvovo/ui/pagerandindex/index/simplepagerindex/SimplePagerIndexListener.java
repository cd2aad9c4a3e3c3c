/*
 * Listener type for the dot-style pager index that adds no callbacks beyond IBaseViewListener.
 */
package com.calvovo.ui.pagerandindex.index.simplepagerindex;

import com.calvovo.ui.common.IBaseViewListener;

public interface SimplePagerIndexListener extends IBaseViewListener {

}
