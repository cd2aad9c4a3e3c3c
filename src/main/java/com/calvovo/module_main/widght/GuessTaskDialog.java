/*
 * Two-button dialog configured through a builder. GuessTaskBuilder collects title, content, button
 * labels and a click listener; createDialog hands the builder to a new dialog, and onCreate
 * inflates the layout and applies those values. setGuessBuilder must be called before the dialog
 * is first shown, because initalizeRes reads the builder's fields.
 */
package com.calvovo.module_main.widght;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.calvovo.module_main.R;

public class GuessTaskDialog extends Dialog {
    private TextView tvTitle;
    private TextView tvContent;
    private Button btnLeft;
    private Button btnRight;

    /**
     * Read directly in initalizeRes, so it must be non-null by the time onCreate runs.
     */
    private GuessTaskBuilder builder;

    public GuessTaskDialog(Context context) {
        super(context, R.style.loadDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_guess_task_dialog);
        initalizeRes();

    }

    private void initalizeRes() {
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        btnLeft = findViewById(R.id.btn_left);
        btnRight = findViewById(R.id.btn_right);

        // Null or empty labels become "", leaving the button blank.
        btnLeft.setText(TextUtils.isEmpty(builder.leftBtnText) ? "" : builder.leftBtnText);
        btnRight.setText(!TextUtils.isEmpty(builder.rightBtnText) ? builder.rightBtnText : "");

        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks only reach the builder's listener; the buttons do not dismiss the dialog
                // themselves, so the listener has to.
                if (builder.listener != null) {
                    builder.listener.onLeftClick();
                }
            }
        });


        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.listener != null) {
                    builder.listener.onRightClick();
                }
            }
        });

        //设置文本
        setTitle(builder.title);
        setContent(builder.content);
    }


    //设置标题
    public void setTitle(String title) {
        // Empty titles are ignored, keeping the layout's text; tvTitle is only bound in onCreate,
        // so this works only after the dialog is created.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
    }

    //设置内容文本
    public void setContent(String content) {
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        }
    }

    //获取内容文本
    public String getContent() {
        // Returns the content text with leading and trailing whitespace trimmed.
        return tvContent.getText().toString().trim();
    }


    //设置dialog配置信息实体
    public void setGuessBuilder(GuessTaskBuilder builder) {
        this.builder = builder;
    }

    /**
     * Fields are package-private and read straight from the dialog rather than copied into it.
     */
    public static class GuessTaskBuilder {
        String title;
        String content;
        String leftBtnText;
        String rightBtnText;
        Context context;
        OnBtnClickListener listener;

        public GuessTaskBuilder() {

        }

        //设置标题
        public GuessTaskBuilder setGuessTitle(String title) {
            this.title = title;
            return this;
        }

        //设置内容文本
        public GuessTaskBuilder setGuessContent(String content) {
            this.content = content;
            return this;
        }

        //设置左边按钮文本
        public GuessTaskBuilder setLeftBtnText(String leftBtnText) {
            this.leftBtnText = leftBtnText;
            return this;
        }

        //设置右边按钮文本
        public GuessTaskBuilder setRightBtnText(String rightBtnText) {
            this.rightBtnText = rightBtnText;
            return this;
        }

        //设置按钮点击监听
        public GuessTaskBuilder setGuessBtnClickListener(OnBtnClickListener listener) {
            this.listener = listener;
            return this;
        }

        //生成dialog
        public GuessTaskDialog createDialog(Context context) {
            GuessTaskDialog dialog = new GuessTaskDialog(context);
            // The dialog keeps this builder by reference, so setter calls made after createDialog
            // but before the dialog is shown still take effect.
            dialog.setGuessBuilder(this);
            return dialog;

        }

    }


    public interface OnBtnClickListener {
        void onLeftClick();

        void onRightClick();
    }
}
