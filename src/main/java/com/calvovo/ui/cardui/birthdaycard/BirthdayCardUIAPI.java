/*
 * Calls a birthday card holder answers: replacing data, moving or reading the selected page, and
 * releasing GIFs.
 */
package com.calvovo.ui.cardui.birthdaycard;

import android.view.View;

import com.calvovo.ui.common.IBaseViewApi;

import java.util.List;

public interface BirthdayCardUIAPI<T extends BirthDayUiBean> extends IBaseViewApi<BirthdayCardUIListener> {

    void refreshData(List<T> list);

    void setCurPosition(int position);

    View getCurrentView();

    int getCurrentPosition();

    T getCurrentSelectedData();

    void release();
}
