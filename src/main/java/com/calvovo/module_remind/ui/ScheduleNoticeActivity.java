/*
 * Shows a full-screen reminder popup for a push passed in the launching intent, and drops the push
 * when it equals the last one recorded. It fills the title, the time line, an optional list of
 * child tasks and the button set from the push type and push code, then plays a ringtone. Button
 * handlers mark the item finished through the presenter, move the reminder by a fixed offset or a
 * picked time, turn on day postponement through a network call, or open another screen through
 * ARouter, and most of them end in finish(). The activity registers with EventBus in initData and
 * unregisters in finish(). It also closes itself when other screens post an exit or refresh event.
 */
package com.calvovo.module_remind.ui;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvovo.dros.nativepackage.Http2CXXHelper;
import com.calvovo.dros.nativepackage.callback.CommonCallBack;
import com.calvovo.dros.nativepackage.callback.OperateCallBack;
import com.calvovo.dros.nativepackage.entity.PushEntity;
import com.calvovo.dros.nativepackage.entity.ScheduleEntity;
import com.calvovo.lib_qccommon.adapter.TodoChildAdapter;
import com.calvovo.lib_qccommon.config.AppConstant;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.impl.CheckScheduleImpl;
import com.calvovo.lib_qccommon.impl.ScheduleImpl;
import com.calvovo.lib_qccommon.impl.TrackerProvider;
import com.calvovo.lib_qccommon.model.AndroidDirectPushChannel;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.HomeTab;
import com.calvovo.lib_qccommon.model.RemindConstant;
import com.calvovo.lib_qccommon.model.ScheduleEditSelectTimeBean;
import com.calvovo.lib_qccommon.model.habit.FinishRemarkBean;
import com.calvovo.lib_qccommon.model.habit.HabitBean;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.AppWidgetUtils;
import com.calvovo.lib_qccommon.utils.AudioPlayer;
import com.calvovo.lib_qccommon.utils.CustomTabUtil;
import com.calvovo.lib_qccommon.utils.DateUtils;
import com.calvovo.lib_qccommon.utils.EventActionBean;
import com.calvovo.lib_qccommon.utils.JumpUtils;
import com.calvovo.lib_qccommon.utils.NotificationUtils;
import com.calvovo.lib_qccommon.utils.ScheduleSonEntityComparator;
import com.calvovo.lib_qccommon.utils.StringUtils;
import com.calvovo.lib_qccommon.widget.MaxHeightRecycleView;
import com.calvovo.lib_qccommon.widget.dialog.CommonDialog;
import com.calvovo.lib_qccommon.widget.dialog.HabitFinishDialog;
import com.calvovo.lib_qccommon.widget.dialog.TodoChildAllFinishDialog;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.base.mvp.BaseMvpActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.AppUtil;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.library.utils.LogUtil;
import com.calvovo.module_remind.R;
import com.calvovo.module_remind.api.RemindAPIService;
import com.calvovo.module_remind.bean.AppPopBean;
import com.calvovo.module_remind.util.PushNoticeUtils;
import com.calvovo.nativepackage.HttpNativeHelper;
import com.calvovo.nativepackage.util.ScheduleHelperUtils;
import com.calvovo.ui.dialog.scheduleeditor.IScheduleEditor;
import com.calvovo.widget.timetable.utilits.Utils;
import com.calvovo.widget.toast.ToastUtils;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.joda.time.DateTime;

/**
 * View side of the notice contract. The activity calls the presenter for setFinish, planiKnow,
 * notifyChange and modifySystemDataStatus, and the presenter calls back through finishHabitSuccess
 * and loadDurationStartSuccess.
 */
public class ScheduleNoticeActivity extends BaseMvpActivity<ScheduleNoticePresenter> implements ScheduleNoticeContract.IScheduleNoticeView {
    /**
     * Schedule carried by the push, or null when the push has none. saveScheduleTime overwrites
     * its time, duration and subtype in place before it saves.
     */
    private ScheduleEntity entity;
    /**
     * Read from the "push_data" intent extra, so it is null when that extra is missing. Most click
     * handlers check it before use.
     */
    private PushEntity pushEntity;
    private LinearLayout scheduleLinear;
    private LinearLayout llDetail;
    private TextView scheduleTitle;
    private TextView scheduleDetail;
    private TextView scheduleTime;
    private TextView scheduleFinish;
    private TextView scheduleLater;
    private TextView scheduleClose;
    private TextView scheduleNotice;
    private LinearLayout clockBg;
    private LinearLayout timeLinear;
    private TextView time5;
    private TextView time15;
    private TextView time30;
    private TextView time1hour;
    private TextView time2hour;
    private LinearLayout rl_schedule;
    private TextView tv_cancel;
    private TextView tv_confirm;
    private TextView timeBack;
    private TextView timeSelect;
    private ImageView imageClose;
    private TextView scheduleEdit;
    private MaxHeightRecycleView childRecycle;
    /**
     * Sorts the child list twice: once when it is first shown, and again after each successful
     * child sign-in, so the order stays stable as items change state.
     */
    private ScheduleSonEntityComparator comparator = new ScheduleSonEntityComparator();
    private TodoChildAdapter todoChildAdapter;
    /**
     * Parent schedule of a child push. When it is set, saveScheduleTime records no previous
     * subtype, so the "no longer reminds" toast for a plain schedule can never fire.
     */
    private ScheduleEntity parentEntity;
    private RelativeLayout parentTipLayout;
    private TextView parentTitle;
    private TextView postponedDayTv;


    private static final String TAG = ScheduleNoticeActivity.class.getSimpleName();
    /**
     * Push code that selects the habit header, title, button and routes. The edit and close
     * handlers compare against the same value written as a literal.
     */
    private static final long PUSH_CODE_HABIT = 1200540013;//习惯打卡提醒

    private TextView tvHeaderTitle;

    private AudioManager mAudioManager;
    /**
     * Media stream volume, read once when initData runs.
     */
    private int mCurrentVolume;

    private HabitFinishDialog habitFinishDialog;
    /**
     * Set by the Finish button after it stops the player, so finish() does not stop the same
     * player a second time.
     */
    private boolean hasMusicStop = false;
    private TodoChildAllFinishDialog.OnChildCLickListenner onChildCLickListenner;
    @Override
    protected void setUpDatas() {
        pushEntity = (PushEntity) context.getIntent().getSerializableExtra("push_data");
        if (pushEntity != null) {
            //判断两次推送信息是否相同
            if (PushNoticeUtils.equalsLastPush(pushEntity)) {
                // A repeated push closes the popup before initData runs, so no views are filled,
                // no handlers are attached and no ringtone starts. The same reminder delivered
                // twice is shown once.
                finish();
                return;
            }
            //记录最近一次的推送信息
            PushNoticeUtils.putLastPush(pushEntity);

            // Without a push, entity and parentEntity both stay null, and every entity branch in
            // initData is skipped.
            entity = pushEntity.getScheduleEntity();
            parentEntity = pushEntity.getParentSchedule();
        }
        // Built up front so that finishHabitSuccess can show it later without creating it at that
        // point.
        habitFinishDialog = new HabitFinishDialog(context);
        initData();
        initListener();
    }

    /**
     * Fills the popup in layers, where each later block may override an earlier one: the title
     * from the entity or the push, then the header per push type, then the time line and child
     * list, then button visibility, then the ringtone, then the parent label. Changing the order
     * changes which title or button state wins. It reads views bound in setUpViews.
     */
    public void initData() {
        //拿到当前的媒体音量
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        mCurrentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        // Paired with the unregister call in finish(). Without it, the exitNoticeDialog and
        // onEvent subscribers would never receive events.
        EventBus.getDefault().register(this);
        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
        // The entity's short title wins when it is non-empty, and the push's short title is the
        // fallback. Example: entity "A" with push "B" shows "A", while an empty entity title with
        // push "B" shows "B". This branch runs only when the push title is non-null.
        if(pushEntity != null && pushEntity.getShorttitle() != null){
            ScheduleEntity entity = pushEntity.getScheduleEntity();
            if(entity != null && !TextUtils.isEmpty(entity.getShorttitle()) ){
                scheduleTitle.setText(entity.getShorttitle());
            }else {
                scheduleTitle.setText(pushEntity.getShorttitle());
            }

        }else if(entity != null && entity.getShorttitle() != null){
            scheduleTitle.setText(entity.getShorttitle());
        }
        // Run, diary and bill pushes replace the title with fixed text. Diary and bill also set
        // the header text and icon. An end-time push only changes the header.
        if(pushEntity != null && PushEntity.RUN.equals(pushEntity.getPushType())){
            scheduleTitle.setText("跑步");
        }else if(pushEntity != null && PushEntity.DIARY.equals(pushEntity.getPushType()) ){
            scheduleTitle.setText("每日小生活，今天最难忘的是什么？");
            tvHeaderTitle.setText("日记提醒");
            tvHeaderTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.notice_diary_icon_title_matter,0,0,0);
        }else if(pushEntity != null && PushEntity.BILL.equals(pushEntity.getPushType()) ){
            scheduleTitle.setText("记录一下今天的收支吧！");
            tvHeaderTitle.setText("记账提醒");
            tvHeaderTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.notice_bill_icon_title_matter,0,0,0);
        }else if(pushEntity != null && PushEntity.SCHEDULE_ENDTIME.equals(pushEntity.getPushType())){
            tvHeaderTitle.setText("事项-结束提醒");
        }


        // For habit pushes, extendData is parsed as JSON into AppPopBean, and its short title is
        // used when it is non-empty. Empty extendData, a null bean or a blank bean title all fall
        // back to the push's short title.
        if(pushEntity != null && PUSH_CODE_HABIT == pushEntity.getPushCode()){
            tvHeaderTitle.setText("习惯打卡提醒");
            tvHeaderTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.notice_habit_icon_title_matter,0,0,0);
            String extendData = pushEntity.getExtendData();
            if (!TextUtils.isEmpty(extendData)) {
                AppPopBean bean = GsonUtils.getInstance().fromJson(extendData, new TypeToken<AppPopBean>() {
                }.getType());
                if (bean != null && !TextUtils.isEmpty(bean.getShorttitle())) {
                    scheduleTitle.setText(bean.getShorttitle());
                } else {
                    scheduleTitle.setText(pushEntity.getShorttitle());
                }

            } else {
                scheduleTitle.setText(pushEntity.getShorttitle());
            }
        }
        if (pushEntity != null) {
            try {
                // The names are crossed: timefmt formats the date as yyyy/MM/dd, and dateFormat
                // formats the clock time as HH:mm.
                SimpleDateFormat timefmt =new SimpleDateFormat("yyyy/MM/dd",Locale.CHINA);
                SimpleDateFormat dateFormat =new SimpleDateFormat("HH:mm", java.util.Locale.CHINA);
                String time = dateFormat.format(DateUtils.transformYYYYMMddHHmm2Date(pushEntity.getTodoTime()).toDate());
                String date = timefmt.format(DateUtils.transformYYYYMMddHHmm2Date(pushEntity.getTodoTime()).toDate());
                if(entity != null && entity.getTodosubtype().equals("d")){
                    String endTime = StringUtils.getEndDurationTimeDesc(entity.getTodotime(),entity.getDuration());
                    scheduleTime.setText(String.format("%s %s - %s",date, time,endTime));
                }else {
                    scheduleTime.setText(String.format("%s %s",date, time));
                }
                // A master task with at least one child gets the parent tip and a child list
                // sorted by the comparator. Every other case hides both views.
                if(entity != null && entity.isMasterTask() && entity.getSonlist() != null &&  entity.getSonlist().size() > 0){
                    parentTipLayout.setVisibility(View.VISIBLE);
                    childRecycle.setVisibility(View.VISIBLE);
                    todoChildAdapter = new TodoChildAdapter();
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                    childRecycle.setLayoutManager(layoutManager);
                    childRecycle.setAdapter(todoChildAdapter);
                    // Fades the list edges over 30dp. This overrides the 20dp fade added in
                    // setUpViews for this case.
                    childRecycle.setFadingEdgeLength(Utils.dip2px(this,30));
                    childRecycle.setVerticalFadingEdgeEnabled(true);
                    Collections.sort(entity.getSonlist(), comparator);
                    todoChildAdapter.addData(entity.getSonlist());
                    todoChildAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            // The child schedule is read from the clicked view's tag rather than
                            // from the adapter position.
                            final ScheduleEntity scheduleEntity = (ScheduleEntity) view.getTag();
                            // Looks up the sign-in implementation through the ARouter path
                            // "/schedule/sign_entity" and signs the tapped child.
                            ScheduleImpl.SignImpl signImpl = (ScheduleImpl.SignImpl) ARouter.getInstance().build("/schedule/sign_entity").navigation();
                            signImpl.signEntity(ScheduleNoticeActivity.this, scheduleEntity, new CheckScheduleImpl() {
                                @Override
                                public void refresh(int result, ScheduleEntity scheduleEntity) {
                                    // Only result 1 is handled. The item with the same fromId is
                                    // replaced by the returned entity, the list is re-sorted and
                                    // redrawn, and the presenter is told. When every child is then
                                    // finished, the popup closes.
                                    if (result == 1) {
                                        for (int i = 0; i < todoChildAdapter.getData().size(); i++) {
                                            if (((ScheduleEntity) todoChildAdapter.getData().get(i)).getFromId().equals(scheduleEntity.getFromId())) {
                                                todoChildAdapter.getData().set(i, scheduleEntity);
                                                Collections.sort(todoChildAdapter.getData(), comparator);
                                                break;
                                            }
                                        }
                                        todoChildAdapter.notifyDataSetChanged();
                                        presenter.notifyChange(scheduleEntity);
                                        if (todoChildAdapter.isAllChildIsFinish()) {
                                            ScheduleNoticeActivity.this.finish();
                                        }
                                    }
                                }
                            });
                        }
                    });

                }else {
                    childRecycle.setVisibility(View.GONE);
                    parentTipLayout.setVisibility(View.GONE);
                }

                String pushType = pushEntity.getPushType();
                long pushCode = pushEntity.getPushCode();
                // For a master task with children, a "d" push that is neither end-time nor repeat
                // shows the postpone row, the postpone button and Finish, and every other push
                // shows Finish only. The title is then reset to the push's short title, which
                // overrides the entity title chosen earlier.
                if(entity != null && entity.isMasterTask() && entity.getSonlist() != null &&  entity.getSonlist().size() > 0){
                    if (entity != null && entity.getTodosubtype().equals("d") && !PushEntity.SCHEDULE_ENDTIME.equals(pushEntity.getPushType()) && !PushEntity.REPEAT.equals(pushEntity.getPushType())) {
                        rl_schedule.setVisibility(View.VISIBLE);

                        postponedDayTv.setVisibility(View.VISIBLE);
                        scheduleFinish.setVisibility(View.VISIBLE);
                    }else {
                        scheduleFinish.setVisibility(View.VISIBLE);
                    }
                    scheduleTitle.setText(pushEntity.getShorttitle());
                }else {
                    // A child task hides postponement and shows Finish. Otherwise a "d" subtype
                    // that is neither end-time nor repeat shows the postpone button and row.
                    if (entity != null && entity.isChildTask()) {
                        postponedDayTv.setVisibility(View.GONE);
                        scheduleFinish.setVisibility(View.VISIBLE);
                    } else if (entity != null && entity.getTodosubtype().equals("d") && !PushEntity.SCHEDULE_ENDTIME.equals(pushEntity.getPushType())  && !PushEntity.REPEAT.equals(pushEntity.getPushType())) {
                        postponedDayTv.setVisibility(View.VISIBLE);
                        rl_schedule.setVisibility(View.VISIBLE);
                    }
                }

                // Bill and period pushes hide Later and postponement and turn the edit button into
                // a "go record" action. Bill also hides Finish and resets its title, while the
                // period push uses the push's short title.
                if(PushEntity.BILL.equals(pushType) || PushEntity.AUNT.equals(pushType)){
                    postponedDayTv.setVisibility(View.GONE);
                    scheduleFinish.setVisibility(View.VISIBLE);
                    if(PushEntity.BILL.equals(pushEntity.getPushType())){
                        scheduleFinish.setVisibility(View.GONE);
                        scheduleTitle.setText("记录一下今天的收支吧！");
                    }else {
                        scheduleTitle.setText(pushEntity.getShorttitle());
                    }
                    scheduleLater.setVisibility(View.GONE);
                    scheduleEdit.setVisibility(View.VISIBLE);
                    scheduleEdit.setText("去记录");
                }else if(PushEntity.DRESS.equals(pushType) || PushEntity.DIARY.equals(pushType)){
                    postponedDayTv.setVisibility(View.GONE);
                    scheduleLater.setVisibility(View.GONE);
                    scheduleEdit.setVisibility(View.VISIBLE);
                    if(PushEntity.DIARY.equals(pushType)){
                        scheduleFinish.setVisibility(View.GONE);
                        scheduleEdit.setText("写日记");
                    }
                }else if(PushEntity.RUN.equals(pushType)){
                    postponedDayTv.setVisibility(View.GONE);
                    scheduleLater.setVisibility(View.GONE);
                    scheduleEdit.setVisibility(View.VISIBLE);
                    scheduleEdit.setText("去跑步");
                }else if(PUSH_CODE_HABIT == pushCode){
                    postponedDayTv.setVisibility(View.GONE);
                    scheduleEdit.setVisibility(View.VISIBLE);
                    scheduleLater.setVisibility(View.GONE);
                    scheduleEdit.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.remind_btn_check,0,0);
                    scheduleEdit.setText("查看习惯");
                }else if(entity != null && PushEntity.REPEAT.equals(pushEntity.getPushType()) ){
                    postponedDayTv.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //如果是三方安卓手机 且不支持直连推送 是三方返回模式则用本地推送的铃声
        AndroidDirectPushChannel androidChannel = AndroidDirectPushChannel.getDirectPushChannelByDeviceModel(AppUtil.getMobileType());
        if(androidChannel == null){
            com.calvovo.lib_qccommon.utils.PushNoticeUtils.pushPlayMusic(context, RemindConstant.parsarPushTypeToScheduleSpecialType(pushEntity.getPushType()));
        }else if(UserInfoPref.getInstance().getThirdMobileShowRing()){
            com.calvovo.lib_qccommon.utils.PushNoticeUtils.pushPlayMusic(context, RemindConstant.parsarPushTypeToScheduleSpecialType(pushEntity.getPushType()));
        }

        // Labels the popup with the parent task's title whenever the push carries a parent
        // schedule.
        if(parentEntity != null){
            parentTitle.setText("母任务: " + parentEntity.getShorttitle());
            parentTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Attaches every click handler. Most handlers first call msgClick to report the click for the
     * push's app id, and most end by closing the popup, either directly or after a save succeeds.
     */
    public void initListener() {
        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is reported before the popup closes, and the tracker event
                // "remind_x_click" is sent afterwards.
                msgClick();
                context.finish();
                TrackerProvider trackerProvider = (TrackerProvider) ARouter.getInstance().build("/tracker/update").navigation();
                if(trackerProvider != null) {
                    trackerProvider.updateTracherInfo("remind_x_click");
                }
            }
        });

        //完成
        scheduleFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                msgClick();
                // Stops the ringtone at once, and sets the flag so finish() skips a second stop.
                // The presenter performs the finish and reports back, for example through
                // finishHabitSuccess.
                AudioPlayer.getInstance(ScheduleNoticeActivity.this).stop();
                hasMusicStop = true;
                presenter.setFinish(entity, pushEntity, ScheduleNoticeActivity.this);
                TrackerProvider trackerProvider = (TrackerProvider) ARouter.getInstance().build("/tracker/update").navigation();
                if(trackerProvider != null) {
                    trackerProvider.updateTracherInfo("remind_finish_click");
                }
            }
        });
        //稍后
        scheduleLater.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                msgClick();
                // For a habit push, Later opens the habit main screen with the record id as a
                // string and closes the popup. For any other push, it swaps the main panel for the
                // snooze panel.
                if(PUSH_CODE_HABIT == pushEntity.getPushCode()){
                    ARouter.getInstance().build("/habit/main")
                            .withString("Tracker", "reminder_popup")
                            .withString("habitId", pushEntity.getRecordId()+"")
                            .navigation();
                    context.finish();
                } else{
                    scheduleLinear.setVisibility(View.GONE);
                    timeLinear.setVisibility(View.VISIBLE);

                    TrackerProvider trackerProvider = (TrackerProvider) ARouter.getInstance().build("/tracker/update").navigation();
                    if(trackerProvider != null) {
                        trackerProvider.updateTracherInfo("remind_later_click");
                    }
                }
            }
        });
        //编辑
        scheduleEdit.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                msgClick();
                if(pushEntity != null) {
                    String pushType = pushEntity.getPushType();
                    // The presenter is told on every edit tap that carries a push, before any
                    // routing happens.
                    presenter.modifySystemDataStatus(pushEntity);
                    if (PushEntity.BILL.equals(pushType) || PushEntity.AUNT.equals(pushType)) {
                        if(PushEntity.BILL.equals(pushType)){
                            // The bill route selects the bill home tab when that tab exists. When
                            // the app runs in bill mode, it resets the main page index to 0 and
                            // opens the main screen with push_jump_bool, and otherwise it opens
                            // the main screen normally. Without the tab, it jumps by the app id
                            // "10", the same id msgClick reports for bill.
                            if(CustomTabUtil.isOnHomeTab(HomeTab.APP_BILL.appId)){
                                CustomTabUtil.putHomeTabById(HomeTab.APP_BILL.appId);
                                if(AppConstant.isAppBill()){
                                    UserInfoPref.getInstance().putMainPageIndex(0);
                                    ARouter.getInstance().build("/main/activity").withBoolean("push_jump_bool",true).navigation();
                                }else {
                                    ARouter.getInstance().build("/main/activity").navigation(context);
                                }
                            }else{
                                JumpUtils.jumpAppById("10","");
                            }
                        }else if(PushEntity.AUNT.equals(pushType)){
                            if(CustomTabUtil.isOnHomeTab(HomeTab.APP_MENSES.appId)){
                                CustomTabUtil.putHomeTabById(HomeTab.APP_MENSES.appId);
                                ARouter.getInstance().build("/main/activity").navigation(context);
                            }else{
                                JumpUtils.jumpAppById("11","");
                            }
                        }
                        context.finish();
                    } else {
                        // Diary, dress, run and habit each open their own screen and close the
                        // popup. Any other push type leaves the popup open after the status
                        // update.
                        long pushCode = pushEntity.getPushCode();
                        if (PushEntity.DIARY.equals(pushType)) {
                            if(CustomTabUtil.isOnHomeTab(HomeTab.APP_DIARY.appId)){
                                CustomTabUtil.putHomeTabById(HomeTab.APP_DIARY.appId);
                                ARouter.getInstance().build("/main/activity").navigation(context);
                            }else{
                                JumpUtils.jumpAppById("37","");
                            }
                            context.finish();
                        } else if (PushEntity.DRESS.equals(pushType)) {
                            ARouter.getInstance().build("/dress/main").withString("Tracker","reminder_popup").navigation();
                            context.finish();
                        } else if(PushEntity.RUN.equals(pushType)){
                            ARouter.getInstance().build("/run/main").withString("Tracker","reminder_popup").navigation();
                            context.finish();
                        }else if(1200540013 == pushCode){
                            ARouter.getInstance().build("/habit/detail")
                                    .withString("Tracker", "reminder_popup")
                                    .withString("habitId", pushEntity.getRecordId() + "")
                                    .navigation();
                            context.finish();
                        }
                    }
                }
            }
        });
        //关闭
        scheduleClose.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                msgClick();
                if (pushEntity != null) {
                    String pushType = pushEntity.getPushType();
                    long pushCode = pushEntity.getPushCode();
                    if ((pushType != null && PushEntity.DIARY.equals(pushType)) || PushEntity.BILL.equals(pushType) || 1200540013 == pushCode) {
                        finish();
                    } else if(entity != null && entity.isChildTask()){
                        finish();
                    }else if(entity != null){
                        presenter.planiKnow(context, entity.getFromId(), entity.getTodotime() + "");
                    }else if(pushEntity != null){
                        presenter.planiKnow(context, pushEntity.getRecordId() + "", pushEntity.getTodoTime() + "");
                    }else {
                        finish();
                    }
                }
            }
        });
        //返回
        timeBack.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Restores the main panel and the close icon, and hides the snooze panel.
                scheduleLinear.setVisibility(View.VISIBLE);
                imageClose.setVisibility(View.VISIBLE);
                timeLinear.setVisibility(View.GONE);
            }
        });

        //确定
        timeSelect.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Opens the picker for the entity's subtype. A chosen value is parsed into time,
                // duration and subtype and saved through saveScheduleTime, and cancelling does
                // nothing. Without an entity, the tap does nothing.
                if(entity != null){
                    DateUtils.showPushTimePickerDialog(ScheduleNoticeActivity.this, entity, entity.getTodosubtype(), new IScheduleEditor(){

                        @Override
                        public void onSelect(String value) {
                            ScheduleEditSelectTimeBean scheduleEditSelectTimeBean = DateUtils.parseSelectorTime(value,false);
                            saveScheduleTime(scheduleEditSelectTimeBean);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            }
        });
        //5分钟
        time5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Snooze time is now plus 5 × 60 × 1000 = 300000 ms with the seconds zeroed,
                // encoded as yyyyMMddHHmm. Example: 10:02:37 becomes 10:07:00, and the
                // minute-level encoding also drops the leftover milliseconds.
                long currentTime = System.currentTimeMillis() + 5 * 60 * 1000;
                DateTime dateTime = new DateTime(currentTime).withSecondOfMinute(0);
                sendModifyTodoTime(DateUtils.transformDate2YYYYMMddHHmm(dateTime));
            }
        });
        //15分钟
        time15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the 5-minute snooze with an offset of 900000 ms.
                long currentTime = System.currentTimeMillis() + 15 * 60 * 1000;
                DateTime dateTime = new DateTime(currentTime).withSecondOfMinute(0);
                sendModifyTodoTime(DateUtils.transformDate2YYYYMMddHHmm(dateTime));
            }
        });
        //30分钟
        time30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the 5-minute snooze with an offset of 1800000 ms.
                long currentTime = System.currentTimeMillis() + 30 * 60 * 1000;
                DateTime dateTime = new DateTime(currentTime).withSecondOfMinute(0);
                sendModifyTodoTime(DateUtils.transformDate2YYYYMMddHHmm(dateTime));
            }
        });
        //1小时
        time1hour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the 5-minute snooze with an offset of 3600000 ms.
                long currentTime = System.currentTimeMillis() + 60 * 60 * 1000;
                DateTime dateTime = new DateTime(currentTime).withSecondOfMinute(0);
                sendModifyTodoTime(DateUtils.transformDate2YYYYMMddHHmm(dateTime));
            }
        });
        //2小时
        time2hour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 2 × 60 × 60 × 1000 = 7200000 ms, well within the int range, so the product does
                // not overflow before it is added to the long.
                long currentTime = System.currentTimeMillis() + 2 * 60 * 60 * 1000;
                DateTime dateTime = new DateTime(currentTime).withSecondOfMinute(0);
                sendModifyTodoTime(DateUtils.transformDate2YYYYMMddHHmm(dateTime));
            }
        });

        postponedDayTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Postponement needs the schedule's id and time, so a push without an entity only
                // shows an error toast and is not reported.
                if (entity == null) {
                    ToastUtils.showCenter("数据有误。");
                    return;
                }
                msgClick();
                recordPostponed(1, "POSTPONED");
            }
        });
    }

    private void recordPostponed(final int opened, final String operType) {
        if(entity == null){
            return;
        }
        showLoadingDialog();
        List<Map> rows = new ArrayList<>();
        Map map = new HashMap<>();
        map.put("opened", opened);
        map.put("operType", operType);
        map.put("todoId", entity.getFromId());
        map.put("todoTime", entity.getTodotime());
        map.put("todoType", "SCHEDULE");
        rows.add(map);

        Map<String, Object> params = new HashMap<>();
        params.put("rows", rows);
        HttpUtils
                .createRetrofit(BaseApplication.getInstance(), RemindAPIService.API.baseUrl, RemindAPIService.API.class)
                .recordPostponed(GsonUtils.createJsonRequestBody(params))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        ToastUtils.showCenter(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        hideLoadingDialog();
                        AudioPlayer.getInstance(ScheduleNoticeActivity.this).stop();
                        // On success the native HTTP layer is set up with the database path,
                        // entered with the user id, and then synced, in that order, so local data
                        // reflects the server change.
                        HttpNativeHelper.getInstance().initHttp4CXX(Http2CXXHelper.getSqlPathPath(BaseApplication.getInstance()));
                        HttpNativeHelper.enterAppWrapper(UserInfoPref.getInstance().getuserId());
                        Http2CXXHelper.syncData();
                        // The postponement guide appears only for POSTPONED with opened 1 while
                        // the guide flag is still true. The dialog cannot be cancelled, so its
                        // confirm button, which clears the flag and closes the popup, is the only
                        // way out of it.
                        if ("POSTPONED".equalsIgnoreCase(operType) && opened == 1 && UserInfoPref.getInstance().isShowPostDayGuide()) {
                            CommonDialog commonDialog = new CommonDialog(context).setTitle("顺延说明").setContent("开启顺延后，若日程当天未完成，日期将会自动变为第二天").setLeftVisibility(View.GONE).setRightTitle("我知道了").setConfirm(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    UserInfoPref.getInstance().setPostDayGuideShow(false);
                                    finish();
                                }
                            });
                            commonDialog.setCancelable(false);
                            commonDialog.show();
                        } else {
                            finish();
                        }
                    }
                });
    }

    /**
     * Warns that clearing the time stops reminders. Confirming parses the selected value, saves
     * it, and marks the first-clear hint as seen. The dialog is shown before its texts are set.
     */
    private void showClearBtnGuideDialog(final String selectedTime) {
        CommonDialog dialog = new CommonDialog(this);
        dialog.show();
        dialog.setTitle(null);
        dialog.setContent("清除时间后，事项不再提醒");
        dialog.setLeftTitle("取消");
        dialog.setRightTitle("确定");
        dialog.setConfirm(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ScheduleEditSelectTimeBean scheduleEditSelectTimeBean = DateUtils.parseSelectorTime(selectedTime,false);
                saveScheduleTime(scheduleEditSelectTimeBean);
                UserInfoPref.getInstance().putFirstClearTime(false);
            }
        });
    }

    /**
     * Copies the selected time, duration and subtype into the entity, and the time into the push,
     * then saves. A null selection saves the entity unchanged. The old subtype is kept only when
     * there is no parent, so the second overload can compare it.
     */
    public void saveScheduleTime(ScheduleEditSelectTimeBean scheduleEditSelectTimeBean) {
        if (entity != null) {
            String beforeTodoType = null;
            if(parentEntity == null){
                beforeTodoType = entity.getTodosubtype();
            }
            if (scheduleEditSelectTimeBean != null) {
                entity.setTodotime(scheduleEditSelectTimeBean.getTodoTime());
                entity.setDuration(scheduleEditSelectTimeBean.getDuringTime());
                entity.setTodosubtype(scheduleEditSelectTimeBean.getTodoType());
                pushEntity.setTodoTime(scheduleEditSelectTimeBean.getTodoTime());
            }
            saveScheduleTime(entity, beforeTodoType);
        }
    }
    public void saveScheduleTime(final ScheduleEntity entity, final String sourceSubType) {
        if (entity != null) {
            if (entity.isChildTask()) {
                pushEntity.setSchedule(entity);
                ScheduleHelperUtils.pushChildUpdate(pushEntity, new CommonCallBack() {
                    @Override
                    public void onSuccess() {
                        if (pushEntity.getTodoTime() == -1) {
                            ToastUtils.show(R.string.child_task_not_notice);
                        }
                        notifyScheduleEntityUpdated();
                        finish();
                    }

                    @Override
                    public void onFail(String message) {
                        LogUtil.Log.e(TAG, message);
                    }
                });
            } else {
                entity.getOperate().updateSchedule(new OperateCallBack() {
                    @Override
                    public void onSuccess(ScheduleEntity updateEntity) {
                        if(sourceSubType != null && sourceSubType.equals("s") && entity.getTodosubtype().equals("t")){
                            ToastUtils.show(R.string.schedule_not_remind);
                        }
                        notifyScheduleEntityUpdated();
                        finish();
                    }

                    @Override
                    public void onFail(String message) {
                        LogUtil.Log.e(TAG, message);
                        ToastUtils.show(message);
                    }
                });
            }
        }
    }

    private void notifyScheduleEntityUpdated() {
        if (pushEntity != null) {
            if (pushEntity.getPushType().equals(PushEntity.TODO_CHILD)) {
                EventBus.getDefault().post("batch_add_schedule");
                AppWidgetUtils.refreshAppWidgetEveryThing();
            } else {
                EventBus.getDefault().post("ADD_REPEAT_TODO_REFRESH_HOME");
                AppWidgetUtils.refreshAppWidgetSchedule();
            }
        } else {
            EventBus.getDefault().post("ADD_REPEAT_TODO_REFRESH_HOME");
            EventBus.getDefault().post("batch_add_schedule");
            AppWidgetUtils.refreshAppWidgetSchedule();
            AppWidgetUtils.refreshAppWidgetEveryThing();
            AppWidgetUtils.refreshAppWidgetCountDown();
            AppWidgetUtils.refreshAppWidgetMothCalendar();
        }
    }

    /**
     * Delegates snoozing to the push itself. On success the popup closes, and on failure the
     * message is logged and shown while the snooze panel stays open. Without a push, nothing
     * happens.
     */
    private void sendModifyTodoTime(long todoTime){
        if(pushEntity != null){
            pushEntity.laterPushTime(todoTime, new CommonCallBack() {
                @Override
                public void onSuccess() {
                    finish();
                }

                @Override
                public void onFail(String message) {
                    LogUtil.Log.e(TAG, message);
                    ToastUtils.show(message);
                }
            });
        }
    }

    @Override
    protected int generateLayout() {
        return R.layout.activity_alarm_clock_schedule_notice_2;
    }

    @Override
    protected void setUpViews() {
        // From KitKat on, the popup runs immersive fullscreen with navigation hidden.
        // onWindowFocusChanged reapplies a similar set each time focus returns.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT){
            getWindow().getDecorView().setSystemUiVisibility(View.GONE);
        }else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_IMMERSIVE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        // initData writes to these views, so they must be bound before setUpDatas runs.
        scheduleLinear = (LinearLayout) findViewById(R.id.schedule_linear);
        llDetail = (LinearLayout) findViewById(R.id.ll_detail);
        scheduleTitle = (TextView) findViewById(R.id.schedule_title);
        scheduleDetail = (TextView) findViewById(R.id.schedule_detail);
        scheduleTime = (TextView) findViewById(R.id.schedule_time);
        scheduleFinish = (TextView) findViewById(R.id.schedule_finish);
        scheduleLater = (TextView) findViewById(R.id.schedule_later);
        scheduleClose = (TextView) findViewById(R.id.schedule_close);
        scheduleNotice = (TextView) findViewById(R.id.schedule_notice);
        timeLinear = (LinearLayout) findViewById(R.id.time_linear);
        time5 = (TextView) findViewById(R.id.time_5);
        time15 = (TextView) findViewById(R.id.time_15);
        time30 = (TextView) findViewById(R.id.time_30);
        time1hour = (TextView) findViewById(R.id.time_1hour);
        time2hour = (TextView) findViewById(R.id.time_2hour);
        rl_schedule = (LinearLayout) findViewById(R.id.rl_schedule);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_confirm = (TextView) findViewById(R.id.tv_confirm);
        tvHeaderTitle = (TextView) findViewById(R.id.tv_headerTitle);
        timeBack = (TextView) findViewById(R.id.time_back_txt);
        timeSelect = (TextView) findViewById(R.id.time_select_txt);
        imageClose = (ImageView) findViewById(R.id.image_close);

        scheduleEdit = (TextView) findViewById(R.id.schedule_edit);

        childRecycle = (MaxHeightRecycleView) findViewById(R.id.recycle_child);
        parentTipLayout = (RelativeLayout) findViewById(R.id.parent_tip_layout);
        parentTitle = (TextView) findViewById(R.id.schedule_parent_title);
        postponedDayTv = (TextView) findViewById(R.id.schedule_postponedDay);
        childRecycle.addFading(DpPxConvertUtil.dip2px(ScheduleNoticeActivity.this, 20f));
        //提醒
        TrackerProvider trackerProvider = (TrackerProvider) ARouter.getInstance().build("/tracker/update").navigation();
        if(trackerProvider != null){
            trackerProvider.updateTracherInfo("remind_view");
        }
    }

    @Override
    protected void setListenner() {

    }

    /**
     * Every close path goes through here, so the ringtone stops and the EventBus subscription ends
     * even when a popup closes for reasons other than Finish.
     */
    @Override
    public void finish() {
        if (!hasMusicStop) {
            AudioPlayer.getInstance(context).stop();
        }
        EventBus.getDefault().unregister(this);
        super.finish();
        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
    }


    /**
     * Any poster of the string "event_key_exit_notice_dialog" closes this popup. Other string
     * events are ignored.
     */
    @Subscribe
    public void exitNoticeDialog(String exitNoticeDialogKey) {
        if ("event_key_exit_notice_dialog".equals(exitNoticeDialogKey)) {
            context.finish();
        }
    }

    /**
     * Closes on the "event_key_refresh_fouces_finish" action, but only when its data map holds a
     * non-null "schedule_bean".
     */
    @Subscribe
    public void onEvent(EventActionBean eventActionBean) {
        if (eventActionBean != null && eventActionBean.getAction_key().equals("event_key_refresh_fouces_finish")) {
            if (eventActionBean.getAction_data() != null) {
                if (eventActionBean.getAction_data().get("schedule_bean") != null) {
                    finish();
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {

            // Volume keys silence the ringtone and are consumed by returning true, so the system
            // volume does not change. All other keys go to the default handling.
            case KeyEvent.KEYCODE_VOLUME_UP:
                //此处回调为按下增加音量键时调用

                AudioPlayer.getInstance(context).stopPlay();
                return true;

            case KeyEvent.KEYCODE_VOLUME_DOWN:
                //此处回调为按下降低音量键时调用

                AudioPlayer.getInstance(context).stopPlay();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Each button width is (w_280 − 4 × w_20) / 3, truncated to int. With 280px and 20px, that is
     * (280 − 80) / 3 = 66.67, which becomes 66: three columns and four gaps. time15 and time30
     * share one LayoutParams object, so changing one changes both.
     */
    private void setUpWidght() {
        LinearLayout.LayoutParams lp5 = (LinearLayout.LayoutParams) time5.getLayoutParams();
        int width = (int) ((context.getResources().getDimension(R.dimen.w_280) - context.getResources().getDimension(R.dimen.w_20) * 4) / 3);
        lp5.width = width;
        time5.setLayoutParams(lp5);

        LinearLayout.LayoutParams lp15 = (LinearLayout.LayoutParams) time15.getLayoutParams();
        int width15 = (int) ((context.getResources().getDimension(R.dimen.w_280) - context.getResources().getDimension(R.dimen.w_20) * 4) / 3);
        lp15.width = width15;
        lp15.leftMargin = (int) context.getResources().getDimension(R.dimen.w_20);
        time15.setLayoutParams(lp15);
        time30.setLayoutParams(lp15);

        LinearLayout.LayoutParams lp1hour = (LinearLayout.LayoutParams) time1hour.getLayoutParams();
        int width1hour = (int) ((context.getResources().getDimension(R.dimen.w_280) - context.getResources().getDimension(R.dimen.w_20) * 4) / 3);
        lp1hour.width = width1hour;
        time1hour.setLayoutParams(lp1hour);

        LinearLayout.LayoutParams lp2hour = (LinearLayout.LayoutParams) time2hour.getLayoutParams();
        int width2hour = (int) ((context.getResources().getDimension(R.dimen.w_280) - context.getResources().getDimension(R.dimen.w_20) * 4) / 3);
        lp2hour.width = width2hour;
        lp2hour.leftMargin = (int) context.getResources().getDimension(R.dimen.w_20);
        time2hour.setLayoutParams(lp2hour);
    }

    @Override
    protected ScheduleNoticePresenter initPresenter() {
        return new ScheduleNoticePresenter(this);
    }

    /**
     * The back key is ignored, so the popup leaves only through its buttons, events or a save.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplies fullscreen when focus returns, for example after a picker or dialog closes,
        // since the system may have shown its bars again.
        if (hasFocus) {
            //沉浸式全屏
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    @Override
    public void loadDurationStartSuccess() {
        //发送通知 刷新提醒
        EventBus.getDefault().post("event_key_refresh_remide");
    }

    /**
     * The finish state is flipped locally before listeners are told. The remark dialog opens only
     * when the habit becomes finished and remarks are enabled. The popup then closes when that
     * dialog is dismissed, or at once when no dialog is shown.
     */
    @Override
    public void finishHabitSuccess(FinishRemarkBean finishRemarkBean) {
        HabitBean habitBean = finishRemarkBean.getHabitBean();
        if (habitBean != null) {
            //改变打卡状态
            habitBean.setFinishState(!habitBean.isFinishState());
            //通知习惯刷新
            EventBus.getDefault().post("EVENT_KEY_HABIT_REFRESH");
            if (habitBean.isFinishState()) {
                //显示打卡感受输入框
                if (finishRemarkBean.isFinishRemarkOpen() && habitFinishDialog != null) {
                    // The dialog's own lifecycle drives the close. When it reaches ON_DESTROY the
                    // popup finishes, which is why the method returns right after showing the
                    // dialog.
                    habitFinishDialog.getLifecycle().addObserver(new LifecycleEventObserver() {
                        @Override
                        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                            if (event == Lifecycle.Event.ON_DESTROY) {
                                context.finish();
                            }
                        }
                    });
                    habitFinishDialog.show(habitBean, DateTime.now(), finishRemarkBean.getRemark());
                    return;
                }
            }
        }
        // Reached when there is no habit, when the habit became unfinished, or when remarks are
        // off or no dialog exists.
        context.finish();
    }

    /**
     * Reports the click under an app id chosen by push type. Schedule, repeat and their child
     * types share one id, while habit, diary and bill each have their own. Any other type, or a
     * missing push, reports nothing. The diary and bill ids match those the edit handler passes to
     * JumpUtils.
     */
    private void msgClick(){
        if(pushEntity == null){
            return;
        }
        String pushType = pushEntity.getPushType();
        String appId = "";
        if(PushEntity.TODO_CHILD.equals(pushType) ||
                PushEntity.SCHEDULE_CHILD.equals(pushType) ||
                PushEntity.REPEAT_CHILD.equals(pushType) ||
                PushEntity.SCHEDULE.equals(pushType) ||
                PushEntity.REPEAT.equals(pushType)){
            appId = "49";
        }else if(PushEntity.HABIT.equals(pushType)){
            appId = "54";
        }else if(PushEntity.DIARY.equals(pushType)){
            appId = "37";
        }else if(PushEntity.BILL.equals(pushType)){
            appId = "10";
        }
        if(TextUtils.isEmpty(appId)){
            return;
        }
        NotificationUtils.appletClick(appId, false,null);
    }

}
