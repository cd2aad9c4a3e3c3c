/*
 * A bottom-anchored dialog that lets the user choose between a number password and a gesture
 * password, and reports the choice through OnPriacyPassListener when confirm is tapped. onCreate
 * binds the views, applies the window settings, wires the click handlers, then pre-selects one
 * option from the saved SafeCenterBean. The selected flags of tv_num and tv_gesture are the only
 * record of the choice. Each selection path leaves exactly one of them selected and swaps the
 * click/unclick icons to match.
 */
package com.calvovo.module_user.widght;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.calvovo.lib_qccommon.model.SafeCenterBean;
import com.calvovo.lib_qccommon.utils.GestrueUtils;
import com.calvovo.module_user.R;

public class SelectPassDialog extends Dialog {
    private Context context;
    private TextView closeIv, titleText, confirm;
    /**
     * May stay null; confirm then does nothing, so callers must set it before the user taps
     * confirm.
     */
    private OnPriacyPassListener onPriacyPassListener;

    private TextView tv_gesture;
    private TextView tv_num;

    public SelectPassDialog(Context context) {
        super(context,R.style.loadDialog);
        this.context=context;
    }

    public OnPriacyPassListener getOnPriacyPassListener() {
        return onPriacyPassListener;
    }

    public void setOnPriacyPassListener(OnPriacyPassListener onPriacyPassListener) {
        this.onPriacyPassListener = onPriacyPassListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_select_pass);

        // The handlers wired in initListenner dereference these fields, so the lookups must run
        // before it.
        closeIv = (TextView) findViewById(R.id.close_iv);
        titleText = (TextView) findViewById(R.id.title_text);
        confirm = (TextView) findViewById(R.id.confirm);
        tv_num = (TextView)findViewById(R.id.tv_num);
        tv_gesture = (TextView)findViewById(R.id.tv_gesture);

        // Taps outside the dialog do not close it, which leaves close_iv as the dialog's own way
        // to dismiss.
        setCanceledOnTouchOutside(false);
        initRes();
        initListenner();

        SafeCenterBean safeCenterBean = GestrueUtils.getSafeCenterBean();
        // Both conditions are needed: a gesture lock flag with no stored pattern still falls back
        // to the number option.
        if (safeCenterBean.isGesturePassLock() && safeCenterBean.getmChosenPattern() != null) {
            tv_num.setSelected(false);
            tv_gesture.setSelected(true);
        } else {
            tv_num.setSelected(true);
            tv_gesture.setSelected(false);
        }

        // Icons are derived from the selection just made, so the right-hand drawable always agrees
        // with the selected flag on open.
        if (tv_gesture.isSelected()){
            tv_gesture.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.uc_icon_click,0);
            tv_num.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.uc_icon_unclick,0);
        }else {
            tv_num.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.uc_icon_click,0);
            tv_gesture.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.uc_icon_unclick,0);
        }

    }

    private void initRes() {
        Window window = getWindow();
        // Pins the dialog to the bottom edge at full screen width, with height following the
        // content.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.dialog_anim_style);
    }


    private void initListenner() {
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectPassDialog.this.dismiss();
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPriacyPassListener != null) {
                    // Maps the choice to an int: number selected gives 2, otherwise gesture gives
                    // 1; e.g. a user who taps tv_num then confirm delivers onPassTypeSelect(2).
                    onPriacyPassListener.onPassTypeSelect(tv_num.isSelected() ? 2 : 1);
                }
            }
        });

        tv_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-tapping the option that is already selected returns early, so the state and
                // icons stay untouched.
                if (tv_num.isSelected())
                    return;
                tv_num.setSelected(true);
                tv_gesture.setSelected(false);

                tv_num.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.uc_icon_click,0);
                tv_gesture.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.uc_icon_unclick,0);
            }
        });

        tv_gesture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tv_gesture.isSelected())
                    return;
                tv_num.setSelected(false);
                tv_gesture.setSelected(true);

                tv_gesture.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.uc_icon_click,0);
                tv_num.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.uc_icon_unclick,0);
            }
        });
    }


    /**
     * Callback for the confirmed password type, 1 for gesture or 2 for number as sent by the
     * confirm handler.
     */
    public interface OnPriacyPassListener {
        void onPassTypeSelect(int passType);
    }

}
