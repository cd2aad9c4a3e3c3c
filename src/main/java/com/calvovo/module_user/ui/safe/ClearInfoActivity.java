/*
 * Screen for a factory reset of the account's data. Tapping the clear entry builds a confirmation
 * dialog warning that app data and local settings will be wiped while personal info and membership
 * are kept. The right button dismisses the dialog and starts clearValidate; the left button only
 * dismisses it. clearValidate sends stored identifiers to the server and, on success, opens
 * RestoreFactorySettingCheckActivity with type 9; a rejected request shows the server's message.
 */
package com.calvovo.module_user.ui.safe;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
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
import com.calvovo.ui.dialog.notice.listener.LitPgNoticeListener;
import com.calvovo.widget.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class ClearInfoActivity extends BaseTitleActivity {
    /**
     * Held as a field so both the listener and clearValidate's callback can dismiss the same
     * dialog. Each tap obtains a new dialog and replaces this reference.
     */
    private LitPgNoticeApi dialog;

    @Override
    protected void setUpDatas() {
    }

    @Override
    protected void setUpViews() {
        mTitle.setText("恢复出厂设置");
    }

    @Override
    protected void setListenner() {
        //清空数据
        findViewById(R.id.qc_tv_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = (LitPgNoticeApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_NOTICE);
                dialog.onSetListener(new LitPgNoticeListener() {
                    @Override
                    public void onRightClick() {
                        dialog.onDismiss();
                        clearValidate();
                    }

                    @Override
                    public void onLeftClick() {
                        dialog.onDismiss();
                    }

                    @Override
                    public void onCancelClick() {

                    }

                    @Override
                    public void onConfirmClick(Object valueData) {

                    }
                });
                dialog.setTitleText("恢复出厂设置");
                dialog.setContentTextSize(12);
                dialog.setContentText("该账号下所有【应用数据】和【本地设置】将会被清空且无法找回，仅保留【个人信息和会员状态】，请认真确认！");
                dialog.setRightBtnText("确定");
                dialog.setLeftBtnText("取消");
                dialog.setContentTextColor(Color.parseColor("#FF3C3C43"));
                dialog.setContentGravity(Gravity.LEFT);
                dialog.setRightBtnTextColor(Color.parseColor("#FF2899FB"));
                dialog.setLeftBtnTextColor(Color.parseColor("#CC3C3C43"));
                // Shown only after the listener and all texts and colors have been set.
                dialog.onShow("");
            }
        });
    }


    @Override
    protected int generateLayout() {
        return R.layout.activity_clear_info;
    }

    private void clearValidate() {
        showLoadingDialog();
        Map<String, Object> paramMap = new HashMap<>();
        // The parameters come from stored state, not user input: the device code, the mobile
        // cached in UserInfoPref and the area code from LoginUiHelper's current selection.
        paramMap.put("device", AppUtils.getErminalCode(context));
        paramMap.put("mobile", UserInfoPref.getInstance().getMobile());
        paramMap.put("areaCode", LoginUiHelper.getSelectedArea().getCode());
        HttpUtils.createRetrofit(context, UserAPIService.API.class)
                .clearValidate(GsonUtils.createJsonRequestBody(paramMap))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult baseResult) {
                        hideLoadingDialog();
                        dialog.onDismiss();
                        if (baseResult.isSuccessful()) {
                            Bundle bundle = new Bundle();
                            // The bundle carries only the int 9 under the key "type".
                            bundle.putInt("type",9);
                            startActivity(RestoreFactorySettingCheckActivity.class,bundle);
                        } else {
                            ToastUtils.show(baseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // A network failure only hides the loading dialog. No message is shown and
                        // the user stays on this screen.
                        hideLoadingDialog();
                    }
                });
    }
}
