/*
 * A modal dialog for typing a short code, with its actions handed in by the caller. The real input
 * lives in one EditText, capped at as many characters as there are digit boxes, and a TextWatcher
 * copies each character into its box after every change. The caller registers send and confirm
 * listeners, which run after the dialog's own handling, and reads the code with
 * getTextMessageString. setPhoneText works before or after the views exist.
 */
package com.calvovo.module_user.ui.sgximport;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calvovo.module_user.R;
import com.calvovo.module_user.widght.ImportGetMessageButton;

/**
 * Asks for the 4-digit SMS code before an old account's data is moved over. The code typed in
 * the field shows one digit per box; the send button resends and counts down from 60 s, and it
 * starts counting when the dialog opens, since the first code went out before.
 */
public class MessageDialog extends Dialog {
    private EditText editText;
    private TextView tvPhone;
    private TextView[] numViews;
    private ImportGetMessageButton sendButton;
    private View.OnClickListener sendListener;
    private View.OnClickListener confirmListener;
    private CharSequence phoneText;

    public MessageDialog(Context context) {
        super(context, R.style.loadDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_message);
        // Touches outside the dialog do not close it; the close button does.
        setCanceledOnTouchOutside(false);
        editText = findViewById(R.id.edit_text_view);
        tvPhone = findViewById(R.id.tv_phone);
        sendButton = findViewById(R.id.tv_sendMessage);
        numViews = new TextView[]{findViewById(R.id.tv_num1), findViewById(R.id.tv_num2),
                findViewById(R.id.tv_num3), findViewById(R.id.tv_num4)};
        // Text passed to setPhoneText before onCreate is applied here, because tvPhone was still
        // null when it was set.
        if (phoneText != null) {
            tvPhone.setText(phoneText);
        }
        // The cap equals numViews.length, which is 4, so the field can never hold more characters
        // than there are boxes.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(numViews.length)});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // All boxes are redrawn on every change, so deletions also clear boxes. For
                // example, after "37" the boxes read 3, 7, blank, blank.
                for (int i = 0; i < numViews.length; i++) {
                    numViews[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
            }
        });
        findViewById(R.id.imv_close).setOnClickListener(v -> dismiss());
        // Each tap restarts the countdown before the caller's listener sends the new code.
        sendButton.setOnClickListener(v -> {
            sendButton.startCountdown();
            if (sendListener != null) {
                sendListener.onClick(v);
            }
        });
        findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onClick(v);
            }
        });
        // The first countdown starts on creation, with no tap needed.
        sendButton.startCountdown();
    }

    public void setPhoneText(CharSequence text) {
        phoneText = text;
        if (tvPhone != null) {
            tvPhone.setText(text);
        }
    }

    public void sendMessageOnCLick(View.OnClickListener listener) {
        sendListener = listener;
    }

    public void sendBtnConfirmOnCLick(View.OnClickListener listener) {
        confirmListener = listener;
    }

    /**
     * Returns "" before onCreate. Otherwise it returns the trimmed text, which may hold fewer than
     * four digits, so the caller has to check the length.
     */
    public String getTextMessageString() {
        return editText == null ? "" : editText.getText().toString().trim();
    }

    @Override
    public void dismiss() {
        if (sendButton != null) {
            sendButton.stopCountdown();
        }
        super.dismiss();
    }
}
