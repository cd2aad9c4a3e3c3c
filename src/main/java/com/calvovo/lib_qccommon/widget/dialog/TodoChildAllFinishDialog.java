/*
 * Shows a dialog listing a schedule's child entries in a RecyclerView, with a title, an optional
 * time line, a close icon and a finish-all button whose handler the caller supplies. onCreate
 * builds the views and adapter and forwards item child clicks to the registered
 * OnChildCLickListenner. The caller loads rows through setUpRecycleViewData, which keeps them
 * ordered by ScheduleSonEntityComparator, and can query isAllChildIsFinish after toggling
 * children. The setters use views made in onCreate, so the dialog must be shown first.
 */
package com.calvovo.lib_qccommon.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvovo.dros.nativepackage.entity.ScheduleEntity;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.adapter.TodoChildAdapter;
import com.calvovo.lib_qccommon.utils.ScheduleSonEntityComparator;
import com.calvovo.library.utils.DpPxConvertUtil;

import java.util.Collections;
import java.util.List;

public class TodoChildAllFinishDialog extends Dialog {
    private Context context;
    private ImageView imageClose;
    private LinearLayout scheduleLinear;
    private TextView scheduleTitle;
    private TextView scheduleTime;
    private RecyclerView recycleChild;
    private TextView tvHuifuAll;
    private OnChildCLickListenner onChildCLickListenner;
    private TodoChildAdapter todoChildAdapter;
    private ScheduleSonEntityComparator comparator = new ScheduleSonEntityComparator();

    public TodoChildAllFinishDialog(Context context) {
        super(context, R.style.loadDialog);
        this.context = context;
    }

    /**
     * Any exception thrown while dismissing, for example when the window is already gone, is
     * swallowed so callers need not guard the call.
     */
    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_all_child_finish);
        imageClose = findViewById(R.id.image_close);
        scheduleLinear = findViewById(R.id.schedule_linear);
        scheduleTitle = findViewById(R.id.schedule_title);
        scheduleTime = findViewById(R.id.schedule_time);
        recycleChild = findViewById(R.id.recycle_child);
        tvHuifuAll = findViewById(R.id.tv_finish_all);
        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //初始化recycleview
        todoChildAdapter = new TodoChildAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recycleChild.setLayoutManager(manager);
        recycleChild.setAdapter(todoChildAdapter);
        // The listener field is read at click time, so it can be registered after onCreate; clicks
        // are dropped while it is null.
        todoChildAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (onChildCLickListenner != null) {
                    onChildCLickListenner.onItemChildClick(adapter, view, position);
                }
            }
        });

        // Converts 20 dp to pixels for the screen density, so rows fade out at the list's top and
        // bottom edges.
        recycleChild.setFadingEdgeLength(DpPxConvertUtil.dip2px(getContext(), 20));
        recycleChild.setVerticalFadingEdgeEnabled(true);
    }

    /**
     * No default handler exists, so the finish-all button does nothing until this is called.
     */
    public void setUpAllFinishCLick(View.OnClickListener onClickListener) {
        tvHuifuAll.setOnClickListener(onClickListener);
    }

    public OnChildCLickListenner getOnChildCLickListenner() {
        return onChildCLickListenner;
    }

    public void setOnChildCLickListenner(OnChildCLickListenner onChildCLickListenner) {
        this.onChildCLickListenner = onChildCLickListenner;
    }

    /**
     * Redraws a single row without re-sorting, so it suits changes that do not affect the sort
     * order.
     */
    public void notifiItemChange(int position) {
        todoChildAdapter.notifyItemChanged(position);
    }

    public interface OnChildCLickListenner {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    /**
     * Returns false for null or empty data. Only UNFINISH counts as not done, so any other state
     * counts as finished; with three children and one UNFINISH the result is false. The loop
     * checks every entry and does not stop early.
     */
    public boolean isAllChildIsFinish() {
        List<ScheduleEntity> sonList = todoChildAdapter.getData();
        if (sonList == null || sonList.size() == 0) {
            return false;
        }
        boolean isFinishAll = true;
        for (ScheduleEntity entity : sonList) {
            if (entity.getFinishstate() == ScheduleEntity.UNFINISH) {
                isFinishAll = false;
            }
        }
        return isFinishAll;
    }

    /**
     * 获取recycleview这个adapter的这个数据
     */
    public List<ScheduleEntity> getRecycleViewData() {
        return todoChildAdapter.getData();
    }

    /**
     * 设置recyclerview的新数据，并排序
     */
    public void setUpRecycleViewData(List<ScheduleEntity> newData) {
        // Sorts the caller's list in place before the adapter takes it, so the caller's reference
        // sees the new order too.
        Collections.sort(newData, comparator);
        todoChildAdapter.setNewData(newData);
    }

    public void notifyDataSetChanged() {
        // Re-sorts the adapter's own list in place and then redraws every row, so positions can
        // shift after a child's state changes.
        Collections.sort(todoChildAdapter.getData(), comparator);
        todoChildAdapter.notifyDataSetChanged();
    }


    public void setUpTitleText(String title) {
        scheduleTitle.setText(title);
    }

    public void setUpTimeText(String title) {
        scheduleTime.setText(title);
    }

    /**
     * Takes a View visibility constant: VISIBLE, INVISIBLE or GONE.
     */
    public void setTimeVisibbility(int visibbility) {
        scheduleTime.setVisibility(visibbility);
    }
}
