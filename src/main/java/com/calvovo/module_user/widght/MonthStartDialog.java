/*
 * Offers three week-start choices and reports the chosen one as an index: 0 for the Sunday view, 1
 * for Monday and 2 for Saturday. Clicks on those views go through setCurrentIndex, which leaves
 * exactly one of them selected. The confirm button reads the selected state back, passes the index
 * to the registered listener and dismisses. The views are looked up in onCreate, so
 * setCurrentIndex can only be called after the dialog has been created, for example after show().
 */
package com.calvovo.module_user.widght;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvovo.module_user.R;

/**
 * 修改星期开始日
 */
public class MonthStartDialog extends Dialog {
    private TextView tvTitle;
    private TextView tvMonday,tvSunday,tvSaturday;
    private LinearLayout editLinear;
    private TextView tvCancel,tvConfirm;

    public MonthStartDialog(Context context) {
        super(context, R.style.loadDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_month_start);
        tvTitle = findViewById(R.id.tv_title);
        tvMonday = findViewById(R.id.tv_monday);
        tvSunday = findViewById(R.id.tv_sunday);
        tvSaturday = findViewById(R.id.tv_saturday);
        editLinear = findViewById(R.id.edit_linear);
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);

        tvSunday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

              setCurrentIndex(0);
            }
        });
        tvMonday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                setCurrentIndex(1);
            }
        });
        tvSaturday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                setCurrentIndex(2);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts at 1, so confirming while no view is selected reports the Monday index.
                int index = 1;
                if (tvMonday.isSelected()){
                    index = 1;
                }else if (tvSunday.isSelected()){
                    index = 0;
                }else if (tvSaturday.isSelected()){
                    index = 2;
                }

                // With no listener set, confirming only closes the dialog.
                if (onWeekStartSelectLisner !=null){
                    onWeekStartSelectLisner.onWeekSelect(index);
                }
                dismiss();
            }
        });
    }
    /**
     * Sets the selected state of all three views so that only the view for the given index stays
     * selected; any index other than 0, 1 or 2 leaves the current selection unchanged.
     */
    public void setCurrentIndex(int index){
        switch (index){
            case 0:
                tvMonday.setSelected(false);
                tvSunday.setSelected(true);
                tvSaturday.setSelected(false);
                break;
            case 1:
                tvMonday.setSelected(true);
                tvSunday.setSelected(false);
                tvSaturday.setSelected(false);
                break;
            case 2:
                tvMonday.setSelected(false);
                tvSunday.setSelected(false);
                tvSaturday.setSelected(true);
                break;
        }
    }

    private OnWeekStartSelectLisner onWeekStartSelectLisner;
    public void setOnWeekStartSelectLisner(OnWeekStartSelectLisner onWeekStartSelectLisner) {
        this.onWeekStartSelectLisner = onWeekStartSelectLisner;
    }

    /**
     * The index received uses the same mapping as setCurrentIndex: 0 for Sunday, 1 for Monday, 2
     * for Saturday.
     */
    public interface OnWeekStartSelectLisner{
        /**
         * 选择星期开始日
         * @param monthStartIndex
         */
        void onWeekSelect(int monthStartIndex);
    }
}
