/*
 * Shows the user's bound mobile number in masked form and opens the change-number type screen with
 * type 1 when the button is pressed. It subscribes to EventBus string events while alive and
 * finishes when the change-success key arrives, which ModifyEmailActivity posts after a verified
 * unbind. Views are bound in setUpViews and then used by setUpDatas and setListenner.
 */
package com.calvovo.module_user.ui.safe;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.AppUtils;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_user.R;
import com.calvovo.module_user.net.UserAPIService;
import com.calvovo.widget.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MobileActivity extends BaseTitleActivity {

    private TextView tvMobile;
    private Button login;
    @Override
    protected int generateLayout() {
        return R.layout.activity_mobile;
    }

    @Override
    protected void setUpDatas() {
        // Registration here is paired with unregister in onDestroy, so events are received only
        // while this screen exists.
        EventBus.getDefault().register(this);
        mTitle.setText("手机号");
        // Numbers of 7 characters or fewer are left unmasked; e.g. "12345678901" keeps the first 3
        // and characters from index 7, giving "123****8901".
        if (!TextUtils.isEmpty(UserInfoPref.getInstance().getMobile()) && UserInfoPref.getInstance().getMobile().length() > 7 ) {
            String prefix = UserInfoPref.getInstance().getMobile().substring(0,3);
            String suffix = UserInfoPref.getInstance().getMobile().substring(7);
            tvMobile.setText(prefix+"****"+suffix);
        }
    }

    @Override
    protected void setListenner() {
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Type 1 is passed as the flow selector for the type screen.
                bundle.putInt("type", 1);
                startActivity(MofifyMobileTypeActivity.class, bundle);
            }
        });
    }

    @Override
    protected void setUpViews() {
        // tvMobile and login must be set before setUpDatas and setListenner touch them.
        tvMobile = (TextView) findViewById(R.id.tv_mobile);
        login = (Button) findViewById(R.id.login);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering after super.onDestroy keeps the subscriber from leaking past this
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives every posted String; only an exact match on the success key closes the screen.
     */
    @Subscribe
    public void bandSussess(String event) {
        if(event.equals("EVENT_KEY_FRESH_CHANGE_PHONE_OR_EMAIL_SUCSSUS")){
           context.finish();
        }
    }
    //发送消息
    private void sendMessage(String mobileString) {

        Map<String,Object> mandsMap = new HashMap<>();
        mandsMap.put("mobile",mobileString);
        mandsMap.put("type","2");
        mandsMap.put("productName",getString(R.string.app_name));
        mandsMap.put("device", AppUtils.getErminalCode(context));
        showLoadingDialog();
        HttpUtils.createRetrofit(context, UserAPIService.API.class).loadsendMessage(GsonUtils.createJsonRequestBody(mandsMap)).subscribe(new BaseSubscriber<BaseResult<Map<String,Object>>>() {
            @Override
            public void onNext(BaseResult<Map<String,Object>> baseResult) {
                hideLoadingDialog();
                if (baseResult.isSuccessful()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type",1);
                    startActivity(ModifyMobileActivity.class, bundle);
                } else {
                    ToastUtils.showCenter(baseResult.getMsg(),context);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                hideLoadingDialog();
                ToastUtils.show(e.getMessage());
            }
        });
    }
}
