/*
 * Callbacks from a menu view: item clicks report the clicked view, its position and the item's
 * data, and dismissal reports an ImageView.
 */
package com.calvovo.ui.bottompopupmenu.base;

import android.view.View;
import android.widget.ImageView;

import com.calvovo.ui.bottompopupmenu.bean.BottomPopupMenuData;
import com.calvovo.ui.common.IBaseViewListener;

public interface BaseMenuListener extends IBaseViewListener {
    void onItemClick(View view, int position, BottomPopupMenuData data);
    void onDismiss(ImageView view);

}
