/*
 * Decides when to prompt the user about disabled system notifications and about WeChat binding or
 * following, and shows the matching dialogs. Each prompt is rate-limited by a map of date string
 * to count, kept as JSON in UserInfoPref. Push prompts are also bounded by a stored first-prompt
 * time, and WeChat prompts by a stored total. Binding runs as a chain: the Umeng WeChat
 * authorization feeds loadWeixinLogin, which calls the bind API and then loadPersonMessage. These
 * steps share the static activity reference set by showWeixinNoticeDialog, so that method must run
 * before the authorization result comes back.
 */
package com.calvovo.lib_qccommon.utils;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.impl.UserImpl;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.LoginMessage;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.widget.ScheduleNoticeNoticeDialog;
import com.calvovo.lib_qccommon.widget.dialog.CommonDialog;
import com.calvovo.library.base.BaseActivity;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.DateUtils;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.widget.toast.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.Days;

public class PushAndPermisionNoticeUtils {
    /**
     * Values for the type argument of showPushNoticeDialog; they select which dialog to show and
     * which context opens the notification settings.
     */
    public static final int ALERMCLOCK = 1;
    public static final int HEALTH_SWITCH = 2;
    public static final int SCHEDULE_CREATE = 3;
    //通知
    public static HashMap<String, Integer> getPushNoticeHashMap() {
        // The stored JSON maps a date string to how many push prompts were shown on that day.
        String pushNotice = UserInfoPref.getInstance().getPushNotice();
        if (TextUtils.isEmpty(pushNotice)) {
            // An empty map instead of null lets callers put and save without null checks.
            return new HashMap<>();
        }
        Type type = new TypeToken<HashMap<String, Integer>>() {
        }.getType();
        return GsonUtils.getInstance().getGson().fromJson(pushNotice, type);
    }

    //微信通知
    public static HashMap<String, Integer> getWeixinNoticeHashMap() {
        // Same date-to-count JSON layout as the push map, but counts WeChat prompts.
        String weixinNotice = UserInfoPref.getInstance().getWeixinNotice();
        if (TextUtils.isEmpty(weixinNotice)) {
            return new HashMap<>();
        }
        Type type = new TypeToken<HashMap<String, Integer>>() {
        }.getType();
        return GsonUtils.getInstance().getGson().fromJson(weixinNotice, type);
    }

    /**
     * Returns true only when a dialog was shown. It returns false when notifications are already
     * enabled or today's quota is used up. currentpage is passed through to choose the dialog's
     * context.
     */
    public static boolean identifyIfNeedToShowPushNotification(Context context, boolean currentpage,
                                                               int type) {
        // Today's key into the per-day count map.
        String date = DateUtils.formatDate(new Date());
        // The whole throttle applies only while app notifications are switched off.
        if (!AppUtils.getNotifacationStatus(context)) {
            long pushNoticeTime = UserInfoPref.getInstance().getPushNoticeTime();
            //如果还没有弹觉
            if (pushNoticeTime == 0) {
                HashMap<String, Integer> pushNoticeHashMap = getPushNoticeHashMap();
                pushNoticeHashMap.put(date, 1);
                // This timestamp is only written here, so the window below is measured from the
                // very first prompt.
                UserInfoPref.getInstance().putPushNoticeTime(System.currentTimeMillis());
                UserInfoPref.getInstance().putPushNotice(GsonUtils.getInstance()
                        .getGson().toJson(pushNoticeHashMap).toString());
                showPushNoticeDialog(currentpage, context, type);
                return true;
            } else {
                //如果弹觉了，看是不是7天内
                int intervalDay = getIntervalDay(new DateTime(pushNoticeTime)
                        , new DateTime(System.currentTimeMillis()));
                // Example: first prompt on day D gives intervalDay 0 that day and 7 on D+7, so
                // prompts are allowed on eight calendar days. From D+8 on, this method always
                // returns false.
                if (intervalDay <= 7) {
                    HashMap<String, Integer> pushNoticeHashMap = getPushNoticeHashMap();
                    // The first prompt of a later day starts that day's count at 1.
                    if (!pushNoticeHashMap.containsKey(date)) {
                        showPushNoticeDialog(currentpage, context, type);
                        pushNoticeHashMap.put(date, 1);
                        UserInfoPref.getInstance().putPushNotice(GsonUtils.getInstance()
                                .getGson().toJson(pushNoticeHashMap).toString());
                        return true;
                    } else {
                        // Caps each day at two prompts. Example: a count of 1 shows the dialog and
                        // stores 2, and the next call that day sees 2 and falls through to false.
                        if (pushNoticeHashMap.get(date) < 2) {
                            showPushNoticeDialog(currentpage, context, type);
                            pushNoticeHashMap.put(date, pushNoticeHashMap.get(date) + 1);
                            UserInfoPref.getInstance().putPushNotice(GsonUtils.getInstance()
                                    .getGson().toJson(pushNoticeHashMap).toString());
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Prompts at most once per day and at most three times in all, and only while the cached login
     * data says WeChat is unbound or not followed.
     */
    public static void identifyIfNeedToShowWeixinNotification(BaseActivity context) {
        String date = DateUtils.formatDate(new Date());
        String userMessage = UserInfoPref.getInstance().getUserMessage();
        // Without cached login data there is nothing to check, so no prompt is shown.
        if (TextUtils.isEmpty(userMessage)) {
            return;
        }
        Type type = new TypeToken<LoginMessage>() {
        }.getType();
        LoginMessage loginMessage = GsonUtils.getInstance().getGson().fromJson(userMessage, type);
        // Both flags "1" means bound and following, so there is nothing to ask for.
        if ("1".equals(loginMessage.getWxBind()) && "1".equals(loginMessage.getWxConcerns())) {
            return;
        }
        // Running total of WeChat prompts across all days; the branches below only run while it is
        // 0, 1 or 2.
        int weixinNoticeTotal = UserInfoPref.getInstance().getWeixinNoticeTotal();
        if (weixinNoticeTotal == 0) {
            // Only an explicit "0" triggers the prompt; other values, such as a missing flag, skip
            // it without counting.
            if ("0".equals(loginMessage.getWxBind()) || "0".equals(loginMessage.getWxConcerns())) {
                HashMap<String, Integer> weixinNoticeHashMap = getWeixinNoticeHashMap();
                weixinNoticeHashMap.put(date, 1);
                // putWeixinNotice returns the preference object, so both values are saved in one
                // chain.
                UserInfoPref.getInstance().putWeixinNotice(GsonUtils.getInstance()
                        .getGson().toJson(weixinNoticeHashMap).toString()).
                        putWeixinNoticeTotal(1);
                showWeixinNoticeDialog(context, loginMessage);
            }
        } else if (weixinNoticeTotal < 3) {
            HashMap<String, Integer> weixinNoticeHashMap = getWeixinNoticeHashMap();
            // The count for today is only ever stored as 1, so an existing key normally means
            // today's prompt was already shown.
            if (weixinNoticeHashMap.containsKey(date)) {
                if (weixinNoticeHashMap.get(date) < 1) {
                    if ("0".equals(loginMessage.getWxBind()) || "0".equals(loginMessage.getWxConcerns
                            ())) {
                        // While the first-band flag is set, this call clears it and skips the
                        // prompt without counting it, so the next qualifying day shows it.
                        if (UserInfoPref.getInstance().getFirstBandWeixinShow()) {
                            UserInfoPref.getInstance().putFirstBandWeixinShow(false);
                            return;
                        }
                        weixinNoticeHashMap.put(date, 1);
                        UserInfoPref.getInstance().putWeixinNotice(GsonUtils.getInstance()
                                .getGson().toJson(weixinNoticeHashMap).toString()).
                                putWeixinNoticeTotal(weixinNoticeTotal + 1);
                        showWeixinNoticeDialog(context, loginMessage);
                    }
                }
            } else {
                // No prompt yet today: same rules as above, and a shown prompt raises the total by
                // one.
                if ("0".equals(loginMessage.getWxBind()) || "0".equals(loginMessage.getWxConcerns())) {
                    if (UserInfoPref.getInstance().getFirstBandWeixinShow()) {
                        UserInfoPref.getInstance().putFirstBandWeixinShow(false);
                        return;
                    }
                    weixinNoticeHashMap.put(date, 1);
                    UserInfoPref.getInstance().putWeixinNotice(GsonUtils.getInstance()
                            .getGson().toJson(weixinNoticeHashMap).toString()).
                            putWeixinNoticeTotal(weixinNoticeTotal + 1);
                    showWeixinNoticeDialog(context, loginMessage);
                }
            }
        }

    }

    /**
     * Only onComplete acts: it hands the WeChat profile data from Umeng to loadWeixinLogin. Errors
     * and cancellations are ignored silently.
     */
    static UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            loadWeixinLogin(data);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {

        }

        @Override
        public void onStart(SHARE_MEDIA platform) {

        }
    };
    /**
     * Held weakly so the static field does not keep an activity alive after it closes. The async
     * callbacks read it later, and get() returns null once the activity is collected.
     */
    private static WeakReference<BaseActivity> reference;

    /**
     * An unbound account gets the bind dialog. A bound account that is not following gets the
     * follow dialog instead. Both flags "1" shows nothing.
     */
    public static void showWeixinNoticeDialog(BaseActivity context, LoginMessage loginMessage) {
        // Set before any dialog so that the authorization callback and the follow dialog below can
        // reach the activity.
        reference = new WeakReference<>(context);
        if ("0".equals(loginMessage.getWxBind())) {
            CommonDialog commonDialog = new CommonDialog(context);
            commonDialog.show();
            commonDialog.setTitle("开启微信通知");
            commonDialog.setContent("事项将在微信上提醒你\n双重保障，重要事项不再错过！\n立即绑定微信号");
            commonDialog.setRightTitle("去绑定");
            commonDialog.setLeftTitle("取消");
            commonDialog.setConfirm(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commonDialog.dismiss();
                    // Checks for the WeChat app first, so authorization is never started without
                    // it.
                    if (!UMShareAPI.get(context).isInstall(context, SHARE_MEDIA.WEIXIN)) {
                        ToastUtils.showCenter("您还未安装微信客户端", context);
                        return;
                    }
                    // The config is applied to the shared UMShareAPI before getPlatformInfo starts
                    // the WeChat authorization whose result goes to umAuthListener.
                    UMShareConfig config = new UMShareConfig();
                    config.isNeedAuthOnGetUserInfo(true);
                    UMShareAPI.get(context).setShareConfig(config);
                    UMShareAPI.get(context).getPlatformInfo(context, SHARE_MEDIA.WEIXIN, umAuthListener);

                }
            });
        } else if ("0".equals(loginMessage.getWxConcerns())) {
            // reference was just set to context, so this is the same activity.
            showWeixinGuanzhuDialog(reference.get());
        }
    }

    /**
     * Shows no dialog. It copies the app name to the clipboard, opens WeChat, then runs the
     * optional callback, which may be null.
     */
    public static void showWeixinGuanzhuDialog(Context context, Runnable runnable) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The app name is what the user pastes into WeChat to find the account to follow.
        ClipData clip = ClipData.newPlainText(null, context.getString(R.string.app_name));
        clipboard.setPrimaryClip(clip);
        ToastUtils.show("复制成功,进入微信粘贴即可!");
        openWechat(context);
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Dialog form of the overload above: clipboard copy and WeChat launch happen only when the
     * user taps the confirm button.
     */
    public static void showWeixinGuanzhuDialog(Context context) {
        CommonDialog commonDialog = new CommonDialog(context);
        commonDialog.show();
        commonDialog.setTitle("微信通知");
        commonDialog.setContent("获取微信通知提醒\n只差一步：关注公众号“" + context.getString(R.string
                .app_name) + "”");
        commonDialog.setRightTitle("开启");
        commonDialog.setLeftTitle("取消");
        commonDialog.setConfirm(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context
                        .CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(null, context.getString(R.string.app_name));
                clipboard.setPrimaryClip(clip);
                ToastUtils.show("复制成功,进入微信粘贴即可!");
                openWechat(context);


            }
        });
    }

    public static void openWechat(Context context) {
        try {
            Intent intent = new Intent();
            // An explicit component starts WeChat's launcher activity directly instead of
            // resolving it by package.
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui" +
                    ".LauncherUI");
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // NEW_TASK is needed because the context may not be an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            ToastUtils.show("请先安装微信客户端");
        }
    }

    /**
     * A type other than the three constants shows nothing. HEALTH_SWITCH and SCHEDULE_CREATE build
     * the same dialog and differ only in the context used to open settings.
     */
    public static void showPushNoticeDialog(boolean currentpage, Context context, int type) {
        final CommonDialog systemNoticeNoticeDialog;
        final ScheduleNoticeNoticeDialog scheduleNoticeNoticeDialog;

        switch (type) {
            case ALERMCLOCK:
                // CommonDialog carries the alarm-specific text set below; the other two types use
                // ScheduleNoticeNoticeDialog with its own content.
                systemNoticeNoticeDialog = getBaseNoticeDialog(currentpage, context);
                systemNoticeNoticeDialog.show();
                systemNoticeNoticeDialog.setTitle("开启消息通知");
                systemNoticeNoticeDialog.setContent("闹钟设置好了，需要开启通知权限\n" + context.getString(R
                        .string.app_name) + "才能提醒你哦~");
                systemNoticeNoticeDialog.setRightTitle("开启");
                systemNoticeNoticeDialog.setConfirm(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        systemNoticeNoticeDialog.dismiss();
                        AppUtils.jumpPushNoticeSetting(BaseApplication.getInstance()
                                .getApplicationContext());
                    }
                });
                break;
            case HEALTH_SWITCH:
                // With currentpage false, the dialog attaches to the second-to-last tracked
                // activity, or to the application context when fewer than two are tracked.
                if (currentpage) {
                    scheduleNoticeNoticeDialog = new ScheduleNoticeNoticeDialog(context);

                } else {
                    // size - 2 >= 0 means at least two activities. Example: with three tracked,
                    // index 1 is used.
                    if (BaseApplication.getInstance().getAllActivitys() != null && BaseApplication
                            .getInstance().getAllActivitys().size() - 2 >= 0) {
                        scheduleNoticeNoticeDialog = new ScheduleNoticeNoticeDialog((Context) BaseApplication
                                .getInstance().getAllActivitys().get(BaseApplication.getInstance()
                                        .getAllActivitys().size() - 2));
                    } else {
                        scheduleNoticeNoticeDialog = new ScheduleNoticeNoticeDialog
                                (BaseApplication.getInstance().getApplicationContext());
                    }
                }

                scheduleNoticeNoticeDialog.show();
                scheduleNoticeNoticeDialog.setConfirmClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        scheduleNoticeNoticeDialog.dismiss();
                        // This case opens settings with the caller's context. The other two cases
                        // use the application context.
                        AppUtils.jumpPushNoticeSetting(context);
                    }
                });
                break;
            case SCHEDULE_CREATE:
                if (currentpage) {
                    scheduleNoticeNoticeDialog = new ScheduleNoticeNoticeDialog(context);

                } else {
                    if (BaseApplication.getInstance().getAllActivitys() != null && BaseApplication
                            .getInstance().getAllActivitys().size() - 2 >= 0) {
                        scheduleNoticeNoticeDialog = new ScheduleNoticeNoticeDialog((Context) BaseApplication
                                .getInstance().getAllActivitys().get(BaseApplication.getInstance()
                                        .getAllActivitys().size() - 2));
                    } else {
                        scheduleNoticeNoticeDialog = new ScheduleNoticeNoticeDialog
                                (BaseApplication.getInstance().getApplicationContext());
                    }
                }

                scheduleNoticeNoticeDialog.show();
                scheduleNoticeNoticeDialog.setConfirmClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        scheduleNoticeNoticeDialog.dismiss();
                        AppUtils.jumpPushNoticeSetting(BaseApplication.getInstance()
                                .getApplicationContext());
                    }
                });
                break;

        }

    }

    /**
     * Picks the CommonDialog context with the same rule as the switch cases: the given context,
     * the second-to-last activity, or the application context.
     */
    private static CommonDialog getBaseNoticeDialog(boolean currentpage, Context context) {
        CommonDialog systemNoticeNoticeDialog;
        if (currentpage) {
            systemNoticeNoticeDialog = new CommonDialog(context);
        } else {
            if (BaseApplication.getInstance().getAllActivitys() != null && BaseApplication
                    .getInstance().getAllActivitys().size() - 2 >= 0) {
                systemNoticeNoticeDialog = new CommonDialog((Context) BaseApplication.getInstance()
                        .getAllActivitys().get(BaseApplication.getInstance().getAllActivitys()
                                .size() - 2));
            } else {
                systemNoticeNoticeDialog = new CommonDialog(BaseApplication.getInstance()
                        .getApplicationContext());
            }
        }
        return systemNoticeNoticeDialog;
    }

    /**
     * Counts calendar days between two instants. Example: 23:00 one day and 01:00 the next give 1,
     * not 0. The result is negative when d2 falls on an earlier day.
     */
    public static int getIntervalDay(DateTime d1, DateTime d2) {
        // 用withTimeAtStartOfDay()方法抹掉日期的时间部分
        DateTime date1 = d1.withTimeAtStartOfDay();
        DateTime date2 = d2.withTimeAtStartOfDay();
        Days days = Days.daysBetween(date1, date2);
        return days.getDays();
    }

    private static void loadWeixinLogin(Map<String, String> data) {
        // Copies the Umeng data into an Object-valued map so that a device code can be added next
        // to it.
        Map<String, Object> linkedHashMap = new HashMap<>();
        linkedHashMap.putAll(data);
        linkedHashMap.put("device", AppUtils.getErminalCode(reference.get()));
        // The bind API is looked up by ARouter path at run time rather than referenced directly.
        UserImpl.BandWeixinApi bandWeixinApi = (UserImpl.BandWeixinApi) ARouter.getInstance()
                .build("/mine/bandweixin").navigation();
        bandWeixinApi.loadBandWeiixn(reference.get(), linkedHashMap)
                .subscribe(new BaseSubscriber<BaseResult<LoginMessage>>() {
                    @Override
                    public void onNext(BaseResult<LoginMessage> loginMessageBaseResult) {
                        // A null result does nothing. A failed result shows the server message.
                        if (loginMessageBaseResult != null && loginMessageBaseResult.isSuccessful()) {
                            String userMessage = UserInfoPref.getInstance().getUserMessage();
                            if (TextUtils.isEmpty(userMessage)) {
                                return;
                            }
                            Type type = new
                                    TypeToken<LoginMessage>() {
                                    }.getType();
                            LoginMessage loginMessage = GsonUtils.getInstance().getGson()
                                    .fromJson(userMessage, type);
                            // Marks the cached login data as bound right away, so later checks see
                            // the new state before the profile reload finishes.
                            loginMessage.setWxBind("1");
                            UserInfoPref.getInstance().putUserMessage(GsonUtils.getInstance()
                                    .getGson().toJson(loginMessage).toString());
                            // Reloads the profile so that the follow flag comes from the server.
                            loadPersonMessage();
                        } else if (loginMessageBaseResult != null) {
                            ToastUtils.showCenter(loginMessageBaseResult.getMsg());
                        }

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    /**
     * Replaces the cached user data with the server's copy and stores its old mobile. It then
     * shows the follow dialog only if the user still does not follow and the activity is still
     * alive. Request errors are ignored.
     */
    private static void loadPersonMessage() {
        UserImpl.LoadPersonMessageApi femalePersonMessageApi = (UserImpl.LoadPersonMessageApi) ARouter.getInstance()
                .build("/mine/loadpersonmssage").navigation();
        femalePersonMessageApi.loadPersonMessage(reference.get())
                .subscribe(new BaseSubscriber<BaseResult<LoginMessage>>() {
                    @Override
                    public void onNext(BaseResult<LoginMessage> userBaseResult) {
                        if (userBaseResult.isSuccessful()) {
                            LoginMessage data = userBaseResult.getData();
                            UserInfoPref.getInstance().putUserMessage(GsonUtils.getInstance()
                                    .getGson().toJson(data).toString()).putOldMobile(data
                                    .getOldMobile());
                            BaseActivity activity = reference.get();
                            if ("0".equals(data.getWxConcerns()) && activity != null) {
                                showWeixinGuanzhuDialog(activity);
                            }

                        }

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {

                    }
                });
    }
}
