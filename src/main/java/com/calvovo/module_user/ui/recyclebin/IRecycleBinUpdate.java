/*
 * View callbacks for the recycle bin: show loaded schedules, report a successful restore or
 * delete, and show or hide a loading indicator.
 */
package com.calvovo.module_user.ui.recyclebin;

import com.calvovo.dros.nativepackage.entity.ScheduleEntity;

import java.util.ArrayList;

public interface IRecycleBinUpdate {
    void initRecyclerView(ArrayList<ScheduleEntity> data);
    void recoverSuccess(ArrayList<ScheduleEntity> data);
    void delSuccess();
    void showLoading();
    void hideLoading();
}
