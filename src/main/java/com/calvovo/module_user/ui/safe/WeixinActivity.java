/*
 * Shows and unbinds either the WeChat or the QQ account linked to the user, chosen by the "type"
 * intent extra. setUpDatas picks the titles and fills in the account name from the stored
 * login-message JSON. The button opens a confirmation dialog, and confirming calls the matching
 * unbind endpoint. On success a notice dialog appears, a refresh event is posted on EventBus and
 * the local Umeng authorization for that platform is deleted; closing the notice finishes the
 * screen. The activity registers on EventBus in setUpDatas and unregisters in onDestroy.
 */
package com.calvovo.module_user.ui.safe;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.LoginMessage;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.widget.dialog.CommonDialog;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_user.R;
import com.calvovo.module_user.net.UserAPIService;
import com.calvovo.widget.toast.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WeixinActivity extends BaseTitleActivity {

    private TextView tvMobile;
    private Button login;
    private TextView tvName;

    /**
     * A single confirmation dialog is created lazily on the first tap and reused for later taps.
     */
    private CommonDialog commonDialog;

    /**
     * This value is read from the intent extras and stays null when no extras were passed.
     */
    private String useType;


    @Override
    protected int generateLayout() {
        return R.layout.activity_weixin;
    }

    @Override
    protected void setUpDatas() {
        EventBus.getDefault().register(this);
        if (getIntent().getExtras() != null) {
            useType = getIntent().getExtras().getString("type");
            // The titles test for "0" (WeChat) and fall back to the QQ labels for any other value.
            if ("0".equals(useType)) {
                mTitle.setText("微信号");
                tvName.setText("微信号");
            } else {
                mTitle.setText("QQ号");
                tvName.setText("QQ号");
            }
            String userMessage = UserInfoPref.getInstance().getUserMessage();
            // The labels keep their layout text when no user message is stored or when it parses
            // to null.
            if (!TextUtils.isEmpty(userMessage)) {
                Type objectType = new TypeToken<LoginMessage>() {}.getType();
                LoginMessage loginMessage = GsonUtils.getInstance().getGson().fromJson(userMessage, objectType);
                if (loginMessage != null) {
                    // Here only "1" selects QQ, which also relabels the button. Any other value
                    // shows the nickname and leaves the button text as it is in the layout.
                    if ("1".equals(useType)) {
                        tvMobile.setText(loginMessage.getQqName());
                        login.setText("解绑QQ");
                    } else {
                        tvMobile.setText(loginMessage.getNickName());
                    }

                }
            }
        }
    }

    @Override
    protected void setListenner() {
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This check is also keyed on "1". Any other useType, including null when no
                // extras were passed, goes to the WeChat unbind path.
                if ("1".equals(useType)) {
                    if (commonDialog == null) {
                        commonDialog = new CommonDialog(context);
                    }
                    // The dialog is shown before its title, content and confirm listener are set,
                    // and all three are set again on every tap.
                    commonDialog.show();
                    commonDialog.setTitle("解除绑定").setContent("解绑QQ号后将无法继续使用它来登陆")
                            .setConfirm(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The confirmation dialog is closed before the request starts,
                                    // so only the loading dialog shows while the request runs.
                                    commonDialog.dismiss();
                                    loadUnBandQQ();
                                }
                            });
                } else {
                    if (commonDialog == null) {
                        commonDialog = new CommonDialog(context);
                    }
                    commonDialog.show();
                    commonDialog.setTitle("解除绑定")
                            .setContent(getString(R.string.dialog_unbind_weixin_tips_content))
                            .setConfirm(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    commonDialog.dismiss();
                                    loadUnBandWeixin();
                                }
                            });
                }
            }
        });
    }

    @Override
    protected void setUpViews() {
        tvMobile = (TextView) findViewById(R.id.tv_mobile);
        login = (Button) findViewById(R.id.login);
        tvName = (TextView) findViewById(R.id.tv_name);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives every String event posted on the default EventBus while this activity is
     * registered, but only this exact key closes the screen. The unbind methods post different
     * keys, so their own events do not finish the screen here.
     */
    @Subscribe
    public void bandSussess(String str) {
        if (str.equals("EVENT_KEY_FRESH_CHANGE_PHONE_OR_EMAIL_SUCSSUS")) {
            context.finish();
        }
    }

    /**
     * All of these callbacks are empty, so the outcome of deleteOauth is ignored and does not
     * affect the screen.
     */
    UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {

        }
    };

    private void loadUnBandWeixin() {
        // "wx" marks the WeChat binding in the request body; loadUnBandQQ sends "qq" to its own
        // endpoint instead.
        Map<String, String> params = new HashMap<>();
        params.put("type", "wx");
        showLoadingDialog();
        HttpUtils.createRetrofit(context, UserAPIService.API.class).unbindWeChat(GsonUtils.createJsonRequestBody(params))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult mapBaseResult) {
                        hideLoadingDialog();
                        if (mapBaseResult.isSuccessful()) {
                            //提示弹窗 点击完成之后关闭解绑详情页。
                            noticeWeixinUnBandDialog();
                            // These run right after the notice dialog is shown, without waiting
                            // for the user to close it. The screen itself finishes only from the
                            // dialog's button.
                            EventBus.getDefault().post("EVENT_KEY_FRESH_CHANGE_WEIXIN_SUCSSUS");
                            UMShareAPI.get(context).deleteOauth(context,SHARE_MEDIA.WEIXIN, umAuthListener);

                        } else {
                            ToastUtils.showCenter(mapBaseResult.getMsg(), context);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        // Errors and failed results only show a toast, and the binding screen
                        // stays open.
                        ToastUtils.showCenter(e.getMessage(), context);
                    }
                });
    }

    private void loadUnBandQQ() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "qq");
        showLoadingDialog();
        HttpUtils.createRetrofit(context, UserAPIService.API.class).unbindQQ(GsonUtils.createJsonRequestBody(params))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult mapBaseResult) {
                        hideLoadingDialog();
                        if (mapBaseResult.isSuccessful()) {
                            //提示弹窗 点击完成之后关闭解绑详情页。
                            noticeQQnUnBandDialog();
                            EventBus.getDefault().post("EVENT_KEY_FRESH_CHANGE_QQ_SUCSSUS");
                            UMShareAPI.get(context).deleteOauth(context, SHARE_MEDIA.QQ, umAuthListener);

                        } else {
                            ToastUtils.showCenter(mapBaseResult.getMsg(), context);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        ToastUtils.showCenter(e.getMessage(), context);
                    }
                });
    }

    /**
     * Builds a notice with a single confirm button, because the left button is hidden, and makes
     * it non-cancelable. Its button is therefore the intended way out, and pressing it finishes
     * the activity. The content reuses the same tips string shown in the WeChat unbind
     * confirmation.
     */
    private void noticeWeixinUnBandDialog(){
        CommonDialog dialog = new CommonDialog(context);
        dialog.setTitle("解绑成功")
                .setContent(BaseApplication.getStr(R.string.dialog_unbind_weixin_tips_content))
                .setLeftVisibility(View.GONE)
                .setRightTitle("我知道了")
                .setConfirm(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WeixinActivity.this.context.finish();
                    }
                });
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * This is the same single-button, non-cancelable notice as the WeChat one, but with the QQ
     * text. Confirming it finishes the activity.
     */
    private void noticeQQnUnBandDialog(){
        CommonDialog dialog = new CommonDialog(context);
        dialog.setTitle("解绑成功")
                .setContent("解绑QQ号后将无法继续使用它来登陆")
                .setLeftVisibility(View.GONE)
                .setRightTitle("我知道了")
                .setConfirm(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WeixinActivity.this.context.finish();
                    }
                });
        dialog.setCancelable(false);
        dialog.show();
    }
}
