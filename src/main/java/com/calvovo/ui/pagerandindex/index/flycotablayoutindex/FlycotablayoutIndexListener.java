/*
 * Listener type for the tab-layout index; declares no callbacks of its own.
 */
package com.calvovo.ui.pagerandindex.index.flycotablayoutindex;

import com.calvovo.ui.common.IBaseViewListener;

public interface FlycotablayoutIndexListener extends IBaseViewListener{
}
