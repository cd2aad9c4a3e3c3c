/*
 * Locks the app behind a saved gesture pattern, and adds a fingerprint prompt when both the
 * gesture lock and the fingerprint lock are enabled. setUpViews binds the views, setUpDatas then
 * reads the saved pattern, the stored error count and the intent extras, and may start a
 * fingerprint scan, and setListenner wires the pattern view. Fingerprint callbacks send messages
 * 1, 2 and 3 to the UI handler, and handleUiMessage acts on them. A correct pattern, a fingerprint
 * match or a reset through CreateGestureActivity (request 1) clears the app-needs-pass flag. The
 * screen then launches the app by appletId, returns RESULT_OK, or calls jumpOtherActivity. Five
 * wrong patterns, stored through UserInfoPref, block all later pattern checks and lead to the
 * forget-password dialog.
 */
package com.calvovo.module_user.ui.safe.privacypass;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.dros.nativepackage.entity.PushEntity;
import com.calvovo.lib_qccommon.model.SafeCenterBean;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.GestrueUtils;
import com.calvovo.lib_qccommon.utils.JumpUtils;
import com.calvovo.lib_qccommon.widget.LockPatternView;
import com.calvovo.lib_qccommon.widget.dialog.CommonDialog;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.module_user.R;
import com.calvovo.module_user.widght.FingerNoticeDialog;
import com.calvovo.module_user.widght.ForgetPassDialog;
import com.calvovo.widget.toast.ToastUtils;
import com.umeng.socialize.UMShareAPI;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LoginGestureActivity extends BaseTitleActivity {

    private List<LockPatternView.Cell> mChosenPattern = null;
    /**
     * Built when the activity object is created, from the activity itself; it is used only when
     * both lock options are on.
     */
    private FingerprintManagerCompat fingerprint = FingerprintManagerCompat.from(this);
    /**
     * Counts fingerprint mismatches (message 3); the third one cancels the scan.
     */
    private int errorCount = 0;
    private FingerNoticeDialog fingerNoticeDialog;
    private PushEntity pushBean;//消息推送的消息实体
    private ImageView backButton;
    private TextView gestureDetail;
    private TextView tv_forgetPass, gesture_subTitle;
    private LockPatternView lockPatternView;
    private static final long DELAYTIME = 600L;
    /**
     * Signal for the running fingerprint scan; it stays null when no scan was started, which the
     * dialog button and onDestroy check.
     */
    private CancellationSignal cancel;
    private int flags = 0;
    /**
     * In-memory copy of the stored wrong-pattern count; 5 is the limit used throughout.
     */
    private int gesturnErrorCount = 0;
    /**
     * Read from the "appletId" extra; when set, a successful unlock stores a timestamp under it
     * and may launch that app through JumpUtils.
     */
    private String appid = null;
    private boolean hasBack = false;
    /**
     * Set when the user closes the fingerprint dialog, so the error callback caused by that cancel
     * is ignored instead of showing the failure toast.
     */
    private boolean userHandCancel = false;
    /**
     * Defaults to true; the "auto_jump_app" extra set to false makes an unlock return RESULT_OK to
     * the caller instead of navigating.
     */
    private boolean autoJumpApp = true;//验证后，是否自动跳转dr应用

    @Override
    protected int generateLayout() {
        return R.layout.activity_gesture_login;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the push payload is refreshed here; appid, has_back and the other extras read in
        // setUpDatas keep the values from the first launch.
        if (intent.hasExtra("push_data")) {
            pushBean = (PushEntity) intent.getSerializableExtra("push_data");
        }
    }

    @Override
    protected void setUpDatas() {
        // The screen's own back arrow starts hidden; only the "has_back" extra shows the separate
        // back view further down.
        backButton.setVisibility(View.GONE);
        SafeCenterBean safeCenterBean = GestrueUtils.getSafeCenterBean();
        mChosenPattern = safeCenterBean.getmChosenPattern();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // At 0.95 alpha the screen underneath shows through slightly.
        params.alpha = 0.95f; //设置透明度为0.95
        window.setAttributes(params);
        // The fingerprint prompt is offered only when both lock flags are set and the device has a
        // sensor with at least one enrolled print.
        if (safeCenterBean.isGesturePassLock() && safeCenterBean.isZhiwenLock()) {  //如果是保密的模式
            if (fingerprint.isHardwareDetected() && fingerprint.hasEnrolledFingerprints()) {
                fingerNoticeDialog = new FingerNoticeDialog(context);
                fingerNoticeDialog.show();
                fingerNoticeDialog.setLeftBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (fingerNoticeDialog != null) {
                            fingerNoticeDialog.dismiss();
                        }
                        // userHandCancel must be set before cancel(), because cancelling makes the
                        // framework report an error through the callback.
                        if (cancel != null) {
                            userHandCancel = true;
                            cancel.cancel();
                        }
                    }
                });
                // A new signal per scan; the callbacks arrive on mUiHandler and are passed on as
                // UI messages.
                cancel = new CancellationSignal();
                fingerprint.authenticate(null, flags, cancel, callback, mUiHandler);  //直接调用指纹，进行指纹识别
            }
        }
        int errorCountGesture = UserInfoPref.getInstance().getGesturePassErrorCount();
        gesturnErrorCount = errorCountGesture;
        // Shows the remaining tries carried over from earlier launches, e.g. a stored count of 2
        // reads "3 more tries". Counts of 0 or 5 and above leave the subtitle as the layout sets
        // it.
        if (this.gesturnErrorCount > 0 && this.gesturnErrorCount < 5) {
            this.gesture_subTitle.setText("手势密码错误，您还可以尝试" + (5 - this.gesturnErrorCount) + "次");
            gesture_subTitle.setVisibility(View.VISIBLE);
        }
        if (getIntent() != null && getIntent().hasExtra("appletId")) {
            appid = getIntent().getExtras().getString("appletId");
        }
        if (getIntent() != null && getIntent().hasExtra("has_back")) {
            hasBack = getIntent().getBooleanExtra("has_back", false);
            if (hasBack) {
                back.setVisibility(View.VISIBLE);
            }
        }
        if (getIntent() != null && getIntent().hasExtra("auto_jump_app")) {
            autoJumpApp = getIntent().getBooleanExtra("auto_jump_app", true);
        }
    }

    @Override
    protected void setListenner() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.finish();
            }
        });
        lockPatternView.setOnPatternListener(new LockPatternView.OnPatternListener() {
            @Override
            public void onPatternStart() {
                // Removes a pending clear, so a clear left over from the last wrong attempt (600
                // ms) can't wipe the new drawing.
                lockPatternView.removePostClearPatternRunnable();
                lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
            }

            @Override
            public void onPatternComplete(List<LockPatternView.Cell> pattern) {
                // With no saved pattern, drawn input is ignored.
                if (mChosenPattern != null) {
                    // Once locked out, even a correct pattern is shown as an error and sends the
                    // user to password recovery.
                    if (gesturnErrorCount >= 5) {
                        lockPatternView.setPattern(LockPatternView.DisplayMode.ERROR);
                        lockPatternView.postClearPatternRunnable(DELAYTIME);
                        forgetPass();
                        return;
                    }
                    boolean isTrue = checkPass(mChosenPattern, pattern);
                    if (isTrue) {
                        UserInfoPref.getInstance().putAppNeedPass(false);
                        gestureDetail.setText("密码正确");
                        gesture_subTitle.setVisibility(View.INVISIBLE);
                        // The stored count is reset, so the next launch starts with all five
                        // tries.
                        UserInfoPref.getInstance().putGesturePassErrorCount(0);
                        EventBus.getDefault().post("EVENT_KEY_REFRESH_LOCK_OPEN");
                        //跳转该模块目的地
                        String CRYP_JUMP_PATH = getIntent().getStringExtra("CRYP_JUMP_PATH");
                        if (!TextUtils.isEmpty(CRYP_JUMP_PATH)) {
                            BaseApplication.getInstance().putValue(appid, System.currentTimeMillis());
                            Bundle bundle = getIntent().getBundleExtra("CRYP_JUMP_BUNDLE");
                            ARouter.getInstance().build(CRYP_JUMP_PATH).with(bundle).navigation();
                        }
                        // Three outcomes: launch the app for appid, leave through
                        // jumpOtherActivity, or, when auto-jump is off, return RESULT_OK to the
                        // caller.
                        if (autoJumpApp) {
                            if (!TextUtils.isEmpty(appid)) {
                                BaseApplication.getInstance().putValue(appid, System.currentTimeMillis());
                                JumpUtils.jumpAppById(appid, "");
                                context.finish();
                            } else {
                                jumpOtherActivity();
                            }
                        } else {
                            if (!TextUtils.isEmpty(appid)) {
                                BaseApplication.getInstance().putValue(appid, System.currentTimeMillis());
                            }
                            setResult(Activity.RESULT_OK);
                            context.finish();
                        }
                    } else {
                        // Example: the fourth wrong pattern raises the count to 4 and the subtitle
                        // reads "1 more try". The count is saved right away, so closing the app
                        // does not reset it.
                        gesturnErrorCount++;
                        gesture_subTitle.setText("手势密码错误，您还可以尝试" + (5 - gesturnErrorCount) + "次");
                        gesture_subTitle.setVisibility(View.VISIBLE);
                        lockPatternView.setPattern(LockPatternView.DisplayMode.ERROR);
                        lockPatternView.postClearPatternRunnable(DELAYTIME);
                        UserInfoPref.getInstance().putGesturePassErrorCount(gesturnErrorCount);
                        //判断伍次传递
                        if (gesturnErrorCount >= 5) {
                            CommonDialog dialog = new CommonDialog(context);
                            dialog.setLeftVisibility(View.GONE);
                            dialog.settvContentVisbility(View.GONE);
                            dialog.setTitle("次数超限，为了您的账户安全，请使用其他方式");
                            dialog.setCancelable(false);
                            dialog.setRightTitle("确定");
                            dialog.setConfirm(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    forgetPass();
                                }
                            });
                            dialog.show();
                        }
                    }
                }
            }
        });
        tv_forgetPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                forgetPass();
            }
        });
    }

    /**
     * Asks for identity in ForgetPassDialog; on success it opens CreateGestureActivity with
     * request code 1, which onActivityResult handles.
     */
    private void forgetPass() {
        final ForgetPassDialog forgetPassDialog = new ForgetPassDialog(context);
        forgetPassDialog.show();
        forgetPassDialog.setOnPassIdentifySuccessListener(new ForgetPassDialog.OnPassIdentifySuccessListener() {
            @Override
            public void onPassSuccess() {
                forgetPassDialog.dismiss();
                startActivityNeedResult(CreateGestureActivity.class, null, 1);
            }

            @Override
            public void onPassOncancel() {
                forgetPassDialog.dismiss();
            }
        });
    }

    @Override
    protected void setUpViews() {
        backButton = (ImageView) findViewById(R.id.back_button);
        gestureDetail = (TextView) findViewById(R.id.gesture_detail);
        tv_forgetPass = findViewById(R.id.tv_forgetPass);
        gesture_subTitle = findViewById(R.id.gesture_subTitle);

        lockPatternView = (LockPatternView)
                findViewById(R.id.lockPatternView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results are passed to the Umeng share SDK before this screen's own handling.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // A new pattern saved in CreateGestureActivity unlocks the same way a correct pattern
        // does, but without the CRYP_JUMP_PATH step.
        if (requestCode == 1) {
            //重新设置密码跳转成功后，取消应用锁定
            UserInfoPref.getInstance().putAppNeedPass(false);
            if (autoJumpApp) {
                if (!TextUtils.isEmpty(appid)) {
                    BaseApplication.getInstance().putValue(appid, System.currentTimeMillis());
                    JumpUtils.jumpAppById(appid, "");
                    context.finish();
                } else {
                    jumpOtherActivity();
                }
            } else {
                if (!TextUtils.isEmpty(appid)) {
                    BaseApplication.getInstance().putValue(appid, System.currentTimeMillis());
                }
                setResult(Activity.RESULT_OK);
                context.finish();

            }
        }
    }

    @Override
    protected void handleUiMessage(Message msg) {
        super.handleUiMessage(msg);
        // The message codes come from the fingerprint callback: 1 error, 2 match, 3 no match.
        switch (msg.what) {
            // Also reached after a cancel that the user did not start, including the one made
            // after three mismatches.
            case 1:
                handleErrorCode(msg.arg1);
                fingerNoticeDialog.dismiss();
                ToastUtils.show("指纹失败次数过多，请稍后再试");
                break;
            // Mirrors the correct-pattern path, including resetting the stored gesture error
            // count.
            case 2:
                UserInfoPref.getInstance().putAppNeedPass(false);
                UserInfoPref.getInstance().putGesturePassErrorCount(0);
                fingerNoticeDialog.setTipsText("验证成功");
                if (fingerNoticeDialog != null) {
                    fingerNoticeDialog.dismiss();
                }
                EventBus.getDefault().post("EVENT_KEY_REFRESH_LOCK_OPEN");
                //跳转该模块目的地
                String CRYP_JUMP_PATH = getIntent().getStringExtra("CRYP_JUMP_PATH");
                if (!TextUtils.isEmpty(CRYP_JUMP_PATH)) {
                    BaseApplication.getInstance().putValue(appid, System.currentTimeMillis());
                    Bundle bundle = getIntent().getBundleExtra("CRYP_JUMP_BUNDLE");
                    ARouter.getInstance().build(CRYP_JUMP_PATH).with(bundle).navigation();
                }
                if (autoJumpApp) {
                    if (!TextUtils.isEmpty(appid)) {
                        BaseApplication.getInstance().putValue(appid, System.currentTimeMillis());
                        JumpUtils.jumpAppById(appid, "");
                        context.finish();
                    } else {
                        jumpOtherActivity();
                    }
                } else {
                    if (!TextUtils.isEmpty(appid)) {
                        BaseApplication.getInstance().putValue(appid, System.currentTimeMillis());
                    }
                    setResult(Activity.RESULT_OK);
                    context.finish();
                }
                break;
            // After three mismatches the scan is cancelled without setting userHandCancel, so the
            // error that follows reaches case 1 and shows the toast.
            case 3:
                errorCount++;
                fingerNoticeDialog.setTipsText("再试一次");
                if (errorCount == 3) {
                    if (cancel != null) {
                        cancel.cancel();
                    }
                }
                break;
        }
    }

    private void handleErrorCode(int errMsgId) {
    }

    /**
     * Compares the two patterns cell by cell in drawing order, by index. Example: 0,1,2 matches
     * 0,1,2, but 2,1,0 does not. A null list or a different length gives false.
     */
    public static boolean checkPass(List<LockPatternView.Cell> mChosenPattern, List<LockPatternView.Cell> pattern) {
        if (mChosenPattern == null || pattern == null) {
            return false;
        }
        if (mChosenPattern.size() != pattern.size()) {
            return false;
        }

        for (int i = 0; i < mChosenPattern.size(); i++) {
            LockPatternView.Cell cellA = mChosenPattern.get(i);
            LockPatternView.Cell cellb = pattern.get(i);

            if (cellA.getIndex() != cellb.getIndex()) {
                return false;
            }

        }

        return true;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (cancel != null) {
            if (!cancel.isCanceled()) {
                cancel.cancel();
                if (fingerNoticeDialog != null) {
                    fingerNoticeDialog.dismiss();
                }
            }
        }
    }

    /**
     * Looks at the second-to-last entry of the application's activity list. If its class is named
     * "FoucesActivity", this screen just finishes. Otherwise, or when fewer than two activities
     * are listed, a stored push payload is sent to /main/activity in a new task before finishing.
     */
    private void jumpOtherActivity() {
        if (BaseApplication.getInstance() != null && BaseApplication.getInstance().getAllActivitys() != null &&
                BaseApplication.getInstance().getAllActivitys().size() > 1) {
            Activity activity = BaseApplication.getInstance().getAllActivitys().get(BaseApplication.getInstance().getAllActivitys().size() - 2);
            if (activity.getClass().getSimpleName().equals("FoucesActivity")) {
                context.finish();
            } else {
                if (pushBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("push_data", pushBean);
                    ARouter.getInstance().build("/main/activity").with(bundle).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
                }
                context.finish();
            }
        } else {
            if (pushBean != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("push_data", pushBean);
                ARouter.getInstance().build("/main/activity").with(bundle).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
            }
            context.finish();
        }
    }

    /**
     * Runs no logic of its own; each event becomes a UI message, so dialogs and navigation are
     * handled only in handleUiMessage.
     */
    FingerprintManagerCompat.AuthenticationCallback callback = new FingerprintManagerCompat.AuthenticationCallback() {

        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            super.onAuthenticationError(errMsgId, errString);
            // A cancel started from the dialog's left button ends here without any message.
            if (userHandCancel) {
                userHandCancel = true;
                return;
            }
            Message message = new Message();
            message.what = 1;
            message.arg1 = errMsgId;
            message.arg2 = 0;
            if (mUiHandler != null) {
                sendUiMessage(message);
            }
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
            super.onAuthenticationSucceeded(result);
            Message message = new Message();
            message.what = 2;
            if (mUiHandler != null) {
                sendUiMessage(message);
            }
        }

        @Override
        public void onAuthenticationFailed() {
            super.onAuthenticationFailed();
            Message message = new Message();
            message.what = 3;
            if (mUiHandler != null) {
                sendUiMessage(message);
            }
        }
    };

    /**
     * The back key is ignored, so the lock can only be left through a visible back control or a
     * successful unlock.
     */
    @Override
    public void onBackPressed() {

    }
}
