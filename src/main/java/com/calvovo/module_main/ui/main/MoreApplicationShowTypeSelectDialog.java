/*
 * A bottom-anchored dialog lets the user switch two independent display styles, float and pull, on
 * or off, and shows each as an SVGA animation loaded from assets. onCreate wires up the rows and
 * buttons and then calls loadSVGA, whose asynchronous callbacks set floatSVGAReady and
 * pullSVGAReady. On show, a handler polls those two flags and then calls playAllSelectedSVGA,
 * which restores the saved choices from UserInfoPref. Row taps toggle a checkbox and replay its
 * animation through playSelectedSVGA. Confirm passes both checkbox states to OnConfirmListener;
 * dismiss stops playback, and release also clears the handler and views.
 */
package com.calvovo.module_main.ui.main;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;

import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.module_main.R;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.utils.SVGARange;

/**
 * Description:更多应用展示类型选择弹框
 */
public class MoreApplicationShowTypeSelectDialog extends Dialog {
    private SVGAImageView mQcSvgaFloat;
    private SVGAImageView mQcSvgaPull;
    private CheckBox mQcCbFloat;
    private CheckBox mQcCbPull;
    /**
     * Set only by the decode callbacks in loadSVGA; it gates the row click and the on-show poll,
     * so a tap before the animation exists is ignored.
     */
    private boolean floatSVGAReady;
    private boolean pullSVGAReady;
    private OnConfirmListener onConfirmListener;
    /**
     * Created in onCreate, used by the on-show poll, and emptied and nulled in release.
     */
    private android.os.Handler mHandler;


    public MoreApplicationShowTypeSelectDialog(Context context) {
        super(context, R.style.loadDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.dialog_more_application_show_type);
        
        // 设置Dialog位置为底部，宽度充满屏幕
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(com.calvovo.lib_qccommon.R.style.dialog_anim_style);
        }
        
        // 初始化Handler
        mHandler = new android.os.Handler();
        
        // 初始化控件
        mQcSvgaFloat = findViewById(R.id.qc_svga_float);
        mQcSvgaPull = findViewById(R.id.qc_svga_pull);
        mQcCbFloat = findViewById(R.id.qc_cb_float);
        mQcCbPull = findViewById(R.id.qc_cb_pull);

        // 设置循环播放
        mQcSvgaFloat.setLoops(0); // 0表示无限循环
        mQcSvgaPull.setLoops(0); // 0表示无限循环
        // Keeps the last drawn frame after stopAnimation, so a stopped or deselected style still
        // shows an image instead of going blank.
        mQcSvgaFloat.setClearsAfterStop(false);
        mQcSvgaPull.setClearsAfterStop(false);
        // 设置点击事件
        findViewById(R.id.qc_ll_float).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checkbox flips first, and its new state then picks between full looping
                // playback and the single first frame.
                if (floatSVGAReady) {
                    mQcCbFloat.setChecked(!mQcCbFloat.isChecked());
                    playSelectedSVGA(mQcSvgaFloat, mQcCbFloat.isChecked());
                }
            }
        });
        
        findViewById(R.id.qc_ll_pull).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pullSVGAReady) {
                    mQcCbPull.setChecked(!mQcCbPull.isChecked());
                    playSelectedSVGA(mQcSvgaPull, mQcCbPull.isChecked());
                }
            }
        });

        findViewById(R.id.qc_tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        findViewById(R.id.qc_tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the checkbox states as they are at tap time; this dialog only reads
                // UserInfoPref, so saving the choice is left to the listener.
                dismiss();
                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm(mQcCbFloat.isChecked(), mQcCbPull.isChecked());
                }

            }
        });


        // Only stops playback; the handler and view references are kept, and release is what
        // clears them.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                //停止动画
                if (mQcSvgaFloat != null && mQcSvgaFloat.isAnimating()) {
                    mQcSvgaFloat.stopAnimation();
                }
                if (mQcSvgaPull != null && mQcSvgaPull.isAnimating()) {
                    mQcSvgaPull.stopAnimation();
                }
            }
        });

        setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // 延时检查SVGA资源加载完成
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (floatSVGAReady && pullSVGAReady) {
                            //播放并设置已选择的
                            playAllSelectedSVGA();
                        } else {
                            // 继续延时检查
                            mHandler.postDelayed(this, 500);
                        }
                    }
                }, 300); // 300ms延时

            }
        });
        
        // 加载SVGA动画
        loadSVGA();
    }

    /**
     * Starts two asynchronous decodes with one parser, and they may complete in either order. Each
     * completion installs its drawable and then sets its ready flag. onError is empty, so a file
     * that fails to decode leaves its flag false.
     */
    private void loadSVGA() {
        SVGAParser parser = new SVGAParser(getContext());

        // 加载浮标SVGA
        parser.decodeFromAssets("fx_app_style_floating_ball.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                mQcSvgaFloat.setImageDrawable(drawable);
                floatSVGAReady = true;
            }

            @Override
            public void onError() {
            }
        });
        
        // 加载下拉SVGA
        parser.decodeFromAssets("fx_app_style_pulldown.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                mQcSvgaPull.setImageDrawable(drawable);
                pullSVGAReady = true;

            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * Stops any running playback, then sets both checkboxes from the saved preferences. Each style
     * with a drawable loops if it is selected; otherwise it plays once, forward, over the
     * one-frame range starting at frame 0, which leaves a still image.
     */
    private void playAllSelectedSVGA() {
        //停止动画
        if (mQcSvgaFloat != null && mQcSvgaFloat.isAnimating()) {
            mQcSvgaFloat.stopAnimation();
        }
        if (mQcSvgaPull != null && mQcSvgaPull.isAnimating()) {
            mQcSvgaPull.stopAnimation();
        }

        boolean isApplicationShowTypeFloatSelected = UserInfoPref.getInstance().getIsApplicationShowTypeFloatSelected();
        boolean isApplicationShowTypePullSelected = UserInfoPref.getInstance().getIsApplicationShowTypePullSelected();
        mQcCbFloat.setChecked(isApplicationShowTypeFloatSelected);
        mQcCbPull.setChecked(isApplicationShowTypePullSelected);

        // The drawable check skips a view whose decode has not completed.
        if (mQcSvgaFloat != null && mQcSvgaFloat.getDrawable() != null) {
            if (isApplicationShowTypeFloatSelected) {
                mQcSvgaFloat.startAnimation();
            } else {
                mQcSvgaFloat.startAnimation(new SVGARange(0, 1), false);
            }
        }
        if (mQcSvgaPull != null && mQcSvgaPull.getDrawable() != null) {
            if (isApplicationShowTypePullSelected) {
                mQcSvgaPull.startAnimation();
            } else {
                mQcSvgaPull.startAnimation(new SVGARange(0, 1), false);
            }
        }
    }

    /**
     * 根据选择状态播放SVGA动画
     */
    private void playSelectedSVGA(SVGAImageView svgaImageView, boolean isChecked) {
        // Unchecking stops the infinite loop set in onCreate and then shows only the first frame;
        // checking restarts the full loop.
        if (svgaImageView != null) {
            // 播放SVGA动画
            if (isChecked) {
                svgaImageView.startAnimation();
            } else {
                svgaImageView.stopAnimation();
                svgaImageView.startAnimation(new SVGARange(0, 1), false);
            }
        }
    }
    
    /**
     * 释放资源
     */
    public void release() {
        // 停止SVGA动画
        if (mQcSvgaFloat != null && mQcSvgaFloat.isAnimating()) {
            mQcSvgaFloat.stopAnimation();
        }
        if (mQcSvgaPull != null && mQcSvgaPull.isAnimating()) {
            mQcSvgaPull.stopAnimation();
        }
        
        // 清除引用
        mQcSvgaFloat = null;
        mQcSvgaPull = null;
        
        // 清除Handler
        if (mHandler != null) {
            // Removes any pending on-show poll, so it cannot run after release.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    /**
     * Holds one listener at a time, so a later call replaces the earlier one; with null, confirm
     * only dismisses.
     */
    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    /**
     * The two flags are independent, so both can be true or both false.
     */
    public interface OnConfirmListener {
        void onConfirm(boolean isFloatChecked, boolean isPullChecked);
    }
}
