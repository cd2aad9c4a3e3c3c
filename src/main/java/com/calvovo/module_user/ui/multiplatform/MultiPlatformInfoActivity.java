/*
 * Shows the multi-device login screen: the PC and web addresses from the shared system config,
 * which copy to the clipboard when tapped, and a WeChat row whose state comes from the server.
 * Each onResume fetches the profile into userMessage1 and the user prefs, then queries the
 * pushswitchwx custom setting to label the notice-settings row. Tapping the WeChat row either
 * opens WeChat or shows a reusable dialog that leads to Umeng WeChat authorization or to the
 * follow step. A completed authorization posts to bindWeChat and refetches the profile with
 * forShow set, which can reopen the dialog for following.
 */
package com.calvovo.module_user.ui.multiplatform;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.LoginMessage;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.AppUtils;
import com.calvovo.library.utils.PreventFastClickUtil;
import com.calvovo.lib_qccommon.utils.PushAndPermisionNoticeUtils;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_user.R;
import com.calvovo.module_user.net.UserAPIService;
import com.calvovo.module_user.widght.WeixinNoticeOpenDialog;
import com.calvovo.widget.toast.ToastUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultiPlatformInfoActivity extends BaseTitleActivity {

    private TextView mQcTvWechatName;
    private TextView tv_wechat_set;
    private TextView tvPcUrl;
    private TextView tvWebUrl;
    /**
     * Last profile returned by a successful getUserinfo call; it stays null until the first one
     * succeeds, which the WeChat row click checks for.
     */
    private LoginMessage userMessage1;
    /**
     * Created lazily on first need and shared by the row click and loadPersonMessage; every use
     * rewrites its texts, button title and confirm listener before the user can act on it.
     */
    private WeixinNoticeOpenDialog weixinNoticeOpenDialog;
    private LinearLayout ll_weixin;
    private  LinearLayout ll_wechat_set;

    @Override
    protected void setUpViews() {
        title.setBackground(null);
        mTitle.setText("多端登录");
        mQcTvWechatName = (TextView) findViewById(R.id.qc_tv_wechat_name);
        tv_wechat_set = (TextView) findViewById(R.id.tv_wechat_set);
        tvPcUrl = (TextView) findViewById(R.id.tv_pc_url);
        tvWebUrl = (TextView) findViewById(R.id.tv_web_url);
        ll_weixin = (LinearLayout) findViewById(R.id.ll_weixin);
        ll_wechat_set = (LinearLayout) findViewById(R.id.ll_wechat_set);
    }

    @Override
    protected void setUpDatas() {
        // Reads the addresses from the static system config once for display; the copy taps read
        // the config again, so they copy whatever value it holds at tap time.
        tvPcUrl.setText(Constant.systemConfig.getWebUrl());
        tvWebUrl.setText(Constant.systemConfig.getWebAppUrl());
    }

    @Override
    protected void setListenner() {
        ll_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isNotFastClick returns false for a tap that follows the previous one too
                // closely, so that tap is dropped.
                if (!PreventFastClickUtil.isNotFastClick()){
                    return;
                }
                // This covers the first profile request still pending or having failed, since only
                // a successful response assigns the field.
                if(userMessage1 == null){
                    ToastUtils.showCenter("用户微信信息加载失败",context);
                    return;
                }
                // Flags are strings compared with the constant first, so a null flag counts as not
                // set rather than throwing.
                if("1".equals(userMessage1.getWxBind()) && "1".equals(userMessage1.getWxConcerns())){
                    //打开微信
                    PushAndPermisionNoticeUtils.openWechat(context);
                }else{
                    //显示未绑定或者取消关注
                    //显示开启窗口
                    if(weixinNoticeOpenDialog == null){
                        weixinNoticeOpenDialog = new WeixinNoticeOpenDialog(context);
                    }
                    weixinNoticeOpenDialog.show();
                    // Each step line shows one flag: dark gray text with the unfinished label when
                    // the flag is not "1", blue with the finished label when it is.
                    if(!"1".equals(userMessage1.getWxBind())){
                        weixinNoticeOpenDialog.setWeixinContent("1、绑定微信（未绑定）")
                                .setWeixinContentColor(Color.parseColor("#232323"));
                    }else{
                        weixinNoticeOpenDialog.setWeixinContent("1、绑定微信（已绑定）")
                                .setWeixinContentColor(Color.parseColor("#2899FB"));
                    }
                    if(!"1".equals(userMessage1.getWxConcerns())){
                        weixinNoticeOpenDialog.setWeixinFoucesContent("2、关注“"+getString(R.string.app_name_wechat)+"”微信公众号（未关注）")
                                .setWeixinFoucesContentColor(Color.parseColor("#232323"));
                    }else{
                        weixinNoticeOpenDialog.setWeixinFoucesContent("2、关注“"+getString(R.string.app_name_wechat)+"”微信公众号（已关注）")
                                .setWeixinFoucesContentColor(Color.parseColor("#2899FB"));
                    }
                    // The button names the first unfinished step, so binding comes before
                    // following; a user who is bound but not following sees the follow action.
                    if(!"1".equals(userMessage1.getWxBind())){
                        weixinNoticeOpenDialog.setRightTitle("去绑定");
                    }else{
                        weixinNoticeOpenDialog.setRightTitle("去关注");
                    }
                    // The listener is replaced on every show and reads userMessage1 when tapped,
                    // so it acts on the profile current at that moment.
                    weixinNoticeOpenDialog.setConfirm(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            weixinNoticeOpenDialog.dismiss();
                            // Uses the same bind check as the button title, so the action matches
                            // the title the user saw.
                            if(!"1".equals(userMessage1.getWxBind())){
                                //去微信授权
                                if(!UMShareAPI.get(context).isInstall(context, SHARE_MEDIA.WEIXIN)){
                                    ToastUtils.showCenter("您还未安装微信客户端",context);
                                    return;
                                }
                                // Asks Umeng to run authorization before returning user info; the
                                // result arrives in umAuthListener, not here.
                                UMShareConfig config = new UMShareConfig();
                                config.isNeedAuthOnGetUserInfo(true);
                                UMShareAPI.get(context).setShareConfig(config);
                                UMShareAPI.get(context).getPlatformInfo(context, SHARE_MEDIA.WEIXIN, umAuthListener);
                            }else{
                                //去关注公众号
                                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                // Copies the app name from the common library for the user to
                                // paste into WeChat when looking up the account; the clip label is
                                // null.
                                clipboardManager.setPrimaryClip(ClipData.newPlainText(null, context.getString(com.calvovo.lib_qccommon.R.string.app_name)));
                                ToastUtils.show("复制成功,进入微信粘贴即可!");
                                PushAndPermisionNoticeUtils.openWechat(context);
                            }
                        }
                    });
                }
            }
        });
        ll_wechat_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigates by ARouter path with no click throttling or state check.
                ARouter.getInstance().build("/schedule/weixin_notice").navigation();
            }
        });
        //登录pc
        findViewById(R.id.qc_ll_url).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PreventFastClickUtil.isNotFastClick()){
                    return;
                }
                // Copies the PC address from the config; the toast is shown without checking the
                // copy.
                setClipboard(Constant.systemConfig.getWebUrl());
                ToastUtils.show("复制成功");
            }
        });
        //登录web
        findViewById(R.id.qc_ll_web_url).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PreventFastClickUtil.isNotFastClick()){
                    return;
                }
                setClipboard(Constant.systemConfig.getWebAppUrl());
                ToastUtils.show("复制成功");
            }
        });
    }

    @Override
    protected int generateLayout() {
        return R.layout.activity_multi_platform;
    }

    /**
     * Receives the Umeng WeChat authorization result; onComplete, onError and onCancel each hide
     * the loading dialog, and onStart does nothing.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            hideLoadingDialog();
            if(share_media == SHARE_MEDIA.WEIXIN){
                // Only a result carrying unionid goes to the server; any other result asks the
                // user to authorize again.
                if(map.containsKey("unionid")){
                    loadWeixinLogin(map);
                }else{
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
     * Copies every authorization field into the request, adds the device terminal code under
     * "device", and posts it as JSON to bindWeChat. On success the returned LoginMessage is not
     * read; the profile is refetched with forShow true so the follow dialog can appear right after
     * binding.
     */
    private void loadWeixinLogin(Map<String, String> code) {
        showLoadingDialog();
        Map<String,Object> map = new HashMap<>();
        map.putAll(code);
        map.put("device", AppUtils.getErminalCode(context));
        HttpUtils.createRetrofit(context,UserAPIService.API.class)
                .bindWeChat(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult<LoginMessage>>() {
                    @Override
                    public void onNext(BaseResult<LoginMessage> result) {
                        hideLoadingDialog();
                        if (result.isSuccessful()) {
                            loadPersonMessage(true);
                        }else {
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

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on each resume updates the flags after the user returns from WeChat or the
        // notice-settings page.
        loadPersonMessage(false);
    }

    /**
     * Fetches the profile, stores it in userMessage1 and the prefs, starts the notice-setting
     * query, and updates the WeChat row. When forShow is true and the user is not following, it
     * shows the dialog for the follow step. A failed request only hides the loading dialog and
     * leaves userMessage1 unchanged.
     */
    private void loadPersonMessage(final boolean forShow) {
        showLoadingDialog();
        HttpUtils.createRetrofit(context,UserAPIService.API.class)
                .getUserinfo()
                .subscribe(new BaseSubscriber<BaseResult<LoginMessage>>() {
                    @Override
                    public void onNext(BaseResult<LoginMessage> userBaseResult) {
                        hideLoadingDialog();
                        if(userBaseResult.isSuccessful()){
                            userMessage1 = userBaseResult.getData();
                            // The setting query starts before the prefs are written and runs on
                            // its own; it gets this profile so its label can depend on the bind
                            // and follow flags.
                            queryWxSetConfig(userMessage1);
                            UserInfoPref.getInstance().putUserMessage(GsonUtils.getInstance().getGson().toJson(userMessage1)).putOldMobile(userMessage1.getOldMobile());
                            //显示微信绑定状态
                            if("1".equals(userMessage1.getWxBind()) && "1".equals(userMessage1.getWxConcerns())){
                                mQcTvWechatName.setTextColor(getResources().getColor(R.color.tint_common_text_color));
                                mQcTvWechatName.setText("打开");
                            }else{
                                mQcTvWechatName.setText("打开");
                            }
                            // forShow is true only after a successful bind, so the dialog texts
                            // here mark binding as done and offer only the follow step.
                            if(forShow && !"1".equals(userMessage1.getWxConcerns())){
                                //显示开启窗口
                                if(weixinNoticeOpenDialog == null){
                                    weixinNoticeOpenDialog = new WeixinNoticeOpenDialog(context);
                                }
                                weixinNoticeOpenDialog.show();
                                weixinNoticeOpenDialog.setWeixinContent("1、绑定微信（已绑定）")
                                        .setWeixinContentColor(Color.parseColor("#2899FB"));
                                weixinNoticeOpenDialog.setWeixinFoucesContent("2、关注“"+getString(R.string.app_name)+"”微信公众号（未关注）")
                                        .setWeixinFoucesContentColor(Color.parseColor("#232323"));
                                weixinNoticeOpenDialog.setRightTitle("去关注");
                                weixinNoticeOpenDialog.setConfirm(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        weixinNoticeOpenDialog.dismiss();
                                        //去关注公众号
                                        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                        clipboardManager.setPrimaryClip(ClipData.newPlainText(null, context.getString(com.calvovo.lib_qccommon.R.string.app_name)));
                                        ToastUtils.show("复制成功,进入微信粘贴即可!");
                                        PushAndPermisionNoticeUtils.openWechat(context);
                                    }
                                });
                            }
                        }
                    }
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                    }
                });
    }

    /**
     * Requests the custom setting list with the single key pushswitchwx and labels the
     * notice-settings row from it together with the bind and follow flags of the given profile.
     */
    private void queryWxSetConfig(final LoginMessage loginMessage){
        Map<String, Object> map = new HashMap<>();
        List<String> customs = new ArrayList<>();
        customs.add("pushswitchwx");
        map.put("customs", customs);
        HttpUtils.createRetrofit(getApplicationContext(), UserAPIService.API.class)
                .loadCustomList(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult<Map<String, String>>>() {
                    @Override
                    public void onNext(BaseResult<Map<String, String>> mapBaseResult) {
                        if (mapBaseResult.isSuccessful()) {
                            if(mapBaseResult.getData() == null){
                                tv_wechat_set.setText("建议开启");
                            }else{
                                // Example: data {"pushswitchwx":"1"} with both flags "1" gives
                                // "已开启" in the tint color; a value of "0", a missing key or either
                                // flag not "1" gives "建议开启".
                                if(mapBaseResult.getData().get("pushswitchwx") != null
                                        && Integer.valueOf(mapBaseResult.getData().get("pushswitchwx"))== 1
                                        && "1".equals(loginMessage.getWxConcerns())
                                        && "1".equals(loginMessage.getWxBind())){
                                    tv_wechat_set.setText("已开启");
                                    tv_wechat_set.setTextColor(context.getResources().getColor(R.color.tint_common_text_color));
                                }else{
                                    tv_wechat_set.setText("建议开启");
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                    }
                });
    }

    /**
     * 设置剪贴板
     */
    public void setClipboard(String content) {
        // Replaces the current primary clip with the content under the fixed label "Label".
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", content);
        clipboardManager.setPrimaryClip(clipData);
    }

    /**
     * Posts type "wx" to unbindWeChat. On success it removes the Umeng WeChat authorization and,
     * if a profile is loaded, clears the nickname, sets wxBind to "0" and saves the profile to the
     * prefs.
     */
    private void loadUnBandWeixin() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "wx");
        showLoadingDialog();
        HttpUtils.createRetrofit(context, UserAPIService.API.class).unbindWeChat(GsonUtils.createJsonRequestBody(params))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult mapBaseResult) {
                        hideLoadingDialog();
                        if (mapBaseResult.isSuccessful()) {
                            UMShareAPI.get(context).deleteOauth(context, SHARE_MEDIA.WEIXIN, null);// 删除授权
                            ToastUtils.show("解绑成功");
                            // With no profile loaded, only the server state and the Umeng
                            // authorization change, and the row text is left as it is.
                            if (userMessage1 != null) {
                                userMessage1.setNickName("");
                                userMessage1.setWxBind("0");
                                UserInfoPref.getInstance().putUserMessage(GsonUtils.getInstance().getGson().toJson(userMessage1));
                                mQcTvWechatName.setText("打开");
                            }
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
}
