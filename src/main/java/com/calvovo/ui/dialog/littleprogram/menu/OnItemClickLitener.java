/*
 * Default dialog listener plus one callback that receives the data of a clicked child item.
 */
package com.calvovo.ui.dialog.littleprogram.menu;

import com.calvovo.ui.dialog.listener.IDefaultListener;

public interface OnItemClickLitener<T> extends IDefaultListener<T> {
    void setOnItemChildCLick(T data);

}
