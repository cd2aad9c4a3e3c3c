/*
 * Bottom-sheet form where the user enters a unit label and two whole-number goals, a total and a
 * per-time amount, each limited to 1–99999. Text watchers on the three fields mirror the unit into
 * two labels and re-run checkCommitButtonInvalid, which enables the confirm text only when every
 * check passes. setUpData prefills the fields from a serialized rule, and the buttons report to
 * the listener before closing. The clickToDismiss flag lets onDismiss tell a button close from any
 * other close, so onCancel is delivered once either way.
 */
package com.calvovo.module_habit.dialogs;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calvovo.lib_qccommon.utils.KeyboardUtils;
import com.calvovo.lib_qccommon.utils.StringUtils;
import com.calvovo.library.base.BaseBottomSheetFragment;
import com.calvovo.module_habit.R;
import com.calvovo.module_habit.bean.HabitAddBean;

/**
 * 习惯 底部目标设置页面
 */
public class HabitTargetSetDialog extends BaseBottomSheetFragment {

    private TextView qc_img_ok;
    private EditText edPlanDay;
    private EditText edPlanSingle;
    private EditText edType;
    private TextView tvPlanDay;
    private TextView tvPlanSingle;
    /**
     * Set by both buttons just before dismiss(), so onDismiss knows the listener was already told
     * and skips the extra onCancel.
     */
    private boolean clickToDismiss = false;
    private  IHabitTargetSetDialog listener;

    @Override
    protected int generateLayout() {
        return R.layout.dialog_habit_target_set;
    }

    /**
     * Only one listener is kept; with none set, every callback is skipped.
     */
    public  void setIHabitTargetSetDialogListener(IHabitTargetSetDialog listener){
        this.listener = listener;
    }

    /**
     * Enables the confirm text only when the unit is non-empty and both numbers pass the range
     * checks below; for example a total of "0" parses to 0 and keeps it disabled. Runs after every
     * edit and once after prefilling.
     */
    private void checkCommitButtonInvalid() {
       boolean isEdTypeValid = !TextUtils.isEmpty(edType.getText());
        String planDayText = edPlanDay.getText().toString();
        boolean isEdPlanDayValid = !TextUtils.isEmpty(planDayText) && StringUtils.parseLong(planDayText) > 0&&StringUtils.parseLong(planDayText)<=99999;

        String planSingleText = edPlanSingle.getText().toString();
        boolean isEdPlanSingleValid = !TextUtils.isEmpty(planDayText) && StringUtils.parseLong(planSingleText) > 0&&StringUtils.parseLong(planSingleText)<=99999;
        if(isEdTypeValid&&isEdPlanDayValid&&isEdPlanSingleValid){
            qc_img_ok.setTextColor(Color.parseColor("#FF2899FB"));
            qc_img_ok.setEnabled(true);
        }else{
            qc_img_ok.setTextColor(Color.parseColor("#4D3C3C43"));
            qc_img_ok.setEnabled(false);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if(!clickToDismiss&&listener!=null){
            listener.onCancel();
        }
    }

    @Override
    protected void setUpView(View rootView) {
        rootView.findViewById(R.id.tv_help).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HabitTargetSetHelpDialog dialog = new HabitTargetSetHelpDialog(getContext());
                dialog.show();
            }
        });
         qc_img_ok = rootView.findViewById(R.id.qc_img_ok);
         edPlanDay = rootView.findViewById(R.id.ed_plan_day);
         edPlanSingle = rootView.findViewById(R.id.ed_plan_single);
         edType = rootView.findViewById(R.id.ed_type);
         tvPlanDay = rootView.findViewById(R.id.tv_plan_day);
         tvPlanSingle = rootView.findViewById(R.id.tv_plan_single);

        // Copies the typed unit into both labels beside the number fields, e.g. typing "cups"
        // shows it next to the total and the per-time value.
        edType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvPlanDay.setText(s);
                tvPlanSingle.setText(s);
                checkCommitButtonInvalid();
            }
        });

        edPlanDay.addTextChangedListener(new NumberTextWatcher( edPlanDay,99999));
        edPlanSingle.addTextChangedListener(new NumberTextWatcher(edPlanSingle,99999));


        rootView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is told here, so clickToDismiss is set before dismiss() to stop
                // onDismiss from calling onCancel a second time.
                if(listener!=null){
                    listener.onCancel();
                }
                clickToDismiss = true;
                dismiss();
            }
        });
        qc_img_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    // The number watchers have already stripped leading zeros and capped both
                    // values at 99999, so they fit in an int.
                    listener.onCommit(edType.getText().toString(), StringUtils.parseInt(edPlanDay.getText().toString()),StringUtils.parseInt(edPlanSingle.getText().toString()));
                }
                clickToDismiss = true;
                dismiss();

            }
        });
    }

    /**
     * 限制长度 内容监听  xx位数整型数字
     */
    private class NumberTextWatcher implements TextWatcher {
        private EditText editText;
        private long maxValue;

        NumberTextWatcher(EditText editText, long maxNumber) {
            this.editText = editText;
            this.maxValue = maxNumber;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Normalizes the digits through Long.parseLong, so "007" becomes "7". Over maxValue,
            // the last digit is dropped, e.g. "123456" becomes "12345"; that setText fires this
            // watcher again with the shorter text. Otherwise the watcher detaches itself while
            // rewriting, since setText would call it again endlessly, and the cursor moves to the
            // end.
            String temp = s.toString();
            if (!TextUtils.isEmpty(temp)) {
                long number = Long.parseLong(temp);
                temp = String.valueOf(number);
                if (number > maxValue) {
                    editText.setText(temp.substring(0, temp.length() - 1));
                    editText.setSelection(editText.getText().length());
                    return;
                }
            }
            editText.removeTextChangedListener(this);// 清除字符串监听
            editText.setText(temp);  // 设置最新内容
            editText.setSelection(temp.length());// 设置最后一个字符
            editText.addTextChangedListener(this);// 重新添加字符串监听
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after each edit, including the rewrite above, so the confirm state follows the
            // normalized value.
            checkCommitButtonInvalid();
        }
    }


    /**
     * Hides the keyboard opened for edType before closing; both buttons close through here.
     */
    public void dismiss() {

        KeyboardUtils.hideSoftInput(edType,getActivity());

        super.dismiss();
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {
         // Expects a HabitAddBean.Rule under "data", and getArguments() must not be null. Blank
         // rule fields leave inputs empty. Prefilling fires the watchers, which normalize the
         // numbers and copy the unit into the labels, so the views from setUpView must already
         // exist.
         HabitAddBean.Rule rule =(HabitAddBean.Rule) getArguments().getSerializable("data");
         if(rule!=null){
             if(!TextUtils.isEmpty(rule.getDayFinishGoalUnit())){
                 edType.setText(rule.getDayFinishGoalUnit());

             }
             if(!TextUtils.isEmpty(rule.getDayFinishGoalTotal())){
                 edPlanDay.setText(rule.getDayFinishGoalTotal());

             }
             if(!TextUtils.isEmpty(rule.getDayFinishGoalPerTime())){
                 edPlanSingle.setText(rule.getDayFinishGoalPerTime());
             }
         }
         // Needed when nothing was prefilled, since then no watcher fires to set the button state.
         checkCommitButtonInvalid();
    }

    @Override
    protected void setListenner() {

    }

    public interface  IHabitTargetSetDialog{

        /**
         * Receives the unit text and the two goal numbers as entered at confirm time.
         */
        void  onCommit(String dayFinishGoalUnit,int dayFinishGoalTotal,int dayFinishGoalPerTime);
        void onCancel();
    }
}
