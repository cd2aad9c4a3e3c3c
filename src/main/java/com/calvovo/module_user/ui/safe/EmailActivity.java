/*
 * Shows the bound email, read from the cached login message, and offers two actions: change and
 * unbind. Both open MofifyMobileTypeActivity, with type 2 for change and 4 for unbind. The
 * activity is subscribed to EventBus while it exists and finishes itself when the phone-or-email
 * success event arrives.
 */
package com.calvovo.module_user.ui.safe;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.calvovo.lib_qccommon.model.LoginMessage;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_user.R;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 邮箱号：显示已绑定的邮箱，可更换或解绑
 */
public class EmailActivity extends BaseTitleActivity {


    private TextView mobileCheck;
    private Button login;
    private TextView tvUnbandEmail;

    @Override
    protected int generateLayout() {
        return R.layout.activity_email;
    }

    @Override
    protected void setUpDatas() {
        mTitle.setText("邮箱号");
        // Registered here and unregistered in onDestroy, which ties the EventBus subscription to
        // this activity's lifetime.
        EventBus.getDefault().register(this);
        String userMessage = UserInfoPref.getInstance().getUserMessage();
        // With no cached message, the label keeps its layout text. A parsed message can still
        // carry a null email, which setText would show as empty.
        if (TextUtils.isEmpty(userMessage)) {//如果是空
            return;
        } else {
            Type type = new TypeToken<LoginMessage>() {
            }.getType();
            LoginMessage loginMessage = GsonUtils.getInstance().getGson().fromJson(userMessage, type);
            if (loginMessage != null) {
                mobileCheck.setText(loginMessage.getEmail());
            }
        }

    }

    @Override
    protected void setListenner() {
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putInt("type",2);
                startActivity(MofifyMobileTypeActivity.class,bundle);
            }
        });
        tvUnbandEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putInt("type",4);
                startActivity(MofifyMobileTypeActivity.class,bundle);
            }
        });
    }

    @Override
    protected void setUpViews() {
        mobileCheck = (TextView)findViewById(R.id.mobile_check);
        login = (Button)findViewById(R.id.login);
        tvUnbandEmail = (TextView)findViewById(R.id.tv_unbandEmail);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe
    public void bandSussess(String event) {
        if(event.equals("EVENT_KEY_FRESH_CHANGE_PHONE_OR_EMAIL_SUCSSUS")){
            context.finish();
        }
    }
}
