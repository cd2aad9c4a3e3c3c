/*
 * Marks listeners as home widget listeners, adding nothing beyond IBaseViewListener.
 */
package com.calvovo.lib_qccommon.widget.config.base;

import com.calvovo.ui.common.IBaseViewListener;

public interface IHomeWidgetListener extends IBaseViewListener {
}
