/*
 * Shows a dialog with a title, two action buttons and a cancel button; the constructor inflates
 * it, so setters work before show(). The action buttons have no handler until setOnBtnOneCLick or
 * setOnBtnTwoCLick is called, while the cancel button dismisses by default. setLeftClick saves the
 * caller's listener so onCreate can wrap it again on the first show. startTimer locks the cancel
 * button through a three-second countdown that canselTimer can stop.
 */
package com.calvovo.lib_qccommon.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvovo.lib_qccommon.R;
import com.calvovo.library.utils.DpPxConvertUtil;

public class CommonMultiDialog extends Dialog {
    private Context context;
    private TextView tvTitle;
    private TextView tvCancel;
    private TextView tv_btn_one;
    private TextView tv_btn_two;
    private View.OnClickListener onLeftClickListener;
    private CountDownTimer countDownTimer;
    private TextWatcher watcher;

    public CommonMultiDialog(Context context) {
        super(context, R.style.loadDialog);
        this.context = context;
        setContentView(R.layout.dialog_common_multi);
        tvTitle = findViewById(R.id.tv_title);
        tvCancel = findViewById(R.id.tv_cancel);
        tv_btn_one = findViewById(R.id.tv_btn_one);
        tv_btn_two = findViewById(R.id.tv_btn_two);


        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        if (null != onLeftClickListener) {
            // Rebuilds the dismissing wrapper from the raw listener saved by setLeftClick.
            // setLeftClickListener does not save its listener, so one installed that way before
            // the first show is replaced here by a plain dismiss.
            setLeftClick(onLeftClickListener);
        } else {
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

    }

    public void setBtnOneText(String text) {

        tv_btn_one.setText(text);
    }

    public void setBtnTwoText(String text) {

        tv_btn_two.setText(text);
    }

    public void setOnBtnOneCLick(View.OnClickListener listener) {
        // Handlers are installed as given, so the dialog does not close after these clicks unless
        // the handler calls dismiss.
        tv_btn_one.setOnClickListener(listener);
    }
    public void setOnBtnTwoCLick(View.OnClickListener listener) {
        tv_btn_two.setOnClickListener(listener);
    }


    public CommonMultiDialog setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    public CommonMultiDialog setTitleTextSize(int unit, float size) {
        tvTitle.setTextSize(unit, size);
        return this;
    }

    /**
     * 设置标题底部强制性的间距
     */
    public CommonMultiDialog setTitleMagin() {
        // The cast requires a LinearLayout parent. The 29 dp margin is converted to pixels for the
        // screen density.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
        layoutParams.bottomMargin = DpPxConvertUtil.dip2px(context, 29);
        tvTitle.setLayoutParams(layoutParams);
        return this;
    }


    public CommonMultiDialog setTitleVisbility(int visibility) {
        tvTitle.setVisibility(visibility);
        return this;
    }


    public CommonMultiDialog setLeftTitle(String left) {
        tvCancel.setText(left);
        return this;
    }

    public CommonMultiDialog setLeftClick(final View.OnClickListener onClickListener) {
        // The caller's listener is stored rather than the wrapper, so when onCreate calls this
        // method again the listener is wrapped only once.
        onLeftClickListener = onClickListener;
        tvCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onClickListener.onClick(view);
                // The caller's listener runs before the dialog closes. A null listener throws
                // NullPointerException on click.
                dismiss();
            }
        });
        return this;
    }

    public CommonMultiDialog setLeftClickListener(View.OnClickListener onClickListener) {
        tvCancel.setOnClickListener(onClickListener);
        return this;
    }


    /**
     * Returns void, so it must come last in a chain of setters.
     */
    public void setLeftTextColor(int color) {
        tvCancel.setTextColor(color);
    }


    public void startTimer() {
        tvCancel.setEnabled(false);
        tvCancel.setTextColor(Color.parseColor("#B8BFCD"));
        tvCancel.setText("我要放弃 3s");
        // The countdown runs for 3000 ms and ticks every 100 ms. onTick truncates the remaining
        // milliseconds, so 2950 ms left shows 2s.
        countDownTimer = new CountDownTimer(3000, 100) {
            @Override
            public void onTick(long l) {
                tvCancel.setText("我要放弃 " + l / 1000 + "s");
            }

            @Override
            public void onFinish() {
                tvCancel.setText("我要放弃");
                tvCancel.setTextColor(Color.parseColor("#465B88"));

                tvCancel.setEnabled(true);
            }
        }.start();
    }

    public void canselTimer() {
        // cancel does not run onFinish, so the cancel button stays disabled with its countdown
        // text.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
