/*
 * Builds a modal dialog with a title, a message or an editable text field, and a bottom row
 * holding a left and a right button. The constructor inflates the layout and looks up every view,
 * so the chained setters can run before show(). Both buttons only dismiss until a setter replaces
 * their handlers. The left-button handler is also kept in onLeftClickListener so that onCreate can
 * reapply it on the first show. A text watcher registered for the input field is remembered so
 * dismiss can detach it, and startTimer locks the left button behind a three-second countdown.
 */
package com.calvovo.lib_qccommon.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvovo.lib_qccommon.R;
import com.calvovo.library.utils.DpPxConvertUtil;

public class CommonDialog extends Dialog {
    private Context context;
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvCancel;
    private TextView tvConfirm;
    private LinearLayout llBottom;
    private View line;
    private EditText etInput;
    private View.OnClickListener onLeftClickListener;
    private TextWatcher watcher;
    /**
     * Holds the countdown created by startTimer. It stays null until startTimer is first called,
     * which is why every place that cancels it checks for null first.
     */
    private CountDownTimer countDownTimer;

    public CommonDialog(Context context) {
        // setContentView runs in the constructor rather than in onCreate, so findViewById already
        // returns the views here and every setter works on a dialog that has not been shown yet.
        super(context, R.style.loadDialog);
        this.context = context;
        setContentView(R.layout.dialog_common_ios);
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);
        llBottom = findViewById(R.id.ll_bottom);
        etInput = findViewById(R.id.et_input);
        line = findViewById(R.id.line);
        // These default handlers only close the dialog. setConfirm, setConfirmWithNoDismiss,
        // setLeftClick, setLeftClickListener and setCancel replace them.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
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


        // Runs once, on the first show(). It reapplies the cancel handler stored by the last setter,
        // or the default dismiss when none was set.
        if (null != onLeftClickListener) {
            tvCancel.setOnClickListener(onLeftClickListener);
        } else {
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

    }


    @Override
    public void dismiss() {
        // Only the most recent watcher passed to setEtInputTextWatcher is tracked, so that is the
        // one removed here.
        if (watcher != null) {
            etInput.removeTextChangedListener(watcher);
        }
        super.dismiss();
    }

    public CommonDialog setTitleGrivaty(int grivaty) {
        tvTitle.setGravity(grivaty);
        return this;
    }


    public CommonDialog setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    public CommonDialog setTitleTextSize(int unit, float size) {
        tvTitle.setTextSize(unit, size);
        return this;
    }

    public CommonDialog setContentMagin() {
        // The cast requires the content view's parent to be a LinearLayout; any other parent
        // throws ClassCastException. The 20 dp top margin is converted to pixels for the current
        // screen density.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvContent.getLayoutParams();
        layoutParams.topMargin = DpPxConvertUtil.dip2px(context, 20);
        tvContent.setLayoutParams(layoutParams);
        return this;
    }

    /**
     * 设置标题上下强制性的间距
     */
    public CommonDialog setTitleMagin() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
        layoutParams.bottomMargin = DpPxConvertUtil.dip2px(context, 12);
        layoutParams.topMargin = DpPxConvertUtil.dip2px(context, 29);
        tvTitle.setLayoutParams(layoutParams);
        return this;
    }

    public CommonDialog setContent(String content) {
        // Null or empty content hides the message view so it takes no space. A later non-empty
        // call makes it visible again.
        if (TextUtils.isEmpty(content)) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
        }
        tvContent.setText(content);
        return this;
    }

    /**
     * Unlike the String overload, this one never changes visibility, so content hidden by an
     * earlier empty setContent stays hidden.
     */
    public CommonDialog setContent(int res) {
        tvContent.setText(context.getResources().getString(res));
        return this;
    }

    public CommonDialog setHtmlContent(String html) {
        // The markup is rendered as styled text. Visibility is left unchanged here as well.
        tvContent.setText(Html.fromHtml(html));
        return this;
    }

    public CommonDialog setContentAlpha(float alpha) {
        tvContent.setAlpha(alpha);
        return this;
    }

    public CommonDialog setTitleVisbility(int visibility) {
        tvTitle.setVisibility(visibility);
        return this;
    }

    public CommonDialog settvContentVisbility(int visibility) {
        tvContent.setVisibility(visibility);
        return this;
    }

    public CommonDialog setRightTitle(String right) {
        tvConfirm.setText(right);
        return this;
    }

    public CommonDialog setContentTextSize(float size) {
        // The one-argument setTextSize takes the size in scaled pixels (sp). setTitleTextSize, by
        // contrast, lets the caller pick the unit.
        tvContent.setTextSize(size);
        return this;
    }

    public CommonDialog setBottomVisible(int visible) {
        llBottom.setVisibility(visible);
        // When the button row is GONE, the content gets a 12 dp bottom margin. INVISIBLE and
        // VISIBLE leave the margins as they are.
        if (visible == View.GONE) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvContent.getLayoutParams();
            layoutParams.bottomMargin = DpPxConvertUtil.dip2px(context, 12);
            tvContent.setLayoutParams(layoutParams);
        }
        return this;
    }

    public CommonDialog setLeftTitle(String left) {
        tvCancel.setText(left);
        return this;
    }

    /**
     * The caller's listener runs first, then the dialog closes. The wrapping listener is also kept
     * for onCreate.
     */
    public CommonDialog setLeftClick(final View.OnClickListener onClickListener) {
        tvCancel.setOnClickListener(onLeftClickListener = new View.OnClickListener() {
            public void onClick(View view) {
                // The listener is called without a null check, so passing null makes the click
                // throw NullPointerException.
                onClickListener.onClick(view);
                dismiss();
            }
        });
        return this;
    }

    /**
     * The listener is installed as given, so the dialog stays open unless the listener itself
     * calls dismiss.
     */
    public CommonDialog setLeftClickListener(View.OnClickListener onClickListener) {
        onLeftClickListener = onClickListener;
        tvCancel.setOnClickListener(onClickListener);
        return this;
    }

    public CommonDialog setLeftVisibility(int left) {
        tvCancel.setVisibility(left);
        // The right button is relabelled with a fixed text whatever visibility is passed. Call
        // setRightTitle after this method to choose another label.
        tvConfirm.setText("好的");
        // The view found as R.id.line always takes the same visibility as the left button.
        line.setVisibility(left);
        return this;
    }

    public CommonDialog setConfirm(final View.OnClickListener onClickListener) {
        // CountDownTimer.cancel does not call onFinish, so a countdown stopped here leaves the
        // left button disabled with its countdown text and color.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The confirm handler is applied at once and not stored, so onCreate never overrides it.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onClickListener.onClick(view);
                dismiss();
            }
        });
        return this;
    }

    public CommonDialog setConfirmWithNoDismiss(final View.OnClickListener onClickListener) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The dialog stays open after the click, and the caller decides when to dismiss, for
        // example after checking the input field.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onClickListener.onClick(view);
            }
        });
        return this;
    }

    public CommonDialog setCancel(final View.OnClickListener onClickListener) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The raw listener is stored, so neither this click nor the copy reapplied in onCreate
        // dismisses the dialog by itself.
        onLeftClickListener = onClickListener;
        tvCancel.setOnClickListener(onClickListener);
        return this;
    }

    public CommonDialog setRightTextColor(int color) {
        tvConfirm.setTextColor(color);
        return this;
    }

    public CommonDialog setLeftTextColor(int color) {
        tvCancel.setTextColor(color);
        return this;
    }

    public void setEtInputVisibility(int visibility, String defaultText) {
        // Input mode and message mode exclude each other: showing the field hides the content, and
        // any other value shows the content and hides the field.
        if (visibility == View.VISIBLE) {
            tvContent.setVisibility(View.GONE);
            etInput.setVisibility(View.VISIBLE);
            etInput.setText(defaultText);
            // Moves the cursor to the end of the default text. A null default leaves the field
            // empty with the cursor at 0.
            etInput.setSelection(etInput.getText().toString().length());
        } else {
            tvContent.setVisibility(View.VISIBLE);
            etInput.setVisibility(View.GONE);
        }
    }

    public void setEtInputTextWatcher(TextWatcher watcher) {
        // A null watcher is ignored, and any previously stored watcher stays registered and
        // tracked.
        if (watcher != null) {
            this.watcher = watcher;
            etInput.addTextChangedListener(watcher);
        }
    }

    public EditText getEtInput() {
        return etInput;
    }

    public void startTimer(){
        // The left button cannot be pressed until the countdown finishes.
        tvCancel.setEnabled(false);
        tvCancel.setTextColor(Color.parseColor("#B8BFCD"));
        tvCancel.setText("我要放弃 3s");
        // The countdown runs for 3000 ms in total and ticks every 100 ms, so the label is
        // refreshed up to ten times a second.
        countDownTimer = new CountDownTimer(3000, 100) {
            @Override
            public void onTick(long l) {
                // l is the remaining time in milliseconds, and integer division truncates it. For
                // example, 2950 ms shows 2s and anything under 1000 ms shows 0s; the initial 3s
                // label is set before the first tick.
                tvCancel.setText("我要放弃 " + l / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // After the full 3000 ms the label loses its seconds suffix, the color changes and
                // the button is enabled again.
                tvCancel.setText("我要放弃");
                tvCancel.setTextColor(Color.parseColor("#465B88"));

                tvCancel.setEnabled(true);
            }
        }.start();
    }

    public void canselTimer() {
        // Cancelling skips onFinish, so the button keeps its disabled state and current text.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
