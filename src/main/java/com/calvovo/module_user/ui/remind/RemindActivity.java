/*
 * Shows and edits reminder settings: a master switch, one switch per item from a list fetched from
 * a loopback HTTP service, and a flow that guides the user to bind WeChat and follow the app's
 * official account. setUpViews inflates the list's header and footer rows, setUpDatas attaches
 * them to the adapter and loads the list, and setListenner wires the switches and buttons. Each
 * onResume refetches the user profile into userMessage1, which the WeChat dialog logic reads.
 * Binding runs through the share SDK's authorization, then loadWeixinLogin, then
 * loadPersonMessage. An EventBus registration made in setUpViews and dropped in onDestroy lets a
 * string event reload the list.
 */
package com.calvovo.module_user.ui.remind;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.dros.nativepackage.CXXOperateHelper;
import com.calvovo.lib_qccommon.http.BaseHttpService;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.impl.TrackerProvider;
import com.calvovo.lib_qccommon.model.AppLetList;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.LoginMessage;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.AppUtils;
import com.calvovo.lib_qccommon.utils.PushAndPermisionNoticeUtils;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.library.widght.SwitchButton;
import com.calvovo.module_user.R;
import com.calvovo.module_user.bean.RemindType;
import com.calvovo.module_user.net.UserAPIService;
import com.calvovo.module_user.widght.WeixinNoticeOpenDialog;
import com.calvovo.widget.base.util.QCStatusBarHelper;
import com.calvovo.widget.toast.ToastUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RemindActivity extends BaseTitleActivity {
    private SwitchButton qc_switch;
    private TextView weixinBtn;
    /**
     * Latest profile from getUserinfo. It stays null until the first successful fetch in onResume,
     * which is why the WeChat button checks it before use. Its bind and follow flags count as set
     * only when they equal "1"; null or any other value means the step is not done.
     */
    private LoginMessage userMessage1;
    private RemindType remindType;
    /**
     * A single dialog instance is reused by the button, the automatic prompt and the post-binding
     * prompt. Each path rewrites the texts, the right title and the confirm action before relying
     * on them.
     */
    private WeixinNoticeOpenDialog weixinNoticeOpenDialog;
    private String weixinValue = "-1";
    private RecyclerView mRecyclerView;
    /**
     * headerView is added to the adapter as a footer row and optimizationRemindFooterView as a
     * header row. Both live inside mRecyclerView, so hiding the list hides them too.
     */
    private LinearLayout headerView, optimizationRemindFooterView;
    private MyAdapter myAdapter;
    private TrackerProvider trackerProvider;
    private View optimizationRemindView;
    /**
     * Title inside the header row. Its visibility is kept in step with the master switch.
     */
    private TextView title1;

    @Override
    protected void setUpViews() {
        EventBus.getDefault().register(this);
        mTitle.setText("提醒管理");
        mRecyclerView = findViewById(R.id.remind_rv);
        qc_switch = findViewById(R.id.qc_switch);
        // Inflated without a parent because the adapter attaches these views itself as header and
        // footer rows.
        headerView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.footerview_remind, null);
        weixinBtn = headerView.findViewById(R.id.start_weixin_btn);
        optimizationRemindFooterView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.footerview_remind_2system_config, null);
        title1 = optimizationRemindFooterView.findViewById(R.id.title1);
        optimizationRemindView = optimizationRemindFooterView.findViewById(R.id.remind_2_system_config);

        String footString = getResources().getString(R.string.remind_foot_string);
        SpannableString spannableFoot = new SpannableString(footString);
        // The highlight starts at the phrase's first index and runs six characters, which is the
        // phrase's length. The resource string must therefore contain the phrase, or indexOf
        // returns -1 and the span range is invalid.
        spannableFoot.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.tint_common_highlight_text_color)), footString.indexOf("点击进入微信"), footString.indexOf("点击进入微信") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        weixinBtn.setText(spannableFoot);
    }

    @Override
    protected void setUpDatas() {
        // Posting to the title view defers the status bar change to the main thread's queue, after
        // the current setup pass.
        mTitle.post(new Runnable() {
            @Override
            public void run() {
                QCStatusBarHelper.setStatusBarLightMode(context);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Starts empty; rows arrive through setNewData when loadRemindList succeeds.
        myAdapter = new MyAdapter(null);
        myAdapter.addHeaderView(optimizationRemindFooterView);
        myAdapter.addFooterView(headerView);
        mRecyclerView.setAdapter(myAdapter);
        // The tracker is looked up by route once and then cached. If no provider answers the
        // route, navigation yields null and the page view event is skipped.
        if (trackerProvider == null) {
            trackerProvider = (TrackerProvider)
                    ARouter.getInstance().build("/tracker/update").navigation();
        }
        if (trackerProvider != null) {
            // Records a page view from the My tab to this reminder page, with both paths placed in
            // the extras map.
            Map<String, Object> map = new HashMap<>();
            map.put("fromPath", "my_tab/view_my_tab");
            map.put("toPath", "my_tab/view_reminder");
            trackerProvider.updateTracherViewPageEvent("view_reminder", map, "my_tab/view_reminder");
        }
        // setListenner relies on weixinBtn, qc_switch and optimizationRemindView, all assigned in
        // setUpViews.
        loadRemindList();
    }

    @Override
    protected void setListenner() {
        weixinBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // userMessage1 is set only by a successful profile fetch, so a tap before that, or
                // after a failed fetch, shows a toast instead.
                if (userMessage1 == null) {
                    ToastUtils.showCenter("用户微信信息加载失败", context);
                    return;
                }

                // Both steps are done, so there is nothing to guide and WeChat opens directly.
                if ("1".equals(userMessage1.getWxBind())
                        && "1".equals(userMessage1.getWxConcerns())) {
                    PushAndPermisionNoticeUtils.openWechat(context);
                    return;
                }
                if (weixinNoticeOpenDialog == null)
                    weixinNoticeOpenDialog = new WeixinNoticeOpenDialog(context);

                weixinNoticeOpenDialog.show();
                // Dismissing the dialog, including through its confirm button, sets the preference
                // that stops onResume from showing the prompt again.
                weixinNoticeOpenDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        UserInfoPref.getInstance().putWeixinNotification(true);
                    }
                });

                // Each step line is grey while pending and blue once done. The right button names
                // the first unfinished step, so binding is always offered before following.
                if (!"1".equals(userMessage1.getWxBind())) {
                    weixinNoticeOpenDialog.setWeixinContent("1、绑定微信（未绑定）")
                            .setWeixinContentColor(Color.parseColor("#232323"));
                } else {
                    weixinNoticeOpenDialog.setWeixinContent("1、绑定微信（已绑定）")
                            .setWeixinContentColor(Color.parseColor("#2899FB"));
                }

                if (!"1".equals(userMessage1.getWxConcerns())) {
                    weixinNoticeOpenDialog.setWeixinFoucesContent("2、关注“" + getString(R.string.app_name) + "”微信公众号（未关注）")
                            .setWeixinFoucesContentColor(Color.parseColor("#232323"));
                } else {
                    weixinNoticeOpenDialog.setWeixinFoucesContent("2、关注“" + getString(R.string.app_name) + "”微信公众号（已关注）")
                            .setWeixinFoucesContentColor(Color.parseColor("#2899FB"));
                }

                if (!"1".equals(userMessage1.getWxBind())) {
                    weixinNoticeOpenDialog.setRightTitle("去绑定");
                } else {
                    weixinNoticeOpenDialog.setRightTitle("去关注");
                }

                // When the account is not bound, confirm starts WeChat authorization. When it is
                // bound but not following, confirm copies the app name so the user can paste it in
                // WeChat, then opens WeChat.
                weixinNoticeOpenDialog.setConfirm(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        weixinNoticeOpenDialog.dismiss();

                        if (!"1".equals(userMessage1.getWxBind())) {
                            // Authorization needs the WeChat client, so the flow stops here with a
                            // toast when the SDK reports it is not installed.
                            if (!UMShareAPI.get(context).isInstall(context, SHARE_MEDIA.WEIXIN)) {
                                ToastUtils.showCenter("您还未安装微信客户端", context);
                                return;
                            }

                            // Asks the SDK to run full authorization before returning user info.
                            // The result arrives in umAuthListener.
                            UMShareConfig config = new UMShareConfig();
                            config.isNeedAuthOnGetUserInfo(true);
                            UMShareAPI.get(context).setShareConfig(config);
                            UMShareAPI.get(context).getPlatformInfo(context, SHARE_MEDIA.WEIXIN, umAuthListener);
                        } else {
                            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);
                            // The clip label is null and the text is the app name from the common
                            // library's resources.
                            ClipData mClipData = ClipData.newPlainText(null, context.getString(com.calvovo.lib_qccommon.R.string.app_name));
                            clipboardManager.setPrimaryClip(mClipData);
                            ToastUtils.show("复制成功,进入微信粘贴即可!");
                            PushAndPermisionNoticeUtils.openWechat(context);
                        }
                    }
                });
            }
        });

        // Each toggle sends the new master state. List visibility changes only after the request
        // returns successfully.
        qc_switch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                setMasterRemind(isChecked);
            }
        });
        // Opens the notification permission screen through its route.
        optimizationRemindView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/notice/notice_permissions").navigation();
            }
        });
    }

    @Override
    protected int generateLayout() {
        return R.layout.activity_remind_layout;
    }

    /**
     * Fetches the reminder items and the master flag from the loopback service at the port
     * CXXOperateHelper reports. The request body carries a fixed dataVersion value.
     */
    private void loadRemindList() {
        Map<String, Object> values = new HashMap<>();
        values.put("dataVersion", "SGX_V20");
        HttpUtils.createRetrofit(context, "http://127.0.0.1:" + CXXOperateHelper.getHttpPort(), UserAPIService.API.class).queryMyAppReMindList(GsonUtils.createJsonRequestBody(values))
                .subscribe(new BaseSubscriber<BaseResult<RemindBean>>() {
                    @Override
                    public void onNext(BaseResult<RemindBean> userBaseResult) {
                        if (userBaseResult.isSuccessful()) {
                            RemindBean data = userBaseResult.getData();
                            if (data != null) {
                                List<AppLetList> remindList = userBaseResult.getData().getRemindList();
                                // A null list leaves the current rows in place, while the master
                                // flag below still applies.
                                if (remindList != null) {
                                    myAdapter.setNewData(remindList);
                                }

                                // The switch mirrors the server's master flag. For example, false
                                // hides the list together with its header and footer rows and the
                                // title, and true shows them.
                                qc_switch.setCheck(data.isMasterReminded());
                                if (qc_switch.isChecked()) {
                                    mRecyclerView.setVisibility(View.VISIBLE);
                                    title1.setVisibility(View.VISIBLE);
                                } else {
                                    mRecyclerView.setVisibility(View.GONE);
                                    title1.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            // A failed response only shows its message, and the screen keeps its
                            // previous state.
                            ToastUtils.show(userBaseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    /**
     * isCheck is final so the callbacks can read the requested state after the request returns.
     */
    private void setMasterRemind(final boolean isCheck) {
        Map<String, Object> values = new HashMap<>();
        values.put("masterReminded", isCheck);
        HttpUtils.createRetrofit(context, "http://127.0.0.1:" + CXXOperateHelper.getHttpPort(), UserAPIService.API.class).setMasterRemind(GsonUtils.createJsonRequestBody(values))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult userBaseResult) {
                        if (userBaseResult.isSuccessful()) {
                            if (isCheck) {
                                // On success the list and title follow the requested state, which
                                // is what the switch was set to by the user.
                                mRecyclerView.setVisibility(View.VISIBLE);
                                title1.setVisibility(View.VISIBLE);
                            } else {
                                mRecyclerView.setVisibility(View.GONE);
                                title1.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtils.show(userBaseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // revert the switch since the change was not saved
                        qc_switch.setCheck(!qc_switch.isChecked());
                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    /**
     * Saves one item's reminder flag, keyed by its appletId, through BaseHttpService. A loading
     * dialog stays up until either callback runs.
     */
    private void fastAppletAppletManage(final AppLetList appLetList, final boolean isCheck) {
        showLoadingDialog();
        Map<String, Object> values = new HashMap<>();
        values.put("appletId", appLetList.getAppletId());
        values.put("reminded", isCheck);
        HttpUtils.createRetrofit(context, "http://127.0.0.1:" + CXXOperateHelper.getHttpPort(), BaseHttpService.API.class).setAppletRemind(GsonUtils.createJsonRequestBody(values))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        hideLoadingDialog();
                        if (result.isSuccessful()) {
                            // The local item's flag changes only when the server confirms. On
                            // failure it keeps the old value.
                            appLetList.setReminded(isCheck);
                        } else {
                            ToastUtils.show(result.getMsg());
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, for example after leaving WeChat, so the bind
        // and follow states are fresh before the next tap.
        loadGetWeixinSetting();
    }

    /**
     * Refreshes the profile, caches it as JSON together with the old mobile in UserInfoPref, and
     * then may show the WeChat prompt on its own.
     */
    private void loadGetWeixinSetting() {
        showLoadingDialog();
        HttpUtils.createRetrofit(context, UserAPIService.API.class).getUserinfo()
                .subscribe(new BaseSubscriber<BaseResult<LoginMessage>>() {
                    @Override
                    public void onNext(BaseResult<LoginMessage> userBaseResult) {
                        hideLoadingDialog();
                        if (userBaseResult.isSuccessful()) {
                            userMessage1 = userBaseResult.getData();

                            // The profile is saved before the prompt checks, so it is stored even
                            // when no dialog is shown.
                            UserInfoPref.getInstance()
                                    .putUserMessage(GsonUtils.getInstance().getGson().toJson(userMessage1))
                                    .putOldMobile(userMessage1.getOldMobile());

                            // The automatic prompt appears only until it is dismissed once:
                            // dismissal sets this preference, and every later resume stops here.
                            if (UserInfoPref.getInstance().getWeixinNotification()) {
                                return;
                            }

                            // There is nothing to prompt when both steps are already done.
                            if ("1".equals(userMessage1.getWxBind())
                                    && "1".equals(userMessage1.getWxConcerns())) {
                                return;
                            }

                            if (weixinNoticeOpenDialog == null)
                                weixinNoticeOpenDialog = new WeixinNoticeOpenDialog(context);

                            weixinNoticeOpenDialog.show();
                            weixinNoticeOpenDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    UserInfoPref.getInstance().putWeixinNotification(true);
                                }
                            });

                            // Same step texts, colours and right title as the button path, derived
                            // from the freshly fetched profile.
                            if (!"1".equals(userMessage1.getWxBind())) {
                                weixinNoticeOpenDialog.setWeixinContent("1、绑定微信（未绑定）")
                                        .setWeixinContentColor(Color.parseColor("#232323"));
                            } else {
                                weixinNoticeOpenDialog.setWeixinContent("1、绑定微信（已绑定）")
                                        .setWeixinContentColor(Color.parseColor("#2899FB"));
                            }

                            if (!"1".equals(userMessage1.getWxConcerns())) {
                                weixinNoticeOpenDialog.setWeixinFoucesContent("2、关注“" + getString(R.string.app_name) + "”微信公众号（未关注）")
                                        .setWeixinFoucesContentColor(Color.parseColor("#232323"));
                            } else {
                                weixinNoticeOpenDialog.setWeixinFoucesContent("2、关注“" + getString(R.string.app_name) + "”微信公众号（已关注）")
                                        .setWeixinFoucesContentColor(Color.parseColor("#2899FB"));
                            }

                            if (!"1".equals(userMessage1.getWxBind())) {
                                weixinNoticeOpenDialog.setRightTitle("去绑定");
                            } else {
                                weixinNoticeOpenDialog.setRightTitle("去关注");
                            }

                            weixinNoticeOpenDialog.setConfirm(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    weixinNoticeOpenDialog.dismiss();

                                    if (!"1".equals(userMessage1.getWxBind())) {
                                        if (!UMShareAPI.get(context).isInstall(context, SHARE_MEDIA.WEIXIN)) {
                                            ToastUtils.showCenter("您还未安装微信客户端", context);
                                            return;
                                        }

                                        UMShareConfig config = new UMShareConfig();
                                        config.isNeedAuthOnGetUserInfo(true);
                                        UMShareAPI.get(context).setShareConfig(config);
                                        UMShareAPI.get(context).getPlatformInfo(context, SHARE_MEDIA.WEIXIN, umAuthListener);
                                    } else {
                                        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);
                                        ClipData mClipData = ClipData.newPlainText(null, context.getString(com.calvovo.lib_qccommon.R.string.app_name));
                                        clipboardManager.setPrimaryClip(mClipData);
                                        ToastUtils.show("复制成功,进入微信粘贴即可!");
                                        PushAndPermisionNoticeUtils.openWechat(context);
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // A failed fetch leaves userMessage1 as it was, possibly null, and shows
                        // no message.
                        hideLoadingDialog();
                    }
                });
    }

    /**
     * Receives the result of the WeChat authorization started from the dialog's confirm button.
     * Error and cancel only close the loading dialog.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            hideLoadingDialog();
            if (share_media == SHARE_MEDIA.WEIXIN) {
                // The bind call needs the unionid from the authorization data. Without it, the
                // user is asked to authorize again.
                if (map.containsKey("unionid")) {
                    loadWeixinLogin(map);
                } else {
                    ToastUtils.showCenter("获取微信信息失败，请重新授权");
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            hideLoadingDialog();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            hideLoadingDialog();
        }
    };

    /**
     * Called after a successful bind. It refetches the profile and, unless the user already
     * follows the account, shows the dialog with step one fixed as bound and step two as pending.
     */
    private void loadPersonMessage() {
        showLoadingDialog();
        HttpUtils.createRetrofit(context, UserAPIService.API.class).getUserinfo()
                .subscribe(new BaseSubscriber<BaseResult<LoginMessage>>() {
                    @Override
                    public void onNext(BaseResult<LoginMessage> userBaseResult) {
                        hideLoadingDialog();
                        if (userBaseResult.isSuccessful()) {
                            userMessage1 = userBaseResult.getData();

                            // Already following, so both steps are done and no prompt is needed.
                            if ("1".equals(userMessage1.getWxConcerns())) {
                                return;
                            }

                            if (weixinNoticeOpenDialog == null)
                                weixinNoticeOpenDialog = new WeixinNoticeOpenDialog(context);

                            weixinNoticeOpenDialog.show();

                            weixinNoticeOpenDialog.setWeixinContent("1、绑定微信（已绑定）")
                                    .setWeixinContentColor(Color.parseColor("#2899FB"));


                            weixinNoticeOpenDialog.setWeixinFoucesContent("2、关注“" + getString(R.string.app_name) + "”微信公众号（未关注）")
                                    .setWeixinFoucesContentColor(Color.parseColor("#232323"));


                            weixinNoticeOpenDialog.setRightTitle("去关注");

                            // Since binding has just succeeded, confirm here only copies the app
                            // name and opens WeChat for the follow step.
                            weixinNoticeOpenDialog.setConfirm(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    weixinNoticeOpenDialog.dismiss();
                                    ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);
                                    ClipData mClipData = ClipData.newPlainText(null, context.getString(com.calvovo.lib_qccommon.R.string.app_name));
                                    clipboardManager.setPrimaryClip(mClipData);
                                    ToastUtils.show("复制成功,进入微信粘贴即可!");
                                    PushAndPermisionNoticeUtils.openWechat(context);
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                    }
                });
    }

    /**
     * Copies the authorization fields into a new map so the device code can be added without
     * changing the SDK's map, then sends them to bindWeChat.
     */
    private void loadWeixinLogin(Map<String, String> bundle) {
        showLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        map.putAll(bundle);
        map.put("device", AppUtils.getErminalCode(context));
        HttpUtils.createRetrofit(context, UserAPIService.API.class).bindWeChat(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult<LoginMessage>>() {
                    @Override
                    public void onNext(BaseResult<LoginMessage> result) {
                        hideLoadingDialog();
                        if (result.isSuccessful()) {
                            // On success the profile is reloaded, so userMessage1 reflects the new
                            // binding and the follow step can be offered.
                            loadPersonMessage();
                        } else {
                            ToastUtils.show(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    /**
     * Binds each item to a row showing its name and a switch that reflects its stored reminded
     * flag.
     */
    private class MyAdapter extends BaseQuickAdapter<AppLetList, BaseViewHolder> {

        public MyAdapter(List<AppLetList> data) {
            super(R.layout.item_remind_recycler_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final AppLetList item) {
            helper.setText(R.id.tv1, item.getAppletName());
            SwitchButton view = helper.getView(R.id.qc_switchFestival);
            // The stored flag is applied first, so a recycled row shows this item's state. The
            // listener is then replaced with one bound to this item, which keeps the right
            // appletId for the save.
            view.setCheck(item.isReminded());
            view.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                    // The value sent is the switch's new state, isChecked. The stored flag
                    // changes only after a successful save in fastAppletAppletManage.
                    fastAppletAppletManage(item, isChecked);
                }
            });
        }
    }

    @Subscribe
    public void eventAction(String action) {
        // Only this key reloads the list; any other string posted to the bus is ignored.
        if ("EVENT_KEY_REMIND_SETTING_SUCCESS".equals(action)) {
            loadRemindList();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering matches the register call in setUpViews, so the bus keeps no reference to
        // a destroyed screen.
        EventBus.getDefault().unregister(this);
    }
}
