/*
 * Forms the list body of the select dialog: a RecyclerView of items with check icons, a subtitle
 * and an OK button. reset loads the subtitle, OK text, max count and items from the delegate,
 * unselects pre-selected items beyond the max, and hands the items to the adapter. Item clicks
 * toggle selection either as single choice, when the max is 1, or as multi choice capped at the
 * max, with a toast when the cap is reached. getCurResult reports the positions of the selected
 * items. The adapter and the holder share one list created in resetView.
 */
package com.calvovo.ui.dialog.littleprogram.target.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dourong.ui.R;
import com.calvovo.ui.dialog.base.delegate.DialogListSelectDelegate;
import com.calvovo.ui.dialog.base.holder.DefaultLitPgViewHolder;
import com.calvovo.ui.dialog.bean.IDialogBaseBean;
import com.calvovo.ui.dialog.bean.IDialogSelectdBean;
import com.calvovo.widget.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class LitPgSelectListHolder extends DefaultLitPgViewHolder<DialogListSelectDelegate,List<IDialogBaseBean<String>>> {
    private RecyclerView mRecycler;
    private List<IDialogSelectdBean<String>> iDialogBaseBeans;
    private MyAdapter myAdapter;
    private TextView okBtn;
    private TextView subTitleView;
    /**
     * Number of selected items as of the last recount; a multi-choice click and reset each
     * recompute it from scratch.
     */
    private int curItemNum = 0;
    private int minItem;
    /**
     * Starts at 1, which means single choice, until reset reads the max from the delegate.
     */
    private int maxItem = 1;

    public LitPgSelectListHolder(Context a_context) {
        super(a_context);
    }

    public LitPgSelectListHolder(Context a_context, DialogListSelectDelegate mDelegate) {
        super(a_context, mDelegate);
    }

    @Override
    public List<IDialogBaseBean<String>> getCurResult() {
        List<IDialogBaseBean<String>> beanList = new ArrayList<>();

        for (int i = 0; i < iDialogBaseBeans.size(); i++) {
            boolean selected = iDialogBaseBeans.get(i).isSelected();
            if(selected){
                IDialogBaseBean<String> bean = new IDialogBaseBean<>();
                bean.setKey("" + i);
                bean.setData("" + i);
                beanList.add(bean);
            }
        }
        return beanList;
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(mContext).inflate(R.layout.dialog_lit_pg_select_list_content, null);
    }

    @Override
    protected void resetView() {
        iDialogBaseBeans = new ArrayList<>();
        // The adapter gets this same list instance, so changing the list's contents and then
        // notifying the adapter is enough to redraw.
        myAdapter = new MyAdapter(iDialogBaseBeans);
        mRecycler = mRoot.findViewById(R.id.mRecylcerView);
        okBtn = mRoot.findViewById(R.id.ok_btn);
        subTitleView = mRoot.findViewById(R.id.sub_title_tv);
        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycler.setAdapter(myAdapter);

        myAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single choice: the clicked item flips and every other item is cleared, so
                // clicking the item that is already selected leaves nothing selected.
                if (maxItem == 1) {
                    for (int i = 0; i < iDialogBaseBeans.size(); i++) {
                        if (position == i) {
                            iDialogBaseBeans.get(i).setSelected(!iDialogBaseBeans.get(i).isSelected());
                        } else {
                            iDialogBaseBeans.get(i).setSelected(false);
                        }
                    }
                } else {
                    // Multi choice: counts the selection first. For example, with max 3 and 3
                    // selected, clicking an unselected item keeps it unselected and shows the
                    // toast. Clicking a selected item always unselects it.
                    curItemNum = 0;
                    for (int i = 0; i < iDialogBaseBeans.size(); i++) {
                        if (iDialogBaseBeans.get(i).isSelected()) {
                            curItemNum += 1;
                        }
                    }

                    if (iDialogBaseBeans.get(position).isSelected()) {
                        iDialogBaseBeans.get(position).setSelected(!iDialogBaseBeans.get(position).isSelected());
                    } else {
                        if (curItemNum < maxItem) {
                            iDialogBaseBeans.get(position).setSelected(true);
                        } else {
                            iDialogBaseBeans.get(position).setSelected(false);
                            ToastUtils.show("最多可选择" + maxItem + "个");
                        }
                    }
                }
                // Redraws the whole list, since a single-choice click can change every row.
                myAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    protected void initData() {

    }

    @Override
    public void reset() {
        if (!TextUtils.isEmpty(mDelegate.getOkText())) {
            okBtn.setText(mDelegate.getOkText());
        }

        subTitleView.setText(mDelegate.getSubTitle());
        maxItem = mDelegate.getSelectMaxNum();
        curItemNum = 0;
        List<IDialogSelectdBean<String>> listData = ((DialogListSelectDelegate)mDelegate).getListData();
        if(listData!=null&&!listData.isEmpty()){
            for (int i = 0; i < listData.size(); i++) {

                if (listData.get(i).isSelected()){
                    curItemNum+=1;
                    if(curItemNum>maxItem){
                        listData.get(i).setSelected(false);
                        if(curItemNum>0){
                            curItemNum-=1;
                        }
                    }
                }
            }

            // Copies the delegate's item objects into the shared list. Those objects are shared
            // with the delegate, so later clicks change the selection flags of the delegate's
            // items too.
            iDialogBaseBeans.clear();
            iDialogBaseBeans.addAll(listData);

            myAdapter.setNewData(iDialogBaseBeans);
        }
    }

    @Override
    public void updateView() {

    }

    private class MyAdapter extends BaseQuickAdapter<IDialogSelectdBean<String>, BaseViewHolder> {
        public MyAdapter(List<IDialogSelectdBean<String>> data) {
            super(R.layout.item_lit_pg_select_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, IDialogSelectdBean<String> item) {
            String key = item.getKey();
            String data = item.getData();
            if(TextUtils.isEmpty(key)){
                helper.setVisible(R.id.title_tv, false);
            }else {
                helper.setVisible(R.id.title_tv, true);
                helper.setText(R.id.title_tv, key);
            }

            if(TextUtils.isEmpty(data)){
                helper.setVisible(R.id.sub_title_tv, false);
            }else {
                helper.setVisible(R.id.sub_title_tv, true);
                helper.setText(R.id.sub_title_tv, data);
            }

            if(item.isSelected()){
                helper.setImageResource(R.id.item_select_iv,R.drawable.dialog_icon_item_click);
            }else {
                helper.setImageResource(R.id.item_select_iv,R.drawable.dialog_icon_item_unclick);
            }
        }
    }

    /**
     * Does nothing if resetView has not yet bound the button.
     */
    public void setOnClickListener(View.OnClickListener listener){
        if(okBtn!=null){
            okBtn.setOnClickListener(listener);
        }
    }
}
