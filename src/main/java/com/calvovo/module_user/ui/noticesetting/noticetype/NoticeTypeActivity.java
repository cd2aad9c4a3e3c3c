/*
 * Shows the user's reminder channels (system notification mode, WeChat push switch, and the phone
 * and SMS message count) and opens a detail screen for each one. The system mode is read from
 * UserInfoPref, while the WeChat switch and the count come from a single getRemindpattern request
 * fired in setUpDatas. The fetched values are kept in weixinValue and messageCount and handed to
 * the detail activities in Bundles. EventBus events then refresh the labels, which relies on the
 * register call in setUpDatas and the matching unregister in onDestroy. The views found in
 * setUpViews must exist before setUpDatas and setListenner use them.
 */
package com.calvovo.module_user.ui.noticesetting.noticetype;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.EventActionBean;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.module_user.R;
import com.calvovo.module_user.bean.RemindType;
import com.calvovo.module_user.net.UserAPIService;
import com.calvovo.module_user.ui.customization.FinishNoticeActivity;
import com.calvovo.widget.toast.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NoticeTypeActivity extends BaseTitleActivity {

    /**
     * 振动
     */
    public static final int VIBRATE = 1;
    /**
     * 静音
     */
    public static final int QUIET = 2;
    /**
     * 铃声
     */
    public static final int RING = 3;
    /**
     * 铃声+振动
     */
    public static final int RING_AND_VIBRATE = 4;

    private LinearLayout ringLinear;
    private TextView tvSystem;
    private LinearLayout programLinear;
    private TextView tvWeixin;
    private LinearLayout phoneLinear;
    private TextView tvNoticePhone;
    private LinearLayout smsLinear;
    private TextView tvNoticeSms;
    /**
     * Stays null until the request returns a msgcount row, so a click before then sends no
     * MESSAGE_COUNT extra.
     */
    private String messageCount;

    /**
     * The value "-1" means the switch is not known yet. It later holds the server's custom value,
     * or "1"/"0" from the WeChat refresh event.
     */
    private String  weixinValue="-1";

    private RemindType typeData;

    @Override
    protected int generateLayout() {
        return R.layout.activity_notice_type;
    }

    @Override
    protected void setUpDatas() {

        // Registration lets systemRefresh and weixinRefresh receive events posted while a detail
        // screen is open.
        EventBus.getDefault().register(this);
        mTitle.setText("提醒方式");
        loadGetWeixinSetting();
        //系统统一通知
        int i = UserInfoPref.getInstance().getScheduleNoticeType();
        if (i == VIBRATE) {//振动
            tvSystem.setText("振动");

        } else if (i == QUIET) {//静音
            tvSystem.setText("静音");
        } else if (i == RING) {//铃声
            tvSystem.setText("铃声");
        } else if (i == RING_AND_VIBRATE) {//铃声+振动
            tvSystem.setText("铃声+振动");
        }
    }

    @Override
    protected void setListenner() {

        ringLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//系统统一通知
                startActivitywithnoBundle(FinishNoticeActivity.class);
            }
        });
        programLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//微信状态
                Bundle bundle=new Bundle();
                // The current setting is passed only once it is known, so WeixinNoticeActivity
                // gets no RIMIND_TYPE_SETTING extra before the request or event has set it.
                if(!"-1".equals(weixinValue)){
                    bundle.putString("RIMIND_TYPE_SETTING",weixinValue);
                }
                startActivity(WeixinNoticeActivity.class,bundle);
            }
        });
        phoneLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // PhoneOrSmsNoticeActivity serves both channels and tells them apart by the int
                // extra "type": 0 here for phone, 1 in the SMS handler.
                Bundle bundle = new Bundle();
                //电话
                bundle.putInt("type", 0);
                // An empty or missing count is left out of the Bundle rather than sent as an empty
                // string.
                if (messageCount != null && !TextUtils.isEmpty(messageCount)) {
                    bundle.putString("MESSAGE_COUNT", messageCount);
                }
                startActivity(PhoneOrSmsNoticeActivity.class, bundle);
            }
        });
        smsLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                //sms
                bundle.putInt("type", 1);
                if (messageCount != null && !TextUtils.isEmpty(messageCount)) {
                    bundle.putString("MESSAGE_COUNT", messageCount);
                }
                startActivity(PhoneOrSmsNoticeActivity.class, bundle);
            }
        });

    }

    /**
     * 获取微信设置
     */
    private void loadGetWeixinSetting() {
        // The dialog is hidden in both onError and onNext, so it closes whichever way the request
        // ends.
        showLoadingDialog();
        UserAPIService.API api = HttpUtils.createRetrofit(context, UserAPIService.API.class);
        api.getRemindpattern().subscribe(new BaseSubscriber<BaseResult<RemindType>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                ToastUtils.show(e.getMessage());
                hideLoadingDialog();
            }

            @Override
            public void onNext(BaseResult<RemindType> listBaseResult) {
                hideLoadingDialog();
                // An unsuccessful result or missing data leaves every label and field unchanged,
                // with no message to the user.
                if (listBaseResult.isSuccessful()&&listBaseResult.getData()!=null) {
                    typeData=listBaseResult.getData();
                    if (typeData != null) {
                        List<RemindType.RowsBean> rows = typeData.getRows();
                        if(rows!=null){
                            for (RemindType.RowsBean row : rows) {
                                // The value "1" shows as enabled, and any other value, including
                                // null, shows as disabled. If several rows share this type, the
                                // last one wins.
                                if ("pushswitchwx".equals(row.getCustomType())) {//微信开启
                                    weixinValue=row.getCustomValue();
                                    if ("1".equals(row.getCustomValue())) {
                                        tvWeixin.setText("已开启");
                                    } else {
                                        tvWeixin.setText("已关闭");
                                    }
                                }
                                // The same value goes to both labels with a 条 suffix, for example
                                // "5" becomes "5条", and is kept for the phone and SMS click
                                // handlers.
                                if ("msgcount".equals(row.getCustomType())){
                                    tvNoticeSms.setText(row.getCustomValue()+"条");
                                    tvNoticePhone.setText(row.getCustomValue()+"条");
                                    messageCount=row.getCustomValue();
                                }
                            }
                        }
                    }
                }
            }
        });
    }


    @Override
    protected void setUpViews() {
        ringLinear = (LinearLayout) findViewById(R.id.ring_linear);
        tvSystem = (TextView) findViewById(R.id.tv_system);
        programLinear = (LinearLayout) findViewById(R.id.program_linear);
        tvWeixin = (TextView) findViewById(R.id.tv_weixin);
        phoneLinear = (LinearLayout) findViewById(R.id.phone_linear);
        tvNoticePhone = (TextView) findViewById(R.id.tv_notice_phone);
        smsLinear = (LinearLayout) findViewById(R.id.sms_linear);
        tvNoticeSms = (TextView) findViewById(R.id.tv_notice_sms);
    }

    @Subscribe
    public void systemRefresh(String key) {
        // Rereads the stored mode with the same mapping as setUpDatas, so the label follows a mode
        // saved elsewhere.
        if (key.equals("EVENT_KEY_FRESH_PUSH_RING")) {
            int i = UserInfoPref.getInstance().getScheduleNoticeType();

            if (i == VIBRATE) {//振动
                tvSystem.setText("振动");

            } else if (i == QUIET) {//静音
                tvSystem.setText("静音");

            } else if (i == RING) {//铃声
                tvSystem.setText("铃声");

            } else if (i == RING_AND_VIBRATE) {//铃声+振动
                tvSystem.setText("铃声+振动");
            }
        }
    }

    @Subscribe
    public void weixinRefresh(EventActionBean eventActionBean) {
        if (eventActionBean.getAction_key().equals("EVENT_KEY_FRESH_WEIXIN_RING")) {
            // The boolean is turned into the "1"/"0" form used by the server rows, so the next
            // click on programLinear passes the updated value.
            boolean pushRing = (Boolean) eventActionBean.getAction_data().get("ring_type");
            weixinValue = pushRing ? "1" : "0";
            if (pushRing) {
                tvWeixin.setText("已开启");

            } else {
                tvWeixin.setText("已关闭");

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in setUpDatas, so the destroyed activity receives no
        // further events.
        EventBus.getDefault().unregister(this);
    }
}
