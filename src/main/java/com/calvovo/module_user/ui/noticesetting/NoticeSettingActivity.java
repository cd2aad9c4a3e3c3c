/*
 * Shows the reminder-customization screen: it labels the default-reminder row as on or off from
 * the code saved in UserInfoPref, then fetches remind-pattern settings from the server to fill the
 * WeChat switch and the message count shown on the phone and SMS rows. Row taps open the
 * sub-screens and pass the fetched WeChat value and message count as bundle extras once they are
 * known. The ahead-time screen is started for a result so the on/off label can be refreshed when
 * it returns. An EventBus subscription, registered in setUpDatas and dropped in onDestroy, updates
 * the WeChat label when another screen posts a refresh event.
 */
package com.calvovo.module_user.ui.noticesetting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.AheadTimeBean;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.ui.LoadUrlActivity;
import com.calvovo.lib_qccommon.utils.EventActionBean;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.RegularUtil;
import com.calvovo.module_user.R;
import com.calvovo.module_user.bean.RemindType;
import com.calvovo.module_user.net.UserAPIService;
import com.calvovo.module_user.ui.customization.FinishNoticeActivity;
import com.calvovo.module_user.ui.noticesetting.defaultremind.DefaultAheadTimeActivity;
import com.calvovo.module_user.ui.noticesetting.noticetype.NoticeTypeActivity;
import com.calvovo.module_user.ui.noticesetting.noticetype.PhoneOrSmsNoticeActivity;
import com.calvovo.module_user.ui.noticesetting.noticetype.WeixinNoticeActivity;
import com.calvovo.module_user.ui.noticesetting.noticetype.permissionnotice.PermissionsNoticeActivity;
import com.calvovo.widget.toast.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NoticeSettingActivity extends BaseTitleActivity {

    private LinearLayout ringLinear, smsLinear, permissionLinear, phoneLinear, programLinear, systemLinear;
    /**
     * Request code that lets onActivityResult tell the ahead-time screen's result apart from
     * others.
     */
    private final int REQUEST_CODE_AHEADTIME = 101;
    private TextView tvNoticeRing, tvNotice, tvNoticedetail, tvNoticeSms, tvNoticePhone,tvSystem,tvWeixin;
    private RemindType remindType;
    /**
     * Raw msgcount value from the server; it stays null until the fetch succeeds and is only
     * forwarded to the phone and SMS screens when non-empty.
     */
    private String messageCount;

    @Override
    protected int generateLayout() {
        return R.layout.activity_notice_setting;
    }

    @Override
    protected void setUpDatas() {
        // setUpDatas dereferences views bound in setUpViews, so it relies on setUpViews having run
        // first.
        EventBus.getDefault().register(this);
        mTitle.setText("提醒定制");
        // The underline makes the help text look like a link; its click handler opens the FAQ
        // page.
        tvNoticeRing.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        String defaultAheadtypeCode = UserInfoPref.getInstance().getDefaultAheadtypeCode();
        // Only a code that RegularUtil.isNumeric accepts shows the on label; any other value shows
        // the off label.
        if(RegularUtil.isNumeric(defaultAheadtypeCode)){
            tvNotice.setText("已开启");
            tvNoticedetail.setText("开启后，将会按事项时间准时提醒您");
        }else{
            tvNotice.setText("已关闭");
            tvNoticedetail.setText("关闭后，新增事项将不会提醒您");
        }
        // Fills the WeChat and message-count labels asynchronously, so they keep their layout text
        // until the response arrives.
        loadGetWeixinSetting();

    }

    @Override
    protected void setListenner() {
        ringLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started for a result so that onActivityResult can update the on/off label after
                // the user leaves the ahead-time screen.
                startActivityForResult(new Intent(NoticeSettingActivity.this, DefaultAheadTimeActivity.class), REQUEST_CODE_AHEADTIME);
            }
        });
        programLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivitywithnoBundle(NoticeTypeActivity.class);
            }
        });
        tvNoticeRing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the help URL from Constant.systemConfig in the in-app web page screen,
                // with a fixed title.
                Intent intent = new Intent(context, LoadUrlActivity.class);
                intent.putExtra("url", Constant.systemConfig.getQahelp());
                intent.putExtra("title", "常见问题");
                startActivity(intent);
            }
        });
        systemLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivitywithnoBundle(FinishNoticeActivity.class);
            }
        });
        // Opens the WeChat notice screen. "-1" is weixinValue's initial value, so the extra is
        // left out until the fetch or a refresh event has set a real value.
        programLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                //如果返回信息不为空，那么把值传过去
                if (!"-1".equals(weixinValue)) {
                    bundle.putString("RIMIND_TYPE_SETTING", weixinValue);
                }
                startActivity(WeixinNoticeActivity.class,bundle);
            }
        });
        phoneLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The same PhoneOrSmsNoticeActivity serves both rows; the phone row sends type 0
                // and the SMS row sends type 1.
                bundle.putInt("type", 0);
                // The count is passed only after the fetch has filled it, so the target screen
                // must cope with a missing MESSAGE_COUNT.
                if (messageCount != null && !TextUtils.isEmpty(messageCount)) {
                    bundle.putString("MESSAGE_COUNT", messageCount);
                }
                startActivity(PhoneOrSmsNoticeActivity.class,bundle);
            }
        });
        smsLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                if (messageCount != null && !TextUtils.isEmpty(messageCount)) {
                    bundle.putString("MESSAGE_COUNT", messageCount);
                }
                startActivity(PhoneOrSmsNoticeActivity.class,bundle);
            }
        });

        permissionLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivitywithnoBundle(PermissionsNoticeActivity.class);
            }
        });

    }

    @Override
    protected void setUpViews() {
        ringLinear = (LinearLayout) findViewById(R.id.ring_linear);
        tvNotice = (TextView) findViewById(R.id.tv_push_ring);
        tvNoticedetail = (TextView) findViewById(R.id.tv_notice_detail);
        programLinear = (LinearLayout) findViewById(R.id.program_linear);
        tvNoticeRing = (TextView) findViewById(R.id.tv_setting);
        tvNotice = (TextView) findViewById(R.id.tv_notice);
        systemLinear = (LinearLayout) findViewById(R.id.system_linear);
        tvSystem = (TextView) findViewById(R.id.tv_system);
        programLinear = (LinearLayout) findViewById(R.id.program_linear);
        tvWeixin = (TextView) findViewById(R.id.tv_weixin);
        phoneLinear = (LinearLayout) findViewById(R.id.phone_linear);
        tvNoticePhone = (TextView) findViewById(R.id.tv_notice_phone);
        smsLinear = (LinearLayout) findViewById(R.id.sms_linear);
        permissionLinear = (LinearLayout) findViewById(R.id.per_linear);
        tvNoticeSms = (TextView) findViewById(R.id.tv_notice_sms);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to the ahead-time request is handled, so cancelling that screen
        // leaves the labels as they were.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_AHEADTIME) {
            if (data != null) {
                AheadTimeBean.ScheduleNoticeTypeBean item = data.getParcelableExtra(DefaultAheadTimeActivity.EXTRA_SELECT_ITEM);
                // A source of "n" shows the off label; every other source, including null, shows
                // the on label.
                if ("n".equals(item.getSource())) {
                    tvNotice.setText("已关闭");
                    tvNoticedetail.setText("关闭后，新增事项将不会提醒您");
                } else {
                    tvNotice.setText("已开启");
                    tvNoticedetail.setText("开启后，将会按事项时间准时提醒您");
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in setUpDatas so the event bus stops delivering to this
        // finished activity.
        EventBus.getDefault().unregister(this);
    }

    //获取微信提醒的设置
    private String weixinValue = "-1";

    /**
     * Holds the WeChat switch value from the server, or "-1" until it has been loaded.
     * loadGetWeixinSetting fetches the user's remind-pattern rows and applies the two custom types
     * this screen shows.
     */
    private void loadGetWeixinSetting() {
        showLoadingDialog();
        HttpUtils.createRetrofit(context, UserAPIService.API.class).getRemindpattern()
                .subscribe(new BaseSubscriber<BaseResult<RemindType>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // The loading dialog is hidden on both the error and the success path.
                        ToastUtils.show(e.getMessage());
                        hideLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResult<RemindType> listBaseResult) {
                        hideLoadingDialog();
                        if (listBaseResult.isSuccessful() && listBaseResult.getData() != null) {
                            remindType = listBaseResult.getData();
                            if (remindType != null) {
                                List<RemindType.RowsBean> rows = remindType.getRows();
                                if (rows != null) {
                                    // Every row is scanned. Rows whose type is neither
                                    // pushswitchwx nor msgcount are ignored, and if a type
                                    // repeats, the last row wins.
                                    for (RemindType.RowsBean mBean : rows) {
                                        if ("pushswitchwx".equals(mBean.getCustomType())) {
                                            weixinValue = mBean.getCustomValue();
                                            // Only "1" counts as on; for example "0" or a null
                                            // value shows 未开启.
                                            if ("1".equals(weixinValue)) {
                                                tvWeixin.setText("已开启");
                                            } else {
                                                tvWeixin.setText("未开启");
                                            }
                                        }
                                        if ("msgcount".equals(mBean.getCustomType())) {
                                            // The same count goes to both rows; for example, a
                                            // value of "5" shows "5条" on the SMS and phone rows.
                                            tvNoticeSms.setText(mBean.getCustomValue() + "条");
                                            tvNoticePhone.setText(mBean.getCustomValue() + "条");
                                            messageCount = mBean.getCustomValue();
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
    }

    @Subscribe
    public void weixinRefresh(EventActionBean mEventActionBean) {
        // Events with any other action key are ignored.
        if (mEventActionBean.getAction_key().equals("EVENT_KEY_FRESH_WEIXIN_RING")) {
            // The ring_type entry must hold a Boolean, because it is cast and unboxed directly.
            boolean isOpen = (boolean) mEventActionBean.getAction_data().get("ring_type");
            if (isOpen) {
                tvWeixin.setText("已开启");
                // Keeps weixinValue in step with the label, so the next tap on the WeChat row
                // passes the new state.
                weixinValue = "1";

            } else {
                tvWeixin.setText("已关闭");
                weixinValue = "0";
            }
        }
    }


}
