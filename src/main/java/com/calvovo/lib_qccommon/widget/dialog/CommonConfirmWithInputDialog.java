/*
 * Shows a confirm dialog with an input field, whose confirm button is enabled only when the typed
 * text equals a chosen string; the message paints that string red. The constructor inflates the
 * views and wires the buttons, and the builder-style setters either apply at once or store values.
 * onCreate applies the stored message and left listener on first show. inputTextWatcher calls
 * updateButtonState on each edit. The watcher is re-registered in onStart and removed in dismiss,
 * so a shown dialog holds one registration.
 */
package com.calvovo.lib_qccommon.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvovo.lib_qccommon.R;
import com.calvovo.library.utils.DpPxConvertUtil;

public class CommonConfirmWithInputDialog extends Dialog {
    private Context context;
    /**
     * 取消按钮被点击了的监听器
     */
    private View.OnClickListener onLeftClickListener;
    /**
     * 确定按钮被点击了的监听器
     */
    private View.OnClickListener confirmClickListener;
    /**
     * 顶部显示文字
     */
    private TextView tvTitle;
    /**
     * 描述文字
     */
    private TextView tvContent;
    /**
     * 取消
     */
    private TextView tvCancel;
    /**
     * 确定
     */
    private TextView tvConfirm;

    private View line;
    private LinearLayout llBottom;

    private EditText etInput;

    private String contentStr;

    /**
     * The text the user must type to enable confirm, and the part of the message painted red. With
     * the empty default, an input edited back to empty enables confirm.
     */
    private String highlightInputStr = "";

    /**
     * Confirm text colour while enabled; setRightTextColor replaces it. The message highlight uses
     * a fixed red instead.
     */
    private int highlightColor = Color.parseColor("#FF2899FB");

    private int disableColor = Color.parseColor("#33000000");

    public CommonConfirmWithInputDialog(Context context) {
        super(context, R.style.loadDialog);
        this.context = context;
        setContentView(R.layout.dialog_common_confirm_input);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        llBottom = (LinearLayout) findViewById(R.id.ll_bottom);
        etInput = findViewById(R.id.etInputConfirm);
        line = findViewById(R.id.line);
        setCanceledOnTouchOutside(false);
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

        // Runs the listener stored by setConfirm, then closes. The listener is read at click time,
        // so setConfirm works before or after show, and the callback can still read etInput.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmClickListener!=null){
                    confirmClickListener.onClick(v);
                }
                dismiss();
            }
        });

        // The watcher is added here and re-added in onStart, since dismiss removes it.
        etInput.addTextChangedListener(inputTextWatcher);
    }

    /**
     * Exact, case-sensitive comparison. With highlightInputStr "DELETE", typing "DELET" or
     * "delete" disables confirm and greys it with disableColor, while "DELETE" enables it in
     * highlightColor. This runs only from afterTextChanged, so until the first edit the button
     * keeps its layout state.
     */
    private void updateButtonState() {
        if (TextUtils.equals(etInput.getText().toString(),this.highlightInputStr)){
            tvConfirm.setTextColor(highlightColor);
            tvConfirm.setEnabled(true);
        } else {
            tvConfirm.setTextColor(disableColor);
            tvConfirm.setEnabled(false);
        }
    }

    private TextWatcher inputTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateButtonState();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs on the first show and applies the listener stored by setLeftClick or
        // setLeftClickListener.
        if (onLeftClickListener != null) {
            tvCancel.setOnClickListener(onLeftClickListener);
        } else {
            // Without a custom listener the left button just closes the dialog. A custom one
            // replaces this, so it must dismiss the dialog itself if that is wanted.
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        // contentStr is read only here, so calling setContent after the first show does not change
        // the message.
        if (TextUtils.isEmpty(contentStr)) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(contentStr);
            // Only the first occurrence is coloured, and only when it starts after position 0.
            // With "Type DELETE to confirm" and "DELETE", index is 5 and characters 5 to 10 turn
            // red. An empty highlightInputStr gives index 0 and no span, as does a match at the
            // very start or no match (-1).
            int index = contentStr.indexOf(highlightInputStr);
            if (index > 0) {
                spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.RED), index, index + highlightInputStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tvContent.setText(spannableStringBuilder);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Removing first means repeated shows never stack watchers; otherwise each show would add
        // one more call to updateButtonState per edit.
        etInput.removeTextChangedListener(inputTextWatcher);
        etInput.addTextChangedListener(inputTextWatcher);
    }

    /**
     * 不使用的时候需要去掉监听器释放句柄
     */
    @Override
    public void dismiss() {
        etInput.removeTextChangedListener(inputTextWatcher);
        super.dismiss();
    }

    public CommonConfirmWithInputDialog setTitleGrivaty(int gravity) {
        tvTitle.setGravity(gravity);
        return this;
    }

    public CommonConfirmWithInputDialog setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    public CommonConfirmWithInputDialog setTitleTextSize(int unit, float size) {
        tvTitle.setTextSize(unit, size);
        return this;
    }

    public CommonConfirmWithInputDialog setContentMagin() {
        // The cast requires tvContent's layout params to be LinearLayout.LayoutParams, i.e. a
        // LinearLayout parent, or it throws ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvContent.getLayoutParams();
        params.topMargin = DpPxConvertUtil.dip2px(context, 20);
        tvContent.setLayoutParams(params);
        return this;
    }

    public CommonConfirmWithInputDialog setTitleMagin() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
        params.bottomMargin = DpPxConvertUtil.dip2px(context, 12);
        params.topMargin = DpPxConvertUtil.dip2px(context, 29);
        tvTitle.setLayoutParams(params);
        return this;
    }

    public CommonConfirmWithInputDialog setContent(String content) {
        this.contentStr = content;
        return this;
    }

    public CommonConfirmWithInputDialog setContentAlpha(float alpha) {
        tvContent.setAlpha(alpha);
        return this;
    }

    public CommonConfirmWithInputDialog setTitleVisbility(int visibility) {
        tvTitle.setVisibility(visibility);
        return this;
    }

    public CommonConfirmWithInputDialog settvContentVisbility(int visibility) {
        tvContent.setVisibility(visibility);
        return this;
    }

    public CommonConfirmWithInputDialog setRightTitle(String title) {
        tvConfirm.setText(title);
        return this;
    }

    public CommonConfirmWithInputDialog setContentTextSize(float size) {
        tvContent.setTextSize(size);
        return this;
    }

    public CommonConfirmWithInputDialog setBottomVisible(int visible) {
        llBottom.setVisibility(visible);
        // Only GONE changes the message's bottom margin. VISIBLE or INVISIBLE leave any earlier
        // change in place.
        if (visible == View.GONE) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvContent.getLayoutParams();
            params.bottomMargin = DpPxConvertUtil.dip2px(context, 12);
            tvContent.setLayoutParams(params);
        }
        return this;
    }

    public CommonConfirmWithInputDialog setLeftTitle(String title) {
        tvCancel.setText(title);
        return this;
    }

    public CommonConfirmWithInputDialog setLeftClick(View.OnClickListener listener) {
        // Only stored, and applied by onCreate on the first show, so calling this after the dialog
        // was shown has no effect.
        onLeftClickListener = listener;
        return this;
    }

    public CommonConfirmWithInputDialog setLeftClickListener(View.OnClickListener listener) {
        onLeftClickListener = listener;
        // Applied now and also stored, so onCreate sets it again instead of the default dismiss
        // listener.
        tvCancel.setOnClickListener(listener);
        return this;
    }

    public CommonConfirmWithInputDialog setLeftVisibility(int visibility) {
        tvCancel.setVisibility(visibility);
        // Whatever the visibility, the confirm label becomes the fixed text, and the divider line
        // follows the left button's visibility.
        tvConfirm.setText("好的");
        line.setVisibility(visibility);
        return this;
    }

    public CommonConfirmWithInputDialog setConfirm(final View.OnClickListener listener) {
        this.confirmClickListener = listener;
        return this;
    }

    public CommonConfirmWithInputDialog setRightTextColor(int color) {
        // Takes effect at the next updateButtonState, meaning the next edit of the input.
        highlightColor = color;
        return this;
    }


    /**
     * While the watcher is registered, edits made through this EditText, including setText, update
     * the confirm button.
     */
    public EditText  getEtInput() {
        return etInput;
    }


    public CommonConfirmWithInputDialog setInputString(String inputString) {
        // Read on each edit and in onCreate. Set it before the first show for the message
        // highlight to use it.
        this.highlightInputStr = inputString;
        return this;
    }
}
