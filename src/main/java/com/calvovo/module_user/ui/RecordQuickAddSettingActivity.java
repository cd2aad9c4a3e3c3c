/*
 * Lets the user toggle two settings: whether a floating add-button is shown, and whether a
 * "guessyouwant" value is on. On setup the floating-button switch is filled from a stored
 * preference and the "guessyouwant" switch from a server fetch. Toggling that switch posts the new
 * value to a local HTTP port and stores it only on success. Toggling the floating-button switch
 * first checks overlay permission; if it is missing, the system settings screen opens and
 * onActivityResult finishes the change. EventBus registration in setUpDatas is paired with
 * unregistration in onDestroy.
 */
package com.calvovo.module_user.ui;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.dros.nativepackage.CXXOperateHelper;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.impl.FloatingViewCtrlImpl;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.library.widght.SwitchButton;
import com.calvovo.module_user.databinding.ActivityRecordQuickAddSettingBinding;
import com.calvovo.module_user.net.UserAPIService;
import com.calvovo.widget.base.util.QCStatusBarHelper;
import com.calvovo.widget.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RecordQuickAddSettingActivity extends BaseTitleActivity  {

    /**
     * Assigned in contentView; every other method dereferences it, so they rely on contentView
     * having run first.
     */
    private ActivityRecordQuickAddSettingBinding binding;


    @Override
    protected void setUpViews() {

    }

    @Override
    protected void setUpDatas() {
        //注册eventbus
        EventBus.getDefault().register(this);
        // Hides the right-hand title action, leaving only the title text.
        mTitle.setText("事项默认值");
        rightText.setText("");
        rightText.setVisibility(View.GONE);
        rightText.setTextColor(Color.parseColor("#4BA2F3"));
        // Posted to the title view so the light status-bar mode is applied after the view is laid
        // out rather than during setup.
        mTitle.post(new Runnable() {
            @Override
            public void run() {
                QCStatusBarHelper.setStatusBarLightMode(context);
            }
        });
        // Reflects the stored preference only; the floating view itself is not shown or hidden
        // here.
        binding.sbFloatBall.setCheck(UserInfoPref.getInstance().getAddFloatviewShow());
        // The switch keeps its default state until this request answers, and a loading dialog
        // covers the wait.
        loadProgramSettingShow();
    }

    @Override
    protected void setListenner() {
        // Each toggle sends the switch's current state straight to the server; the switch is not
        // reverted if the request fails.
        binding.sbAutoRecognizeFloatBall.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                loadAheadTimeModify();
            }
        });
        binding.sbFloatBall.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Settings.canDrawOverlays exists only from API 23, so older devices take the else
                // branch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    try {
                        //6.0 获取悬浮窗权限
                        if (!Settings.canDrawOverlays(context)) {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                    Uri.parse("package:" + context.getPackageName()));
                            startActivityForResult(intent, REQUEST_CODE_CANDRAWOVERLAYS);
                        } else {
                            FloatingViewCtrlImpl floatingViewCtrl;
                            // The controller is looked up by route path and cast, so any other
                            // type registered at that path would raise a ClassCastException, which
                            // the catch below swallows.
                            floatingViewCtrl = (FloatingViewCtrlImpl) ARouter.getInstance()
                                    .build("/appwidget/floatview").navigation();
                            // The preference is written before the view is shown or dismissed, so
                            // it records the user's choice even if the controller call then
                            // throws.
                            if (isChecked){
                                UserInfoPref.getInstance().putAddFloatviewShow(true);
                                floatingViewCtrl.showFloatingView(context,false);
                            }else {
                                UserInfoPref.getInstance().putAddFloatviewShow(false);
                                floatingViewCtrl.dismissFloatingView(context);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // On pre-23 devices the tap is undone by flipping the switch back, so the
                    // visible state stays as it was.
                    binding.sbFloatBall.setCheck(!binding.sbFloatBall.isChecked());
                }
            }
        });
    }

    /**
     * Request code that links the overlay-permission screen to its result in onActivityResult.
     */
    private final int REQUEST_CODE_CANDRAWOVERLAYS = 1007;
    @Override
    protected int generateLayout() {
        return com.calvovo.module_user.R.layout.activity_record_quick_add_setting;
    }

    @Override
    protected View contentView() {
        binding = ActivityRecordQuickAddSettingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Subscribe
    public void receiveCallback(String msg) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is ignored; permission is re-read from Settings, because leaving that
        // screen does not report whether access was granted.
        if (requestCode == REQUEST_CODE_CANDRAWOVERLAYS) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(context)) {
                    FloatingViewCtrlImpl floatingViewCtrl = (FloatingViewCtrlImpl) ARouter.getInstance()
                            .build("/appwidget/floatview").navigation();
                    // On grant the switch, the preference and the visible floating view are all
                    // turned on together.
                    binding.sbFloatBall.setCheck(true);
                    UserInfoPref.getInstance().putAddFloatviewShow(true);
                    floatingViewCtrl.showFloatingView(context, false);
                } else {
                    //悬浮窗权限申请被拒绝未打开它的话
                    binding.sbFloatBall.setCheck(false);
                }
            }
        }
    }

    private void loadAheadTimeModify() {
        showLoadingDialog();
        Map<String,String> params = new HashMap<>();
        params.put("customType","guessyouwant");
        // Encodes the switch as a string flag: checked gives "1", unchecked gives "0".
        params.put("customValue",binding.sbAutoRecognizeFloatBall.isChecked()?"1":"0");
        HttpUtils.createRetrofit(context,"http://127.0.0.1:"+ CXXOperateHelper.getHttpPort() , UserAPIService.API.class).loadCustomupdate(GsonUtils.createJsonRequestBody(params))
                .subscribe(new BaseSubscriber<BaseResult<Map<String,String>>>(){

                    @Override
                    public void onNext(BaseResult<Map<String, String>> mapBaseResult) {
                        hideLoadingDialog();
                        if (mapBaseResult.isSuccessful()) {
                          Map<String,String> logoUrl = mapBaseResult.getData();
                          // The preference is set from the switch as it is when the response
                          // arrives, and only on success; on failure it keeps its old value.
                          UserInfoPref.getInstance().putIsshowGuessYouAdd(binding.sbAutoRecognizeFloatBall.isChecked());
                        } else {
                            ToastUtils.showCenter(mapBaseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        ToastUtils.showCenter(e.getMessage());
                    }
                });
    }
    /**
     * Fetches the "guessyouwant" setting through the default Retrofit base URL and mirrors it into
     * both the switch and the preference.
     */
    private void loadProgramSettingShow() {
        showLoadingDialog();
        Map<String,String> params = new HashMap<>();
        params.put("customType","guessyouwant");
        HttpUtils.createRetrofit(context, UserAPIService.API.class).loadCustomGet(GsonUtils.createJsonRequestBody(params))
                .subscribe(new BaseSubscriber<BaseResult<Map<String,String>>>(){
                    @Override
                    public void onNext(BaseResult<Map<String, String>> mapBaseResult) {
                        hideLoadingDialog();
                        if (mapBaseResult.isSuccessful()) {
                            Map<String,String> logoUrl = mapBaseResult.getData();
                           // If the response has no "customValue" key, neither the switch nor the
                           // preference changes.
                           if (logoUrl.containsKey("customValue")){
                               // Only the exact string "1" counts as on; "0", "true" or a null
                               // value all turn the switch and preference off.
                               if ("1".equals(logoUrl.get("customValue"))){
                                   binding.sbAutoRecognizeFloatBall.setCheck(true);
                                   UserInfoPref.getInstance().putIsshowGuessYouAdd(true);
                               }else {
                                   binding.sbAutoRecognizeFloatBall.setCheck(false);
                                   UserInfoPref.getInstance().putIsshowGuessYouAdd(false);
                               }
                           }
                        } else {
                            ToastUtils.showCenter(mapBaseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // Both request failures and unsuccessful results end the loading dialog,
                        // so it never stays open after an answer.
                        hideLoadingDialog();
                        ToastUtils.showCenter(e.getMessage());
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
