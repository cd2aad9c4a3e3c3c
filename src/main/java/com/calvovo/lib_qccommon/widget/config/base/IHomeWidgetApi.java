/*
 * Ties the base view API to listeners of type IHomeWidgetListener.
 */
package com.calvovo.lib_qccommon.widget.config.base;

import com.calvovo.ui.common.IBaseViewApi;

public interface IHomeWidgetApi<T extends IHomeWidgetListener> extends IBaseViewApi<T> {
}
