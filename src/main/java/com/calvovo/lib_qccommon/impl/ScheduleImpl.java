/*
 * Holder for two schedule provider contracts. SignImpl signs a ScheduleEntity and is handed a
 * CheckScheduleImpl callback for the outcome, and ShowSignDialogImpl shows a sign dialog for a
 * ScheduleModel.
 */
package com.calvovo.lib_qccommon.impl;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.calvovo.dros.nativepackage.entity.ScheduleEntity;
import com.calvovo.lib_qccommon.model.schedule.ScheduleModel;

public class ScheduleImpl {
    public interface SignImpl  extends IProvider {
        void signEntity(Context context, ScheduleEntity entity, CheckScheduleImpl checkScheduleBusiness);
    }

    public interface ShowSignDialogImpl extends IProvider {
        void showSignDialog(Context context, ScheduleModel model);
    }
}
