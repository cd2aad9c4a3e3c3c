/*
 * Shows the signed-in user's WeChat reminder switch and lets them turn it on or off, but only once
 * their account is bound to WeChat and follows the public account. The switch state comes from an
 * intent extra, or else from the remind-pattern request, while onResume fetches the WeChat
 * nickname and account name plus the user record. That record (userMessage) decides whether a
 * switch click sends the toggle to the server or opens a dialog that walks the user through
 * binding or following. Binding runs UMeng WeChat authorization, posts the returned fields to
 * bindWeChat and then reloads both the user record and the WeChat info.
 */
package com.calvovo.module_user.ui.noticesetting.noticetype;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.LoginMessage;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.ui.LoadUrlActivity;
import com.calvovo.lib_qccommon.utils.AppUtils;
import com.calvovo.lib_qccommon.utils.EventActionBean;
import com.calvovo.lib_qccommon.utils.PushAndPermisionNoticeUtils;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_user.R;
import com.calvovo.module_user.bean.RemindType;
import com.calvovo.module_user.bean.WeixinSetting;
import com.calvovo.module_user.net.UserAPIService;
import com.calvovo.module_user.widght.WeixinNoticeOpenDialog;
import com.calvovo.widget.toast.ToastUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WeixinNoticeActivity extends BaseTitleActivity {

    /**
     * Selected means reminders are on; the server value "1" maps to selected, and clicks only
     * change it after the server confirms the update.
     */
    private ImageView imvSwitch;
    // 绑定微信 公众号
    private LinearLayout llBandWeixin, llGuanhzuWeixin;
    /**
     * Divider rows that are shown and hidden together with the bind and follow rows in
     * loadPersonMessage.
     */
    private LinearLayout llLine1, llLIne2;
    private TextView tvNoticetitle;
    private TextView tvYulan;
    private TextView tvNoticedetail;
    private TextView tvLiucheng;
    /**
     * Created lazily on first need and reused, both by the switch click and after a successful
     * bind.
     */
    private WeixinNoticeOpenDialog weixinNoticeOpenDialog;
    /**
     * Raw setting string as received; only the exact value "1" selects the switch.
     */
    private String weixinNoticeValue;
    private TextView tvWeixin;
    private TextView tvGuanzhu;
    /**
     * Null until loadPersonMessage gets a successful response with data; its getWxBind and
     * getWxConcerns values decide every branch of the switch click, and only "1" counts as bound
     * or following.
     */
    private LoginMessage userMessage;

    @Override
    protected int generateLayout() {
        return R.layout.activity_weixin_notice;
    }

    @Override
    protected void setUpViews() {
        imvSwitch = findViewById(R.id.imv_switch);
        llBandWeixin = findViewById(R.id.ll_bandWeixin);
        llGuanhzuWeixin = findViewById(R.id.ll_guanhzuWeixin);
        llLine1 = findViewById(R.id.ll_line1);
        llLIne2 = findViewById(R.id.ll_line2);
        tvNoticetitle = findViewById(R.id.tv_noticetitle);
        tvYulan = findViewById(R.id.tv_yulan);
        tvNoticedetail = findViewById(R.id.tv_noticedetail);
        tvLiucheng = findViewById(R.id.tv_liucheng);
        tvWeixin = findViewById(R.id.tv_weixin);
        tvGuanzhu = findViewById(R.id.tv_guanzhu);

    }

    @Override
    protected void setUpDatas() {
        mTitle.setText("微信提醒");
        // Underlines the preview and flow-chart labels so they read as tappable links.
        tvYulan.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvLiucheng.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // 从上一级获取上传参数
        Bundle extra = this.getIntent().getExtras();
        // When the caller passes "RIMIND_TYPE_SETTING", the network lookup is skipped; for example
        // "1" selects the switch, while "0" or a missing string value leaves it unselected.
        if (extra != null && extra.containsKey("RIMIND_TYPE_SETTING")) {
            weixinNoticeValue = extra.getString("RIMIND_TYPE_SETTING");
            imvSwitch.setSelected("1".equals(weixinNoticeValue));
        } else {
            // 从网络上获取上传参数
            loadGetNoticeTypeSetting();
        }
    }

    @Override
    protected void setListenner() {
        imvSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record arrives asynchronously from onResume, so a click before it loads, or
                // after the load failed, only shows a toast.
                if (userMessage == null) {
                    ToastUtils.showCenter("用户微信信息加载失败");
                    return;
                }
                // 是否绑定了微信，且关注了公众号
                if ("1".equals(userMessage.getWxBind())
                        && "1".equals(userMessage.getWxConcerns())) {
                    // Both flags are "1", so the request asks for the opposite of the current
                    // state: a selected switch sends "0" and an unselected one sends "1".
                    loadModifyWeixinSetting(imvSwitch.isSelected() ? "0" : "1");
                } else {
                    // 第一次开启;
                    if (weixinNoticeOpenDialog == null) {
                        weixinNoticeOpenDialog = new WeixinNoticeOpenDialog(context);
                    }
                    // The dialog is shown first and then filled in; each step line turns blue
                    // (#2899FB) when done and stays dark grey (#232323) when pending.
                    weixinNoticeOpenDialog.show();
                    if (!"1".equals(userMessage.getWxBind())) {
                        weixinNoticeOpenDialog.setWeixinContent("1、绑定微信（未绑定）")
                                .setWeixinContentColor(Color.parseColor("#232323"));
                    } else {
                        weixinNoticeOpenDialog.setWeixinContent("1、绑定微信（已绑定）")
                                .setWeixinContentColor(Color.parseColor("#2899FB"));
                    }
                    if (!"1".equals(userMessage.getWxConcerns())) {
                        weixinNoticeOpenDialog.setWeixinFoucesContent("2、关注“" + getString(com.calvovo.module_user.R.string.app_name) + "”微信公众号（未关注）")
                                .setWeixinFoucesContentColor(Color.parseColor("#232323"));
                    } else {
                        weixinNoticeOpenDialog.setWeixinFoucesContent("2、关注“" + getString(com.calvovo.module_user.R.string.app_name) + "”微信公众号（已关注）")
                                .setWeixinFoucesContentColor(Color.parseColor("#2899FB"));
                    }

                    // The right button names the first unfinished step, and the confirm handler
                    // below uses the same bind test to choose what to do.
                    if (!"1".equals(userMessage.getWxBind())) {
                        weixinNoticeOpenDialog.setRightTitle("去绑定");
                    } else {
                        weixinNoticeOpenDialog.setRightTitle("去关注");
                    }

                    weixinNoticeOpenDialog.setConfirm(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // userMessage is read again when the button is pressed, so the action
                            // follows the latest loaded record rather than the one seen when the
                            // dialog opened.
                            weixinNoticeOpenDialog.dismiss();
                            // 打开获取微信信息
                            if (!"1".equals(userMessage.getWxBind())) {
                                // Authorization needs the WeChat client, so the flow stops with a
                                // toast if it is not installed.
                                boolean installWX = UMShareAPI.get(context).isInstall(context, SHARE_MEDIA.WEIXIN);
                                if (!installWX) {
                                    ToastUtils.showCenter("您还未安装微信客户端", context);
                                    return;
                                }

                                UMShareConfig config = new UMShareConfig();
                                // Asks UMeng to authorize before fetching user info; the result
                                // map is delivered to umAuthListener.onComplete, which starts the
                                // bind request.
                                config.isNeedAuthOnGetUserInfo(true);
                                UMShareAPI.get(context).setShareConfig(config);
                                UMShareAPI.get(context).getPlatformInfo(context, SHARE_MEDIA.WEIXIN, umAuthListener);
                            } else {
                                // 去关注：复制公众号名称到粘贴板
                                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                // 将文本内容放到系统剪贴板里
                                cmb.setPrimaryClip(ClipData.newPlainText(null, context.getString(com.calvovo.lib_qccommon.R.string.app_name)));
                                // The app name is copied so the user can paste it into WeChat's
                                // search to find the public account, and then WeChat is opened.
                                ToastUtils.show("复制成功,进入微信粘贴即可!");
                                // 进入微信页面
                                PushAndPermisionNoticeUtils.openWechat(context);
                            }
                        }
                    });
                }
            }
        });
        tvYulan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both help links open LoadUrlActivity with a URL from the global system config
                // and a fixed page title.
                Intent intent = new Intent(context, LoadUrlActivity.class);
                intent.putExtra("url", Constant.systemConfig.getWxPreviewHelp());
                intent.putExtra("title", "预览图");
                startActivity(intent);
            }
        });

        tvLiucheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LoadUrlActivity.class);
                intent.putExtra("url", Constant.systemConfig.getWxSetHelp());
                intent.putExtra("title", "流程图");
                startActivity(intent);
            }
        });
    }


    /**
     * 获取微信配置的信息
     */
    private void loadGetWeixinSetting() {
        // Fills the nickname and public-account labels; on an error or an unsuccessful or empty
        // response the labels keep their previous text.
        showLoadingDialog();
        HttpUtils.createRetrofit(context, UserAPIService.API.class)
                .getWxinfo()
                .subscribe(new BaseSubscriber<BaseResult<WeixinSetting>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        ToastUtils.show(e.getMessage());
                        hideLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResult<WeixinSetting> listBaseResult) {
                        hideLoadingDialog();
                        if (listBaseResult.isSuccessful()) {
                            if (listBaseResult.getData() != null) {
                                tvWeixin.setText(listBaseResult.getData().getNickName());
                                tvGuanzhu.setText(listBaseResult.getData().getPublicNo());
                            }
                        }
                    }
                });
    }

    /**
     * 修改微信提醒开关
     */
    private void loadModifyWeixinSetting(String pushswitchwx) {
        // Sends a JSON body such as {"customValue":"1","customType":"pushswitchwx"}; the caller
        // passes only "0" or "1".
        showLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("customValue", pushswitchwx);
        map.put("customType", "pushswitchwx");
        HttpUtils.createRetrofit(context, UserAPIService.API.class)
                .updateWxRemindType(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        ToastUtils.show(e.getMessage());
                        hideLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResult listBaseResult) {
                        hideLoadingDialog();
                        if (listBaseResult.isSuccessful()) {
                            if (listBaseResult.getData() != null) {
                                // The switch is inverted instead of set from the argument, which
                                // matches because the argument was itself computed as the inverse
                                // of the current state; nothing changes unless the response is
                                // successful and carries data.
                                imvSwitch.setSelected(!imvSwitch.isSelected());
                                // 发通知，刷新微信提醒状态
                                EventActionBean bean = new EventActionBean("EVENT_KEY_FRESH_WEIXIN_RING");
                                // Other screens listening for this event key receive the new
                                // on/off state under "ring_type".
                                bean.setAction_data("ring_type", imvSwitch.isSelected());
                                EventBus.getDefault().post(bean);

                            }
                        }
                    }
                });
    }

    /**
     * Receives the WeChat authorization result; only onComplete acts, while start, error and
     * cancel are left empty, so a failed or cancelled authorization gives no feedback.
     */
    UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Binding goes ahead only when the returned map contains "unionid"; otherwise the user
            // is asked to authorize again.
            if (data.containsKey("unionid")) {
                loadBandWeixinMessage(data);
            } else {
                ToastUtils.showCenter("获取微信信息失败，请重新授权");
            }

        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {

        }
    };


    /**
     * Posts every field from the authorization map plus the device terminal code as one JSON body
     * to bindWeChat.
     */
    private void loadBandWeixinMessage(Map<String, String> code) {
        showLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        map.putAll(code);
        // Added after putAll, so a "device" entry from the authorization map would be overwritten.
        map.put("device", AppUtils.getErminalCode(context));
        HttpUtils.createRetrofit(context, UserAPIService.API.class)
                .bindWeChat(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult<LoginMessage>>() {
                    @Override
                    public void onNext(BaseResult<LoginMessage> result) {
                        hideLoadingDialog();
                        if (result.isSuccessful()) {
                            // userMessage still holds the record from before binding, so this
                            // checks whether the user still needs to follow the account and, if
                            // so, shows the dialog with step one marked done and only the follow
                            // action.
                            if (userMessage != null && !"1".equals(userMessage.getWxConcerns())) {
                                // 第一次开启;
                                if (weixinNoticeOpenDialog == null) {
                                    weixinNoticeOpenDialog = new WeixinNoticeOpenDialog(context);
                                }
                                weixinNoticeOpenDialog.show();
                                weixinNoticeOpenDialog.setWeixinContent("1、绑定微信（已绑定）")
                                        .setWeixinContentColor(Color.parseColor("#2899FB"));
                                weixinNoticeOpenDialog.setWeixinFoucesContent("2、关注“" + getString(com.calvovo.module_user.R.string.app_name) + "”微信公众号（未关注）")
                                        .setWeixinFoucesContentColor(Color.parseColor("#232323"));
                                weixinNoticeOpenDialog.setRightTitle("去关注");
                                weixinNoticeOpenDialog.setConfirm(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        weixinNoticeOpenDialog.dismiss();
                                        // 去关注：复制公众号名称到粘贴板
                                        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                        // 将文本内容放到系统剪贴板里
                                        cmb.setPrimaryClip(ClipData.newPlainText(null, context.getString(com.calvovo.lib_qccommon.R.string.app_name)));
                                        ToastUtils.show("复制成功,进入微信粘贴即可!");
                                        // 进入微信页面
                                        PushAndPermisionNoticeUtils.openWechat(context);
                                    }
                                });
                            }
                            // 重新获取用户信息
                            loadPersonMessage();
                            // 获取微信信息,刷新昵称、公众号
                            loadGetWeixinSetting();

                        } else {
                            // Shows the server's message when binding is rejected; the dialog and
                            // the reloads are skipped.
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
     * 获取微信提醒设置
     */
    private void loadGetNoticeTypeSetting() {
        // Used only when no setting was passed in the intent; it reads the full remind-pattern
        // list and picks out the WeChat entry.
        showLoadingDialog();
        HttpUtils.createRetrofit(context, UserAPIService.API.class)
                .getRemindpattern()
                .subscribe(new BaseSubscriber<BaseResult<RemindType>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        ToastUtils.show(e.getMessage());
                        hideLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResult<RemindType> listBaseResult) {
                        hideLoadingDialog();
                        if (listBaseResult.isSuccessful()) {
                            if (listBaseResult.getData() != null) {
                                RemindType data = listBaseResult.getData();
                                if (data != null) {
                                    List<RemindType.RowsBean> rows = data.getRows();
                                    if (rows != null) {
                                        // Every row whose type is "pushswitchwx" sets the switch,
                                        // so with duplicates the last one wins; if there is no
                                        // such row the switch keeps its current state.
                                        for (RemindType.RowsBean bean : rows) {
                                            // 微信提醒
                                            if ("pushswitchwx".equals(bean.getCustomType())) {
                                                weixinNoticeValue = bean.getCustomValue();
                                                imvSwitch.setSelected("1".equals(weixinNoticeValue));
                                            }
                                        }

                                    }
                                }
                            }
                        }
                    }
                });
    }


    /**
     * 获取个人信息，刷新微信绑定和关注状态
     */
    private void loadPersonMessage() {
        // Refreshes the bind and follow flags that the switch click relies on, and stores the
        // record as JSON in UserInfoPref.
        showLoadingDialog();
        // 获取用户信息
        HttpUtils.createRetrofit(context, UserAPIService.API.class)
                .getUserinfo()
                .subscribe(new BaseSubscriber<BaseResult<LoginMessage>>() {
                    @Override
                    public void onNext(BaseResult<LoginMessage> userBaseResult) {
                        hideLoadingDialog();
                        if (userBaseResult.isSuccessful()) {
                            userMessage = userBaseResult.getData();
                            if (userMessage != null) {
                                // 用户信息存储起来
                                UserInfoPref.getInstance().putUserMessage(GsonUtils.getInstance().getGson().toJson(userMessage).toString());
                                // Fully set up: the bind and follow rows with their dividers are
                                // shown and the setup hint and flow-chart link are hidden; the
                                // else branch does the reverse.
                                if ("1".equals(userMessage.getWxConcerns())
                                        && "1".equals(userMessage.getWxBind())) {
                                    llBandWeixin.setVisibility(View.VISIBLE);
                                    llGuanhzuWeixin.setVisibility(View.VISIBLE);
                                    llLine1.setVisibility(View.VISIBLE);
                                    llLIne2.setVisibility(View.VISIBLE);
                                    tvNoticedetail.setVisibility(View.GONE);
                                    tvLiucheng.setVisibility(View.GONE);
                                } else {
                                    llBandWeixin.setVisibility(View.GONE);
                                    llGuanhzuWeixin.setVisibility(View.GONE);
                                    llLine1.setVisibility(View.GONE);
                                    llLIne2.setVisibility(View.GONE);
                                    tvNoticedetail.setVisibility(View.VISIBLE);
                                    tvLiucheng.setVisibility(View.VISIBLE);
                                    // 关闭按钮状态
                                    imvSwitch.setSelected(false);
                                }
                            }
                        } else {
                            ToastUtils.show(userBaseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }
                });
    }


    @Override
    protected void onResume() {
        // Runs on every resume, so after the user comes back from WeChat (for example after
        // following the account) the labels and flags are reloaded; the two requests are
        // independent and may finish in either order.
        super.onResume();
        // 获取微信信息
        loadGetWeixinSetting();
        // 获取个人信息
        loadPersonMessage();
    }

    @Override
    protected void onDestroy() {
        // Only defers to the base class.
        super.onDestroy();
    }
}
