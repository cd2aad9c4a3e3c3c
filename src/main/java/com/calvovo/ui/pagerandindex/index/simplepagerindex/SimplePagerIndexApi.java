/*
 * Binds the dot-style pager index to SimplePagerIndexListener through IBaseViewApi and declares no
 * members of its own.
 */
package com.calvovo.ui.pagerandindex.index.simplepagerindex;

import com.calvovo.ui.common.IBaseViewApi;

public interface SimplePagerIndexApi extends IBaseViewApi<SimplePagerIndexListener> {

}
