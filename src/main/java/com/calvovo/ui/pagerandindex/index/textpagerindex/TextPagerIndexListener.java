/*
 * Marker listener type for the text pager index, adding nothing to its base.
 */
package com.calvovo.ui.pagerandindex.index.textpagerindex;

import com.calvovo.ui.common.IBaseViewListener;

public interface TextPagerIndexListener extends IBaseViewListener {

}
