/*
 * A remark dialog that cannot be cancelled holds one text field, a save button and a close icon.
 * The save button is enabled only while the trimmed text is non-empty. A toast warns when typing
 * brings the text to exactly 500 characters. setRemarkText, getRemarkText and setSaveConfirmClick
 * use views found in onCreate, so they work only after the dialog has been created.
 */
package com.calvovo.lib_qccommon.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.calvovo.lib_qccommon.R;
import com.calvovo.widget.toast.ToastUtils;

/**
 * 备注
 */
public class RemarkDialog extends Dialog {
    public RemarkDialog(Context context) {
        super(context, R.style.loadDialog);
    }

    private ImageView btnConfirmClose;
    private EditText suggestion;
    private Button saveRemark;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_remark);
        suggestion = (EditText) findViewById(R.id.suggestion);
        saveRemark = (Button) findViewById(R.id.save_remark);
        btnConfirmClose = (ImageView) findViewById(R.id.btn_confirm_close);
        // Back presses and outside taps do not close the dialog, so the close icon is the only
        // built-in way to dismiss it.
        setCancelable(false);
        btnConfirmClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        suggestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = s.toString().length();
                // count > 0 restricts the warning to insertions. Typing the 500th character gives
                // length 500 and count 1 and shows the toast, while deleting down to 500 gives
                // count 0 and shows nothing.
                if (length == 500 && count > 0) {
                    ToastUtils.show("最多只能添加500个字哦");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text made only of spaces trims to empty, so the save button stays disabled.
                saveRemark.setEnabled(!TextUtils.isEmpty(s.toString().trim()));
            }
        });

    }

    public void setRemarkText(String txt) {
        suggestion.setText(txt);
        // Moves the cursor to the end of the new text.
        suggestion.setSelection(suggestion.getText().toString().length());
    }

    public String getRemarkText() {
        // Leading and trailing whitespace is removed from the returned value.
        return suggestion.getText().toString().trim();
    }

    public void setSaveConfirmClick(View.OnClickListener onClickListener) {
        saveRemark.setOnClickListener(onClickListener);
    }


}
