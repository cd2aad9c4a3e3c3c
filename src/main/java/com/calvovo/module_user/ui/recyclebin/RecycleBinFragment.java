/*
 * Shows a recycle bin of schedule entries, lets the user search, select, restore or permanently
 * delete them, and keeps the screen in step with the results. setUpData builds a presenter from
 * the fragment arguments and asks it to load from the database; results come back through the
 * IRecycleBinUpdate callbacks, where initRecyclerView sorts the list, keeps a full backup copy and
 * builds the adapter. Search rewrites the shown list in place from that backup, while selection
 * lives on the entries' own selected flags. Delete and restore hand the selected entries to the
 * presenter, and its success callbacks prune both lists.
 */
package com.calvovo.module_user.ui.recyclebin;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvovo.dros.nativepackage.entity.ScheduleEntity;
import com.calvovo.lib_qccommon.impl.TrackerProvider;
import com.calvovo.lib_qccommon.utils.EventActionBean;
import com.calvovo.lib_qccommon.widget.dialog.CommonDialog;
import com.calvovo.lib_skinsupport.content.res.SkinCompatResources;
import com.calvovo.library.base.BaseFragment;
import com.calvovo.module_user.R;
import com.calvovo.widget.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;

public class RecycleBinFragment extends BaseFragment implements IRecycleBinUpdate {
    private EditText etSearch;
    private RecycleBinNewAdapter mAdapter;
    /**
     * The list handed to the adapter in initRecyclerView; search and restore clear and refill this
     * same object, so the adapter sees the change once notified.
     */
    private ArrayList<ScheduleEntity> mDataList;
    /**
     * Full sorted copy taken in initRecyclerView; search filters from it and clearing the search
     * refills mDataList from it, so it must lose the same entries that deletion or recovery
     * removes.
     */
    private ArrayList<ScheduleEntity> mDataListBackup;
    private IRecycleBinPresender mPresender;
    private ImageView etClear;
    private TextView tvCancel;
    public static final int TYPE_SCHEDULE = 0;
    public static final int TYPE_LIST = 1;
    /**
     * Read from the "type" argument as TYPE_SCHEDULE or TYPE_LIST; it picks the hint texts and is
     * passed to the presenter.
     */
    public int mCurrentType;
    private RelativeLayout editLinear;
    private ImageView vSelectAll;
    private TextView tvDeleteAll;
    private TextView tvHuifuAll;
    private RecyclerView vRecyclerView;
    /**
     * Upper bound on selected rows, enforced both for single taps and for select-all.
     */
    private static final int MAX_SELECT_ALL_COUNT = 200;

    private TextView vSearchHint;
    private LinearLayout llChoose,llIconSearch;
    private TextView selectNumTv;

    @Override
    protected int generateLayout() {
        return R.layout.fragment_recycle_bin;
    }

    @Override
    protected void setUpView(View rootView) {
        etSearch = rootView.findViewById(R.id.et_search);
        etClear = rootView.findViewById(R.id.et_clear);
        llIconSearch = rootView.findViewById(R.id.ll_icon_search);
        tvCancel = rootView.findViewById(R.id.tv_cancel);
        vRecyclerView = rootView.findViewById(R.id.recycle_list);
        editLinear = rootView.findViewById(R.id.edit_linear);
        editLinear.setVisibility(View.GONE);
        vSelectAll = rootView.findViewById(R.id.tv_selectAll);
        tvDeleteAll = rootView.findViewById(R.id.tv_deleteAll);
        tvHuifuAll = rootView.findViewById(R.id.tv_huifuAll);
        vSearchHint = rootView.findViewById(R.id.ll_icon_search_hint);
        llChoose = rootView.findViewById(R.id.ll_choose);
        selectNumTv = rootView.findViewById(R.id.recycle_bin_select_num_tv);
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {
        // Without arguments no presenter is created and no data is loaded, so mAdapter stays null;
        // a missing "type" key reads as 0, which is TYPE_SCHEDULE.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mCurrentType = bundle.getInt("type");
            getHintText();
            mPresender = new RecycleBinPresender(this, mCurrentType);
            mPresender.loadRecycleBinForDB();
        }

        // Syncs the select-all checkbox image with its selected state.
        if (vSelectAll.isSelected()) {
            vSelectAll.setImageDrawable(SkinCompatResources.getDrawable(context, R.drawable.matter_icon_checkbox_sel));
        } else {
            vSelectAll.setImageDrawable(SkinCompatResources.getDrawable(context, R.drawable.matter_icon_checkbox_unsel));
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
        // The dialog is made non-cancelable so it cannot be dismissed mid-request; the try block
        // keeps a failure in getting the dialog from crashing the screen.
        try {
            Dialog dialog = getLoadingDialog();
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void delSuccess() {
        updateList();
    }

    //编辑完成，更新列表
    private void updateList() {
        if (mAdapter.getData().size() == 0) {
            editLinear.setVisibility(View.GONE);
        }
        vSelectAll.setSelected(false);
        selectNumTv.setText("");
        selectNumTv.setVisibility(View.GONE);
        vSelectAll.setImageDrawable(SkinCompatResources.getDrawable(context, R.drawable.matter_icon_checkbox_unsel));
        // Selected rows of the shown list are dropped from both the shown list and the backup, so
        // clearing the search later does not bring deleted or recovered items back.
        ArrayList<ScheduleEntity> removedItems = getSelectItems();
        removeChoose(mDataList, true);
        mDataListBackup.removeAll(removedItems);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void recoverSuccess(ArrayList<ScheduleEntity> items) {
        updateList();

        // Two events are posted so other screens subscribed on EventBus can reload after items
        // return from the bin.
        EventBus.getDefault().post("ADD_REPEAT_TODO_REFRESH_HOME");

        EventActionBean sumEvent = new EventActionBean("event_key_todo_recycle__update");
        EventBus.getDefault().post(sumEvent);

    }

    /**
     * Removes every selected row; when isAdapterChange is true, the row's expanded children are
     * collapsed first, without animation, and the index steps back after each removal so the row
     * that shifted into slot i is checked too.
     */
    private void removeChoose(ArrayList<ScheduleEntity> dataList, boolean isAdapterChange) {
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).isSelcted()) {
                if (isAdapterChange) {
                    mAdapter.collapse(i, false);
                }
                dataList.remove(i);
                i--;
            }
        }
    }

    @Override
    public void initRecyclerView(ArrayList<ScheduleEntity> list) {
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }
        LinearLayoutManager lm = new LinearLayoutManager(context);
        vRecyclerView.setLayoutManager(lm);

        mDataList = list;
        //按更新时间倒序排列
        Collections.sort(list, new Comparator<ScheduleEntity>() {
            @Override
            public int compare(ScheduleEntity o1, ScheduleEntity o2) {
                if (o1.getUpdatetime() > o2.getUpdatetime()) {
                    return -1;
                } else if (o1.getUpdatetime() < o2.getUpdatetime()) {
                    return 1;
                } else {
                    return 0;
                }
            }
        });
        // Copied after sorting, so the backup and any restored list keep the newest-first order.
        mDataListBackup = new ArrayList<>();
        mDataListBackup.addAll(mDataList);

        mAdapter = new RecycleBinNewAdapter(mDataList, this);
        mAdapter.bindToRecyclerView(vRecyclerView);
        LinearLayout emptyLinearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_recycle_empty_white, null);
        TextView emptyText = emptyLinearLayout.findViewById(R.id.empty_text);
        emptyText.setText("目前你的回收站是空的哦~");
        mAdapter.setEmptyView(emptyLinearLayout);
        vRecyclerView.setAdapter(mAdapter);
        // The bottom edit bar only appears when there is something to act on.
        if (mAdapter.getData().size() > 0) {
            editLinear.setVisibility(View.VISIBLE);
        } else {
            editLinear.setVisibility(View.GONE);
        }
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ScheduleEntity scheduleEntity = mAdapter.getData().get(position);
                // Arrow tap toggles a parent's children; before expanding, each child copies the
                // parent's selected flag so the inserted rows match it.
                if (view.getId() == R.id.item_recycle_father_arrow) {
                    if (!scheduleEntity.isExpanded()) {
                        Iterator<ScheduleEntity> iterator = scheduleEntity.getSonlist().iterator();
                        while (iterator.hasNext()) {
                            ScheduleEntity next = iterator.next();
                            next.setSelcted(scheduleEntity.isSelcted());
                        }
                        mAdapter.expand(position, true);
                        // After expanding, the row just past the last child is refreshed: a parent
                        // at position 3 with 2 sub items refreshes position 6.
                        mAdapter.notifyItemChanged(position + scheduleEntity.getSubItems().size() + 1);
                    } else {
                        mAdapter.collapse(position, true);
                        // After collapsing, the row that now follows the parent is refreshed.
                        mAdapter.notifyItemChanged(position + 1);
                    }
                } else if (view.getId() == R.id.item_recycle_father_bg) {
                    if (scheduleEntity.isSelcted()) {
                        scheduleEntity.setSelcted(false);
                        vSelectAll.setSelected(false);
                        vSelectAll.setImageDrawable(SkinCompatResources.getDrawable(context, R.drawable.matter_icon_checkbox_unsel));
                    } else {
                        if (getSelectItems().size() >= MAX_SELECT_ALL_COUNT) {
                            ToastUtils.show("最多同时操作" + MAX_SELECT_ALL_COUNT + "条数据");
                            return;
                        }
                        scheduleEntity.setSelcted(true);
                    }
                    // The parent's new state is pushed to all its children, and, when expanded, to
                    // the child rows shown right after it.
                    if (scheduleEntity.getSonlist() != null && scheduleEntity.getSonlist().size() > 0) {
                        Iterator<ScheduleEntity> iterator = scheduleEntity.getSonlist().iterator();
                        while (iterator.hasNext()) {
                            ScheduleEntity next = iterator.next();
                            next.setSelcted(scheduleEntity.isSelcted());
                        }
                        if (scheduleEntity.isExpanded()) {
                            // Guards the index range: a parent at position 2 with 3 children
                            // writes rows 3 to 5, so the data must hold more than 5 rows.
                            if (mAdapter.getData().size() > scheduleEntity.getSonlist().size() + position) {
                                for (int i = position + 1; i <= scheduleEntity.getSonlist().size() + position; i++) {
                                    mAdapter.getData().get(i).setSelcted(scheduleEntity.isSelcted());
                                }
                            }
                            mAdapter.notifyItemRangeChanged(position + 1, scheduleEntity.getSonlist().size());
                        }

                    }
                    mAdapter.notifyItemChanged(position);
                    ArrayList<ScheduleEntity> arrayList = getSelectItems();
                    // The delete and restore buttons are enabled only while something is selected;
                    // the count shows "..." above 99.
                    if (arrayList.size() == 0) {
                        tvDeleteAll.setSelected(false);
                        tvDeleteAll.setEnabled(false);
                        tvHuifuAll.setSelected(false);
                        tvHuifuAll.setEnabled(false);
                        selectNumTv.setVisibility(View.GONE);
                    } else {
                        tvDeleteAll.setSelected(true);
                        tvDeleteAll.setEnabled(true);
                        tvHuifuAll.setSelected(true);
                        tvHuifuAll.setEnabled(true);
                        selectNumTv.setVisibility(View.VISIBLE);
                        selectNumTv.setText(arrayList.size() > 99 ? "..." : String.valueOf(arrayList.size()));
                    }
                }
            }
        });

    }

    /**
     * 没有搜索结果显示
     */
    private String getNoDataHint() {
        String hintTitle = "";
        switch (mCurrentType) {
            case TYPE_SCHEDULE:
                hintTitle = "未搜索到相关日程";
                break;
            case TYPE_LIST:
                hintTitle = "未搜索到相关清单";
                break;
            default:
                hintTitle = "";
                break;
        }
        return hintTitle;
    }

    /**
     * 搜索框hint
     */
    private String getHintText() {
        String hintTitle = "";
        switch (mCurrentType) {
            case TYPE_SCHEDULE:
                hintTitle = "输入您想查找的事项标题";
                break;
            case TYPE_LIST:
                hintTitle = "输入您想查找的事项标题";
                break;
            default:
                hintTitle = "当前暂无内容";
                break;
        }
        return hintTitle;
    }

    @Override
    protected void setListenner() {
        //输入框取消
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires the text watcher, which restores the full list; the rest
                // returns the box to its idle look.
                etSearch.setText("");
                hideSoftInput(context);
                llIconSearch.setVisibility(View.VISIBLE);

                etSearch.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                etClear.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                etSearch.setHint("");
                etSearch.clearFocus();
            }
        });

        etClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the field triggers afterTextChanged, which refills the list from the
                // backup.
                etSearch.setText("");
            }
        });

        //底部恢复按钮，恢复选中的内容
        tvHuifuAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selection is read from the shown list at click time and sent to the presenter;
                // its recoverSuccess callback then updates the screen.
                ArrayList<ScheduleEntity> selectItems = getSelectItems();
                int num = selectItems.size();
                if (num == 0) {
                    ToastUtils.show("请选中要恢复的内容");
                    return;
                }

                //发送网络请求
                mPresender.recoverToServer(selectItems);

                // The tracker is looked up by route and skipped when the route yields nothing.
                TrackerProvider trackerProvider = (TrackerProvider)ARouter.getInstance().build("/tracker/update").navigation();
                if(trackerProvider!=null){
                    trackerProvider.updateTracherInfo("me_recycle_recover_click");
                }


            }
        });

        //底部删除按钮，删除选中的内容
        tvDeleteAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectItems is captured now, so the confirm button deletes exactly the rows
                // selected when the dialog opened.
                ArrayList<ScheduleEntity> selectItems = getSelectItems();
                int num = selectItems.size();
                if (num == 0) {
                    ToastUtils.show("请选中要删除的内容");
                } else {
                    CommonDialog commonDialog = new CommonDialog(context);
                    commonDialog.show();
                    commonDialog.setTitle("删除后不可恢复");
                    commonDialog.settvContentVisbility(View.GONE);
                    commonDialog.setTitleMagin();
                    commonDialog.setRightTitle("删除");
                    commonDialog.setRightTextColor(Color.parseColor("#FA4941"));
                    commonDialog.setLeftTitle("取消");
                    commonDialog.setConfirm(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            commonDialog.dismiss();
                            mPresender.deleteForServer(selectItems);
                        }
                    });

                    TrackerProvider trackerProvider = (TrackerProvider)ARouter.getInstance().build("/tracker/update").navigation();
                    if(trackerProvider!=null){
                        trackerProvider.updateTracherInfo("me_recycle_delete_click");
                    }
                }
            }
        });

        /**
         * 搜索界面点击事件
         */
        etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On touch down the box switches to its active look; returning false lets the
                // EditText still take focus and place the cursor.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    tvCancel.setVisibility(View.VISIBLE);
                    llIconSearch.setVisibility(View.GONE);
                    etSearch.setHint(getHintText());
                    Drawable drawable = ContextCompat.getDrawable(context, R.drawable.bars_search_bar_search_pressed);
                    etSearch.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

                    TrackerProvider trackerProvider = (TrackerProvider)ARouter.getInstance().build("/tracker/update").navigation();
                    if(trackerProvider!=null){
                        trackerProvider.updateTracherInfo("me_recycle_search_click");
                    }
                }
                return false;
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The current text is passed to the adapter before the list is rebuilt.
                mAdapter.setKeyStr(etSearch.getText().toString());
                if (!TextUtils.isEmpty(etSearch.getText().toString())) {
                    llIconSearch.setVisibility(View.GONE);
                    Drawable drawable = ContextCompat.getDrawable(context, R.drawable.bars_search_bar_search_pressed);
                    etSearch.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    etClear.setVisibility(View.VISIBLE);
                    tvCancel.setVisibility(View.VISIBLE);
                    if (mAdapter.getData().size() > 0) {
                        editLinear.setVisibility(View.VISIBLE);
                    } else {
                        editLinear.setVisibility(View.GONE);
                    }
                    // Non-empty text filters the backup into mDataList in place, so the adapter's
                    // data changes without a new adapter.
                    ArrayList<ScheduleEntity> serchList = search(etSearch.getText().toString());
                    mDataList.clear();
                    mDataList.addAll(serchList);
                    mAdapter.notifyDataSetChanged();
                    setEmptyText("很抱歉，没有找到相关内容");
                } else {
                    etClear.setVisibility(View.GONE);
                    setEmptyText("很抱歉，没有找到相关内容");
                    // Empty text restores the full backup and collapses every parent, so no stale
                    // expanded state remains from before the search.
                    mDataList.clear();
                    mDataList.addAll(mDataListBackup);
                    extended();
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        //多选框
        llChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vSelectAll.setSelected(!vSelectAll.isSelected());
                if (vSelectAll.isSelected()) {
                    vSelectAll.setImageDrawable(SkinCompatResources.getDrawable(context, R.drawable.matter_icon_checkbox_sel));
                } else {
                    vSelectAll.setImageDrawable(SkinCompatResources.getDrawable(context, R.drawable.matter_icon_checkbox_unsel));
                }
                // Select-all counts rows already selected: with none selected and 250 rows, rows 0
                // to 199 get selected and the loop stops at row 200.
                boolean que = vSelectAll.isSelected();
                int itemNum = getSelectItems().size();
                if (que) {
                    if (mDataList.size() > MAX_SELECT_ALL_COUNT) {
                        ToastUtils.show("最多同时操作" + MAX_SELECT_ALL_COUNT + "条数据");
                    }
                    for (int i = 0; i < mDataList.size(); i++) {
                        if (++itemNum > MAX_SELECT_ALL_COUNT) {
                            break;
                        }
                        mDataList.get(i).setSelcted(true);
                    }
                } else {
                    // Clearing select-all unselects every row of the shown list, including rows
                    // selected one by one.
                    for (int i = 0; i < mDataList.size(); i++) {
                        mDataList.get(i).setSelcted(false);
                    }
                }
                ArrayList<ScheduleEntity> arrayList = getSelectItems();
                mAdapter.notifyDataSetChanged();

                if (arrayList.size() == 0) {
                    tvDeleteAll.setSelected(false);
                    tvDeleteAll.setEnabled(false);
                    tvHuifuAll.setSelected(false);
                    tvHuifuAll.setEnabled(false);
                    selectNumTv.setVisibility(View.GONE);
                } else {
                    tvDeleteAll.setSelected(true);
                    tvDeleteAll.setEnabled(true);
                    tvHuifuAll.setSelected(true);
                    tvHuifuAll.setEnabled(true);
                    selectNumTv.setVisibility(View.VISIBLE);
                    selectNumTv.setText(arrayList.size() > 99 ? "..." : String.valueOf(arrayList.size()));
                }
            }
        });
    }

    /**
     * Collects selected entries from the shown, possibly filtered list, not from the backup, so
     * the count and the delete or restore targets follow what is on screen.
     */
    private ArrayList<ScheduleEntity> getSelectItems() {
        ArrayList<ScheduleEntity> selectList = new ArrayList<>();
        for (int i = 0; i < mDataList.size(); i++) {
            ScheduleEntity scheduleEntity = mDataList.get(i);
            if (scheduleEntity.isSelcted()) {
                selectList.add(scheduleEntity);
            }
        }
        return selectList;
    }


    /**
     * Marks every row of the shown list as collapsed.
     */
    private void extended() {
        for (int i = 0; i < mDataList.size(); i++) {
            mDataList.get(i).setExpanded(false);
        }
    }

    private void setEmptyText(String text) {
        // The empty view is the one set in initRecyclerView; if its text view is absent the
        // message is left as is.
        View emptyView = mAdapter.getEmptyView();
        TextView emptyText = emptyView.findViewById(R.id.empty_text);
        if (emptyText != null) {
            emptyText.setText(text);
        }
    }

    /**
     * Case-sensitive substring match on title or short title: "meet" matches "Team meeting" but
     * not "Meeting". Matches are collapsed and keep the backup's newest-first order; with no
     * backup the result is empty.
     */
    private ArrayList<ScheduleEntity> search(String content) {
        ArrayList<ScheduleEntity> retList = new ArrayList<>();
        if (mDataListBackup != null) {
            for (int i = 0; i < mDataListBackup.size(); i++) {
                ScheduleEntity bean = mDataListBackup.get(i);
                if ((bean != null && bean.getTitle() != null && bean.getTitle().contains(content))
                        || (bean != null && bean.getShorttitle() != null && bean.getShorttitle().contains(content))) {
                    bean.setExpanded(false);
                    retList.add(bean);
                }
            }
        }
        return retList;
    }
}
