/*
 * Defines the contract behind the week and month statistics screens. The controller's loadData
 * starts the work, and the view receives either the per-shift counts or a failure message.
 */
package com.calvovo.dros.nativepackage.uisdk.DutyRoster.IDutyRoster;

import com.calvovo.dros.nativepackage.uisdk.DutyRoster.Entity.DutyRosterManagerEntity;
import com.calvovo.dros.nativepackage.uisdk.IBaseView;

import java.util.List;

/**
 * 描述: 排班表统计（周、月）的公共部分
 */
public interface IDutyRosterStatistics {
    interface IDutyRosterStatisticsView extends IBaseView {
        /** Each shift with the number of days it is worked in the period. */
        void onLoadDataSuccess(List<DutyRosterManagerEntity> statistics);

        void onLoadDataFail(String msg);
    }

    interface IDutyRosterStatisticsController {
        /**
         * Takes no period argument, so the implementation chooses which week or month it counts.
         */
        void loadData();
    }
}
