/*
 * Runs a hold-to-talk bottom sheet. Showing it queues a microphone permission request. Touch
 * events, whether from the button's own listener or forwarded through onEvent, pass through
 * ontouch. A press snapshots the current text and starts input once permission was granted.
 * Releasing above the button, or a cancelled gesture, restores the snapshot and dismisses;
 * releasing anywhere else hands the displayed text to the registered IOverallAddVoiceDialog and
 * dismisses. The isPause flag is shared by the start, cancel and stop paths, so each press is
 * started and finished at most once.
 */
package com.calvovo.module_main.ui.main;

import android.Manifest;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.calvovo.lib_qccommon.utils.TouchUtils;
import com.calvovo.lib_qccommon.widget.VoiceWaveView;
import com.calvovo.library.base.BaseBottomSheetFragment;
import com.calvovo.library.base.BasePermissionsActivity;
import com.calvovo.library.utils.LogUtil;
import com.calvovo.module_main.R;
import com.calvovo.widget.toast.ToastUtils;

public class OverallAddVoiceDialog extends BaseBottomSheetFragment {

    private static final int MAX_TEXTSIZE = 1000;
    private View btn_voice;
    private TextView tv_content;
    private VoiceWaveView voiceWaveView;
    private Rect rect = new Rect();
    private IOverallAddVoiceDialog mIOverallAddVoiceDialog;
    /**
     * Set only by the permission callbacks. While false, presses start nothing, and because
     * isPause then stays true, the release neither commits nor dismisses.
     */
    private boolean hasRequestPermission = false;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private String cacheText = "";
    /**
     * True while idle. It starts true, so a release without a successful start is ignored by
     * cancelVoiceInput and stopVoiceInput.
     */
    private boolean isPause = true;
    /**
     * Text shown when the press began; cancelling puts it back into tv_content.
     */
    private String textCopy = "";

    @Override
    protected int generateLayout() {
        return R.layout.dialog_overall_add_voice;
    }

    @Override
    protected void setUpView(View view) {
        btn_voice = view.findViewById(R.id.btn_voice);
        tv_content = view.findViewById(R.id.tv_content);
        voiceWaveView = view.findViewById(R.id.voiceAnimator);

        btn_voice.post(new Runnable() {
            @Override
            public void run() {
                int location[] = new int[2];
                btn_voice.getLocationOnScreen(location);
                rect.left = location[0];
                rect.top =location[1] - 100;
                rect.right = rect.left + btn_voice.getMeasuredWidth();
                rect.bottom = rect.top + btn_voice.getMeasuredHeight();
            }
        });
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {

    }

    public void setIOverallAddVoiceDialog(IOverallAddVoiceDialog IOverallAddVoiceDialog){
        mIOverallAddVoiceDialog = IOverallAddVoiceDialog;
    }

    /**
     * Events handed in from outside the button get the same ontouch handling as the button's own
     * listener.
     */
    public void onEvent(MotionEvent event){
        ontouch(event);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        // Posted to the main looper, so the permission request runs after show returns rather than
        // inside it.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                checkPermission();
            }
        });
    }


    /**
     * 检查并申请麦克风权限
     */
    private void checkPermission() {
        String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO};
        // The host must be a BasePermissionsActivity; any other context makes this cast throw
        // ClassCastException.
        final BasePermissionsActivity basePermissionsActivity = (BasePermissionsActivity) getContext();
        basePermissionsActivity.performRequestPermissions(null, permissions, 1, new BasePermissionsActivity.PermissionsResultListener() {
            @Override
            public void onPermissionAllGranted() {
                hasRequestPermission = true;
            }

            @Override
            public void onPermissionGranted(int[] grantResults) {
                // This callback clears the flag and asks the user to enable the permission in
                // system settings, so later presses do nothing.
                hasRequestPermission = false;
                ToastUtils.show("当前权限已被禁止，请前往系统设置页面打开该权限。");
            }
        });
    }

    private void startVoiceInput(){
        if(!hasRequestPermission)
            return;

        if(!isPause)
            return;

        isPause = false;

        initalizeSpeechRecog();

        LogUtil.Log.d("Dsds","startVoiceInput");
    }

    private void initalizeSpeechRecog() {

    }

    private void cancelVoiceInput() {
        if(isPause)
            return;

        LogUtil.Log.d("Dsds","cancelVoiceInput");
        isPause = true;
        // Restoring the snapshot discards any text shown since the press began; a null snapshot is
        // shown as empty.
        tv_content.setText(textCopy == null ? "" : textCopy);
        cacheText = textCopy;
        dismiss();
    }

    private void stopVoiceInput() {
        if(isPause)
            return;

        LogUtil.Log.d("Dsds","stopVoiceInput");
        isPause = true;
        if(mIOverallAddVoiceDialog != null){
            // The listener receives whatever tv_content shows at release. With no listener
            // registered, the dialog still closes and nothing is delivered.
            mIOverallAddVoiceDialog.onCommit(tv_content.getText().toString());
        }
        dismiss();
    }

    private void ontouch(MotionEvent event) {
        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Taken before starting so that a later cancel can roll back to it; a missing view
                // or text yields an empty string.
                textCopy = (tv_content!=null&&tv_content.getText()!=null)?tv_content.getText().toString():"";
                startVoiceInput();
                break;

            case MotionEvent.ACTION_UP:
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();

                // 抬起位置在按钮上方时取消，否则提交
                if(TouchUtils.isTouchOnViewTop(btn_voice, x, y)){
                    cancelVoiceInput();
                } else {
                    stopVoiceInput();
                }
                break;

            // The gesture was interrupted, so it is handled like a slide-up release and nothing is
            // committed.
            case MotionEvent.ACTION_CANCEL:
                cancelVoiceInput();
                break;

        }
    }

    @Override
    protected void setListenner() {
        btn_voice.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                ontouch(event);
                // Consuming every event, ACTION_DOWN included, keeps the rest of the gesture, such
                // as ACTION_UP, coming to this listener.
                return true;
            }
        });
    }


    /**
     * Implemented by the caller to receive the text when a press ends in a commit rather than a
     * cancel.
     */
    public interface IOverallAddVoiceDialog{
        /**
         * result 识别出来的结果
         */
        void onCommit(String result);
    }


}
