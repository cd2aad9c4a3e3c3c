/*
 * Presents a lock screen that is unlocked by a six-digit number typed on an on-screen keypad or,
 * when enabled, by fingerprint. setUpDatas reads the stored number and lock settings, fills a
 * NumberAdapter grid and may start a fingerprint session whose callback posts messages to
 * handleUiMessage. Keypad taps build the entry in editTextView, whose watcher colors six dots; a
 * full entry is checked, and wrong tries are persisted through UserInfoPref, locking the keypad at
 * five. Every unlock path clears the need-pass flag, then opens an app by id, routes onward or
 * returns RESULT_OK. setListenner needs numberAdapter from setUpDatas and viewPoints from
 * setUpViews.
 */
package com.calvovo.module_user.ui.safe.privacypass;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvovo.dros.nativepackage.entity.PushEntity;
import com.calvovo.lib_qccommon.model.SafeCenterBean;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.GestrueUtils;
import com.calvovo.lib_qccommon.utils.JumpUtils;
import com.calvovo.lib_qccommon.widget.dialog.CommonDialog;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.module_user.R;
import com.calvovo.module_user.widght.FingerNoticeDialog;
import com.calvovo.module_user.widght.ForgetPassDialog;
import com.calvovo.widget.toast.ToastUtils;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LoginNumberActivity extends BaseTitleActivity {
    private TextView gestureDetail;
    private TextView tv_forgetPass;
    private TextView gesture_subTitle;
    private RecyclerView rvNum;
    private View viewPoint1;
    private View viewPoint2;
    private View viewPoint3;
    private View viewPoint4;
    private View viewPoint5;
    private View viewPoint6;
    private TextView editTextView;
    private NumberAdapter numberAdapter;
    /**
     * Six entry indicators, filled in setUpViews in on-screen order; index i shows as filled once
     * the entry has more than i characters.
     */
    private View[] viewPoints = new View[6];
    /**
     * Created during field initialization from this activity, so it exists before any lifecycle
     * method runs.
     */
    private FingerprintManagerCompat fingerprint = FingerprintManagerCompat.from(this);
    /**
     * Signal for the current fingerprint session; it is cancelled by the dialog's left button, on
     * the third mismatch in handleUiMessage, or in onDestroy if still active.
     */
    private CancellationSignal cancel;
    /**
     * Fingerprint mismatches in this screen only; it is never saved, and reaching 3 cancels the
     * session.
     */
    private int errorCount=0;
    /**
     * Wrong number entries, loaded from and written back to UserInfoPref so the count survives
     * leaving the screen; at 5 the keypad ignores digit taps.
     */
    private int gesturnErrorCount=0;
    private FingerNoticeDialog fingerNoticeDialog;
    /**
     * Passed unchanged as the flags argument of authenticate; it stays 0 here.
     */
    private int flags = 0;
    /**
     * From the "appletId" extra; when present, each unlock stores the current time under this key
     * and, with autoJumpApp, opens that app by id.
     */
    private String appid=null;
    private boolean hasBack=false;
    /**
     * Set when the user closes the fingerprint dialog, so the error callback caused by that cancel
     * is not shown as a failure.
     */
    private boolean userHandCancel=false;
    /**
     * Defaults to true; when the extra sets it false, unlocking returns RESULT_OK to the caller
     * instead of navigating.
     */
    private boolean autoJumpApp=true;
    /**
     * Push payload from onNewIntent, forwarded to "/main/activity" by jumpOtherActivity.
     */
    private PushEntity pushBean;

    @Override
    protected int generateLayout() {
        return R.layout.activity_number_login;
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the push payload comes from the new intent; appletId and the other extras keep
        // being read from getIntent(), which this method does not replace.
        if (intent.hasExtra("push_data")) {
            pushBean = (PushEntity) intent.getSerializableExtra("push_data");
        }
    }

    @Override
    protected void setUpDatas() {
        SafeCenterBean safeCenterBean = GestrueUtils.getSafeCenterBean();
        // Replaces the "" default declared further down; if this is null, digit taps are ignored
        // by the null check in the click listener.
        setPatternString =safeCenterBean.getNumPassString();
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // Makes the lock window slightly translucent (95% opaque).
        wl.alpha = 0.95f;
        window.setAttributes(wl);

        // Three columns over the twelve items from getListData give four rows: 1-9, then blank, 0
        // and delete.
        rvNum.setLayoutManager(new GridLayoutManager(context,3));
        numberAdapter = new NumberAdapter();
        rvNum.setAdapter(numberAdapter);
        numberAdapter.setNewData(getListData());
        // Fingerprint unlock is offered only for password type 2 with a stored number and the
        // fingerprint lock switched on.
        if (safeCenterBean.getPasswordType() == 2 && !TextUtils.isEmpty(safeCenterBean.getNumPassString()) && safeCenterBean.isZhiwenLock()) {
            // The double negation reads as: hardware is present and at least one fingerprint is
            // enrolled.
            if(!(!fingerprint.isHardwareDetected() || !fingerprint.hasEnrolledFingerprints())){
                fingerNoticeDialog = new FingerNoticeDialog(context);
                fingerNoticeDialog.show();
                fingerNoticeDialog.setLeftBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (fingerNoticeDialog != null) {
                            fingerNoticeDialog.dismiss();
                        }
                        if (cancel != null) {
                            //挂起指纹监听
                            userHandCancel=true;
                            cancel.cancel();
                        }
                    }
                });
                // A fresh signal for each session; results reach callback on mUiHandler.
                cancel = new CancellationSignal();
                fingerprint.authenticate(null, flags, cancel, callback, mUiHandler);
            }

        }
        gesturnErrorCount = UserInfoPref.getInstance().getNumberPassErrorCount();
        // Shows the remaining tries from the saved count, e.g. 2 saved errors gives "3 more
        // tries"; at 0 or at 5 and above no hint is shown here.
        if(gesturnErrorCount > 0 && gesturnErrorCount < 5){
            gesture_subTitle.setText("数字密码错误，您还可以尝试"+(5 - gesturnErrorCount)+"次");
            gesture_subTitle.setVisibility(View.VISIBLE);
        }
        if(getIntent()!=null&&getIntent().hasExtra("appletId")){
            appid = getIntent().getExtras().getString("appletId");
        }
        if(getIntent()!=null&&getIntent().hasExtra("has_back")){
            hasBack=getIntent().getBooleanExtra("has_back",false);
            if(hasBack){
                // The back view is shown only when the caller passes has_back as true.
                back.setVisibility(View.VISIBLE);
            }
        }
        if(getIntent()!=null&&getIntent().hasExtra("auto_jump_app")){
            autoJumpApp=getIntent().getBooleanExtra("auto_jump_app",true);
        }
    }


    @Override
    protected void setListenner() {
        editTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                // Always walks all six dots, so deleting also clears them; e.g. entry "123" colors
                // dots 0-2 as filled and 3-5 as empty.
                for(int i =0;i<=5;i++){
                    if(i < string.length()){
                        viewPoints[i].setBackgroundResource(R.drawable.bg_round_180_ff2899fb);
                    }else {
                        viewPoints[i].setBackgroundResource(R.drawable.bg_round_180_ffc7c7cc);
                    }
                }
            }
        });
        numberAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NumberBean item = numberAdapter.getItem(position);
                // Delete drops the last character and does nothing on an empty entry.
                if(item.isDelete()) {
                    if (editTextView.getText().toString().length() == 0) {
                        return;
                    }
                    String string = editTextView.getText().toString();
                    if (string.length() == 1){
                        editTextView.setText("");
                    }else {
                        String substring = string.substring(0, string.length() - 1);
                        editTextView.setText(substring);
                    }
                }else{
                    // The blank cell at the bottom left does nothing.
                    if (item.isEmpty())
                        return;
                    if(setPatternString == null)
                        return;
                    // After five wrong entries no digits are accepted until the count is reset
                    // through a successful unlock.
                    if(gesturnErrorCount >= 5)
                        return;
                    editTextView.setText(editTextView.getText().toString() + item.getNum());
                    // The entry is checked only when it reaches exactly six characters; shorter
                    // entries just wait for more digits.
                    if (editTextView.getText().toString().length() == 6 && setPatternString.equals(editTextView.getText().toString())){
                        //密码校验通过刷新界面显示解锁
                        UserInfoPref.getInstance().putAppNeedPass(false);
                        gestureDetail.setText("密码正确");
                        gesture_subTitle.setVisibility(View.INVISIBLE);
                        UserInfoPref.getInstance().putNumberPassErrorCount(0);
                        // Posted as a plain string event so other screens can refresh their lock
                        // state.
                        EventBus.getDefault().post("EVENT_KEY_REFRESH_LOCK_OPEN");
                        /*
                         * 通过Cryption模块的时候
                         */
                        String CRYP_JUMP_PATH = getIntent().getStringExtra("CRYP_JUMP_PATH");
                        // This routing runs in addition to, not instead of, the autoJumpApp
                        // branches below.
                        if (!TextUtils.isEmpty(CRYP_JUMP_PATH)) {
                            BaseApplication.getInstance().putValue(appid, System.currentTimeMillis());
                            Bundle CRYP_JUMP_BUNDLE = getIntent().getBundleExtra("CRYP_JUMP_BUNDLE");
                            ARouter.getInstance()
                                    .build(CRYP_JUMP_PATH)
                                    .with(CRYP_JUMP_BUNDLE)
                                    .navigation();
                        }
                        // Either open the app by id, fall back to jumpOtherActivity, or hand
                        // RESULT_OK back to the caller; every branch ends by finishing this
                        // screen.
                        if(autoJumpApp){
                            if (!TextUtils.isEmpty(appid)) {
                                BaseApplication.getInstance().putValue(appid, System.currentTimeMillis());
                                JumpUtils.jumpAppById(appid, "");
                                context.finish();
                            }else{
                                jumpOtherActivity();
                            }
                        }else{
                            if (!TextUtils.isEmpty(appid)) {
                                BaseApplication.getInstance().putValue(appid,  System.currentTimeMillis());
                            }
                            setResult(RESULT_OK);
                            context.finish();
                        }
                    }else if(editTextView.getText().toString().length()==6&&!setPatternString.equals(editTextView.getText().toString())) {
                        // Each wrong entry raises and saves the count and clears the entry; e.g.
                        // going from 4 to 5 shows "0 more tries" and opens the lockout dialog.
                        gesturnErrorCount ++;
                        gesture_subTitle.setText("数字密码错误，您还可以尝试"+(5 - gesturnErrorCount)+"次");
                        gesture_subTitle.setVisibility(View.VISIBLE);
                        editTextView.setText("");
                        UserInfoPref.getInstance().putNumberPassErrorCount(gesturnErrorCount);
                        if(gesturnErrorCount>=5){
                            // The dialog cannot be cancelled and offers only a confirm button,
                            // which leads into the forgot-password flow.
                            CommonDialog commonDialog = new CommonDialog(context);
                            commonDialog.setLeftVisibility(View.GONE);
                            commonDialog.settvContentVisbility(View.GONE);
                            commonDialog.setTitle("次数超限，为了您的账户安全，请使用其他方式");
                            commonDialog.setCancelable(false);
                            commonDialog.setRightTitle("确定");
                            commonDialog.setConfirm(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    forgetPass();
                                }
                            });
                            commonDialog.show();
                        }
                    }
                }
            }
        });
        tv_forgetPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                forgetPass();

            }
        });
    }

    /**
     * Opens the identity check dialog; on success it starts CreateNumberActivity with request code
     * 1, and onActivityResult then unlocks when that returns RESULT_OK.
     */
    private void forgetPass() {
        ForgetPassDialog forgetPassDialog = new ForgetPassDialog(context);
        forgetPassDialog.show();
        forgetPassDialog.setOnPassIdentifySuccessListener(new ForgetPassDialog.OnPassIdentifySuccessListener() {
            @Override
            public void onPassSuccess() {
                forgetPassDialog.dismiss();
                startActivityNeedResult(CreateNumberActivity.class, null, 1);
            }

            @Override
            public void onPassOncancel() {
                forgetPassDialog.dismiss();
            }
        });
    }

    @Override
    protected void setUpViews() {
        gestureDetail = findViewById(R.id.gesture_detail);
        tv_forgetPass = findViewById(R.id.tv_forgetPass);
        gesture_subTitle = findViewById(R.id.gesture_subTitle);
        rvNum = findViewById(R.id.rv_num);
        viewPoint1 = findViewById(R.id.view_point1);
        viewPoint2 = findViewById(R.id.view_point2);
        viewPoint3 = findViewById(R.id.view_point3);
        viewPoint4 = findViewById(R.id.view_point4);
        viewPoint5 = findViewById(R.id.view_point5);
        viewPoint6 = findViewById(R.id.view_point6);
        editTextView = findViewById(R.id.edit_text_view);
        // Order matters: the watcher fills dots by index, so viewPoint1 must be the first digit's
        // dot.
        viewPoints[0] = viewPoint1;
        viewPoints[1] = viewPoint2;
        viewPoints[2] = viewPoint3;
        viewPoints[3] = viewPoint4;
        viewPoints[4] = viewPoint5;
        viewPoints[5] = viewPoint6;
    }

    /**
     * Back presses are swallowed, so the user must unlock or use the forgot-password flow to
     * leave.
     */
    @Override
    public void onBackPressed() {
    }
    private String setPatternString="";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result goes to UMShareAPI first, before the request-code checks below.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        if (resultCode != RESULT_OK){
            return;
        }
        // Request 1 is the password reset; a new number counts as unlocked and follows the same
        // navigation as a correct entry.
        if (requestCode == 1){
            //重新设置密码后直接解锁
            UserInfoPref.getInstance().putAppNeedPass(false);
            if(autoJumpApp){
                if (!TextUtils.isEmpty(appid)) {
                    BaseApplication.getInstance().putValue(appid, System.currentTimeMillis());
                    JumpUtils.jumpAppById(appid, "");
                    context.finish();

                }else{
                    jumpOtherActivity();
                }
            }else{
                if (!TextUtils.isEmpty(appid)) {
                    BaseApplication.getInstance().putValue(appid, System.currentTimeMillis());
                }
                setResult(RESULT_OK);
                context.finish();
            }
        }
    }


    /**
     * Turns each fingerprint outcome into a UI message: 1 for an error (with the code in arg1), 2
     * for a match and 3 for a non-matching finger.
     */
    FingerprintManagerCompat.AuthenticationCallback callback = new  FingerprintManagerCompat.AuthenticationCallback() {
        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            super.onAuthenticationError(errMsgId, errString);
            // A user-started cancel sends no error message, so no failure toast appears.
            if(userHandCancel){
                userHandCancel=true;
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
    private void handleErrorCode(int errorCode) {
    }
    @Override
    protected void handleUiMessage(Message message) {
        super.handleUiMessage(message);
        switch (message.what) {
            // An error ends the session: the dialog is closed and a "too many fingerprint
            // failures, try later" toast is shown.
            case 1:
                handleErrorCode(message.arg1);
                fingerNoticeDialog.dismiss();
                ToastUtils.show("指纹失败次数过多，请稍后再试");
                break;
            case 2:
                // A fingerprint match also resets the saved number error count, then follows the
                // same event, routing and navigation steps as a correct number.
                UserInfoPref.getInstance().putAppNeedPass(false);
                UserInfoPref.getInstance().putNumberPassErrorCount(0);

                fingerNoticeDialog.setTipsText("验证成功");
                if(fingerNoticeDialog!=null){
                    fingerNoticeDialog.dismiss();
                }
                EventBus.getDefault().post("EVENT_KEY_REFRESH_LOCK_OPEN");
                /*
                 * 通过Cryption模块的时候
                 */
                String CRYP_JUMP_PATH = getIntent().getStringExtra("CRYP_JUMP_PATH");
                if (!TextUtils.isEmpty(CRYP_JUMP_PATH)) {
                    BaseApplication.getInstance().putValue(appid, System.currentTimeMillis());
                    Bundle CRYP_JUMP_BUNDLE = getIntent().getBundleExtra("CRYP_JUMP_BUNDLE");
                    ARouter.getInstance()
                            .build(CRYP_JUMP_PATH)
                            .with(CRYP_JUMP_BUNDLE)
                            .navigation();
                }
                if(autoJumpApp){
                    if (!TextUtils.isEmpty(appid)) {

                        BaseApplication.getInstance().putValue(appid, System.currentTimeMillis());
                        JumpUtils.jumpAppById(appid, "");
                        context.finish();
                    }else{
                        jumpOtherActivity();
                    }
                }else{
                    if (!TextUtils.isEmpty(appid)) {
                        BaseApplication.getInstance().putValue(appid, System.currentTimeMillis());
                    }
                    setResult(RESULT_OK);
                    context.finish();
                }
                break;
            case 3:
                // Each mismatch asks the user to try again; on the third one the session is
                // cancelled.
                errorCount++;
                fingerNoticeDialog.setTipsText("再试一次");
                if(errorCount==3){
                    if(cancel!=null){
                        cancel.cancel();
                    }
                }
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels only a session that is still running, and closes the dialog in that case.
        if (cancel != null && !cancel.isCanceled()) {
            cancel.cancel();
            if(fingerNoticeDialog!=null){
                fingerNoticeDialog.dismiss();
            }
        }

    }

    /**
     * 跳转到其他 Activity
     *
     */
    private void jumpOtherActivity() {
        // Checks the second-to-last entry of the application's activity list; with fewer than two
        // entries it goes straight to the push handling below.
        if (BaseApplication.getInstance() != null && BaseApplication.getInstance().getAllActivitys() != null && BaseApplication.getInstance().getAllActivitys().size() > 1){
            //子列表里面超过一个
            Activity activity = (Activity) BaseApplication.getInstance().getAllActivitys().get(BaseApplication.getInstance().getAllActivitys().size() -2);
            String simpleName = activity.getClass().getSimpleName();
            // If that activity is FoucesActivity, this screen just finishes; otherwise a pending
            // push payload first opens "/main/activity" in a new task.
            if (simpleName.equals("FoucesActivity")){
                //直接销毁自己
                context.finish();
            }else{
                if (pushBean != null){
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("push_data", pushBean);
                    ARouter.getInstance().build("/main/activity")
                            .with(bundle)
                            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .navigation();
                }
                context.finish();
            }
        }else{
            if (pushBean != null){
                Bundle bundle = new Bundle();
                bundle.putSerializable("push_data", pushBean);
                ARouter.getInstance().build("/main/activity")
                        .with(bundle)
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation();
            }
            context.finish();
        }
    }

    private List<NumberBean> getListData() {
        List<NumberBean> datas = new ArrayList<>();
        // Builds twelve cells: i 0-8 are digits 1-9, i 9 is the blank cell (its number 10 is never
        // shown), i 10 becomes 0 and i 11 is delete.
        for (int i = 0;i < 12;i++){
            NumberBean item = new NumberBean();
            item.setNum(i + 1);
            if (i == 9){
                item.setEmpty(true);
            }else if (i == 10){
                item.setNum(0);
            }else if (i == 11){
                item.setDelete(true);
            }
            datas.add(item);
        }
        return datas;
    }
}
