/*
 * Marker listener type, which CountDownListener extends with the countdown callbacks.
 */
package com.calvovo.lib_qccommon.widget.cardrecyclerview.base;

import com.calvovo.ui.common.IBaseViewListener;

public interface BaseCardStackListener extends IBaseViewListener {

}
