/*
 * Toggles a habit's check-in for one day on the server and reports the outcome through a
 * CommonCallBack. finishHabit first rejects a missing activity or habit, and any habit whose
 * status is complete or suspend. It then builds a JSON body whose finishState is the inverse of
 * the habit's current day state, so the same call both checks in and undoes a check-in. The body
 * is posted with addFinishHabit from HabitAPIService.API. On success, the server's day finish info
 * is copied back into the passed HabitBean, a refresh event is broadcast, a habit sync is started
 * and the callback is told of success.
 */
package com.calvovo.module_habit.habitprovider;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.calvovo.dros.nativepackage.callback.CommonCallBack;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.impl.IHabitFinishProvider;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.habit.FinishRemarkBean;
import com.calvovo.lib_qccommon.model.habit.HabitBean;
import com.calvovo.lib_qccommon.utils.DateUtils;
import com.calvovo.lib_qccommon.utils.PushNoticeUtils;
import com.calvovo.lib_qccommon.widget.dialog.HabitFinishDialog;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_habit.net.HabitAPIService;
import com.calvovo.nativepackage.util.SyncHelperUtils;
import com.calvovo.widget.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

public class HabitFinishProvider implements IHabitFinishProvider {

    /**
     * No setup is needed, because finishHabit keeps no state between calls.
     */
    @Override
    public void init(Context context) {
        //nothing to do
    }

    //完成/反完成习惯
    @Override
    public void finishHabit(boolean isTarget, final FragmentActivity activity, final DateTime curDateTime, final HabitBean habitDetailBean, String imageUrl, String remark, String dayFinishGoalActual, final CommonCallBack commonCallBack) {
        // A null activity fails with an empty message, because the activity is needed to build the
        // Retrofit client and, later, the remark dialog.
        if (activity == null) {
            if (commonCallBack != null) {
                commonCallBack.onFail("");
            }
            return;
        }
        // A null habit also fails with an empty message, because its id and current day state are
        // read to build the request.
        if (habitDetailBean == null) {
            if (commonCallBack != null) {
                commonCallBack.onFail("");
            }
            return;
        }
        // Completed habits are refused before any network call, and the callback gets a message
        // saying finished habits cannot be checked in.
        if ("complete".equals(habitDetailBean.getStatus())) {
            if (commonCallBack != null) {
                commonCallBack.onFail("已完成的习惯不可打卡");
            }
            return;
        }
        // Paused habits are refused the same way, with a message saying paused habits cannot be
        // checked in.
        if ("suspend".equals(habitDetailBean.getStatus())) {
            if (commonCallBack != null) {
                commonCallBack.onFail("暂停中的习惯不可打卡");
            }
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("day", DateUtils.transformDate2YYYYMMdd(curDateTime));
        // Sends the opposite of the day's current state. If the habit is already finished for this
        // day, finishState goes out as false and the check-in is undone; otherwise true checks it
        // in.
        params.put("finishState", !habitDetailBean.getDayFinishInfo().finishState);
        if (habitDetailBean.getId() != null) {
            params.put("habitId", habitDetailBean.getId());
        }
        // Only target check-ins carry extra fields. imgUrl is always present for them, as an empty
        // string when no image is given, while remark and dayFinishGoalActual are added only when
        // non-empty.
        if (isTarget) {
            if (!TextUtils.isEmpty(imageUrl)) {
                params.put("imgUrl", imageUrl);
            } else {
                params.put("imgUrl", "");
            }
            if (!TextUtils.isEmpty(remark)) {
                params.put("remark", remark);
            }

            if (!TextUtils.isEmpty(dayFinishGoalActual)) {
                params.put("dayFinishGoalActual", dayFinishGoalActual);
            }
        }

        HttpUtils.createRetrofit(activity, HabitAPIService.API.class)
                .addFinishHabit(GsonUtils.createJsonRequestBody(params))
                .subscribe(new BaseSubscriber<BaseResult<FinishRemarkBean>>() {
                    @Override
                    public void onNext(BaseResult<FinishRemarkBean> result) {
                        if (result != null && result.isSuccessful()) {
                            PushNoticeUtils.finishPlayMusic(BaseApplication.getInstance());
                            if (habitDetailBean != null) {
                                // The state returned by the server, not the one that was sent,
                                // becomes the habit's finish state, so the local bean matches what
                                // the server recorded.
                                boolean lastIsFinish = result.getData().getDayFinishInfo().finishState;
                                habitDetailBean.setDayFinishInfo(result.getData().getDayFinishInfo());
                                habitDetailBean.setFinishState(lastIsFinish);
                                // Posted after the bean is updated, so subscribers that read it
                                // see the new state.
                                EventBus.getDefault().post("EVENT_KEY_HABIT_REFRESH");
                                // The remark dialog opens only when all three hold: this is a
                                // plain check-in, the habit is now finished, and the server
                                // reports remarks are enabled. Undoing a check-in, or making a
                                // target check-in, shows no dialog.
                                if (!isTarget && habitDetailBean.isFinishState() && result.getData().isFinishRemarkOpen()) {
                                    HabitFinishDialog rmd = new HabitFinishDialog(activity);
                                    rmd.show(habitDetailBean, curDateTime, result.getData().getRemark());
                                }
                            }
                            SyncHelperUtils.syncHabit();
                            if (commonCallBack != null) {
                                commonCallBack.onSuccess();
                            }
                        } else {
                            // A failed result passes the server message on, and a null result
                            // falls back to a generic operation-failed message.
                            if (commonCallBack != null) {
                                if (result != null) {
                                    commonCallBack.onFail(result.getMsg());
                                } else {
                                    commonCallBack.onFail("操作失败");
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // Transport and parse errors both notify the callback and show a toast
                        // with the error message.
                        if (commonCallBack != null) {
                            commonCallBack.onFail(e.message);
                        }
                        ToastUtils.show(e.getMessage());
                    }
                });

    }
}
