/*
 * Contract for a skin card pager: replace all cards, or jump to a position.
 */
package com.calvovo.ui.cardui.skin;

import com.calvovo.ui.common.IBaseViewApi;

import java.util.List;

public interface SkinCardUIAPI<T extends ISkinBean> extends IBaseViewApi<SkinCardUIListener> {

    void refreshData(List<T> beans);
    void setCurPosition(int position);
}
