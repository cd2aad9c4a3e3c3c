/*
 * Bottom-anchored dialog that lists option beans and lets the user pick one, or several when
 * multi-select is on. The constructor inflates the views and wires the listeners. Callers then
 * call setMultiSelect and setCancelAll, set the listener, and call onShow with the data. onShow
 * calls setDefault, which fills the selection list from the beans already flagged selected. From
 * then on, item clicks keep that list and each bean's selected flag in step. In single mode every
 * tap reports straight to onSingleSelect. In multi mode the OK button reports the whole list to
 * onMultiSelect.
 */
package com.calvovo.lib_qccommon.widget.singleselect;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dourong.ui.R;
import com.calvovo.lib_qccommon.model.SingleOrMultiSelectTypeBean;
import com.calvovo.widget.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 单选 或 多选 dialog
 */
public class SingleOrMultiSelectTypeDialog extends Dialog {
    /**
     * When false, multi-select mode refuses to deselect the last remaining selected item.
     */
    private boolean cancelAll = false;//用于判断是否能够取消所有选择

    private TextView mQcVCancel;
    private TextView mQcVOk;
    private TextView mQcTvTitle;
    private RecyclerView mQcRvData;

    private SingleOrMultiSelectTypeAdapter mAdapter;
    private boolean isMultiSelect;
    /**
     * Set by setDefault to the index of the last preselected bean, and by single-select clicks to
     * the tapped row.
     */
    private int mPosition = -1;//默认没选中

    /**
     * Holds the same bean objects as the adapter's data, so flags flipped on them show in the
     * list.
     */
    private List<SingleOrMultiSelectTypeBean> mSingleOrMultiSelectTypeBeans = new ArrayList<>();
    private OnConfirmClickListener onConfirmClickListener;

    public SingleOrMultiSelectTypeDialog(Context context) {
        super(context, R.style.loadDialog);
        initView();
        setListener();
    }

    private void initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(com.calvovo.lib_qccommon.R.layout.dialog_bottom_sort_type);
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            //设置透明度为0;
            dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            dialogWindow.setWindowAnimations(R.style.dialog_anim_style); // 添加动画
        }

        mQcVCancel = findViewById(com.calvovo.lib_qccommon.R.id.qc_v_cancel);
        mQcVOk = findViewById(com.calvovo.lib_qccommon.R.id.qc_v_ok);
        // Runs from the constructor while isMultiSelect is still false, so OK starts hidden until
        // setMultiSelect(true).
        mQcVOk.setVisibility(isMultiSelect ? View.VISIBLE : View.GONE);//是否为多选
        mQcTvTitle = findViewById(com.calvovo.lib_qccommon.R.id.qc_tv_title);
        mQcRvData = findViewById(com.calvovo.lib_qccommon.R.id.qc_rv_data);
        mQcRvData.setLayoutManager(new LinearLayoutManager(getContext()));

        mAdapter = new SingleOrMultiSelectTypeAdapter();
        mAdapter.bindToRecyclerView(mQcRvData);
    }

    private void setListener() {
        mQcVCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mQcVOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onConfirmClickListener != null) {
                    // Passes the live selection list, not a copy, and does not dismiss the dialog.
                    onConfirmClickListener.onMultiSelect(SingleOrMultiSelectTypeDialog.this,mSingleOrMultiSelectTypeBeans);
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a position past the data, for example from a header or footer
                // row.
                if (position >= mAdapter.getData().size()) return;
                SingleOrMultiSelectTypeBean item = mAdapter.getItem(position);
                if (item == null) return;
                // Example: if only one item is selected and cancelAll is false, tapping it shows a
                // toast and keeps it selected.
                if(isMultiSelect){
                    //多选
                    if(item.selected){
                        //如果只有一个选中则不能取消
                        if(mSingleOrMultiSelectTypeBeans.size() <= 1 && !cancelAll/*是否能够取消所有选择*/){
                            ToastUtils.show("最少选择一个");
                            return;
                        }
                        // Removal relies on the bean's equals to find the matching entry.
                        mSingleOrMultiSelectTypeBeans.remove(item);
                    }else{
                        mSingleOrMultiSelectTypeBeans.add(item);
                    }
                    // The flag flips only after the list has been updated, so a refused deselect
                    // leaves both untouched.
                    item.selected = !item.selected;
                    mAdapter.notifyDataSetChanged();
                }else{
                    //单选
                    mPosition = position;
                    // Selection is matched by id, so every bean sharing the tapped bean's id
                    // becomes selected.
                    for (SingleOrMultiSelectTypeBean data : mAdapter.getData()) {
                        if(data.id.equals(item.id)){
                            data.selected = true;
                        }else{
                            data.selected = false;
                        }
                    }
                    mAdapter.notifyDataSetChanged();

                    // Fires on every tap and leaves dismissing to the listener, which receives the
                    // dialog for that.
                    if (onConfirmClickListener != null) {
                        onConfirmClickListener.onSingleSelect(SingleOrMultiSelectTypeDialog.this,item,mPosition);
                    }
                }
            }
        });
    }

    /**
     * 设置是否能够取消所有选择
     * @param cancelAll
     */
    public void setCancelAll(boolean cancelAll){
        this.cancelAll = cancelAll;
    }

    /**
     * 设置选择回调
     *
     * @param listener
     */
    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        onConfirmClickListener = listener;
    }

    /**
     * 数据集
     *
     * @param singleOrMultiSelectTypeBeans
     */
    public void onShow(List<SingleOrMultiSelectTypeBean> singleOrMultiSelectTypeBeans) {
        // Calls made while the dialog is already showing are ignored, including new data.
        if (!isShowing()) {
            // With null data the previous list and selection stay as they were, and the dialog is
            // still shown.
            if(singleOrMultiSelectTypeBeans != null){
                mAdapter.setNewData(singleOrMultiSelectTypeBeans);
                //默认选中的项目
                setDefault(singleOrMultiSelectTypeBeans);
            }

            show();
        }
    }

    /**
     * 默认选中
     * @param singleOrMultiSelectTypeBeans
     */
    private void setDefault(List<SingleOrMultiSelectTypeBean> singleOrMultiSelectTypeBeans) {
        // Cleared first so selections from an earlier show do not carry over.
        mSingleOrMultiSelectTypeBeans.clear();
        for (int i=0;i<singleOrMultiSelectTypeBeans.size();i++) {
            SingleOrMultiSelectTypeBean item = singleOrMultiSelectTypeBeans.get(i);
            if(item.selected){
                //有选中的数据
                mSingleOrMultiSelectTypeBeans.add(item);
                // If no bean is preselected, mPosition keeps whatever value it had before.
                mPosition = i;
            }
        }
    }

    /**
     * 是否多选
     *
     * @param isMultiSelect
     */
    public void setMultiSelect(boolean isMultiSelect) {
        this.isMultiSelect = isMultiSelect;
        // Call before onShow so the rows bind with the right icon set, because the adapter is not
        // refreshed here.
        mAdapter.setMultiSelect(isMultiSelect);
        mQcVOk.setVisibility(this.isMultiSelect ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置左边按钮文字
     *
     * @param text
     */
    public void setLeftBtnText(@NonNull String text) {
        if (mQcVCancel != null)
            mQcVCancel.setText(text);
    }

    /**
     * 设置右边按钮文字
     *
     * @param text
     */
    public void setRightText(@NonNull String text) {
        if (mQcVOk != null)
            mQcVOk.setText(text);
    }

    /**
     * 设置左边按钮文字颜色
     *
     * @param leftBtnColor
     */
    public void setLeftBtnTextColor(@ColorInt int leftBtnColor) {
        if (mQcVCancel != null)
            mQcVCancel.setTextColor(leftBtnColor);
    }

    /**
     * 设置右边按钮文字颜色
     *
     * @param rightBtnColor
     */
    public void setRightBtnTextColor(@ColorInt int rightBtnColor) {
        if (mQcVOk != null)
            mQcVOk.setTextColor(rightBtnColor);
    }

    /**
     * 设置标题
     * @param title
     */
    public void setDialogTitle(@NonNull String title) {
        if (mQcTvTitle != null)
            mQcTvTitle.setText(title);

    }


    /**
     * Single mode reports each row tap, and multi mode reports only when OK is pressed.
     */
    public interface OnConfirmClickListener {
        /**
         * 单选回调
         * @param dialog
         * @param item
         * @param position
         */
        void onSingleSelect(Dialog dialog, SingleOrMultiSelectTypeBean item, int position);

        /**
         * 多选回调
         * @param dialog
         * @param mSingleOrMultiSelectTypeBeans
         */
        void onMultiSelect(Dialog dialog, List<SingleOrMultiSelectTypeBean> mSingleOrMultiSelectTypeBeans);
    }
}
