/*
 * Shows an "add settings" screen whose two rows open the quick-add and default-record setting
 * screens. It stays registered with EventBus for its lifetime. It also holds two network helpers
 * that read and write the remind flag of applet "10" through BaseHttpService. Both helpers toast
 * on failure, and after a successful write the second posts EVENT_KEY_REFRESH_FILTER so other
 * subscribers refresh.
 */
package com.calvovo.module_user.ui;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.calvovo.lib_qccommon.http.BaseHttpService;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.AppLetList;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_user.R;
import com.calvovo.module_user.databinding.ActivityRecordAddSettingBinding;
import com.calvovo.widget.base.util.QCStatusBarHelper;
import com.calvovo.widget.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RecordAddSettingActivity extends BaseTitleActivity {
    private int hour = 21,minute = 0;
    private ActivityRecordAddSettingBinding binding;

    @Override
    protected void setUpDatas() {
        // Registered here and unregistered in onDestroy, so each created instance registers once
        // and unregisters once.
        EventBus.getDefault().register(RecordAddSettingActivity.this);
        mTitle.setText("添加设置");
        rightText.setText("");
        rightText.setVisibility(View.GONE);
        rightText.setTextColor(Color.parseColor("#4BA2F3"));
        // post queues the status bar change on the title view's message queue, so it runs after
        // the current setup step returns.
        mTitle.post(new Runnable() {
            @Override
            public void run() {
                QCStatusBarHelper.setStatusBarLightMode(context);
            }
        });
    }

    @Override
    protected void setUpViews() {

    }

    @Override
    protected void setListenner() {
        // binding is assigned in contentView, so this must run after the content view has been
        // inflated.
        binding.clRecordQuickAddContainer.setOnClickListener(v -> {
            Intent intent = new Intent(RecordAddSettingActivity.this, RecordQuickAddSettingActivity.class);
            startActivity(intent);
        });
        binding.clRecordDefaultContainer.setOnClickListener(v -> {
            Intent intent = new Intent(RecordAddSettingActivity.this, RecordAddDefaultSettingActivity.class);
            startActivity(intent);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int generateLayout() {
        return R.layout.activity_voice_remind_setting;
    }

    @Subscribe
    public void receiveCallback(String event){
    }



    private void queryAppletRemind(){
        // The lazy loading indicator is hidden in both onError and onNext, so it does not stay up
        // after the request ends.
        showLazyLoading();
        Map<String,String> params = new HashMap<>();
        params.put("appletId", "10");
        // The request names applet "10" and data version "SGX_V20" in a JSON body.
        params.put("dataVersion", "SGX_V20");
        HttpUtils.createRetrofit(context, BaseHttpService.API.class)
                .queryAppletRemind(GsonUtils.createJsonRequestBody(params))
                .subscribe(new BaseSubscriber<BaseResult<AppLetList>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLazyLoading();
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult<AppLetList> baseResult) {
                        hideLazyLoading();
                        // A successful result with null data is ignored, while an unsuccessful
                        // result shows the server's message.
                        if (baseResult.isSuccessful()){
                            AppLetList list = baseResult.getData();
                            if (list != null) {
                                boolean isReminded = list.isReminded();
                            }
                        }else{
                            ToastUtils.show(baseResult.getMsg());
                        }
                    }
                });

    }

    private void setAppletRemind(final boolean isCheck){
        showLoadingDialog();
        // Object values let the reminded flag go in as a boolean next to the string id.
        Map<String,Object> params = new HashMap<>();
        params.put("appletId", "10");
        params.put("reminded", isCheck);
        HttpUtils.createRetrofit(context, BaseHttpService.API.class)
                .setAppletRemind(GsonUtils.createJsonRequestBody(params))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        hideLoadingDialog();
                        if (baseResult.isSuccessful()){

                            // Screens listening for this string refresh their filters; on failure
                            // the helper only shows a toast and posts nothing.
                            EventBus.getDefault().post("EVENT_KEY_REFRESH_FILTER");
                        }else{
                            ToastUtils.show(baseResult.getMsg());
                        }
                    }
                });

    }

    @Override
    protected View contentView() {
        // Inflates the view binding and returns its root; setListenner depends on the binding
        // assigned here.
        binding = ActivityRecordAddSettingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
