/*
 * Recycle bin presenter contract: load entries from the local database, then restore or
 * permanently delete selected schedules through the server.
 */
package com.calvovo.module_user.ui.recyclebin;

import com.calvovo.dros.nativepackage.entity.ScheduleEntity;

import java.util.ArrayList;

public interface IRecycleBinPresender {
    void loadRecycleBinForDB();
    void recoverToServer(ArrayList<ScheduleEntity> scheduleEntities);
    void deleteForServer(ArrayList<ScheduleEntity> scheduleEntities);
}
