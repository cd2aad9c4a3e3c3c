/*
 * Shows and edits the signed-in user's profile: setUpDatas shows cached values and calls
 * loadPersonMessage, whose getUserinfo result is kept in userMessage and spread over the widgets
 * by setUpWidght. Edits to sex, job and birthday go into activity fields. Pressing back (toolbar
 * or system) packs those fields and the text inputs into a new LoginMessage for updateUserInfo,
 * which finishes the screen only when the server accepts it. The avatar goes picker →
 * ClipHeadImgActivity → upload → uploadUserImage, and WeChat binding goes Umeng auth → bindWeChat,
 * or unbindWeChat. EventBus is registered in setUpDatas and unregistered in onDestroy, and views
 * are looked up in setUpViews, setUpDatas and setListenner in that order, since each later step
 * uses views found by an earlier one.
 */
package com.calvovo.module_user.ui.personmessage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.lib_qccommon.config.AppConstant;
import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.imageselect.ImagesSelectorActivity;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.Birthday;
import com.calvovo.lib_qccommon.model.LoginMessage;
import com.calvovo.lib_qccommon.model.OssCallBackBean;
import com.calvovo.lib_qccommon.model.RelationResult;
import com.calvovo.lib_qccommon.model.UploadFileBean;
import com.calvovo.lib_qccommon.model.UserVipInfo;
import com.calvovo.lib_qccommon.oss.OssService;
import com.calvovo.lib_qccommon.oss.OssUploadUtil;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.AppUtils;
import com.calvovo.lib_qccommon.utils.DateUtils;
import com.calvovo.lib_qccommon.utils.EventActionBean;
import com.necer.ncalendar.utils.LunarCalendarUtils;
import com.calvovo.lib_qccommon.utils.StringUtils;
import com.calvovo.lib_qccommon.widget.dialog.BirthTimeDialog;
import com.calvovo.lib_qccommon.widget.dialog.ChooseUserImageDialog;
import com.calvovo.lib_qccommon.widget.dialog.CommonDialog;
import com.calvovo.lib_skinsupport.content.res.SkinCompatResources;
import com.calvovo.lib_skinsupport.widget.SkinCompatImageView;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.BitmapUtil;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.library.utils.NetworkUtil;
import com.calvovo.library.utils.RegularUtil;
import com.calvovo.module_user.R;
import com.calvovo.module_user.net.UserAPIService;
import com.calvovo.module_user.ui.safe.BandEmailActivity;
import com.calvovo.module_user.ui.safe.MofifyMobileTypeActivity;
import com.calvovo.ui.dialog.DialogFactory;
import com.calvovo.ui.dialog.DialogType;
import com.calvovo.ui.dialog.api.IDialogDataApi;
import com.calvovo.ui.dialog.api.IDialogObjectApi;
import com.calvovo.ui.dialog.bean.IDialogBaseBean;
import com.calvovo.ui.dialog.bean.IListBean;
import com.calvovo.ui.dialog.listener.IDefaultListener;
import com.calvovo.widget.base.util.QCStatusBarHelper;
import com.calvovo.widget.toast.ToastUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.joda.time.DateTime;

public class PersonMessageActivity extends BaseTitleActivity {
    private SHARE_MEDIA share_media;
    /**
     * Last profile from a successful getUserinfo call, null until then; the back, email and WeChat
     * handlers check it before acting.
     */
    private LoginMessage userMessage;
    private TextView tvbirth,tvJob,tvEmail;
    private EditText nicheng,mobileSign,mobileCheck;
    private TextView tvNum,weixinBand;
    private ChooseUserImageDialog chooseUserImageDialog;
    private SkinCompatImageView user_image;
    private LinearLayout ll_image;
    private BirthTimeDialog birthTimeDialog;
    /**
     * Request code for ImagesSelectorActivity; its result is forwarded to the crop screen.
     */
    private static final int REQUEST_CODE_ALBUM = 1;
    /**
     * Shared by the crop screen and the preview route, so both land in the branch of
     * onActivityResult that reads the cropped file and uploads it.
     */
    private static final int REQUEST_CODE_CLIPIMGAGE = 2;
    /**
     * Result branch that copies the "user_message" extra into the signature field.
     */
    private static final int REQUEST_CODE_SIGN = 3;
    private boolean isIdentified;
    /**
     * Birthday state sent on save: "1" here means Gregorian (see setUpWidght), any other value
     * lunar, and year -1 is shown without a year; isleapmonth holds "1" or "0". Filled from the
     * profile, then overwritten by the birthday dialog.
     */
    private String isleapmonth;
    private String yinyang;
    private int year, month, day;
    /**
     * Non-empty once the user has an avatar (remote URL or the local crop); it decides between
     * preview and picker on click and whether a sex change swaps the default avatar.
     */
    private String imagePath = null;
    /**
     * Job code as returned by getJob ("01", "02", "03"); customJob is sent only while userJob
     * equals JobSelectDialog.OTHER.
     */
    private String userJob = "";
    private String customJob = "";
    /**
     * Created on first use and reused for both WeChat bind and unbind prompts; each use resets
     * title, content and confirm listener. The email prompt uses its own local dialog.
     */
    private CommonDialog commonDialog;
    private IDialogDataApi jobDialog;
    private TextView tvVipState,mQcTvSex;
    private View btnWiki;

    @Override
    protected int generateLayout() {
        return R.layout.activity_person_message;
    }

    @Override
    protected void setUpDatas() {
        // Paired with the unregister in onDestroy; without it the refresh events handled by the
        // EventBusAction methods never arrive.
        EventBus.getDefault().register(this);
        QCStatusBarHelper.setStatusBarLightMode(this);
        getWindow().setBackgroundDrawable(null);
        //是否隐藏wiki图标
        boolean isHide = getIntent().getBooleanExtra("is_hide", false);
        mTitle.setText("个人资料");
        rightText.setTextColor(Color.parseColor("#D93C3C43"));
        rightText.setText("更多");
        rightText.setVisibility(View.VISIBLE);
        // Default label until the profile loads; setUpWidght only overwrites it for gender "0" or
        // "1".
        mQcTvSex.setText("女");
        // Shows the cached mobile through RegularUtil.replaceStr4to7 at once, before the network
        // call returns, and puts the cursor at the end.
        mobileCheck.setText(RegularUtil.replaceStr4to7(UserInfoPref.getInstance().getMobile()));
        mobileCheck.setSelection(mobileCheck.getText().toString().length());
        btnWiki = findViewById(R.id.btn_wiki);
        findViewById(R.id.ll_vip_state_container).setVisibility(AppConstant.isSGX() ? View.GONE :View.VISIBLE);
        tvVipState = findViewById(R.id.tv_vip_flag);
        // Runs after the earlier setVisibility(VISIBLE), so the "is_hide" extra wins: true hides
        // both the "更多" text and the wiki button.
        rightText.setVisibility(isHide ? View.GONE : View.VISIBLE);
        btnWiki.setVisibility(isHide ? View.GONE : View.VISIBLE);
        // Cached VIP state is drawn first; loadPersonMessage calls updateVipState again after a
        // successful fetch.
        updateVipState();
        loadPersonMessage();
    }

    /**
     * Reads the VIP JSON cached in UserInfoPref and sets one of three labels: lifetime, an end
     * date, or "普通用户". If the cache parses to null the label keeps whatever it had.
     */
    private void updateVipState() {
        String vipInfo = UserInfoPref.getInstance().getUserVipInfo();
        UserVipInfo userVipInfo = GsonUtils.getInstance().getGson().fromJson(vipInfo, UserVipInfo.class);
        if (null != userVipInfo) {
            if (userVipInfo.isVip) {
                if (userVipInfo.allLifeVip) {
                    tvVipState.setText("终身会员");
                }else {
                    // vipEndTime is a string turned into a long and then into a DateTime by
                    // DateUtils, then printed as yyyy/MM/dd after the "有效期 " prefix.
                    DateTime dateTime = DateUtils.transformYYYYMMddHHmm2Date(StringUtils.parseLong(userVipInfo.vipEndTime));
                    StringBuilder sb = new StringBuilder("有效期 ");
                    sb.append(dateTime.toString("yyyy/MM/dd"));
                    tvVipState.setText(sb);
                }
            }else {
                tvVipState.setText("普通用户");
            }
        }
    }

    /**
     * Copies a loaded profile into the widgets and into the edit fields that back-press later
     * sends; a null profile changes nothing.
     */
    private void setUpWidght(LoginMessage personMessage) {
        if (personMessage != null) {

            // userName wins over nickName; if both are empty the nickname field keeps its current
            // text.
            String userName = personMessage.getUserName();
            if(!TextUtils.isEmpty(userName)){
                nicheng.setText(userName);
                nicheng.setSelection(nicheng.getText().toString().length());
            }else if(!TextUtils.isEmpty(personMessage.getNickName())){
                nicheng.setText(personMessage.getNickName());
                nicheng.setSelection(nicheng.getText().toString().length());
            }
            mobileSign.setText(personMessage.getSignature());
            // Remaining-characters counter out of 100, same formula as the signature TextWatcher;
            // e.g. a 37-character signature shows "63".
            tvNum.setText((100 - mobileSign.getText().toString().length()) + "");
            mobileCheck.setText(RegularUtil.replaceStr4to7(personMessage.getMobile()));
            mobileCheck.setSelection(mobileCheck.getText().toString().length());

            if ("0".equals(personMessage.getGender())) {
                mQcTvSex.setText("女");
            } else if("1".equals(personMessage.getGender())){
                mQcTvSex.setText("男");
            }

            // A remote avatar is loaded as a circle and remembered in imagePath; without one, a
            // default avatar is picked by gender and imagePath keeps its previous value.
            if (!TextUtils.isEmpty(personMessage.getUserImage())) {
                imagePath = personMessage.getUserImage();
                GlideImageUtil.loadImageFromIntenetCircle(personMessage.getUserImage(),user_image);
            } else {
                if ("1".equals(personMessage.getGender())) {
                    user_image.setImageResource(R.drawable.uc_avatar_boy);

                } else if ("0".equals(personMessage.getGender())) {
                    user_image.setImageResource(R.drawable.uc_avatar_girl);

                }
            }
            // A bound WeChat shows the profile nickName in normal colour; otherwise a highlighted
            // "立即绑定" prompt.
            if ("1".equals(personMessage.getWxBind())) {
                weixinBand.setTextColor(getResources().getColor(R.color.tint_common_text_color));
                weixinBand.setText(personMessage.getNickName());
            } else {
                weixinBand.setTextColor(getResources().getColor(R.color.tint_common_highlight_text_color));
                weixinBand.setText("立即绑定");
            }
            if(!TextUtils.isEmpty(personMessage.getEmail())){
                tvEmail.setText(personMessage.getEmail());
                tvEmail.setTextColor(SkinCompatResources.getColor(context,R.color.tint_common_text_color));
            }else {
                tvEmail.setTextColor(SkinCompatResources.getColor(context,R.color.tint_common_highlight_text_color));

                tvEmail.setText("立即绑定");
            }


            // Looks the job code up in the fixed getJob list; userJob and customJob change only on
            // a match, so a null or unknown code leaves the label and saved job as they were. For
            // the OTHER code the label becomes the custom text, or "其他" when that is empty.
            for (RelationResult result : getJob()) {
                if (personMessage.getJob() != null && personMessage.getJob().equals(result.getCode())) {
                    tvJob.setText(result.getValue());
                    userJob = personMessage.getJob();
                    customJob = personMessage.getCustomJob();
                    if (JobSelectDialog.OTHER.equalsIgnoreCase(personMessage.getJob())) {
                        if (TextUtils.isEmpty(personMessage.getCustomJob())) {
                            tvJob.setText("其他");
                        } else {
                            tvJob.setText(personMessage.getCustomJob());
                        }
                    }
                }
            }

            // Copied even when incomplete, because back-press sends these fields whenever the
            // birthday label is non-empty.
            yinyang = personMessage.getLunar();
            year = personMessage.getBirthYear();
            month = personMessage.getBirthMonth();
            day = personMessage.getBirthDay();

            isleapmonth = personMessage.getLeapMonth();

            // The label is built only with a calendar flag and non-zero year, month and day. E.g.
            // "1", 1990, 5, 8 gives "公历 1990年5月8日"; a lunar date uses a Chinese month name
            // (prefixed "闰" when leap) and getLunarDayByNum for the day, and year -1 drops the
            // year part.
            if (!TextUtils.isEmpty(yinyang) && year != 0 && month != 0 && day != 0) {
                StringBuilder birthString = new StringBuilder();
                if ("1".equals(yinyang)) {//公历
                    birthString.append("公历 ");
                } else {//农历
                    birthString.append("农历 ");
                }
                if (year == -1) {
                    birthString.append(getLuarMonth(yinyang));
                    birthString.append(getLuarDay(yinyang));
                } else {
                    birthString.append(year);
                    birthString.append("年");
                    birthString.append(getLuarMonth(yinyang));
                    birthString.append(getLuarDay(yinyang));
                }
                tvbirth.setText(birthString.toString());
            }
        }
    }

    @Override
    protected void setListenner() {
        // Opens the VIP home route, tagged with Tracker "my".
        tvVipState.setOnClickListener(v-> ARouter.getInstance()
                .build("/mine/vip_home")
                .withString("Tracker", "my")
                .navigation());
        findViewById(R.id.qc_ll_sex).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Single-picker with two entries "男" and "女"; the current label picks the initial
                // index (0 for "男", otherwise 1). The choice only updates the label and, when
                // there is no avatar, the default image; it is saved on back.
                IDialogObjectApi dialog = (IDialogObjectApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_SINGLE_PICKER);
                dialog.onSetListener(new IDefaultListener<IDialogBaseBean<String>>() {
                    @Override
                    public void onConfirmClick(IDialogBaseBean<String> dialogBaseBean) {
                        dialog.onDismiss();
                        String sex = dialogBaseBean.getKey();
                        mQcTvSex.setText(sex);
                        if(TextUtils.isEmpty(imagePath)){
                            user_image.setImageResource("男".equals(sex)?R.drawable.uc_avatar_boy:R.drawable.uc_avatar_girl);
                        }
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                IListBean iListBean = new IListBean();
                List<IDialogBaseBean> list = new ArrayList<>();
                IDialogBaseBean iDialogBaseBean = new IDialogBaseBean();
                iDialogBaseBean.setKey("男");
                list.add(iDialogBaseBean);
                iDialogBaseBean = new IDialogBaseBean();
                iDialogBaseBean.setKey("女");
                list.add(iDialogBaseBean);
                iListBean.setListData(list);
                iListBean.setCurIndex("男".equals(mQcTvSex.getText().toString()) ? 0 : 1);
                dialog.onShow(iListBean);
                dialog.setTitle("选择性别");
            }
        });

        // With no network, or before the profile has loaded, the screen just closes and nothing is
        // saved. Otherwise it closes only when updateUserInfo succeeds. On an error or a rejected
        // update it stays open with a toast.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!NetworkUtil.isNetworkAvailable() || null == userMessage){
                    PersonMessageActivity.this.finish();
                    return;
                }

                // Nickname is trimmed but the signature is sent as typed.
                String nickName = nicheng.getText().toString().trim();
                String signature = mobileSign.getText().toString();
                LoginMessage personMessage = new LoginMessage();
                personMessage.setUserName(nickName);
                personMessage.setSignature(signature);
                // Any label other than "男" is sent as "0". This mirrors setUpWidght, which maps
                // "1" to "男" and "0" to "女".
                personMessage.setGender("男".equals(mQcTvSex.getText().toString()) ? "1" : "0");
                personMessage.setJob(userJob);
                if (JobSelectDialog.OTHER.equalsIgnoreCase(userJob)) {
                    personMessage.setCustomJob(customJob);
                }
                // Birthday fields go out only when the label shows text, e.g. a profile without
                // birthday and no dialog choice sends none of them.
                if (!TextUtils.isEmpty(tvbirth.getText().toString())) {
                    personMessage.setLunar(yinyang);
                    personMessage.setBirthYear(year);
                    personMessage.setBirthMonth(month);
                    personMessage.setBirthDay(day);
                    personMessage.setLeapMonth(isleapmonth);
                }
                updateUserInfo(personMessage);
            }
        });

        // Same wiki route as btnWiki; both are hidden together by the "is_hide" extra.
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //wiki
                ARouter.getInstance().build("/baike/main").navigation();
            }
        });

        btnWiki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //wiki
                ARouter.getInstance().build("/baike/main").navigation();
            }
        });

        ll_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With an avatar the preview route opens with REQUEST_CODE_CLIPIMGAGE, so any OK
                // result from it runs the upload branch of onActivityResult.
                if (!TextUtils.isEmpty(imagePath)) {
                    ARouter.getInstance().build("/util/image_preview_and_modify")
                            .withString("title","个人头像")
                            .withString("url", imagePath)
                            .navigation(PersonMessageActivity.this.context, REQUEST_CODE_CLIPIMGAGE);

                } else {
                    nicheng.clearFocus();
                    // No avatar yet: the selector is asked for one image at most, with the camera
                    // shown and nothing preselected.
                    Intent intent = new Intent(PersonMessageActivity.this.context, ImagesSelectorActivity.class);
                    intent.putExtra("selector_max_image_number", 1);

                    intent.putExtra("selector_min_image_size",100000);
                    // Whether to show the camera.
                    intent.putExtra("selector_show_camera", true);
                    intent.putStringArrayListExtra("selector_initial_selected_list", null);
                    PersonMessageActivity.this.context.startActivityForResult(intent, REQUEST_CODE_ALBUM);
                }

            }
        });

        tvEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nicheng.clearFocus();
                // Without a loaded profile there is nothing to decide on, so only a toast is
                // shown.
                if(null ==  userMessage){
                    ToastUtils.showCenter("用户邮箱信息加载失败",PersonMessageActivity.this.context);
                    return;
                }

                if(null != userMessage && !TextUtils.isEmpty(userMessage.getEmail())){
                    CommonDialog commonDialog = new CommonDialog(PersonMessageActivity.this.context);
                    commonDialog.show();
                    // Bound email: left button opens MofifyMobileTypeActivity with type 2, right
                    // button with type 4; an unbound email goes straight to BandEmailActivity.
                    commonDialog.setTitle("邮箱可用于账号安全验证和接收导出邮件")
                            .setContent("")
                            .setRightTitle("解除绑定")
                            .setLeftTitle("更换邮箱")
                            .setLeftClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    commonDialog.dismiss();
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("type", 2);
                                    startActivity(MofifyMobileTypeActivity.class,bundle);
                                }
                            })
                            .setConfirm(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    commonDialog.dismiss();
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("type", 4);
                                    startActivity(MofifyMobileTypeActivity.class,bundle);

                                }
                            });
                }else {
                    startActivitywithnoBundle(BandEmailActivity.class);
                }
            }
        });

        tvbirth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Focus is cleared from the nickname field before the dialog, as in the other row
                // handlers.
                nicheng.clearFocus();
                showBirthTimeDialog();
            }
        });

        tvJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nicheng.clearFocus();
                // A new dialog per click, seeded with the current userJob and customJob after
                // show. An empty code on confirm changes nothing; picking a non-OTHER job keeps
                // the old customJob, which is then not sent.
                JobSelectDialog jobDialog = new JobSelectDialog(tvJob.getContext());
                jobDialog.show();
                jobDialog.setOnJobSelectFinishListener(new JobSelectDialog.JobSelectFinishListener() {
                    @Override
                    public void onConfirm(String jobCode, String jobName) {
                        if (!TextUtils.isEmpty(jobCode)) {
                            userJob = jobCode;
                            if (JobSelectDialog.OTHER.equalsIgnoreCase(jobCode)) {
                                customJob = jobName;
                            }
                            tvJob.setText(jobName);
                        }
                    }
                });
                jobDialog.setDefaultInfo(userJob, customJob);
            }
        });

        weixinBand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bind and unbind branches need the loaded profile's getWxBind value.
                if (null == userMessage) {
                    ToastUtils.showCenter("用户微信信息加载失败", PersonMessageActivity.this.context);
                    return;
                }
                //如果未绑定，提示绑定微信对话框
                if (!"1".equals(userMessage.getWxBind())) {

                    if (null == commonDialog) {
                        commonDialog = new CommonDialog(context);
                    }
                    commonDialog.show();
                    commonDialog.setTitle("绑定微信").setContent(getString(R.string.dialog_bind_weixin_tips_content)).setRightTitle("确定")
                            .setConfirm(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    commonDialog.dismiss();
                                    // Both branches require the WeChat app to be installed,
                                    // otherwise only a toast.
                                    if (UMShareAPI.get(context).isInstall(context, SHARE_MEDIA.WEIXIN)) {
                                        //得到微信授权信息
                                        share_media = SHARE_MEDIA.WEIXIN;
                                        UMShareConfig config = new UMShareConfig();
                                        config.isNeedAuthOnGetUserInfo(true);
                                        UMShareAPI.get(context).setShareConfig(config);
                                        UMShareAPI.get(context).getPlatformInfo(PersonMessageActivity.this, SHARE_MEDIA.WEIXIN, umAuthListener);
                                    } else {
                                        ToastUtils.showCenter("您还未安装微信客户端", context);
                                    }
                                }
                            });
                    //如果绑定过微信，提示解绑对话框
                }else {
                    // Bound: the confirm button calls loadUnBandWeixin, which reloads the profile
                    // on success so the row flips back to "立即绑定".
                    if (null == commonDialog) {
                        commonDialog = new CommonDialog(context);
                    }
                    commonDialog.show();
                    commonDialog.setTitle("解除绑定").setContent(getString(R.string.dialog_unbind_weixin_tips_content)).setConfirm(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            commonDialog.dismiss();
                            if (UMShareAPI.get(context).isInstall(context, SHARE_MEDIA.WEIXIN)) {
                                 loadUnBandWeixin();
                            } else {
                                ToastUtils.showCenter("您还未安装微信客户端", context);
                            }
                        }
                    });
                }

            }
        });

        mobileSign.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the untrimmed text, matching what back-press sends.
                String trim = s.toString();
                tvNum.setText((100 - trim.length()) + "");
            }
        });

    }


    @Override
    public void onBackPressed() {
        if(!NetworkUtil.isNetworkAvailable() || null == userMessage){
            super.onBackPressed();
            return ;
        }

        String nickName = nicheng.getText().toString().trim();
        String signature = mobileSign.getText().toString();
        LoginMessage personMessage = new LoginMessage();
        personMessage.setUserName(nickName);
        personMessage.setSignature(signature);
        // Any label other than "男" is sent as "0".
        personMessage.setGender("男".equals(mQcTvSex.getText().toString()) ? "1" : "0");
        personMessage.setJob(userJob);
        if (JobSelectDialog.OTHER.equalsIgnoreCase(userJob)) {
            personMessage.setCustomJob(customJob);
        }
        if (!TextUtils.isEmpty(tvbirth.getText().toString())) {
            personMessage.setLunar(yinyang);
            personMessage.setBirthYear(year);
            personMessage.setBirthMonth(month);
            personMessage.setBirthDay(day);
            personMessage.setLeapMonth(isleapmonth);
        }
        updateUserInfo(personMessage);
    }

    @Override
    protected void setUpViews() {
        nicheng = (EditText)findViewById(R.id.nicheng);
        mobileCheck = (EditText)findViewById(R.id.mobile_check);
        tvEmail = (TextView)findViewById(R.id.tv_email);
        mobileSign = (EditText)findViewById(R.id.mobile_sign);
        weixinBand = (TextView)findViewById(R.id.tv_weixin);
        tvJob = (TextView)findViewById(R.id.tv_job);
        tvNum = (TextView)findViewById(R.id.tv_num);
        tvbirth = (TextView)findViewById(R.id.tv_birth);
        user_image = (SkinCompatImageView) findViewById(R.id.user_image);
        ll_image = (LinearLayout)findViewById(R.id.ll_image);
        mQcTvSex = findViewById(R.id.qc_tv_sex);

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in setUpDatas so the destroyed activity gets no more events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picker, crop or preview results return here with no state change.
        if (resultCode != RESULT_OK)
            return;

        if (requestCode == REQUEST_CODE_ALBUM) {
            // Only the first selected path is used; it goes to ClipHeadImgActivity as
            // "image_list", whose result comes back under REQUEST_CODE_CLIPIMGAGE.
            ArrayList<String> result = data.getStringArrayListExtra("selector_results");
            if (result != null && result.size() > 0) {

                Bundle bundle = new Bundle();
                bundle.putString("image_list", result.get(0));

                startActivityNeedResult(ClipHeadImgActivity.class, bundle, REQUEST_CODE_CLIPIMGAGE);
            }

        } else if (requestCode == REQUEST_CODE_CLIPIMGAGE) {
            // The crop is read from the fixed Constant.USER_HEADER_IMAGEPATH; if no file is there
            // nothing happens. Otherwise a 55dp round preview is shown, imagePath points at the
            // local file, and a loading dialog stays up until the upload ends.
            File picFile = new File(Constant.USER_HEADER_IMAGEPATH);
            if (picFile.exists()) {
                isIdentified = true;
                Bitmap roundBitmap = BitmapUtil.toRoundBitmap(BitmapUtil.decodeFile(Constant.USER_HEADER_IMAGEPATH, DpPxConvertUtil.dip2px(context, 55), DpPxConvertUtil.dip2px(context, 55)));
                user_image.setImageBitmap(roundBitmap);
                List<UploadFileBean> uploadFileBeans = new ArrayList<>();
                UploadFileBean uploadFileBean = new UploadFileBean();
                // One file of type "5" is uploaded, so the success callback uses only the first
                // URL.
                uploadFileBean.setFileType("5");
                uploadFileBean.setFilePath(Constant.USER_HEADER_IMAGEPATH);
                uploadFileBeans.add(uploadFileBean);
                imagePath = Constant.USER_HEADER_IMAGEPATH;
                showLoadingDialog();
                setDialogCannotCansel(false);
                setLoadingNoticeText("正在奋力上传中...");

                OssUploadUtil.uploadPic(context,uploadFileBeans ,"").setUploadCallBackListenner(new OssService.UploadCallBackListener() {
                    @Override
                    public void uploadSuccess(List<String> images, List<OssCallBackBean> uploadBeanList) {
                        String imageUrl = images.get(0);
                        // The loading dialog is left open here; uploadUserImage hides it when the
                        // server answers.
                        uploadUserImage(imageUrl);
                    }

                    @Override
                    public void uploadFail() {
                        // On OSS failure the dialog closes, its text goes back to the default
                        // loading notice, and "upload_fail" is posted on EventBus.
                        ToastUtils.show("上传失败");
                        hideLoadingDialog();
                        setLoadingNoticeText("正在奋力加载中...");
                        EventBus.getDefault().post("upload_fail");
                    }

                    @Override
                    public void uploadProgres(long total, long current) {

                    }
                });
            }
        }else if(requestCode == REQUEST_CODE_SIGN){
            // Copies the returned signature into the field; the TextWatcher then updates the
            // counter.
            String content = data.getStringExtra("user_message");
            mobileSign.setText(content);
        }
    }

    @Subscribe
    public void EventBusAction(EventActionBean eventActionBean) {
        if (null != eventActionBean) {
            if("personal_data_change".equals(eventActionBean.getAction_key())){
                if(eventActionBean.getAction_data().containsKey("signature_content")){
                    String content = (String) eventActionBean.getAction_data().get("signature_content");
                    mobileSign.setText(TextUtils.isEmpty(content) ? "" : content);
                    userMessage.setSignature(content);
                }
            }
        }
    }

    @Subscribe
    public void EventBusAction(String content) {
        if (null != content) {

            if ("EVENT_KEY_FRESH_USER_MESSAGE".equals(content)||"EVENT_KEY_REFRESH_VIP_RECHARGE_SUCCESS".equals(content)||"EVENT_KEY_FRESH_CHANGE_WEIXIN_SUCSSUS".equals(content)) {
                loadPersonMessage();

            }else if("EVENT_KEY_FRESH_CHANGE_PHONE_OR_EMAIL_SUCSSUS".equals(content)){
                ToastUtils.show("解绑成功");
               loadPersonMessage();
            }

        }

    }

    /**
     * Fetches the profile behind a loading dialog. On success with data it stores userMessage,
     * caches its JSON in UserInfoPref, refreshes the VIP label and fills the widgets. A server
     * rejection or error only shows a toast and leaves userMessage unchanged.
     */
    private void loadPersonMessage() {
        showLoadingDialog();
        HttpUtils.createRetrofit(context, UserAPIService.API.class)
                .getUserinfo()
                .subscribe(new BaseSubscriber<BaseResult<LoginMessage>>() {
                    @Override
                    public void onNext(BaseResult<LoginMessage> userBaseResult) {
                        hideLoadingDialog();
                        if (userBaseResult.isSuccessful()) {
                            userMessage = userBaseResult.getData();
                            if(userMessage != null){
                                UserInfoPref.getInstance().putUserMessage(GsonUtils.getInstance().getGson().toJson(userMessage).toString());
                                updateVipState();
                                setUpWidght(userMessage);
                            }
                        }else{
                            ToastUtils.show(userBaseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        hideLoadingDialog();
                        ToastUtils.show(throwable.getMessage());
                    }
                });
    }

    /**
     * @des 更新用户信息
     * @param personMessage
     */
    private void updateUserInfo(final LoginMessage personMessage) {
        // Sends the edited profile as JSON without a loading dialog. On success it returns the
        // sent LoginMessage as "user_message" with RESULT_OK, posts the profile and wiki refresh
        // events, and finishes. Otherwise a toast shows and the screen stays open, so pressing
        // back again retries.
        HttpUtils.createRetrofit(context, UserAPIService.API.class)
                .updateUserinfo(GsonUtils.createJsonRequestBody(personMessage))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult userBaseResult) {
                        if (userBaseResult.isSuccessful()) {
                            Intent result = new Intent();
                            result.putExtra("user_message", personMessage);
                            setResult(RESULT_OK, result);
                            EventBus.getDefault().post("EVENT_KEY_FRESH_USER_MESSAGE");
                            EventBus.getDefault().post(new EventActionBean ("EVENT_KEY_REFRESH_WIKI"));
                            context.finish();

                        }else{
                            ToastUtils.show(userBaseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        ToastUtils.show(throwable.getMessage());
                    }
                });
    }

    /**
     * @des 上传用户头像
     * @param imageUrl
     */
    private void uploadUserImage(String imageUrl) {
        // Saves the uploaded URL under "userImage". Both outcomes close the loading dialog opened
        // in onActivityResult. On success it posts "personal_data_change" without signature data,
        // resets the loading text and redraws the avatar from the local crop.
        final Map<String, String> map = new HashMap<>();
        map.put("userImage", imageUrl);
        HttpUtils.createRetrofit(context, UserAPIService.API.class)
                .updateImage(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult userBaseResult) {
                        hideLoadingDialog();
                        if (userBaseResult.isSuccessful()) {
                            ToastUtils.show("上传成功");
                            EventActionBean eventActionBean = new EventActionBean();
                            eventActionBean.setAction_key("personal_data_change");
                            EventBus.getDefault().post(eventActionBean);
                            setLoadingNoticeText("正在奋力加载中...");
                            Bitmap roundBitmap = BitmapUtil.toRoundBitmap(BitmapUtil.decodeFile(Constant.USER_HEADER_IMAGEPATH, DpPxConvertUtil.dip2px(context, 55), DpPxConvertUtil.dip2px(context, 55)));
                            user_image.setImageBitmap(roundBitmap);
                        }else{
                            ToastUtils.show(userBaseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        hideLoadingDialog();
                        ToastUtils.show(throwable.getMessage());
                    }
                });
    }

    /**
     * Seeds the dialog from the loaded profile, not from the fields: a non-positive year, month or
     * day falls back to 1900, 1 and 1 in either calendar, and with no calendar flag no seed is
     * passed. The dialog is built once and reused, so the seed only applies on the first open.
     */
    public void showBirthTimeDialog() {
        Birthday birthday = null;
        if (userMessage != null && !TextUtils.isEmpty(userMessage.getLunar())) {
            birthday = new Birthday();
            birthday.setLeapMonth("1".equals(userMessage.getLeapMonth()) ? true : false);
            birthday.setIsLunar(userMessage.getLunar());
            if ("1".equals(userMessage.getLunar())) {
                birthday.setYear(userMessage.getBirthYear() > 0 ? userMessage.getBirthYear() : 1900);
                birthday.setMonth(userMessage.getBirthMonth() > 0 ? userMessage.getBirthMonth() : 1);
                birthday.setDay(userMessage.getBirthDay() > 0 ? userMessage.getBirthDay() : 1);
            } else {
                birthday.setYear(userMessage.getBirthYear() > 0 ? userMessage.getBirthYear() : 1900);
                birthday.setMonth(userMessage.getBirthMonth() > 0 ? userMessage.getBirthMonth() : 1);
                birthday.setDay(userMessage.getBirthDay() > 0 ? userMessage.getBirthDay() : 1);
            }
        }
        if (birthTimeDialog == null) {
            birthTimeDialog = new BirthTimeDialog(context, birthday);
            birthTimeDialog.setOnTimeSelectListener(new BirthTimeDialog.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(String yinyang, String sYear, String sMonth, String sDay, boolean isleapmonth, String showText, String oldYear, String oldMonth, String oldDay) {
                    // Parsing stops at the first bad number, so earlier fields keep the new values
                    // and later ones the old; e.g. sYear "abc" updates yinyang only. Math.abs
                    // turns a month like "-4" into 4. The label is set even after a failure.
                    try {
                        PersonMessageActivity.this.yinyang = yinyang;
                        PersonMessageActivity.this.year = Integer.parseInt(sYear);
                        PersonMessageActivity.this.month = Math.abs(Integer.parseInt(sMonth));
                        PersonMessageActivity.this.day = Integer.parseInt(sDay);
                        PersonMessageActivity.this.isleapmonth = isleapmonth ? "1" : "0";
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    tvbirth.setText(showText);
                }
            });
        }
        birthTimeDialog.show();
        birthTimeDialog.setIsFullDate(true);
    }

    /**
     * Fixed job table, rebuilt on each call: "01" 学生, "02" 上班族, "03" 其他.
     */
    private List<RelationResult> getJob() {
        List<RelationResult> results = new ArrayList<>();
        RelationResult student = new RelationResult();
        student.setValue("学生");
        student.setCode("01");
        results.add(student);
        RelationResult officer = new RelationResult();
        officer.setValue("上班族");
        officer.setCode("02");
        results.add(officer);
        RelationResult other = new RelationResult();
        other.setValue("其他");
        other.setCode("03");
        results.add(other);
        return results;
    }


    /**
     * Uses the month field. Gregorian gives e.g. "5月". Lunar takes CHINESE_MONTH_NUMBER[month -
     * 1], prefixed "闰" when isleapmonth is "1"; month 0 or below uses index 0, e.g. month 1 and
     * month 0 both give the first name.
     */
    private String getLuarMonth(String yinyang) {
        if ("1".equals(yinyang)) {
            return month + "月";
        } else {
            String langyue = "";
            if ("1".equals(isleapmonth)) {
                langyue = "闰";
            }
            if (month - 1 > LunarCalendarUtils.CHINESE_MONTH_NUMBER.length) {
                return langyue + LunarCalendarUtils.CHINESE_MONTH_NUMBER[0];
            }
            return langyue + LunarCalendarUtils.CHINESE_MONTH_NUMBER[month - 1 >= 0 ? month - 1 : 0];
        }
    }

    /**
     * Gregorian gives e.g. "8日"; lunar names come from LunarCalendarUtils.getLunarDayByNum.
     */
    private String getLuarDay(String yinyang) {
        if ("1".equals(yinyang)) {
            return day + "日";
        } else {
            return LunarCalendarUtils.getLunarDayByNum(day);
        }
    }

    /**
     * 完成微信授权处理
     */
    UMAuthListener umAuthListener = new UMAuthListener(){
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        // Only a WeChat result carrying "unionid" goes on to loadWeixinLogin; any other map shows
        // a retry toast. Start, error and cancel do nothing, so a failed or cancelled auth shows
        // no message.
        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            if(share_media ==  SHARE_MEDIA.WEIXIN) {//微信授权成功，得到微信用户信息
                if(map.containsKey("unionid")){
                    loadWeixinLogin(map);
                }else{
                    ToastUtils.showCenter("获取微信信息失败，请重新授权");
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
        }
    };
    /**
     * Sends every auth entry plus this device's terminal code as "device" to bindWeChat; success
     * reloads the profile so the WeChat row shows the nickname.
     */
    private void loadWeixinLogin(final Map<String, String> map) {
        showLoadingDialog();
        final Map<String, Object> dataMap = new HashMap<>();
        dataMap.putAll(map);
        dataMap.put("device", AppUtils.getErminalCode(context));
        HttpUtils.createRetrofit(context, UserAPIService.API.class)
                .bindWeChat(GsonUtils.createJsonRequestBody(dataMap))
                .subscribe(new BaseSubscriber<BaseResult<LoginMessage>>() {
                    @Override
                    public void onNext(BaseResult<LoginMessage> loginMessageBaseResult) {
                        hideLoadingDialog();
                        if (loginMessageBaseResult.isSuccessful()) {
                            ToastUtils.show("绑定成功");
                            loadPersonMessage();
                        }else {
                            ToastUtils.show(loginMessageBaseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        hideLoadingDialog();
                        ToastUtils.show(throwable.getMessage());
                    }
                });
    }

    /**
     * @des 解除绑定微信
     */
    private void loadUnBandWeixin() {
        // Sends type "wx"; on success it also deletes Umeng's stored WeChat auth, so the next bind
        // asks for authorization again, then reloads the profile.
        final Map<String, String> map = new HashMap<>();
        map.put("type", "wx");
        showLoadingDialog();
        HttpUtils.createRetrofit(context, UserAPIService.API.class)
                .unbindWeChat(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult mapBaseResult) {
                        hideLoadingDialog();
                        if(mapBaseResult.isSuccessful()){
                            UMShareAPI.get(context).deleteOauth(context, SHARE_MEDIA.WEIXIN, null);
                            ToastUtils.show("解绑成功");
                            loadPersonMessage();

                        }else{
                            ToastUtils.showCenter(mapBaseResult.getMsg(), context);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        hideLoadingDialog();
                        ToastUtils.showCenter(throwable.getMessage(), context);
                    }
                });
    }

}
