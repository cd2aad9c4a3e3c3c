/*
 * Marker listener type for card UI callbacks.
 */
package com.calvovo.ui.cardui.base;

import com.calvovo.ui.common.IBaseViewListener;

public interface CardUIListener extends IBaseViewListener {
}
