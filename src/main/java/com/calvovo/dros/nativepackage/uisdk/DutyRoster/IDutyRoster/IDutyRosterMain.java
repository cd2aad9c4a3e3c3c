/*
 * Pairs a main duty-roster view with its presenter. The presenter loads entries for a table id
 * between a start and end time, and saves impressions text for a table id and an entry id. The
 * view gets success or fail callbacks for each action, plus setters for the current table name and
 * an id.
 */
package com.calvovo.dros.nativepackage.uisdk.DutyRoster.IDutyRoster;

import com.calvovo.dros.nativepackage.uisdk.DutyRoster.Entity.DutyRosterManagerEntity;
import com.calvovo.dros.nativepackage.uisdk.IBaseView;

import java.util.List;

/**
 * 描述: 处理排班表框架业务逻辑代码
 */
public interface IDutyRosterMain {
    interface IDutyRosterMainView extends IBaseView {
        void onLoadDataSuccess(List<DutyRosterManagerEntity> managerList);
        void onLoadDataFail(String section);
        void onSaveImpressionsSuccess();
        void onSaveImpressionsFail(String msg);
        void setCurrentTableName(String tableName);
        void setId(long index);
    }

    interface IDutyRosterMainPresenter {
        void loadData(long tableId, long startTime, long endTime);
        void saveImpressions(long tableId,long id, String impressions);
    }
}
