/*
 * Marker interface that declares no members beyond those it inherits from IBaseViewListener.
 */
package com.calvovo.lib_qccommon.widget.commontabview.listener;

import com.calvovo.ui.common.IBaseViewListener;

public interface SubNavigaionUIListener extends IBaseViewListener {

}
