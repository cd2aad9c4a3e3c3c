/*
 * Centered modal help dialog for the target form, closed only by its OK button.
 */
package com.calvovo.module_habit.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dourong.ui.R;
import com.calvovo.library.utils.DpPxConvertUtil;

/**
 * 习惯 目标帮助 dialog
 */
public class HabitTargetSetHelpDialog extends Dialog {


    public HabitTargetSetHelpDialog(Context context) {
        super(context, R.style.loadDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title bar is dropped and the window background made transparent so only the layout's
        // content shows, at a fixed 296dp width converted to pixels and a height that wraps the
        // content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(com.calvovo.module_habit.R.layout.dialog_habit_target_set_help);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.width = DpPxConvertUtil.dip2px(getContext(), 296);
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        // Back presses and outside taps do nothing, leaving btn_ok as the only way to close.
        setCancelable(false);

        findViewById(com.calvovo.module_habit.R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }
}
