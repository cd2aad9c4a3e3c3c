/*
 * Grid of toggleable items laid out seven per row and filled from the delegate's list. reset
 * copies the delegate's list into dataList and refreshes the adapter. Each cell click flips that
 * item's selected flag in place and restyles the cell, and getCurResult gathers the items that are
 * still selected. initData must already have created dataList, and resetView must already have
 * built the adapter, before reset runs.
 */
package com.calvovo.ui.dialog.littleprogram.alarmclock.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.dourong.ui.R;
import com.calvovo.ui.dialog.base.delegate.DialogListDelegate;
import com.calvovo.ui.dialog.base.holder.DefaultLitPgViewHolder;
import com.calvovo.ui.dialog.bean.IDialogSelectdBean;
import com.calvovo.ui.dialog.bean.IListBean;

import java.util.ArrayList;
import java.util.List;

public class LitPgWeekHolder extends DefaultLitPgViewHolder<DialogListDelegate<IDialogSelectdBean<String>>, IListBean<IDialogSelectdBean<String>>> {

    /**
     * Working copy of the delegate's list that holds the same bean objects, so selection toggles
     * change those beans too.
     */
    private List<IDialogSelectdBean> dataList;


    private MAdapter mAdapter;
    private GridView mGridView;

    public LitPgWeekHolder(Context context, DialogListDelegate<IDialogSelectdBean<String>> dlgDelegate) {
        super(context, dlgDelegate);
    }

    @Override
    public IListBean<IDialogSelectdBean<String>> getCurResult() {
        // Example: with seven items where only the second and fourth are selected, the result
        // holds just those two, in list order. An empty dataList yields an empty list.
        IListBean<IDialogSelectdBean<String>> mIListBean = new IListBean<>();
        List<IDialogSelectdBean<String>> chooseList = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            IDialogSelectdBean<String> item = dataList.get(i);
            if (item.isSelected()) {
                chooseList.add(dataList.get(i));
            }
        }
        mIListBean.setListData(chooseList);
        return mIListBean;
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(mContext).inflate(R.layout.dialog_lit_pg_week_layout, null);
    }

    @Override
    protected void resetView() {
        mGridView = (GridView) mRoot.findViewById(R.id.qc_gv);
        mAdapter = new MAdapter();
        // Seven columns, so a list of seven items fills exactly one row.
        mGridView.setNumColumns(7);
        mGridView.setAdapter(mAdapter);
    }

    @Override
    public void updateView() {

    }

    @Override
    public void reset() {
        // Clearing first stops repeated resets from appending duplicates.
        dataList.clear();
        dataList.addAll(mDelegate.getListData());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        dataList = new ArrayList<>();
    }

    /***
     * 星期选择 adapter
     */
    private class MAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public Object getItem(int position) {
            return dataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int postiont, View converView, ViewGroup viewGroup) {
            // Recycled cells are reused. The layout's root must be a TextView, because the cell is
            // cast to one below.
            if (converView == null) {
                converView = LayoutInflater.from(mContext).inflate(R.layout.lit_pg_grid_item_layout, viewGroup, false);
            }
            TextView text = (TextView) converView;
            IDialogSelectdBean<String> bean = dataList.get(postiont);
            text.setText(bean.getKey());
            changeState(text, bean);
            // A fresh listener is set on every bind, so a recycled cell toggles the bean now at
            // its position and not the one it showed before.
            text.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            bean.setSelected(!bean.isSelected());
                            changeState(text, bean);
                        }
                    }
            );
            return converView;
        }

        /**
         * Applies the selected or unselected background and text colour. It runs on both bind and
         * click, so a cell's look always matches its bean's flag.
         */
        private void changeState(TextView view, IDialogSelectdBean<String> bean){
            if (bean.isSelected()) {
                view.setBackgroundResource(R.drawable.lit_pg_repayment_shape_value_item_bg);
                view.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                view.setBackgroundResource(R.drawable.lit_pg_anniversary_shape_value_item_bg_gray);
                view.setTextColor(mContext.getResources().getColor(R.color.lit_pg_text_color));
            }
        }
    }
}
