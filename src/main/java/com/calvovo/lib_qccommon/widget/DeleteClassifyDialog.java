/*
 * A dialog anchored to the bottom that cannot be cancelled; it lists DeleteItemOrRemoveBean names
 * in a RecyclerView, with a cancel button that dismisses it and a second button whose action the
 * caller supplies. Views and the adapter are created in onCreate, which Dialog runs on the first
 * show(), so every setter that touches them must be called after show() or it hits a null field.
 * Item taps go from the adapter's click listener to OnOtherClassifyClickListener, unless
 * setRecycleViewItenClick replaces that listener.
 */
package com.calvovo.lib_qccommon.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.model.DeleteItemOrRemoveBean;
import com.calvovo.library.utils.AppUtil;
import com.calvovo.library.utils.DpPxConvertUtil;

import java.util.List;

public class DeleteClassifyDialog extends Dialog {
    private RecyclerView recycleClassfied;
    private Button btnAfterwards;
    private Button btnCancel;
    private TextView tvTitle;
    private OnOtherClassifyClickListener onOtherClassifyClickListener;

    private Context context;

    public DeleteClassifyDialog(Context context) {
        // R.style.loadDialog themes the window; the context is kept for the layout manager and for
        // the dp conversions.
        super(context, R.style.loadDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delete_classify_dialog);
        recycleClassfied = (RecyclerView) findViewById(R.id.recycle_classfied);
        btnAfterwards = (Button) findViewById(R.id.btn_afterwards);
        btnCancel = (Button) findViewById(R.id.btn_cancel);
        tvTitle = (TextView) findViewById(R.id.tv_title);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_anim_style);
        // Back and outside touches do not close it; only the cancel button or the caller's code
        // does.
        setCancelable(false);

        classDeleteFialogAdapter = new ClassDeleteFialogAdapter();
        recycleClassfied.setLayoutManager(new LinearLayoutManager(context));
        recycleClassfied.setAdapter(classDeleteFialogAdapter);


        classDeleteFialogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is looked up by position in the adapter's current data.
                DeleteItemOrRemoveBean deleteItemOrRemoveBean = (DeleteItemOrRemoveBean) classDeleteFialogAdapter.getItem(position);
                if (onOtherClassifyClickListener != null) {
                    onOtherClassifyClickListener.onItemClick(deleteItemOrRemoveBean);
                }
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DeleteClassifyDialog.this.dismiss();
            }
        });

    }

    /**
     * Null until onCreate runs.
     */
    private ClassDeleteFialogAdapter classDeleteFialogAdapter;

    public void setRecycleViewItenClick(BaseQuickAdapter.OnItemClickListener itemClickListener) {
        // Replaces the listener set in onCreate, so OnOtherClassifyClickListener is no longer
        // called.
        classDeleteFialogAdapter.setOnItemClickListener(itemClickListener);
    }

    public void setTitleString(String titleString) {
        tvTitle.setText(titleString);
    }

    public void setBtnDeleteAllString(String btnDeleteAllString) {
        btnAfterwards.setText(btnDeleteAllString);
    }

    public void setRecycleViewMaxLayoutParams() {
        // With six or more items the height is fixed at 290dp so the list scrolls; with fewer it
        // wraps its content. The width is the screen width minus 30dp, e.g. 1080 px at density 3
        // gives 1080 - 90 = 990 px and a fixed height of 870 px. Set the data first, since the
        // count decides; the cast needs the RecyclerView's parent to be a LinearLayout.
        if (classDeleteFialogAdapter.getData().size() >= 6) {
            android.widget.LinearLayout.LayoutParams maxPmas = (android.widget.LinearLayout.LayoutParams) recycleClassfied.getLayoutParams();
            maxPmas.width = AppUtil.getScreenSize(context)[0] - DpPxConvertUtil.dip2px(context, 30);
            maxPmas.height = DpPxConvertUtil.dip2px(context, 290);
            recycleClassfied.setLayoutParams(maxPmas);
        } else{
            android.widget.LinearLayout.LayoutParams minParams= (android.widget.LinearLayout.LayoutParams) recycleClassfied.getLayoutParams();
            minParams.width = AppUtil.getScreenSize(context)[0] - DpPxConvertUtil.dip2px(context, 30);
            minParams.height=ViewGroup.LayoutParams.WRAP_CONTENT;
            recycleClassfied.setLayoutParams(minParams);
        }
    }

    class ClassDeleteFialogAdapter extends BaseQuickAdapter<DeleteItemOrRemoveBean, BaseViewHolder> {

        public ClassDeleteFialogAdapter() {
            super(R.layout.item_class_delete_dialog);

        }

        @Override
        protected void convert(BaseViewHolder helper, DeleteItemOrRemoveBean item) {
            // The item layout reuses the id btn_afterwards for its label.
            TextView btn = helper.getView(R.id.btn_afterwards);
            btn.setText(item.getName());
        }
    }

    public void setUpAdapterDatas(List<DeleteItemOrRemoveBean> strlist) {
        // A null list is ignored and the old data stays; otherwise setNewData replaces the whole
        // list.
        if (strlist != null) {
            classDeleteFialogAdapter.setNewData(strlist);
        }
    }

    public void setOnOtherClassifyClickListener(OnOtherClassifyClickListener onOtherClassifyClickListener) {
        this.onOtherClassifyClickListener = onOtherClassifyClickListener;
    }

    public interface OnOtherClassifyClickListener {
        void onItemClick(DeleteItemOrRemoveBean deleteItemOrRemoveBean);

    }

    /*删除待办和分类删除*/
    public void setDeleteClassifyAndTodoClick(View.OnClickListener listener) {
        // The afterwards button does nothing until this is called, and this method adds no dismiss
        // of its own.
        btnAfterwards.setOnClickListener(listener);
    }
}
