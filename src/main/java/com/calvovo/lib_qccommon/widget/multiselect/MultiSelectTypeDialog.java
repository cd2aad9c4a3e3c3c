/*
 * A bottom-anchored, full-width dialog that lists selectable type beans and reports a pick as soon
 * as a row is tapped. The constructor builds the window and views, then attaches listeners. onShow
 * loads the list, records the bean already marked selected and shows the dialog. A tap marks as
 * selected only the beans sharing the tapped id, refreshes the list and calls the confirm listener
 * with the bean and its position. A tap does not dismiss the dialog; it closes only through cancel
 * or the caller.
 */
package com.calvovo.lib_qccommon.widget.multiselect;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dourong.ui.R;
import com.calvovo.lib_qccommon.model.SingleOrMultiSelectTypeBean;

import java.util.List;

public class MultiSelectTypeDialog extends Dialog {
    private View mQcVCancel, mQcVOk;
    private TextView mQcTvTitle;
    private RecyclerView mQcRvData;
    private MultiSelectTypeAdapter mAdapter;
    /**
     * Index of the current selection, -1 until setDefault finds a selected bean or a row is
     * tapped.
     */
    private int mPosition = -1;
    private SingleOrMultiSelectTypeBean mSingleOrMultiSelectTypeBean;

    public MultiSelectTypeDialog(@NonNull Context context) {
        super(context, R.style.loadDialog);
        initView();
        setListener();
    }

    private void initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(com.calvovo.lib_qccommon.R.layout.dialog_bottom_sort_type);
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            //使window背景透明
            dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(layoutParams);
            dialogWindow.setWindowAnimations(R.style.dialog_anim_style);
        }
        mQcVCancel = findViewById(com.calvovo.lib_qccommon.R.id.qc_v_cancel);
        mQcVOk = findViewById(com.calvovo.lib_qccommon.R.id.qc_v_ok);
        // OK stays hidden because a row tap already confirms the choice.
        mQcVOk.setVisibility(View.GONE);
        mQcTvTitle = findViewById(com.calvovo.lib_qccommon.R.id.qc_tv_title);
        mQcRvData = findViewById(com.calvovo.lib_qccommon.R.id.qc_rv_data);
        mQcRvData.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new MultiSelectTypeAdapter();
        // Sets this adapter on the RecyclerView so the rows are shown.
        mAdapter.bindToRecyclerView(mQcRvData);
    }

    private void setListener() {
        mQcVCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position < mAdapter.getData().size()) {
                    SingleOrMultiSelectTypeBean itemData = mAdapter.getItem(position);
                    if (itemData == null) {
                        return;
                    }
                    mPosition = position;
                    mSingleOrMultiSelectTypeBean = itemData;
                    // Selection is matched by id rather than position, so every bean with the
                    // tapped bean's id becomes selected and all others are cleared.
                    for (SingleOrMultiSelectTypeBean typeBean : mAdapter.getData()) {
                        if (typeBean.id.equals(itemData.id)) {
                            typeBean.selected = true;
                        } else {
                            typeBean.selected = false;
                        }
                    }
                    // A full refresh is needed because any row's icon may have changed.
                    mAdapter.notifyDataSetChanged();

                    if (onConfirmClickListener != null) {
                        onConfirmClickListener.onConfirmClick(MultiSelectTypeDialog.this, mSingleOrMultiSelectTypeBean, mPosition);
                    }

                }
            }
        });
    }

    private OnConfirmClickListener onConfirmClickListener;

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        onConfirmClickListener = listener;
    }

    public void onShow(List<SingleOrMultiSelectTypeBean> sortBeans) {
        // Calling onShow while the dialog is showing does nothing, so the list is never replaced
        // under an open dialog.
        if (isShowing()) {
            return;
        }
        // With a null list, the dialog opens with whatever data it held before.
        if (sortBeans != null) {
            mAdapter.setNewData(sortBeans);
            setDefault(sortBeans);
        }
        show();
    }

    /**
     * Picks the first bean with selected set. If none is selected, mPosition and the stored bean
     * keep their previous values.
     */
    private void setDefault(List<SingleOrMultiSelectTypeBean> sortBeans) {
        for (int i = 0; i < sortBeans.size(); i++) {
            SingleOrMultiSelectTypeBean typeBean = sortBeans.get(i);
            if (typeBean.selected) {
                mSingleOrMultiSelectTypeBean = typeBean;
                mPosition = i;
                break;
            }
        }
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(Dialog dialog, SingleOrMultiSelectTypeBean selectTypeBean, int position);
    }
}
