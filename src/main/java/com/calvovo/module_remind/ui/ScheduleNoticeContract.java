/*
 * Defines both sides of the reminder notice screen. The presenter sends the acknowledge,
 * duration-start and status requests. The view gets its loading state from IBaseView plus two
 * success callbacks: one for a started duration and one for a finished habit.
 */
package com.calvovo.module_remind.ui;

import android.app.Activity;

import com.calvovo.dros.nativepackage.entity.PushEntity;
import com.calvovo.dros.nativepackage.entity.ScheduleEntity;
import com.calvovo.lib_qccommon.model.habit.FinishRemarkBean;
import com.calvovo.library.base.mvp.IBaseView;

/**
 * 提醒通知（app顶部悬浮框提示，杀进程锁屏右上角常驻通知）
 *
 */

public interface ScheduleNoticeContract {

    interface IScheduleNoticeView extends IBaseView {

        void loadDurationStartSuccess();

        void finishHabitSuccess(FinishRemarkBean data);
    }


    interface IScheduleNoticePresenter {
        void planiKnow(Activity baseActivity, String id, String todoTime);

        /**
         * The ScheduleEntity may be null; it is only used to add an end time.
         */
        void loadDurationStart(Activity baseActivity, PushEntity pushBean, ScheduleEntity scheduleEntity);

        void loadUserCollectMessage();

        void modifySystemDataStatus(PushEntity pushBean);
    }

}
