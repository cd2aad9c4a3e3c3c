/*
 * Shows a dialog along the bottom of the screen with a grid of ValueData options that the user
 * toggles on and off, and reports the selected ones on confirm. The constructor copies the
 * caller's list references and counts the options already marked selected; the adapter's click
 * handlers flip each option's isSelected flag and keep that count within selectLimit. On confirm,
 * initSelect gathers the flagged options into selectedValueDataList and passes that list to the
 * listener. The title and tips setters use views found in onCreate, so they work only once the
 * dialog has been created, for example after show.
 */
package com.calvovo.lib_qccommon.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.calvovo.lib_qccommon.R;
import com.calvovo.ui.dialog.filter.bean.ValueData;

import java.util.ArrayList;
import java.util.List;

public class AdvancedTimeSelectDialog extends Dialog {

    private View mQcBtnCancel;
    private View mQcBtnConfirm;
    private TextView mQcTvTitle;
    private TextView mQcTvTips;
    private GridView mQcGv;

    /**
     * The default of 1 makes the grid a single choice until setSelectLimit changes it.
     */
    private int selectLimit = 1;
    private List<ValueData> valueDataList = new ArrayList<>();
    /**
     * Reused across confirms: initSelect clears and refills this same list, so a list a listener
     * keeps changes on the next confirm.
     */
    private List<ValueData> selectedValueDataList = new ArrayList<>(0);

    /**
     * Starts at the number of options passed in already selected; only the limited branch of the
     * click handler changes it.
     */
    private int mCurrentSelectedCount;

    public AdvancedTimeSelectDialog(Context context, List<ValueData> valueDataList) {
        super(context, R.style.loadDialog);
        // Only references are copied, so toggling isSelected changes the caller's ValueData
        // objects too, even if the dialog is later cancelled.
        this.valueDataList.addAll(valueDataList);
        for (ValueData temp : this.valueDataList) {
            if (temp.isSelected) {
                mCurrentSelectedCount++;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_advenced_time);
        initView();
        setListener();
    }


    private void initView() {
        Window window = getWindow();
        // Bottom gravity with full width and wrapped height lays the dialog along the bottom edge
        // of the screen.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.dialog_anim_style);

        mQcBtnCancel = findViewById(R.id.qc_btn_cancel);
        mQcBtnConfirm = findViewById(R.id.qc_btn_confirm);
        mQcTvTitle = findViewById(R.id.qc_tv_title);
        mQcTvTips = findViewById(R.id.qc_tv_tips);
        mQcGv = findViewById(R.id.qc_gv);

        MAdapter adapter = new MAdapter();
        mQcGv.setAdapter(adapter);
    }

    private void setListener() {
        mQcBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mOnCancelClickListener != null) {
                    mOnCancelClickListener.onCancelClick();
                }
            }
        });
        mQcBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs; with no listener set, the
                // selection is not gathered at all.
                dismiss();
                if (mOnConfirmClickListener != null) {
                    initSelect();
                    mOnConfirmClickListener.onConfirmClick(selectedValueDataList);
                }
            }
        });
    }

    public void setTitle(String title) {
        mQcTvTitle.setText(title);
    }

    @Override
    public void setTitle(int resId) {
        mQcTvTitle.setText(resId);
    }

    public void setTips(String tips) {
        mQcTvTips.setText(tips);
    }

    public void setTips(int resId) {
        mQcTvTips.setText(resId);
    }

    public void setTipsVisibility(int visibility) {
        mQcTvTips.setVisibility(visibility);
    }

    /**
     * 设置选择数量上限，小于 0 时不限制
     *
     * @param selectLimit selectLimit
     */
    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    private OnConfirmClickListener mOnConfirmClickListener;

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        mOnConfirmClickListener = onConfirmClickListener;
    }

    private OnCancelClickListener mOnCancelClickListener;

    public void setOnCancelClickListener(OnCancelClickListener onCancelClickListener) {
        mOnCancelClickListener = onCancelClickListener;
    }

    /**
     * Collects options in list order, so the listener receives them in the original order, not in
     * the order they were tapped.
     */
    private void initSelect() {
        selectedValueDataList.clear();
        for (ValueData temp : valueDataList) {
            if (temp.isSelected) {
                selectedValueDataList.add(temp);
            }
        }
    }

    private class MAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return valueDataList.size();
        }

        @Override
        public Object getItem(int position) {
            return valueDataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates only when there is no recycled view; the cast below requires the item
            // layout's root to be a TextView.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_value_select, parent, false);
            }
            TextView textView = (TextView) convertView;
            final ValueData valueData = valueDataList.get(position);
            textView.setText(valueData.name);
            changeState(textView, valueData);
            // The listener is set again on every bind, so a recycled view toggles the option at
            // its current position, not the one it showed before.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A negative limit toggles freely and leaves mCurrentSelectedCount untouched.
                    if (selectLimit < 0) {
                        valueData.isSelected = !valueData.isSelected;
                        changeState(textView, valueData);
                    } else {
                        if (valueData.isSelected) {
                            mCurrentSelectedCount--;
                        } else {
                            // With a limit of 2 and two options selected, tapping a third returns
                            // here with no change; deselecting one first drops the count to 1 and
                            // lets the next tap select. A limit of 0 blocks any new selection.
                            if (mCurrentSelectedCount >= selectLimit) {
                                return;
                            }
                            mCurrentSelectedCount++;
                        }
                        valueData.isSelected = !valueData.isSelected;
                        changeState(textView, valueData);
                    }
                }
            });
            return convertView;
        }

        /**
         * Selected options get the operation colour and the blue background, unselected ones the
         * sub-text colour and the gray background.
         */
        private void changeState(TextView textView, ValueData valueData) {
            if (valueData.isSelected) {
                textView.setTextColor(getContext().getResources().getColor(R.color.qc_theme_operation_color));
                textView.setBackgroundResource(R.drawable.shape_value_item_bg_blue);
            } else {
                textView.setTextColor(getContext().getResources().getColor(R.color.qc_text_sub_color));
                textView.setBackgroundResource(R.drawable.shape_value_item_bg_gray);
            }
        }
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(List<ValueData> selectedList);
    }

    public interface OnCancelClickListener {
        void onCancelClick();
    }
}
