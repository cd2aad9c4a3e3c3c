/*
 * Lets the user choose whether to verify with the current phone or the bound email before changing
 * the phone or email, or unbinding. On confirm it sends a code and opens the next screen, passing
 * along the same type. setUpDatas masks the stored phone, decides from cached profile JSON whether
 * to show the email row or the bind-email row, and sets the title from the "type" extra. Which
 * option is chosen lives only in the selected flags of tvMobile and tvEmail, which the confirm
 * click reads. The activity registers with EventBus in setUpDatas and unregisters in onDestroy.
 * String events either close it or reload the profile.
 */
package com.calvovo.module_user.ui.safe;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.LoginMessage;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.AppUtils;
import com.calvovo.lib_qccommon.utils.EventActionBean;
import com.calvovo.lib_qccommon.utils.LoginUiHelper;
import com.calvovo.library.utils.PreventFastClickUtil;
import com.calvovo.lib_skinsupport.content.res.SkinCompatResources;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_user.R;
import com.calvovo.module_user.net.UserAPIService;
import com.calvovo.widget.toast.ToastUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MofifyMobileTypeActivity extends BaseTitleActivity {

    /**
     * Values of the "type" extra. Any value not matched in setUpDatas, including WEIXIN_TYPE, gets
     * the last title.
     */
    public static final int MOBILE_TYPE = 1;
    public static final int EAMIL_TYPE = 2;
    public static final int WEIXIN_TYPE = 3;
    public static final int UN_BANDWMAIL_TYPE = 4;

    private TextView tvMobile;
    private LinearLayout llEmail;
    private TextView tvEmail;
    private Button login;
    private LinearLayout llEmailBand;
    private TextView tvBand;
    /**
     * Stays 0 until read from the extras. It chooses the request type value and is passed on to
     * the next screen.
     */
    private int type;
    /**
     * Profile parsed from the cache or loaded from the server. It supplies the email used by
     * sendEmailCode.
     */
    private LoginMessage userMessage1;

    @Override
    protected void setUpDatas() {
        // Phone verification is preselected, and its drawable matches the selected state.
        tvMobile.setSelected(true);
        tvMobile.setCompoundDrawablesWithIntrinsicBounds(null, null, SkinCompatResources.getDrawable(context, R.drawable.dialog_icon_item_click), null);
        EventBus.getDefault().register(this);
        // Masks characters 3 to 6 and keeps the rest, for example "13812345678" becomes
        // "138****5678". The length guard of more than 7 keeps substring(7) in range.
        if (!TextUtils.isEmpty(UserInfoPref.getInstance().getMobile()) && UserInfoPref.getInstance().getMobile().length() > 7) {
            String mobile = UserInfoPref.getInstance().getMobile().substring(0, 3) + "****" + UserInfoPref.getInstance().getMobile().substring(7);
            tvMobile.setText(mobile);
        }

        String userMessage = UserInfoPref.getInstance().getUserMessage();

        // If the cached string is empty, nothing is parsed or loaded and both email rows keep
        // their layout visibility.
        if (!TextUtils.isEmpty(userMessage)) {
            Type type = new TypeToken<LoginMessage>() {
            }.getType();
            userMessage1 = GsonUtils.getInstance().getGson().fromJson(userMessage, type);
            // Exactly one of the email row and the bind-email row is made visible.
            if (userMessage1 != null) {
                if (!TextUtils.isEmpty(userMessage1.getEmail())) {
                    tvEmail.setText(userMessage1.getEmail());
                    llEmail.setVisibility(View.VISIBLE);
                    llEmailBand.setVisibility(View.GONE);
                } else {
                    llEmail.setVisibility(View.GONE);
                    llEmailBand.setVisibility(View.VISIBLE);
                }
            } else {
                // The server is asked only when the cached JSON parses to null.
                loadPersonMessage();
            }
        }


        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getInt yields 0 when the key is absent, which falls to the last title.
            type = extras.getInt("type");
            if (type == MOBILE_TYPE) {
                mTitle.setText("更换号码");
            } else if (type == EAMIL_TYPE) {
                mTitle.setText("更换邮箱");
            } else if (type == UN_BANDWMAIL_TYPE) {
                mTitle.setText("邮箱解绑");
            } else {
                mTitle.setText("解绑微信");
            }
        }
    }

    @Override
    protected void setListenner() {
        tvMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two options behave as a radio pair: the selected flags and the check
                // drawables are always switched together.
                tvMobile.setSelected(true);
                tvEmail.setSelected(false);
                tvMobile.setCompoundDrawablesWithIntrinsicBounds(null, null, SkinCompatResources.getDrawable(context, R.drawable.dialog_icon_item_click), null);
                tvEmail.setCompoundDrawablesWithIntrinsicBounds(null, null, SkinCompatResources.getDrawable(context, R.drawable.uc_icon_unclick), null);
            }
        });
        tvEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvMobile.setSelected(false);
                tvEmail.setSelected(true);
                tvEmail.setCompoundDrawablesWithIntrinsicBounds(null, null, SkinCompatResources.getDrawable(context, R.drawable.dialog_icon_item_click), null);
                tvMobile.setCompoundDrawablesWithIntrinsicBounds(null, null, SkinCompatResources.getDrawable(context, R.drawable.uc_icon_unclick), null);

            }
        });
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps that PreventFastClickUtil reports as too quick, so repeated taps do
                // not send duplicate requests.
                if (!PreventFastClickUtil.isNotFastClick()) {
                    return;
                }
                if (tvMobile.isSelected()) {
                    // Sends to the stored full number, not to the masked text shown on screen.
                    sendMessage(UserInfoPref.getInstance().getMobile());
                } else if (tvEmail.isSelected()) {
                    sendEmailCode(userMessage1.getEmail());
                }
            }
        });
        tvBand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the bind-email screen. A later "EVENT_KEY_FRESH_USER_MESSAGE" event
                // reloads the profile here.
                startActivitywithnoBundle(BandEmailActivity.class);
            }
        });
    }

    @Override
    protected void setUpViews() {
        tvMobile = findViewById(R.id.tv_mobile);
        llEmail = findViewById(R.id.ll_email);
        tvEmail = findViewById(R.id.tv_email);
        llEmailBand = findViewById(R.id.ll_email_band);
        tvBand = findViewById(R.id.tv_band);
        login = findViewById(R.id.login);
    }

    @Override
    protected int generateLayout() {
        return R.layout.activity_mofify_mobile;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles String events: the change-success key closes the screen, and the refresh key reloads
     * the profile from the server.
     */
    @Subscribe
    public void bandSussess(String msg) {
        if (msg.equals("EVENT_KEY_FRESH_CHANGE_PHONE_OR_EMAIL_SUCSSUS")) {
            context.finish();
        }else if ("EVENT_KEY_FRESH_USER_MESSAGE".equals(msg)){
            loadPersonMessage();
        }
    }

    @Subscribe
    public void onExit(EventActionBean message) {
        // Closes the screen when the app-wide exit action arrives.
        if ("com.calvovo.smarttool.exitapp".equals(message.getAction_key())) {
            context.finish();
        }
    }

    /**
     * Sends an email code with type "7" when unbinding and "1" otherwise. No area code is sent,
     * and on success ModifyEmailActivity opens with the same type.
     */
    private void sendEmailCode(String emailString) {
        Map<String, Object> map = new HashMap<>();
        map.put("email", emailString);
        if (type == UN_BANDWMAIL_TYPE) {
            map.put("type", "7");
        } else {
            map.put("type", "1");
        }
        map.put("productName", getString(R.string.app_name));
        map.put("device", AppUtils.getErminalCode(context));
        showLoadingDialog();
        HttpUtils.createRetrofit(context, UserAPIService.API.class)
                .sendEmailCode(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult baseResult) {
                        hideLoadingDialog();
                        if (baseResult.isSuccessful()) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", type);
                            startActivity(ModifyEmailActivity.class, bundle);
                        } else {
                            ToastUtils.showCenter(baseResult.getMsg(), context);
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
     * Sends an SMS code with type "7" when unbinding and "2" otherwise, plus the selected area
     * code. On success ModifyMobileActivity opens with the same type.
     */
    private void sendMessage(final String mobileString) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobileString);
        if (type == UN_BANDWMAIL_TYPE) {
            map.put("type", "7");
        } else {
            map.put("type", "2");
        }
        map.put("productName", getString(R.string.app_name));
        map.put("device", AppUtils.getErminalCode(context));
        map.put("areaCode", LoginUiHelper.getSelectedArea().getCode());
        showLoadingDialog();
        HttpUtils.createRetrofit(context, UserAPIService.API.class)
                .loadsendMessage(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult<Map<String, Object>>>() {
                    @Override
                    public void onNext(BaseResult<Map<String, Object>> baseResult) {
                        hideLoadingDialog();
                        if (baseResult.isSuccessful()) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", type);
                            startActivity(ModifyMobileActivity.class, bundle);
                        } else {
                            ToastUtils.showCenter(baseResult.getMsg(), context);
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
     * Fetches the profile. On success it replaces userMessage1 and chooses again between the email
     * row and the bind-email row.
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
                            userMessage1 = userBaseResult.getData();

                            if (!TextUtils.isEmpty(userMessage1.getEmail())) {
                                tvEmail.setText(userMessage1.getEmail());
                                llEmail.setVisibility(View.VISIBLE);
                                llEmailBand.setVisibility(View.GONE);
                            } else {
                                llEmail.setVisibility(View.GONE);
                                llEmailBand.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    // Only the dialog is hidden, so the rows and userMessage1 keep their previous
                    // state, and an unsuccessful result shows no message either.
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                    }
                });

    }
}
