/*
 * A dialog for fingerprint prompts that the user cannot cancel. onCreate inflates the layout and
 * looks up the two tip texts and the left button. The setters use those fields, so they only work
 * after the dialog has been created, for example after show(). setTipsText also shakes the tip
 * text sideways.
 */
package com.calvovo.module_user.widght;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.calvovo.module_user.R;

public class FingerNoticeDialog extends Dialog {
    private TextView tvTips;
    private TextView tvTipsNotice;
    private Button btnLeft;

    public FingerNoticeDialog(Context context) {
        super(context, R.style.loadDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_finger_notice);
        initalize();
        setCancelable(false);
    }

    private void initalize() {
        tvTips = findViewById(R.id.tvTips);
        // Inserts the app name into the fingerprint_text string resource as its format argument.
        tvTips.setText(getContext().getString(R.string.fingerprint_text, getContext().getString(R.string.app_name)));
        tvTipsNotice = findViewById(R.id.tvTips_notice);
        btnLeft = findViewById(R.id.btn_left);

    }

    public void setLeftBtnClickListener(View.OnClickListener listener) {
        btnLeft.setOnClickListener(listener);
    }

    public void setTipsText(String text) {
        tvTips.setText(text);
        // Moves the text from 30 to -30 to 30 px and then to 0 over 300 ms, so the view ends where
        // it started.
        ObjectAnimator animator = ObjectAnimator.ofFloat(tvTips, "translationX", 30f, -30f, 30f, 0f);
        animator.setDuration(300);
        animator.start();
    }

    public void setTipsNoticeText(String text) {
        tvTipsNotice.setText(text);
    }

}
