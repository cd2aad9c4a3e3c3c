/*
 * Callback contract for the reminder sheet: confirm passes the full list, the selected entries and
 * both switch states, and add passes the adapter for outside insertion.
 */
package com.calvovo.ui.dialogfragment.fragment.remind;

import com.calvovo.ui.dialogfragment.adapter.RemindNoticeAdapter;
import com.calvovo.ui.dialogfragment.bean.RemindData;

import java.util.List;

public interface OnLittleRemindFragmentClickListener {
    void onConfirmClick(List<RemindData> remindDataList, List<RemindData> selectList, boolean switchIsOpen,boolean doubleSwitchIsOpen);

    void onAddClick(RemindNoticeAdapter remindNoticeAdapter);

    void onSwitchNotice(boolean b);

    void onDoubleSwitchNotice(boolean b);
}
