/*
 * Callbacks from the birthday card pager: the selected page index, and taps on a card's content
 * text.
 */
package com.calvovo.ui.cardui.birthdaycard;

import android.view.View;

import com.calvovo.ui.common.IBaseViewListener;

public interface BirthdayCardUIListener extends IBaseViewListener {
    void onSelectListener(int curPosition);

    void onClick(View view);
}
