/*
 * Runs the account deletion screen, where tapping the red "注销" label starts a two-request flow.
 * The first request fetches deletion tips; on success a fresh edit dialog asks for a reason. A
 * non-empty reason goes to clearValidate together with the tip's confirm text. That call posts the
 * reason, device, mobile and area code, and on success opens ModifyMobileActivity with type 8 and
 * the confirm tip. The dialog reference is shared between both callbacks, so clearValidate can
 * only dismiss it because it is reached from the dialog's own confirm handler.
 */
package com.calvovo.module_user.ui.safe;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.LogOffTip;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.AppUtils;
import com.calvovo.lib_qccommon.utils.LoginUiHelper;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_user.R;
import com.calvovo.module_user.net.UserAPIService;
import com.calvovo.ui.dialog.DialogFactory;
import com.calvovo.ui.dialog.DialogType;
import com.calvovo.ui.dialog.api.LitPgNoticeApi;
import com.calvovo.ui.dialog.bean.IDialogBaseBean;
import com.calvovo.ui.dialog.notice.listener.LitPgNoticeListener;
import com.calvovo.widget.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class LogoutInfoActivity extends BaseTitleActivity {

    /**
     * Replaced by a newly obtained dialog on every successful tip response; clearValidate
     * dismisses whichever instance was assigned last.
     */
    private LitPgNoticeApi mNoticeDialog;
    private TextView clearTv;

    @Override
    protected int generateLayout() {
        return R.layout.activity_clear_info;
    }

    @Override
    protected void setUpViews() {
        mTitle.setText("账户注销");
        ((TextView) findViewById(R.id.logout_title_tv)).setText("账户注销");
        ((TextView) findViewById(R.id.logout_subtitle_tv)).setText("注销账户，清空所有数据");
        // setListenner dereferences this field, so it must be bound here before listeners are
        // attached.
        clearTv = findViewById(R.id.qc_tv_clear);
        clearTv.setTextColor(Color.parseColor("#FFFA4941"));
        clearTv.setText("注销");
    }

    @Override
    protected void setUpDatas() {

    }

    @Override
    protected void setListenner() {
        // Each tap issues a new tip request and, if that succeeds, builds and shows a new dialog.
        clearTv.setOnClickListener(v -> singleAppLogOff());
    }

    private void singleAppLogOff() {
        HttpUtils.createRetrofit(this, UserAPIService.API.class)
                .logOffTip()
                .subscribe(new BaseSubscriber<BaseResult<LogOffTip>>() {
                    @Override
                    public void onNext(BaseResult<LogOffTip> result) {
                        // A successful status with null data is treated like a failure and toasts
                        // the server message.
                        if (result.isSuccessful() && result.getData() != null) {
                            LogOffTip tip = result.getData();
                            mNoticeDialog = (LitPgNoticeApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_NOTICE_EDIT);
                            mNoticeDialog.onSetListener(new LitPgNoticeListener() {
                                @Override
                                public void onCancelClick() {

                                }

                                @Override
                                public void onLeftClick() {
                                    mNoticeDialog.onDismiss();
                                }

                                @Override
                                public void onRightClick() {
                                    // This button only repeats the reminder; the reason reaches
                                    // clearValidate solely through onConfirmClick.
                                    ToastUtils.show("请先填写注销理由");
                                }

                                @Override
                                public void onConfirmClick(Object o) {
                                    if (o == null) {
                                        ToastUtils.show("请先填写注销理由");
                                        return;
                                    }
                                    IDialogBaseBean reason = (IDialogBaseBean) o;
                                    // Expects the dialog's data to be a String; null and empty
                                    // text both stop here with the same toast.
                                    if (TextUtils.isEmpty((CharSequence) reason.data)) {
                                        ToastUtils.show("请先填写注销理由");
                                        return;
                                    }
                                    // The tip captured from the first response is forwarded so the
                                    // next screen can show its confirm text.
                                    clearValidate((String) reason.data, tip.getEmptyConfirmTip());
                                }
                            });
                            mNoticeDialog.setTitleText("账户注销");
                            mNoticeDialog.setEditLimit(1000);
                            mNoticeDialog.setContentText(tip.getEmptyTip());
                            mNoticeDialog.setLeftBtnText("取消");
                            mNoticeDialog.setRightBtnText("确认");
                            mNoticeDialog.setContentGravity(Gravity.LEFT);
                            mNoticeDialog.setLeftBtnTextColor(Color.parseColor("#FF29282B"));
                            mNoticeDialog.setRightBtnTextColor(Color.parseColor("#FF4BA2F3"));
                            mNoticeDialog.onShow("");
                        } else {
                            ToastUtils.show(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Network failures of the tip request are only logged, and no dialog or
                        // message appears.
                        t.printStackTrace();
                    }
                });
    }

    /**
     * 清空数据验证
     */
    private void clearValidate(String operateType, String confirmTip) {
        showLoadingDialog();
        Map<String, Object> request = new HashMap<>();
        // The reason goes out as "content" despite the parameter name, and it is omitted when
        // empty.
        if (!TextUtils.isEmpty(operateType)) {
            request.put("content", operateType);
        }
        request.put("device", AppUtils.getErminalCode(context));
        request.put("mobile", UserInfoPref.getInstance().getMobile());
        request.put("areaCode", LoginUiHelper.getSelectedArea().getCode());
        HttpUtils.createRetrofit(context, UserAPIService.API.class)
                .clearValidate(GsonUtils.createJsonRequestBody(request))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult baseResult) {
                        hideLoadingDialog();
                        // The dialog closes whether or not validation succeeded, so a rejected
                        // reason must be typed again after a new tap.
                        mNoticeDialog.onDismiss();
                        if (baseResult.isSuccessful()) {
                            Bundle bundle = new Bundle();
                            // The next screen receives type 8 and the confirm tip as extras.
                            bundle.putInt("type", 8);
                            bundle.putString("tip", confirmTip);
                            startActivity(ModifyMobileActivity.class, bundle);
                        } else {
                            ToastUtils.show(baseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        // On error only the loading indicator is removed, and the dialog stays
                        // open without a message.
                        hideLoadingDialog();
                    }
                });
    }
}
