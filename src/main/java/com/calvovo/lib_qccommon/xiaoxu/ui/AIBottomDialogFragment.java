/*
 * Runs the full-screen bottom sheet of the assistant. The user types a request, or fills the input
 * by OCR, and SemanticEngineUtils turns the text into a decoded result. That result then either
 * opens a page, is passed to dispatchApplet, or becomes a preview layout in contentFl. onEvent
 * receives EventActionBean posts that carry a decoded applet bean and its data, routes a preview
 * layout by applet id and hands it to addPreview. A top SVGA character animation shows each state,
 * each one-shot intro chaining into a loop, and most input buttons check VIP status first.
 */
package com.calvovo.lib_qccommon.xiaoxu.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.http.BaseHttpService;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.impl.IAIDecodeProvider;
import com.calvovo.lib_qccommon.impl.SemanticCallback;
import com.calvovo.lib_qccommon.model.BaseDecodeResult;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.VipCenter;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.ui.OCRActivity;
import com.calvovo.lib_qccommon.utils.EventActionBean;
import com.calvovo.lib_qccommon.utils.KeyboardUtils;
import com.calvovo.lib_qccommon.widget.XiaoXuAppletAddOrUpdateDialog;
import com.calvovo.lib_qccommon.xiaoxu.utils.AIHelperUtils;
import com.calvovo.lib_qccommon.xiaoxu.utils.SemanticEngineUtils;
import com.calvovo.lib_qccommon.xiaoxu.widget.BaseAppletPreviewLayout;
import com.calvovo.lib_qccommon.xiaoxu.widget.XiaoXuConversationAppletPreviewLayout;
import com.calvovo.lib_qccommon.xiaoxu.widget.XiaoXuHideAppletPreviewLayout;
import com.calvovo.lib_qccommon.xiaoxu.widget.XiaoXuUnknowAppletPreviewLayout;
import com.calvovo.library.base.BaseActivity;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.base.BaseBottomSheetFragment;
import com.calvovo.library.base.BasePermissionsActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.library.utils.LogUtil;
import com.calvovo.widget.toast.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.reflect.TypeToken;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.utils.SVGARange;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Bottom sheet that hosts the assistant screen. The view fields are looked up in setUpView, and
 * every listener in setListenner dereferences them, so setUpView must already have run when
 * setListenner does.
 */
public class AIBottomDialogFragment extends BaseBottomSheetFragment {
    /**
     * Three bottom bars share the lower area: bottomEditLl (text input), bottomWaveRl (recording
     * wave) and commonBottomRl (icon row). setUpView, startRecog, stopRecog and the keyboard
     * button switch between them by setting their visibilities.
     */
    private LinearLayout bottomEditLl;
    private View bottomWaveRl;
    private FrameLayout contentFl;
    private View commonBottomRl;
    private View contentLl;
    private TextView tipsInfoTv;
    private SVGAImageView topAnimationSvga;
    private SVGAImageView waveSvgaiv;
    private SVGAImageView bottomAudioSvga;
    private SVGAImageView editBtnSvga;
    private EditText bottomEditText;
    private ImageView identifyIv;
    private ImageView helpIv;
    private ImageView keyboardIv;
    private ImageView historyIv;
    private TextView waveInfoTv;
    private TextView finishInfoTv;
    private ImageView closeIv;
    private ImageView editIdenIv;
    private ImageView ivHide;

    /**
     * Notified from dismiss and from the dialog cancel listener set in setListenner; while null,
     * nobody is told about dismissal.
     */
    private DialogInterface.OnDismissListener mDismissListener;

    /**
     * True while contentFl shows the default result dispatched on open or after a delete; typed
     * input and the hide button clear it. Only the applet "51" branch of onEvent reads it, to
     * decide whether to show the time-of-day tip.
     */
    private boolean showDefault;

    /**
     * Parsed SVGA drawables are cached per fragment instance, so a repeated init call skips asset
     * decoding and restarts from the cached drawable.
     */
    private SVGADrawable topDrawable;
    private SVGADrawable bottomDrawable;   // 第一张图
    /**
     * Built from the same parsed entity as bottomDrawable but as a separate SVGADrawable, so the
     * voice button and the edit-bar button each drive their own drawable.
     */
    private SVGADrawable bottom2Drawable; // 第二张图
    private SVGADrawable waveDrawable;

    //fix快速点击
    private static long longLastClickTime;
    /**
     * Minimum gap in milliseconds between two accepted calls to isNotFastAddLong. The static
     * longLastClickTime above is shared by every instance, so the window carries over when the
     * sheet is reopened.
     */
    private static final int MIN_CLICK_DELAY_TIME_LONG = 1500;

    /**
     * Returning true selects the full-screen mode of BaseBottomSheetFragment.
     */
    @Override
    protected boolean isFullScreen() {
        return true;
    }

    /**
     * Notifies the listener before the real dismiss, so it still receives the live Dialog from
     * getDialog(). It then stops both looping SVGA views, with stopAnimation(true) also clearing
     * their frame. The null check matters because the views only exist after setUpView.
     */
    @Override
    public void dismiss() {
        if (mDismissListener != null) {
            mDismissListener.onDismiss(getDialog());
        }
        if (topAnimationSvga != null &&
                bottomAudioSvga != null) {
            topAnimationSvga.stopAnimation(true);
            bottomAudioSvga.stopAnimation(true);
        }

        super.dismiss();
    }

    /**
     * Uses a BottomSheetDialog with the library's transparent edit-sheet style. Without a Context
     * it falls back to the superclass dialog.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (getContext() == null) {
            return super.onCreateDialog(savedInstanceState);
        } else {
            return new BottomSheetDialog(getContext(), com.calvovo.library.R.style.TransparentBottomEditSheetStyle);
        }
    }

    @Override
    protected int generateLayout() {
        return R.layout.fragment_bottom_xiaoxu_main;
    }

    @Override
    protected void setUpView(View view) {
        // Registers for EventBus before anything else, so onEvent can receive posts as soon as the
        // view exists. The matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        contentFl = view.findViewById(R.id.xiaoxu_main_content_fl);
        historyIv = view.findViewById(R.id.xiaoxu_main_history_iv);
        closeIv = view.findViewById(R.id.xiaoxu_main_close_iv);
        helpIv = view.findViewById(R.id.xiaoxu_main_help_iv);
        finishInfoTv = view.findViewById(R.id.xiaoxu_main_audio_finish_info_tv);
        tipsInfoTv = view.findViewById(R.id.xiaoxu_main_tips_info_tv);
        topAnimationSvga = view.findViewById(R.id.xiaoxu_main_animation_svgaiv);
        commonBottomRl = view.findViewById(R.id.xiaoxu_main_bottom_common_rl);
        keyboardIv = view.findViewById(R.id.xiaoxu_main_keyboard_iv);
        identifyIv = view.findViewById(R.id.xiaoxu_main_identify_iv);
        bottomAudioSvga = view.findViewById(R.id.xiaoxu_main_audio_svgaiv);
        bottomWaveRl = view.findViewById(R.id.xiaoxu_main_bottom_wave_ll);
        waveInfoTv = view.findViewById(R.id.xiaoxu_main_bottom_wave_info_tv);
        waveSvgaiv = view.findViewById(R.id.xiaoxu_main_wave_svgaiv);
        bottomEditLl = view.findViewById(R.id.xiaoxu_main_bottom_edit_ll);
        editBtnSvga = view.findViewById(R.id.xiaoxu_main_edit_btn_svgaiv);
        bottomEditText = view.findViewById(R.id.xiaoxu_main_edit_et);
        editIdenIv = view.findViewById(R.id.xiaoxu_main_edit_identify_iv);
        contentLl = view.findViewById(R.id.xiaoxu_main_content_ll);
        ivHide = view.findViewById(R.id.iv_xiaoxu_hide);

        // Posting defers SVGA decoding and the default dispatch until after this method returns
        // and the view has been attached, so the SVGA views and contentFl are in place when they
        // run.
        view.post(new Runnable() {
            @Override
            public void run() {
                initTopSVGA();
                initBottomAudioSVGA();
                initWaveSVGA();

                // AIHelperUtils supplies a default result to show on open. Only a successful one
                // is dispatched, with an empty original text, and showDefault records that the
                // content came from this path.
                BaseDecodeResult result = AIHelperUtils.getDefaultShowResult();
                if (result != null && result.isSuccessful()) {
                    showDefault = true;
                    SemanticEngineUtils.dispatchApplet(result,"");
                }
            }
        });
        // The sheet opens in typing mode: the icon row is hidden, the edit bar is shown and the
        // keyboard is raised on the focused EditText.
        commonBottomRl.setVisibility(View.GONE);
        bottomEditLl.setVisibility(View.VISIBLE);
        bottomEditText.requestFocus();
        KeyboardUtils.showSoftInput(getActivity(), bottomEditText);
    }

    /**
     * Shows the idle loop of the top character. The first call parses the asset asynchronously and
     * starts playback from onComplete; later calls reuse topDrawable at once.
     */
    private void initTopSVGA() {
        if (topDrawable != null) {
            topAnimationSvga.setImageDrawable(topDrawable);
            startTopAnimation();
        } else {
            SVGAParser parser = new SVGAParser(getContext());
            parser.decodeFromAssets("fx_ip_expression_pack.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onError() {
                }

                @Override
                public void onComplete(@NonNull SVGAVideoEntity duration) {
                    topDrawable = new SVGADrawable(duration);
                    topAnimationSvga.setImageDrawable(topDrawable);
                    startTopAnimation();

                }
            });
        }
    }

    /**
     * One asset feeds two buttons. The voice button and the edit bar's button both loop frames 0
     * to 71, because SVGARange(0, 72) starts at frame 0 and spans 72 frames, and setLoops(0) makes
     * them repeat without end.
     */
    private void initBottomAudioSVGA() {

        // Both cached drawables are required. If either is missing, the asset is parsed again and
        // both are rebuilt from the new entity.
        if (bottomDrawable != null && bottom2Drawable != null) {
            SVGARange range = new SVGARange(0, 72);
            bottomAudioSvga.setImageDrawable(bottomDrawable);
            bottomAudioSvga.setLoops(0);
            bottomAudioSvga.startAnimation(range, false);

            editBtnSvga.setImageDrawable(bottom2Drawable);
            editBtnSvga.setLoops(0);
            editBtnSvga.startAnimation(range, false);
        } else {
            SVGAParser parser = new SVGAParser(getContext());
            parser.decodeFromAssets("fx_ip_voice.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onError() {
                }

                @Override
                public void onComplete(@NonNull SVGAVideoEntity duration) {
                    bottomDrawable = new SVGADrawable(duration);
                    SVGARange range = new SVGARange(0, 72);
                    bottomAudioSvga.setImageDrawable(bottomDrawable);
                    bottomAudioSvga.setLoops(0);
                    bottomAudioSvga.startAnimation(range, false);

                    bottom2Drawable = new SVGADrawable(duration);
                    editBtnSvga.setImageDrawable(bottom2Drawable);
                    editBtnSvga.setLoops(0);
                    editBtnSvga.startAnimation(range, false);
                }
            });
        }


    }

    /**
     * Loops the recording wave over frames 0 to 47 (start 0, length 48), parsing the asset once
     * and caching waveDrawable for later calls.
     */
    private void initWaveSVGA() {
        if (waveDrawable != null) {
            SVGARange range = new SVGARange(0, 48);
            waveSvgaiv.setImageDrawable(waveDrawable);
            waveSvgaiv.setLoops(0);
            waveSvgaiv.startAnimation(range, false);
        } else {
            SVGAParser parser = new SVGAParser(getContext());

            parser.decodeFromAssets("fx_ip_voice_wave.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onError() {
                }

                @Override
                public void onComplete(@NonNull SVGAVideoEntity duration) {
                    waveDrawable = new SVGADrawable(duration);
                    SVGARange range = new SVGARange(0, 48);
                    waveSvgaiv.setImageDrawable(waveDrawable);
                    waveSvgaiv.setLoops(0);
                    waveSvgaiv.startAnimation(range, false);
                }
            });
        }

    }

    @Override
    protected void setListenner() {
        closeIv.setOnClickListener(view -> dismiss());
        // Switches to the hide prompt. It clears showDefault, replaces the tip with a fixed
        // caption, plays the unknown-state animation and puts the routed hide preview into
        // contentFl with no data and no bean.
        ivHide.setOnClickListener(view -> {
            showDefault = false;
            tipsInfoTv.setVisibility(View.GONE);
            finishInfoTv.setVisibility(View.VISIBLE);
            finishInfoTv.setText(R.string.common_xiaoxu_hide);
            startTopAnimation4Unknown();
            XiaoXuHideAppletPreviewLayout unknowLayout = (XiaoXuHideAppletPreviewLayout) ARouter.getInstance().build("/util/ai_hide").navigation();
            unknowLayout.setOnButtonClickListener(new XiaoXuHideAppletPreviewLayout.OnButtonClickListener() {
                // Dismisses the sheet, saves the assistant as hidden, and posts a plain String
                // event so other subscribers can react to the status change.
                @Override
                public void clickHide() {
                    dismiss();
                    UserInfoPref.getInstance().putXiaoxuShow(false);
                    EventBus.getDefault().post("EVENT_KEY_XIAOXU_STATUS_CHANGE");
                }

                // Keeps the sheet open, restores the idle loop, saves the assistant as shown, and
                // posts the same status String event as clickHide.
                @Override
                public void clickContinue() {
                    finishInfoTv.setText(R.string.common_xiaoxu_btn_continue);
                    startTopAnimation();
                    UserInfoPref.getInstance().putXiaoxuShow(true);
                    EventBus.getDefault().post("EVENT_KEY_XIAOXU_STATUS_CHANGE");
                }

                // Closes the sheet before opening the VIP home page, so the page is not opened
                // underneath the sheet.
                @Override
                public void clickBuyVIP() {
                    dismiss();
                    ARouter.getInstance().build("/mine/vip_home").navigation();
                }
            });
            addPreview(unknowLayout, null, null);

        });
        // Only attached if the dialog already exists at this point; it forwards cancellation to
        // mDismissListener so that path notifies the listener too.
        if (getDialog() != null) {
            getDialog().setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (mDismissListener != null) {
                        mDismissListener.onDismiss(dialog);
                    }
                }
            });
        }

        // Voice button. It does nothing without a login token. VIP users start recording when
        // RECORD_AUDIO is granted; otherwise the permission request is made only if the host
        // Context is a BasePermissionsActivity. Non-VIP users are sent to the VIP video page.
        bottomAudioSvga.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(UserInfoPref.getInstance().getToken())) {
                    return;
                }
                if (UserInfoPref.getInstance().isVip()) {
                    if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                        startRecog();
                    } else {
                        if (getContext() instanceof BasePermissionsActivity) {
                            showVoiceDialog();
                        }
                    }
                } else {
                    //跳转Vip活动
                    String VIPFunctionJson = UserInfoPref.getInstance().getVIPFunctionJson();
                    // Gson needs the anonymous TypeToken subclass to keep the generic list type at
                    // runtime, so the stored JSON can be parsed into a list of VIP privilege
                    // beans.
                    Type type = new TypeToken<ArrayList<VipCenter.PrerogativeListBean>>() {

                    }.getType();
                    ArrayList<VipCenter.PrerogativeListBean> videoPath = GsonUtils.getInstance().fromJson(VIPFunctionJson,
                            type);
                    // A null or empty list leads nowhere. Otherwise the VIP video page opens at
                    // the index of an entry whose id equals "10", ignoring case. For example, ids
                    // ["3","10","7"] open it with currentIndex 1. When no entry matches, it opens
                    // at index 0.
                    if (videoPath != null && videoPath.size() > 0) {
                        int nowPosition = 0;
                        boolean isFind = false;
                        for (int i = 0; i < videoPath.size(); i++) {
                            if ("10".equalsIgnoreCase(videoPath.get(i).getId())) {
                                nowPosition = i;
                                isFind = true;
                                ARouter.getInstance().build("/mine/vip_video").withSerializable("videoPath", videoPath)
                                        .withBoolean("showOpenVIP", true)
                                        .withString("Tracker", "xiaoxu").withInt("currentIndex", nowPosition).navigation();
                            }
                        }
                        // isFind stays false only when no entry matched inside the loop, so this
                        // index-0 fallback runs only when the loop opened nothing.
                        if(!isFind){
                            nowPosition = 0;
                            ARouter.getInstance().build("/mine/vip_video").withSerializable("videoPath", videoPath)
                                    .withBoolean("showOpenVIP", true)
                                    .withString("Tracker", "xiaoxu").withInt("currentIndex", nowPosition).navigation();
                        }
                    }

                }
            }
        });
        // Keyboard button. VIP users switch from the icon row back to the edit bar with the
        // keyboard raised; others take the same VIP video route as the voice button.
        keyboardIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (UserInfoPref.getInstance().isVip()) {
                    commonBottomRl.setVisibility(View.GONE);
                    bottomEditLl.setVisibility(View.VISIBLE);
                    bottomEditText.requestFocus();
                    KeyboardUtils.showSoftInput(getActivity(), bottomEditText);
                } else {
                    //跳转Vip活动
                    String VIPFunctionJson = UserInfoPref.getInstance().getVIPFunctionJson();
                    Type type = new TypeToken<ArrayList<VipCenter.PrerogativeListBean>>() {

                    }.getType();
                    ArrayList<VipCenter.PrerogativeListBean> videoPath = GsonUtils.getInstance().fromJson(VIPFunctionJson,
                            type);
                    if (videoPath != null && videoPath.size() > 0) {
                        int nowPosition = 0;
                        boolean isFind = false;
                        for (int i = 0; i < videoPath.size(); i++) {
                            if ("10".equalsIgnoreCase(videoPath.get(i).getId())) {
                                nowPosition = i;
                                isFind = true;
                                ARouter.getInstance().build("/mine/vip_video").withSerializable("videoPath", videoPath)
                                        .withBoolean("showOpenVIP", true)
                                        .withString("Tracker", "xiaoxu").withInt("currentIndex", nowPosition).navigation();
                            }
                        }
                        if(!isFind){
                            nowPosition = 0;
                            ARouter.getInstance().build("/mine/vip_video").withSerializable("videoPath", videoPath)
                                    .withBoolean("showOpenVIP", true)
                                    .withString("Tracker", "xiaoxu").withInt("currentIndex", nowPosition).navigation();
                        }
                    }

                }
            }
        });
        // Keeps the edit bar above the keyboard. Each height reported by KeyboardUtils becomes the
        // bar's bottom margin, so a height of 0 would put the bar back at the bottom. This only
        // happens while the edit bar is visible and uses margin layout params; otherwise the
        // layout is left alone.
        KeyboardUtils.registerSoftInputChangedListener(getActivity(), new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if (bottomEditLl.getVisibility() == View.VISIBLE) {
                    ViewGroup.LayoutParams params = bottomEditLl.getLayoutParams();
                    if (params instanceof ViewGroup.MarginLayoutParams) {
                        ((ViewGroup.MarginLayoutParams) params).bottomMargin = height;
                        bottomEditLl.setLayoutParams(params);
                    }
                }
            }
        });
        // Reacts to the Send IME action or an Enter key event. Returning true consumes the event
        // so the EditText does not handle Enter itself; false passes every other action on.
        bottomEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

                    if (UserInfoPref.getInstance().isVip()) {
                        // Empty input is refused with a toast and the field keeps focus, but the
                        // event is still consumed.
                        if (TextUtils.isEmpty(bottomEditText.getText())) {
                            bottomEditText.requestFocus();
                            ToastUtils.showCenter("输入内容为空，请重新输入。");
                            return true;
                        }
                        // The text is sent before the field is cleared, because
                        // doInputSemanticRecog needs it for both the caption and the request.
                        doInputSemanticRecog(bottomEditText.getText().toString());
                        bottomEditText.setText("");
                        bottomEditText.clearFocus();
                        KeyboardUtils.hideSoftInput(bottomEditText, getContext());
                    } else {
                        //跳转Vip活动
                        String VIPFunctionJson = UserInfoPref.getInstance().getVIPFunctionJson();
                        Type type = new TypeToken<ArrayList<VipCenter.PrerogativeListBean>>() {

                        }.getType();
                        ArrayList<VipCenter.PrerogativeListBean> videoPath = GsonUtils.getInstance().fromJson(VIPFunctionJson,
                                type);
                        if (videoPath != null && videoPath.size() > 0) {
                            int nowPosition = 0;
                            boolean isFind = false;
                            for (int i = 0; i < videoPath.size(); i++) {
                                if ("10".equalsIgnoreCase(videoPath.get(i).getId())) {
                                    nowPosition = i;
                                    isFind = true;
                                    ARouter.getInstance().build("/mine/vip_video").withSerializable("videoPath", videoPath)
                                            .withBoolean("showOpenVIP", true)
                                            .withString("Tracker", "xiaoxu").withInt("currentIndex", nowPosition).navigation();
                                }
                            }
                            if(!isFind){
                                nowPosition = 0;
                                ARouter.getInstance().build("/mine/vip_video").withSerializable("videoPath", videoPath)
                                        .withBoolean("showOpenVIP", true)
                                        .withString("Tracker", "xiaoxu").withInt("currentIndex", nowPosition).navigation();
                            }
                        }

                    }
                    return true;
                }
                return false;
            }
        });
        // Edit-bar voice button. It has the same token and VIP checks as the main voice button,
        // but hides the keyboard before recording or asking for the permission.
        editBtnSvga.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (TextUtils.isEmpty(UserInfoPref.getInstance().getToken())) {
                    return;
                }
                if (UserInfoPref.getInstance().isVip()) {
                    KeyboardUtils.hideSoftInput(bottomEditText, getContext());
                    if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                        startRecog();
                    } else {
                        if (getContext() instanceof BasePermissionsActivity) {
                            showVoiceDialog();
                        }

                    }
                } else {
                    //跳转Vip活动
                    String VIPFunctionJson = UserInfoPref.getInstance().getVIPFunctionJson();
                    Type type = new TypeToken<ArrayList<VipCenter.PrerogativeListBean>>() {

                    }.getType();
                    ArrayList<VipCenter.PrerogativeListBean> videoPath = GsonUtils.getInstance().fromJson(VIPFunctionJson,
                            type);
                    if (videoPath != null && videoPath.size() > 0) {
                        int nowPosition = 0;
                        boolean isFind = false;
                        for (int i = 0; i < videoPath.size(); i++) {
                            if ("10".equalsIgnoreCase(videoPath.get(i).getId())) {
                                nowPosition = i;
                                isFind = true;
                                ARouter.getInstance().build("/mine/vip_video").withSerializable("videoPath", videoPath)
                                        .withBoolean("showOpenVIP", true)
                                        .withString("Tracker", "xiaoxu").withInt("currentIndex", nowPosition).navigation();
                            }
                        }
                        if(!isFind){
                            nowPosition = 0;
                            ARouter.getInstance().build("/mine/vip_video").withSerializable("videoPath", videoPath)
                                    .withBoolean("showOpenVIP", true)
                                    .withString("Tracker", "xiaoxu").withInt("currentIndex", nowPosition).navigation();
                        }
                    }

                }
            }
        });
        historyIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // History is a VIP feature; non-VIP users get the VIP video route with the same
                // index choice as the other buttons.
                if (UserInfoPref.getInstance().isVip()) {
                    ARouter.getInstance().build("/util/ai_history").navigation();
                } else {
                    //跳转Vip活动
                    String VIPFunctionJson = UserInfoPref.getInstance().getVIPFunctionJson();
                    Type type = new TypeToken<ArrayList<VipCenter.PrerogativeListBean>>() {

                    }.getType();
                    ArrayList<VipCenter.PrerogativeListBean> videoPath = GsonUtils.getInstance().fromJson(VIPFunctionJson,
                            type);
                    if (videoPath != null && videoPath.size() > 0) {
                        int nowPosition = 0;
                        boolean isFind = false;
                        for (int i = 0; i < videoPath.size(); i++) {
                            if ("10".equalsIgnoreCase(videoPath.get(i).getId())) {
                                nowPosition = i;
                                isFind = true;
                                ARouter.getInstance().build("/mine/vip_video").withSerializable("videoPath", videoPath)
                                        .withBoolean("showOpenVIP", true)
                                        .withString("Tracker", "xiaoxu").withInt("currentIndex", nowPosition).navigation();
                            }
                        }
                        if(!isFind){
                            nowPosition = 0;
                            ARouter.getInstance().build("/mine/vip_video").withSerializable("videoPath", videoPath)
                                    .withBoolean("showOpenVIP", true)
                                    .withString("Tracker", "xiaoxu").withInt("currentIndex", nowPosition).navigation();
                        }
                    }

                }
            }
        });

        // Help opens for every user, with no token or VIP check.
        helpIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/util/ai_help").navigation();
            }
        });
        // OCR entry. VIP users who have granted both CAMERA and WRITE_EXTERNAL_STORAGE start
        // OCRActivity with request code 9 from the current foreground Activity. The result comes
        // back through an observer registered on that Activity, which only happens when it is a
        // BaseActivity.
        identifyIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserInfoPref.getInstance().isVip()) {
                    if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        OCRActivity.start(BaseApplication.getInstance().getCurActivity(), 9);
                        //back callback
                        if (BaseApplication.getInstance().getCurActivity() instanceof BaseActivity)
                            ((BaseActivity) BaseApplication.getInstance().getCurActivity()).registerActivityResultObserver(9, new BaseActivity.ActivityResultObserver() {
                                @Override
                                public void onActivityObserverResult(int requestCode, int resultCode, Intent data) {
                                    // Both the request code and RESULT_OK must match. A missing
                                    // "result" extra becomes empty text, which then replaces the
                                    // edit bar contents and raises the keyboard so the user can
                                    // edit before sending.
                                    if (resultCode == Activity.RESULT_OK && requestCode == 9) {
                                        String result = data.getStringExtra("result") == null ? "" : data.getStringExtra("result");
                                        commonBottomRl.setVisibility(View.GONE);
                                        bottomEditLl.setVisibility(View.VISIBLE);
                                        bottomEditText.requestFocus();
                                        bottomEditText.setText(result);
                                        KeyboardUtils.showSoftInput(getActivity(), bottomEditText);
                                    }

                                }
                            });

                    } else {
                        // With either permission missing, the request for both is made through the
                        // host activity, only when the host is a BasePermissionsActivity.
                        if (getContext() instanceof BasePermissionsActivity) {
                            showCameraDialog();
                        }

                    }
                } else {
                    //跳转Vip活动
                    String VIPFunctionJson = UserInfoPref.getInstance().getVIPFunctionJson();
                    Type type = new TypeToken<ArrayList<VipCenter.PrerogativeListBean>>() {

                    }.getType();
                    ArrayList<VipCenter.PrerogativeListBean> videoPath = GsonUtils.getInstance().fromJson(VIPFunctionJson,
                            type);
                    if (videoPath != null && videoPath.size() > 0) {
                        int nowPosition = 0;
                        boolean isFind = false;
                        for (int i = 0; i < videoPath.size(); i++) {
                            if ("10".equalsIgnoreCase(videoPath.get(i).getId())) {
                                nowPosition = i;
                                isFind = true;
                                ARouter.getInstance().build("/mine/vip_video").withSerializable("videoPath", videoPath)
                                        .withBoolean("showOpenVIP", true)
                                        .withString("Tracker", "xiaoxu").withInt("currentIndex", nowPosition).navigation();
                            }
                        }
                        if(!isFind){
                            nowPosition = 0;
                            ARouter.getInstance().build("/mine/vip_video").withSerializable("videoPath", videoPath)
                                    .withBoolean("showOpenVIP", true)
                                    .withString("Tracker", "xiaoxu").withInt("currentIndex", nowPosition).navigation();
                        }
                    }

                }
            }
        });
        editIdenIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edit bar's scan icon reuses the main OCR button's handler, so both follow
                // the same VIP and permission checks.
                identifyIv.performClick();
            }
        });
        contentLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the content area hides the keyboard without changing which bottom bar is
                // shown.
                KeyboardUtils.hideSoftInput(bottomEditText, getContext());
            }
        });
    }


    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        releaseRecog();
        KeyboardUtils.unregisterSoftInputChangedListener(getActivity());

        IAIDecodeProvider iaiDecodeProvider = (IAIDecodeProvider) ARouter.getInstance().build("/food/decode_provider").navigation();
        if (EventBus.getDefault().isRegistered(iaiDecodeProvider)) {
            EventBus.getDefault().unregister(iaiDecodeProvider);
        }
        super.onDestroy();
    }

    /**
     * Stores the single listener used by dismiss and the cancel listener; a later call replaces
     * the earlier one.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.mDismissListener = onDismissListener;
    }

    private void initalizeSpeechRecog() {
    }

    /**
     * Sends typed or injected text to the semantic engine and reacts to the decoded reply. It
     * first clears showDefault and echoes the input in quotes as the caption; for example, typing
     * buy milk shows "buy milk".
     */
    public void doInputSemanticRecog(String result) {
        showDefault = false;
        tipsInfoTv.setVisibility(View.GONE);
        finishInfoTv.setVisibility(View.VISIBLE);
        finishInfoTv.setText("\"" + result + "\"");

        SemanticEngineUtils.loadInputSemanticRecog(getContext(), result, new SemanticCallback() {
            @Override
            public void callback(String semanticResult) {
                // A null decode leaves the screen unchanged. A successful decode picks one of two
                // success animations at random and routes by the first applet. An unknown decode
                // shows the unknown preview.
                BaseDecodeResult decodeResult = SemanticEngineUtils.decodeResult(semanticResult);
                if (decodeResult != null) {
                    LogUtil.Log.i("BaseDecodeResult", decodeResult.toString());
                    if (decodeResult.isSuccessful()) {
                        Random random = new Random();
                        if (random.nextBoolean()) {
                            startTopAnimation4RecordOK();
                        } else {
                            startTopAnimation4RecordFinish();
                        }

                        BaseDecodeResult.DecodeAppletData data = decodeResult.getData();
                        if (data != null) {
                            // Applet "10002" gets the conversation preview, with the first applet
                            // bean and no data.
                            if (data.getFirst() != null && "10002".equals(data.getFirst().getAppletId())) {
                                XiaoXuConversationAppletPreviewLayout unknowLayout = (XiaoXuConversationAppletPreviewLayout) ARouter.getInstance().build("/util/conversation_applet_preview").navigation();
                                BaseDecodeResult.DecodeAppletBean appletBean = decodeResult.getData().getFirst();
                                addPreview(unknowLayout, null, appletBean);
                            } else if (data.getFirst() != null && "10000".equalsIgnoreCase(data.getFirst().getAppletId())) {
                                // Applet "10000" reads a "position" field: "history" or "helper"
                                // opens that page, and any other value or a missing field map does
                                // nothing.
                                if (data.getFirst().getFieldsMap() != null && data.getFirst().getFieldsMap().containsKey("position")) {

                                    String position = (String) data.getFirst().getFieldsMap().get("position");
                                    if ("history".equalsIgnoreCase(position)) {
                                        ARouter.getInstance().build("/util/ai_history").navigation();
                                    } else if ("helper".equalsIgnoreCase(position)) {
                                        ARouter.getInstance().build("/util/ai_help").navigation();
                                    }
                                }

                            } else {
                                // Any other first applet, or a missing first applet, is passed to
                                // dispatchApplet together with the original text; a result with no
                                // data takes the same route below.
                                SemanticEngineUtils.dispatchApplet(decodeResult,result);
                            }
                        } else {
                            SemanticEngineUtils.dispatchApplet(decodeResult,result);
                        }


                        // A lone "open" action, with no other applets, replaces whatever preview
                        // is shown with a confirmation tip. This check runs after the routing
                        // above, so it also clears any preview that routing added.
                        if (data != null && data.getFirst() != null && "open".equalsIgnoreCase(data.getFirst().getAction()) &&
                                (data.getOthers() == null || data.getOthers().size() == 0)) {
                            contentFl.removeAllViews();
                            tipsInfoTv.setVisibility(View.VISIBLE);
                            tipsInfoTv.setText("小序已为您成功打开页面");
                        }

                    } else if (decodeResult.isUnknown()) {
                        // For an unknown reply, the unknown preview gets a bean whose fields are
                        // empty except the last, the original text, so the layout can show what
                        // was said.
                        startTopAnimation4Unknown();
                        XiaoXuUnknowAppletPreviewLayout unknowLayout = (XiaoXuUnknowAppletPreviewLayout) ARouter.getInstance().build("/util/applet_preview").navigation();
                        BaseDecodeResult.DecodeAppletBean appletBean = new BaseDecodeResult.DecodeAppletBean("", "", "", "", null,result);
                        addPreview(unknowLayout, null, appletBean);
                    }
                }
            }
        });
    }

    /**
     * Puts the captions and tip back into the listening state. It also drops the retry listener
     * and tag left by an earlier error event, so tapping the tip no longer re-dispatches an old
     * bean.
     */
    public void reset() {
        waveInfoTv.setText("");
        content = "";
        finishInfoTv.setText("");
        tipsInfoTv.setVisibility(View.VISIBLE);
        tipsInfoTv.setText("您说，小序在听着呢");
        tipsInfoTv.setOnClickListener(null);
        tipsInfoTv.setTag(null);
    }

    private String content = "";
    /**
     * Main-looper handler used only by the event_key_add_ai_info branch of onEvent, to delay and
     * collapse repeated input.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Enters recording mode: only the wave bar stays visible, the preview area is cleared, the
     * recording animation starts and the captions are reset.
     */
    public void startRecog() {
        commonBottomRl.setVisibility(View.GONE);
        bottomEditLl.setVisibility(View.GONE);
        bottomWaveRl.setVisibility(View.VISIBLE);
        contentFl.removeAllViews();
        startTopAnimation4Recording();

        reset();
        initalizeSpeechRecog();
    }

    public void cancelRecog() {

    }

    /**
     * Leaves recording mode by showing the icon row and hiding the edit and wave bars.
     */
    public void stopRecog() {
        commonBottomRl.setVisibility(View.VISIBLE);
        bottomEditLl.setVisibility(View.GONE);
        bottomWaveRl.setVisibility(View.GONE);
    }

    public void releaseRecog() {

    }

    //待机循环
    private void startTopAnimation() {
        // Idle state: frames 0 to 300 (start 0, length 301) loop without end. The other states use
        // later frame ranges of the same asset.
        SVGARange range = new SVGARange(0, 301);
        topAnimationSvga.setLoops(0);
        topAnimationSvga.startAnimation(range, false);
    }

    //录音中，随机选一段开场后循环
    private void startTopAnimation4Recording() {
        // One of two recording intros is picked at random and played once; its callback then
        // chains into the loop that starts right after it. True plays frames 500 to 544, then
        // loops 545 to 713 (545 = 500 + 45, length 169). False plays 1000 to 1049, then loops 1050
        // to 1320.
        Random random = new Random();
        boolean result = random.nextBoolean();
        SVGARange range;
        if (result) {
            range = new SVGARange(500, 45);
        } else {
            range = new SVGARange(1000, 50);
        }
        topAnimationSvga.setLoops(1);
        topAnimationSvga.startAnimation(range, false);
        // setCallback replaces any callback set by an earlier state, so only the newest state's
        // chain runs when an intro finishes.
        topAnimationSvga.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                if (result) {
                    SVGARange range = new SVGARange(545, 169);
                    topAnimationSvga.setLoops(0);
                    topAnimationSvga.startAnimation(range, false);
                } else {
                    SVGARange range = new SVGARange(1050, 271);
                    topAnimationSvga.setLoops(0);
                    topAnimationSvga.startAnimation(range, false);
                }
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });
    }

    /**
     * Success variant A plays frames 2000 to 2129 once, then loops from 2130 (2000 + 130) for 171
     * frames, through frame 2300.
     */
    private void startTopAnimation4RecordOK() {
        SVGARange range = new SVGARange(2000, 130);
        topAnimationSvga.setLoops(1);
        topAnimationSvga.startAnimation(range, false);
        topAnimationSvga.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                SVGARange range = new SVGARange(2130, 171);
                topAnimationSvga.setLoops(0);
                topAnimationSvga.startAnimation(range, false);
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });
    }

    /**
     * Success variant B plays frames 1500 to 1629 once, then loops from 1630 (1500 + 130) for 171
     * frames, through frame 1800.
     */
    private void startTopAnimation4RecordFinish() {
        SVGARange range = new SVGARange(1500, 130);
        topAnimationSvga.setLoops(1);
        topAnimationSvga.startAnimation(range, false);
        topAnimationSvga.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                SVGARange range = new SVGARange(1630, 171);
                topAnimationSvga.setLoops(0);
                topAnimationSvga.startAnimation(range, false);
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });
    }

    //未识别
    private void startTopAnimation4Unknown() {
        // Unknown state plays frames 2500 to 2549 once, then loops from 2550 (2500 + 50) for 251
        // frames, through frame 2800.
        SVGARange range = new SVGARange(2500, 50);
        topAnimationSvga.setLoops(1);
        topAnimationSvga.startAnimation(range, false);
        topAnimationSvga.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                SVGARange range = new SVGARange(2550, 251);
                topAnimationSvga.setLoops(0);
                topAnimationSvga.startAnimation(range, false);
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });
    }


    /**
     * Lets through at most one call per 1500 ms window. For example, with the last accepted call
     * at 10000, a call at 11000 (gap 1000) returns false and leaves the timestamp alone, and one
     * at 11600 (gap 1600) returns true and stores 11600. A negative gap, from a clock moved back,
     * is accepted.
     */
    public static boolean isNotFastAddLong() {
        long currentTime = System.currentTimeMillis();
        LogUtil.Log.i("click", "time=" + (currentTime - longLastClickTime));
        boolean isAllowClick;
        if (currentTime - longLastClickTime < MIN_CLICK_DELAY_TIME_LONG
                && currentTime - longLastClickTime >= 0) {
            isAllowClick = false;
        } else {
            longLastClickTime = currentTime;
            isAllowClick = true;
        }
        return isAllowClick;
    }

    /**
     * Asks the host BasePermissionsActivity for RECORD_AUDIO with request code 1. Its
     * onPermissionGranted callback shows a toast telling the user to enable the permission in
     * system settings, and the all-granted callback does nothing.
     */
    private void showVoiceDialog() {
        String[] perms = {Manifest.permission.RECORD_AUDIO};
        if (getContext() instanceof BasePermissionsActivity) {
            ((BasePermissionsActivity) getContext()).performRequestPermissions(null, perms, 1, new BasePermissionsActivity.PermissionsResultListener() {
                @Override
                public void onPermissionGranted(int[] grantResults) {
                    ToastUtils.show("当前权限已被禁止，请前往系统设置页面打开该权限。");
                }

                @Override
                public void onPermissionAllGranted() {

                }
            });
        }
    }

    /**
     * Same request for CAMERA and WRITE_EXTERNAL_STORAGE together with request code 2, with the
     * same toast and empty all-granted callback.
     */
    private void showCameraDialog() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (getContext() instanceof BasePermissionsActivity) {
            ((BasePermissionsActivity) getContext()).performRequestPermissions(null, perms, 2, new BasePermissionsActivity.PermissionsResultListener() {
                @Override
                public void onPermissionGranted(int[] grantResults) {
                    ToastUtils.show("当前权限已被禁止，请前往系统设置页面打开该权限。");
                }

                @Override
                public void onPermissionAllGranted() {

                }
            });
        }
    }

    /**
     * EventBus subscriber for every EventActionBean post. It runs on the posting thread, since no
     * thread mode is given, so its view updates rely on the post coming from the main thread. Four
     * action keys are handled; any other key is ignored.
     */
    @Subscribe
    public void onEvent(EventActionBean eventActionBean) {
        if (eventActionBean != null) {
            if ("event_key_ai_event_data_bean".equalsIgnoreCase(eventActionBean.getAction_key())) {
                if (eventActionBean.getAction_data() != null) {
                    // Both the applet bean and its data must be present. The tip is then hidden
                    // and the applet id chooses the routed preview layout. An id not listed below
                    // leaves layout null, which addPreview ignores.
                    if (eventActionBean.getAction_data().containsKey("event_key_ai_event_bean") && eventActionBean.getAction_data().containsKey("event_key_ai_event_data_bean")) {
                        Object eventBean = eventActionBean.getAction_data().get("event_key_ai_event_bean");
                        Object data = eventActionBean.getAction_data().get("event_key_ai_event_data_bean");
                        tipsInfoTv.setVisibility(View.GONE);
                        if (eventBean instanceof BaseDecodeResult.DecodeAppletBean) {
                            BaseDecodeResult.DecodeAppletBean appletBean = (BaseDecodeResult.DecodeAppletBean) eventBean;
                            BaseAppletPreviewLayout layout = null;
                            if ("49".equals(appletBean.getAppletId())) {
                                //待办
                                layout = (BaseAppletPreviewLayout) ARouter.getInstance().build("/schedule/applet_preview").navigation();
                            } else if ("55".equals(appletBean.getAppletId())) {
                                //重要日子
                                layout = (BaseAppletPreviewLayout) ARouter.getInstance().build("/importantday/applet_preview").navigation();
                            } else if ("51".equals(appletBean.getAppletId())) {
                                //日报
                                if (showDefault) {
                                    // For the "51" preview, the tip stays visible with a
                                    // time-of-day greeting only when the result came from the
                                    // default dispatch; results the user triggered keep it hidden.
                                    tipsInfoTv.setVisibility(View.VISIBLE);
                                    tipsInfoTv.setText(AIHelperUtils.getDayTimeTips());
                                } else {
                                    tipsInfoTv.setVisibility(View.GONE);
                                }
                                layout = (BaseAppletPreviewLayout) ARouter.getInstance().build("/dailynews/applet_preview").navigation();
                            } else if ("42".equals(appletBean.getAppletId())) {
                                //卡路里
                                layout = (BaseAppletPreviewLayout) ARouter.getInstance().build("/food/applet_preview").navigation();
                            } else if ("58".equals(appletBean.getAppletId())) {
                                //目标
                                layout = (BaseAppletPreviewLayout) ARouter.getInstance().build("/newtarget/targrt_applet_preview").navigation();
                            } else if ("31".equals(appletBean.getAppletId())) {
                                //阅读
                                layout = (BaseAppletPreviewLayout) ARouter.getInstance().build("/read/applet_preview").navigation();
                            } else if ("54".equals(appletBean.getAppletId())) {
                                //习惯
                                layout = (BaseAppletPreviewLayout) ARouter.getInstance().build("/habit/applet_preview").navigation();
                            } else if ("30".equals(appletBean.getAppletId())) {
                                //喝水
                                layout = (BaseAppletPreviewLayout) ARouter.getInstance().build("/water/applet_preview").navigation();
                            }else if ("36".equals(appletBean.getAppletId())) {
                                //总结
                                layout = (BaseAppletPreviewLayout) ARouter.getInstance().build("/daysummury_new/applet_preview").navigation();
                            }else if ("47".equals(appletBean.getAppletId())) {
                                //闹钟
                                layout = (BaseAppletPreviewLayout) ARouter.getInstance().build("/alarm_clock/program_/applet_preview").navigation();
                            }else if ("37".equals(appletBean.getAppletId())) {
                                //日记
                                layout = (BaseAppletPreviewLayout) ARouter.getInstance().build("/diary/applet_preview").navigation();
                            } else if ("14".equals(appletBean.getAppletId())) {
                                // 健康
                                layout = (BaseAppletPreviewLayout) ARouter.getInstance().build("/health/applet_preview").navigation();
                            }else if ("15".equals(appletBean.getAppletId())) {
                                // 课程表
                                layout = (BaseAppletPreviewLayout) ARouter.getInstance().build("/syllabus/applet_preview").navigation();
                            }else if ("11".equals(appletBean.getAppletId())) {
                                // 月经
                                layout = (BaseAppletPreviewLayout) ARouter.getInstance().build("/mensese/applet_preview").navigation();
                            }else if ("10".equals(appletBean.getAppletId())) {
                                // 记账
                                layout = (BaseAppletPreviewLayout) ARouter.getInstance().build("/account/applet_preview").navigation();
                            }else if ("48".equals(appletBean.getAppletId())) {
                                // 还款
                                layout = (BaseAppletPreviewLayout) ARouter.getInstance().build("/repayment/applet_preview").navigation();
                            }else if ("99911".equalsIgnoreCase(appletBean.getAppletId())) {
                                // 多结果
                                layout = (BaseAppletPreviewLayout) ARouter.getInstance().build("/util/multi_result_applet_preview").navigation();
                            }

                            // addPreview runs before the add upload, so the preview appears even
                            // when the upload is skipped.
                            addPreview(layout, data, appletBean);

                            // For "add" actions, the history upload uses the sub-applet id for
                            // "49" and "55" and the applet id otherwise. For example, a "55" bean
                            // with sub id s uploads s, while a "30" bean uploads "30".
                            if ("add".equalsIgnoreCase(appletBean.getAction())) {
                                String appletId;
                                if ("49".equalsIgnoreCase(appletBean.getAppletId())) {
                                    appletId = appletBean.getSubAppletId();
                                } else if ("55".equalsIgnoreCase(appletBean.getAppletId())) {
                                    appletId = appletBean.getSubAppletId();
                                }
                                else
                                {
                                    appletId = appletBean.getAppletId();
                                }
                                // isNotFastAddLong is evaluated first, so even a "49" or "15" add,
                                // which is never uploaded, refreshes the 1500 ms window. Any other
                                // id is then uploaded only when more than 1500 ms have passed
                                // since the last accepted call.
                                if (isNotFastAddLong()&&!"49".equalsIgnoreCase(appletBean.getAppletId())&&
                                        !"15".equalsIgnoreCase(appletBean.getAppletId())) {
                                    uploadAddInfo(appletId, data);
                                }
                            }
                        }
                    }
                }

            } else if ("event_key_ai_error".equalsIgnoreCase(eventActionBean.getAction_key())) {
                // Error branch. It plays the unknown animation and stores the failing bean as the
                // tip's tag for retryClickListener. When a network error code is present, it also
                // clears the preview and shows a tappable retry tip.
                startTopAnimation4Unknown();
                if (eventActionBean.getAction_data().containsKey("event_key_ai_event_bean")) {
                    Object decodeAppletBean = eventActionBean.getAction_data().get("event_key_ai_event_bean");
                    tipsInfoTv.setTag(decodeAppletBean);
                }
                if (eventActionBean.getAction_data().containsKey("event_key_ai_net_error")) {
                    contentFl.removeAllViews();
                    tipsInfoTv.setVisibility(View.VISIBLE);
                    try {
                        // Code 500 gets the network-failure text and any other code gets the
                        // timeout text, both with underlined retry words via Html.fromHtml. A
                        // missing or non-Integer value throws on the unboxing cast and is caught,
                        // leaving the tip visible without a retry listener.
                        int errorCode = (int) eventActionBean.getAction_data().get("event_key_ai_net_error");
                        if (errorCode == 500) {
                            tipsInfoTv.setText(Html.fromHtml("网络请求失败，<u>请重试</u>"));
                        } else {
                            tipsInfoTv.setText(Html.fromHtml("处理超时，<u>点击这里重新识别</u>"));
                        }
                        tipsInfoTv.setOnClickListener(retryClickListener);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if ("event_key_ai_cancel".equalsIgnoreCase(eventActionBean.getAction_key())) {
                // Only "add" and "update" actions clear the preview and show a matching cancel
                // tip. This comparison is case-sensitive, unlike the add check in the data branch.
                Object decodeAppletBean = eventActionBean.getAction_data().get("event_key_ai_event_bean");
                if (decodeAppletBean instanceof BaseDecodeResult.DecodeAppletBean) {
                    BaseDecodeResult.DecodeAppletBean eventBean = (BaseDecodeResult.DecodeAppletBean) decodeAppletBean;
                    if ("add".equals(eventBean.getAction())) {
                        contentFl.removeAllViews();
                        tipsInfoTv.setVisibility(View.VISIBLE);
                        tipsInfoTv.setText("取消添加");
                    } else if ("update".equals(eventBean.getAction())) {
                        contentFl.removeAllViews();
                        tipsInfoTv.setVisibility(View.VISIBLE);
                        tipsInfoTv.setText("取消修改");
                    }
                }
            } else if ("event_key_add_ai_info".equalsIgnoreCase(eventActionBean.getAction_key())) {
                // Pending runs are dropped before a new one is scheduled, so a burst of these
                // events sends only the last text, 800 ms after it arrived.
                mHandler.removeCallbacksAndMessages(null);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String result = (String) eventActionBean.getAction_data().get("event_key_add_ai_info");
                        doInputSemanticRecog(result);
                    }
                }, 800);
            }
        }
    }

    /**
     * Shows one preview at a time in contentFl. initData is called before getView so the layout is
     * filled first. A null layout makes this a no-op and leaves the current content in place.
     */
    private void addPreview(BaseAppletPreviewLayout layout, Object data, BaseDecodeResult.DecodeAppletBean eventBean) {
        if (layout != null) {
            layout.initData(data, eventBean);
            contentFl.removeAllViews();
            View view = layout.getView();
            // A View can have only one parent, and addView throws IllegalStateException for a view
            // still attached elsewhere. So a layout view that kept an earlier container is
            // detached first.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }

            // On delete, the preview is cleared and the default result one step back is shown: a
            // stored index of 3 becomes 2, while 0 stays 0. Only a successful result is
            // dispatched, and it sets showDefault again.
            layout.setOnBottomClickListener(new BaseAppletPreviewLayout.OnBottomClickListener() {
                @Override
                public void onDelete() {
                    contentFl.removeAllViews();
                    finishInfoTv.setText("");
                    finishInfoTv.setVisibility(View.GONE);
                    int index = UserInfoPref.getInstance().getAIDefaultShowIndex();
                    if (index > 0) {
                        index = index - 1;
                    }
                    BaseDecodeResult result = AIHelperUtils.getDefaultShowResultWithIndex(index);
                    if (result != null && result.isSuccessful()) {
                        showDefault = true;
                        SemanticEngineUtils.dispatchApplet(result,"");
                    }
                }

                // A null bean is ignored. Otherwise an add-or-update dialog opens with the
                // original text, is shown, and then gets its title and the bean plus the list of
                // applets to switch to.
                @Override
                public void onModify(BaseDecodeResult.DecodeAppletBean bean) {
                    if (bean == null) {
                        return;
                    }
                    XiaoXuAppletAddOrUpdateDialog dialog = new XiaoXuAppletAddOrUpdateDialog(getContext(), bean.getOriginText());
                    dialog.show();
                    dialog.setTitle("修改您想要添加的应用");
                    dialog.setData(bean, null, XiaoXuAppletAddOrUpdateDialog.getChangeAppletDataList(getContext()));
                }
            });
            // The preview fills contentFl in both directions.
            contentFl.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        }
    }

    /**
     * Attached to tipsInfoTv by the error branch of onEvent. It re-dispatches the bean stored in
     * the tag, and does nothing once reset has cleared that tag.
     */
    private View.OnClickListener retryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getTag() instanceof BaseDecodeResult.DecodeAppletBean) {
                SemanticEngineUtils.dispatchApplet((BaseDecodeResult.DecodeAppletBean) v.getTag());
            }
        }
    };

    /***
     * 上传新增信息
     * **/
    private void uploadAddInfo(String appletId, Object data) {
        // Builds the JSON body {"appletId": id, "params": [data]}, with data wrapped in a
        // one-element list, and posts it through addAppletHistory. Neither subscriber callback
        // does anything with the outcome.
        Map<String, Object> map = new HashMap<>();
        map.put("appletId", appletId);

        List<Object> params = new ArrayList<>();
        params.add(data);
        map.put("params", params);

        HttpUtils.createRetrofit(getContext(), BaseHttpService.API.class).addAppletHistory(GsonUtils.createJsonRequestBody
                (map)).subscribe(new BaseSubscriber<BaseResult>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

            }

            @Override
            public void onNext(BaseResult baseResult) {

            }
        });
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        dismiss();
        if (topAnimationSvga != null &&
                bottomAudioSvga != null) {
            topAnimationSvga.stopAnimation(true);
            bottomAudioSvga.stopAnimation(true);
        }
    }

    /**
     * Shows the sheet even after the host has saved its state. Any earlier add of this fragment is
     * removed first. Reflection then sets DialogFragment's private mDismissed and mShownByMe the
     * way show() would, and the add is committed with commitAllowingStateLoss, which does not
     * throw on a saved state. If the fields cannot be reached, it falls back to plain show().
     */
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        manager.beginTransaction().remove(this).commitAllowingStateLoss();
        try {
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
            Field shown = DialogFragment.class.getDeclaredField("mShownByMe");
            shown.setAccessible(true);
            shown.set(this, true);
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
            show(manager, tag);
        }

    }

    /**
     * Nothing is read from savedInstanceState; all screen state is built in setUpView and
     * setListenner.
     */
    @Override
    protected void setUpData(Bundle savedInstanceState) {
    }
}
