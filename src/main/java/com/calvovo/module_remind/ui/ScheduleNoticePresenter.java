/*
 * Drives the reminder notice screen. It sends acknowledge, duration-start and completion requests,
 * plays the configured alert, and posts EventBus events so other screens refresh. Every callback
 * checks mView for null because the view may be detached before a response arrives, and most
 * success paths close the Activity that was passed in.
 */
package com.calvovo.module_remind.ui;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.dros.nativepackage.CXXOperateHelper;
import com.calvovo.dros.nativepackage.callback.CommonCallBack;
import com.calvovo.dros.nativepackage.entity.PushEntity;
import com.calvovo.dros.nativepackage.entity.ScheduleEntity;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.impl.CheckScheduleImpl;
import com.calvovo.lib_qccommon.impl.ScheduleImpl;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.habit.FinishRemarkBean;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.AudioPlayer;
import com.calvovo.lib_qccommon.utils.DateUtils;
import com.calvovo.lib_qccommon.utils.EventActionBean;
import com.calvovo.lib_qccommon.utils.PushNoticeUtils;
import com.calvovo.lib_qccommon.utils.StringUtils;
import com.calvovo.library.base.BaseActivity;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.base.mvp.BasePresenter;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.library.utils.LogUtil;
import com.calvovo.module_remind.R;
import com.calvovo.module_remind.api.RemindAPIService;
import com.calvovo.ui.pagerandindex.bean.FoucesRingBean;
import com.calvovo.widget.toast.ToastUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * 提醒通知（app顶部悬浮框提示，杀进程锁屏右上角常驻通知）
 *
 */

public class ScheduleNoticePresenter extends BasePresenter<ScheduleNoticeContract.IScheduleNoticeView> implements ScheduleNoticeContract.IScheduleNoticePresenter {

    public ScheduleNoticePresenter(ScheduleNoticeContract.IScheduleNoticeView iCollectView) {
        super(iCollectView);
    }

    @Override
    public void modifySystemDataStatus(PushEntity pushBean) {
        switch (pushBean.getPushType()) {
            case "0":
            case "3":
                //默认，生日
                break;
            case "2":
                //任务置顶
                break;
        }
    }

    @Override
    public void loadDurationStart(final Activity context, PushEntity pushBean, ScheduleEntity scheduleEntity) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", pushBean.getFromId());
        params.put("todoTime", pushBean.getTodoTime());
        if (scheduleEntity != null && scheduleEntity.getTodosubtype().equals("d")) {
            StringUtils.parserYYYYMMDDhhmmssToTime(scheduleEntity.getTodotime());
            DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyyMMddHHmmss");
            DateTime dateTime = DateTime.parse(String.valueOf(scheduleEntity.getTodotime()), formatter);

            long endTime = dateTime.getMillis() + (scheduleEntity.getDuration() * 1000L);
            DateTime endDatetime = new DateTime(endTime);
            String endTme = endDatetime.toString("yyyyMMddHHmmss");
            params.put("endTme", endTme);
        }
        // The request goes to an HTTP server on this device, with the port read from
        // CXXOperateHelper.getHttpPort() on every call.
        HttpUtils.createRetrofit(context, "http://127.0.0.1:" + CXXOperateHelper.getHttpPort(),
                RemindAPIService.API.class)
                .startPush(GsonUtils.createJsonRequestBody(params))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {

                    }

                    @Override
                    public void onNext(BaseResult result) {
                        // On success the view is notified, if it is still attached, and the
                        // Activity closes either way. On failure the server message is shown
                        // centered and the screen stays open.
                        if (result.isSuccessful()) {
                            if (mView != null) {
                                mView.loadDurationStartSuccess();
                            }
                            context.finish();

                        } else {
                            ToastUtils.showCenter(result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void planiKnow(final Activity context, String id, String todoTime) {
        if (mView != null) {
            mView.showLoading();
        }
        Map<String, String> params = new HashMap<>();
        params.put("todoId", id);
        params.put("todoTime", todoTime);
        // This overload takes no base URL, unlike the local-server call in loadDurationStart.
        HttpUtils.createRetrofit(context,
            RemindAPIService.API.class)
                .planiKnow(GsonUtils.createJsonRequestBody(params))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        ToastUtils.show(e.getMessage());
                        if (mView != null) {
                            mView.hideLoading();
                        }
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        if (mView != null) {
                            mView.hideLoading();
                        }
                        // Loading was already hidden above, so a failed result only shows the
                        // server message and leaves the screen open.
                        if (result.isSuccessful()) {
                            context.finish();
                        } else {
                            ToastUtils.showCenter(result.getMsg());
                        }
                    }
                });

    }

    @Override
    public void loadUserCollectMessage() {

    }


    /**
     * Marks the reminder done by one of three routes, and each callback clears the loading
     * indicator. A ScheduleEntity goes to the sign service found at ARouter path
     * /schedule/sign_entity. With no entity, push code 1200540013 sends addFinishHabit. Any other
     * push asks its own operate object to checkPush.
     */
    public void setFinish(ScheduleEntity entity, final PushEntity pushBean, final BaseActivity context) {
        if (mView != null) {
            mView.showLoading();
        }
        long pushCode = pushBean.getPushCode();

        if (entity != null) {
            ScheduleImpl.SignImpl signImpl =
                    (ScheduleImpl.SignImpl) ARouter.getInstance().build("/schedule/sign_entity").navigation();
            signImpl.signEntity(context, entity, new CheckScheduleImpl() {
                @Override
                public void refresh(int typeId, ScheduleEntity scheduleEntity) {
                    if (mView != null) {
                        mView.hideLoading();
                    }

                    // The Activity closes only when typeId is 1 and the returned entity reports
                    // finishstate 1. Any other result just hides the loading view.
                    if (typeId == 1 && scheduleEntity.getFinishstate() == 1) {
                        notifyChange(scheduleEntity);

                        context.finish();
                    }
                }
            });
        } else {
            if (1200540013L == pushCode) {
                //习惯
                Map<String, Object> params = new HashMap<>();
                // day is today's date by the device clock, formatted by DateUtils. habitId is the
                // record id turned into a string.
                params.put("day", DateUtils.transformDate2YYYYMMdd(DateTime.now()));
                params.put("finishState", true);
                params.put("habitId", "" + pushBean.getRecordId());
                HttpUtils.createRetrofit(context,
                    RemindAPIService.API.class)
                        .addFinishHabit(GsonUtils.createJsonRequestBody(params))
                        .subscribe(new BaseSubscriber<BaseResult<FinishRemarkBean>>() {
                            @Override
                            public void onNext(BaseResult<FinishRemarkBean> data) {
                                if (mView != null) {
                                    mView.hideLoading();
                                }
                                // This route never finishes the Activity itself; the view receives
                                // the FinishRemarkBean instead. A null or unsuccessful response
                                // only hides loading.
                                if (data != null && data.isSuccessful()) {
                                    PushNoticeUtils.finishPlayMusic(context);

                                    if (mView != null) {
                                        mView.finishHabitSuccess(data.getData());
                                    }

                                }

                            }

                            @Override
                            public void onError(ExceptionHandle.ResponeThrowable e) {
                                if (mView != null) {
                                    mView.hideLoading();
                                }

                                ToastUtils.show(e.getMessage());
                            }
                        });
            } else {
                //系统数据确认
                pushBean.getOperate().checkPush(new CommonCallBack() {
                    @Override
                    public void onSuccess() {
                        if (mView != null) {
                            mView.hideLoading();
                        }
                        notifyChange();
                        // This finishPlayMusic is the module_remind.util class, called with the
                        // application context. The habit route uses the lib_qccommon class of the
                        // same name.
                        com.calvovo.module_remind.util.PushNoticeUtils.finishPlayMusic(BaseApplication.getInstance());

                        context.finish();
                    }

                    @Override
                    public void onFail(String failMsg) {
                        if (mView != null) {
                            mView.hideLoading();
                        }
                        LogUtil.Log.e(TAG, failMsg);
                        ToastUtils.show(failMsg);
                    }
                });
            }
        }
    }


    /**
     * A stored type of 2, or any unlisted value, plays nothing. Exceptions from preferences or
     * audio are caught and printed, so a failed alert never reaches the caller. A null push skips
     * all of it.
     */
    public void playRing(PushEntity pushBean, Context context) {

        if (pushBean != null) {
            try {
                int ringModel = UserInfoPref.getInstance().getScheduleNoticeType();
                // 1震动  2无  3响铃  4震动 + 响铃
                if (ringModel == 1) {
                    vibrate(context);

                } else if (ringModel == 3) {
                    playMusic(context);
                } else if (ringModel == 4) {
                    // vibrate runs before playMusic because vibrate first stops the player. In the
                    // reverse order, mode 4 would cut off the ring it had just started.
                    vibrate(context);
                    playMusic(context);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void playMusic(Context context) {
        Type type = new TypeToken<FoucesRingBean>() {
        }.getType();
        String json = UserInfoPref.getInstance().getPushSelelctMusic();
        // When no selection is saved, Gson returns null, which leads to the bundled push_notice
        // sound.
        FoucesRingBean foucesRingBean = GsonUtils.getInstance().getGson().fromJson(json, type);
        if (foucesRingBean != null) {
            // Type "1" names a raw resource in this package. getIdentifier returns 0 if the name
            // does not exist. Any other type is played from its URL.
            if ("1".equals(foucesRingBean.getType())) {
                //raw
                int resId = context.getResources().getIdentifier(foucesRingBean.getLocalUrlResource(), "raw", context.getPackageName());
                AudioPlayer.getInstance(context).playRaw(resId, false, false);
            } else {
                AudioPlayer.getInstance(context).play(foucesRingBean.getUrl(), false, false);
            }
        } else {
            AudioPlayer.getInstance(context).playRaw(R.raw.push_notice, false, false);
        }
    }

    public void vibrate(Context context) {
        //震动
        AudioPlayer.getInstance(context).stop();
        AudioPlayer.getInstance(context).vibrate();
    }


    /**
     * Posts three events in order: a schedule update carrying the entity, the plain string
     * ADD_REPEAT_TODO_REFRESH_HOME, and then the same EventActionBean instance re-keyed as
     * event_key_todo_update.
     */
    public void notifyChange(ScheduleEntity scheduleEntity) {
        EventActionBean eventActionBean = new EventActionBean();
        eventActionBean.setAction_key("event_key_schedule_update");
        eventActionBean.setAction_data("schedule_bean", scheduleEntity);
        EventBus.getDefault().post(eventActionBean);

        EventBus.getDefault().post("ADD_REPEAT_TODO_REFRESH_HOME");

        //同时发送事件更新首页待办列表数据
        eventActionBean.setAction_key("event_key_todo_update");
        eventActionBean.setAction_data("tododata_bean",scheduleEntity);
        EventBus.getDefault().post(eventActionBean);

    }

    /**
     * Used by the system-data route, which has no entity to send, so subscribers receive only the
     * string batch_add_schedule.
     */
    public void notifyChange() {
        EventBus.getDefault().post("batch_add_schedule");
    }
}
