/*
 * Bottom-anchored, full-width dialog with one text field, a title and a save button, which opens
 * with the soft keyboard requested. View fields are looked up in onCreate, so the null-checked
 * setters do nothing before the dialog is created, while unchecked ones such as
 * setDefaultTextLenght, setOnConfirmCLick, hideKeybord and getEditText need it created first. Each
 * text change runs canClick, which shows either a save icon, when delete-icon mode is on, or a
 * "保存" label that is enabled only while the field is non-empty. Callers attach the confirm and
 * delete actions and read the trimmed input through getEditText.
 */
package com.calvovo.lib_qccommon.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.utils.keybord.KeyboardUtil;

public class BaseSingleEditDialog extends Dialog {

    private TextView closeIv;
    private EditText etName;
    private TextView qcImgOk;
    private BaseSingleEditDialog.OnCancelListener mOnCancelListener;
    private ImageView ivDelete;
    private TextView titleText;
    private View viewDivider;
    /**
     * Chooses between the icon-only save button and the text label in canClick; it is false by
     * default.
     */
    private boolean showDeleteIcon = false;

    public BaseSingleEditDialog(Context context) {
        super(context, R.style.loadDialog);
    }

    public void setOnCancelListener(BaseSingleEditDialog.OnCancelListener onCancelListener) {
        mOnCancelListener = onCancelListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_single_add);
        ivDelete = findViewById(R.id.iv_delete);
        closeIv = findViewById(R.id.close_iv);
        titleText = findViewById(R.id.title_text);
        qcImgOk = findViewById(R.id.qc_img_ok);
        etName = findViewById(R.id.et_name);
        viewDivider = findViewById(R.id.view_divider);
        Window dialogWindow = getWindow();
        //设置Dialog弹出来的时候停顿在底部
        dialogWindow.setGravity(Gravity.BOTTOM);
        // 设置Dialog 关闭和弹出时候的动画
        dialogWindow.setWindowAnimations(R.style.dialog_anim_style);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        // Asks for the soft keyboard to be shown when the window takes focus.
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-evaluated after every edit so the save button follows whether the field is
                // empty.
                canClick();
            }
        });
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the keyboard and dismisses before notifying the cancel listener, so the
                // listener sees an already dismissed dialog.
                hideKeybord();
                BaseSingleEditDialog.this.dismiss();
                if (null != mOnCancelListener)
                    mOnCancelListener.onCancel(BaseSingleEditDialog.this);
            }
        });
        // Empty listener that stays in place until setOnDeleteClick is called after onCreate.
        ivDelete.setOnClickListener(view -> {
        });

    }

    @Override
    public void dismiss() {
        // etName is null before onCreate, so dismissing a dialog that was never created skips
        // hiding the keyboard rather than touching a null view.
        if (null != etName) {
            hideKeybord();
        }
        super.dismiss();
    }

    public void hideKeybord() {
        etName.clearFocus();
        KeyboardUtil.hideKeyboard(etName);
    }

    public void preformCLick() {
        // Runs 100 ms later on the field's message queue, then focuses the field and asks the
        // input method to show the keyboard.
        etName.postDelayed(new Runnable() {
            @Override
            public void run() {
                etName.requestFocus();
                InputMethodManager imm = (InputMethodManager) etName.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

                imm.showSoftInputFromInputMethod(etName.getApplicationWindowToken(), 0);
                imm.showSoftInput(etName, InputMethodManager.SHOW_FORCED);
            }
        }, 100);
    }

    public String getEditText() {
        // canClick tests the untrimmed text, so a field of only spaces enables save, yet this
        // returns an empty string.
        return etName.getText().toString().trim();
    }

    public void setOnConfirmCLick(final View.OnClickListener onclickListener) {
        // Replaces any earlier confirm listener. The button is disabled while the field is empty
        // unless delete-icon mode is on.
        qcImgOk.setOnClickListener(onclickListener);
    }

    public void setOnDeleteClick(final View.OnClickListener onDeleteClick) {
        if (null != ivDelete) {
            ivDelete.setOnClickListener(onDeleteClick);
        }
    }

    private void canClick() {
        String text = etName.getText().toString();
        // In delete-icon mode only the look changes; the enabled state is left as it was last set.
        if (showDeleteIcon) {
            qcImgOk.setText("");
            qcImgOk.setCompoundDrawablesWithIntrinsicBounds(R.drawable.common_icon_save_black, 0, 0, 0);
        } else {
            qcImgOk.setText("保存");
            qcImgOk.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            if (TextUtils.isEmpty(text)) {
                // Dimmed text colour that goes with the disabled state.
                qcImgOk.setTextColor(Color.parseColor("#4d3c3c43"));
                qcImgOk.setEnabled(false);
            } else {
                qcImgOk.setTextColor(getContext().getResources().getColor(R.color.qc_theme_operation_color));
                qcImgOk.setEnabled(true);
            }
        }
    }

    public void setTitle(String text) {
        if (null != titleText) {
            titleText.setText(text);
        }
    }

    public void setDeleteIconVisible(boolean show) {
        // The flag is stored even before onCreate; canClick only runs here once ivDelete exists,
        // otherwise the flag takes effect on the first text change.
        showDeleteIcon = show;
        if (null != ivDelete) {
            ivDelete.setVisibility(show ? View.VISIBLE : View.GONE);
            canClick();
        }
    }

    public void setDefaultText(String text) {
        if (null != etName) {
            etName.setText(text);
            // Moves the cursor to the end of the new text. setText also triggers canClick through
            // the text watcher added in onCreate.
            etName.setSelection(etName.getText().toString().length());
        }
    }

    public void setDefaultTextHint(String text) {
        if (null != etName) {
            etName.setHint(text);
        }
    }

    public void setDefaultTextLenght(int lenght) {
        // Replaces all existing input filters with a single length cap; e.g. 10 stops an eleventh
        // character from being entered.
        InputFilter inputFilter = new InputFilter.LengthFilter(lenght);
        etName.setFilters(new InputFilter[]{inputFilter});
    }

    public void setDefaultTextLines(int lines) {
        etName.setMaxLines(lines);
    }

    public void setEditTextSize(int size) {
        if (null != etName) {
            // TextView.setTextSize with one argument takes scaled pixels.
            etName.setTextSize(size);
        }
    }

    public void setEditTextColor(int color) {
        if (null != etName) {
            etName.setTextColor(color);
        }
    }

    public void setTitleSize(int size) {
        if (null != titleText) {
            titleText.setTextSize(size);
        }
    }

    public void setTitleColor(int color) {
        if (null != titleText) {
            titleText.setTextColor(color);
        }
    }

    public void setDividerVisibility(boolean visibility) {
        if (null != viewDivider) {
            viewDivider.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
    }

    public interface OnCancelListener {

        void onCancel(BaseSingleEditDialog baseSingleEditDialog);
    }

}
