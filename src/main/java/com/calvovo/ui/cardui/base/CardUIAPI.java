/*
 * Marker API that card holders' view interfaces extend.
 */
package com.calvovo.ui.cardui.base;

import com.calvovo.ui.common.IBaseViewApi;

public interface CardUIAPI extends IBaseViewApi {
}
