/*
 * Receives the position of each newly selected skin card.
 */
package com.calvovo.ui.cardui.skin;

import com.calvovo.ui.common.IBaseViewListener;

public interface SkinCardUIListener extends IBaseViewListener {

    void onSelectListener(int position);
}
