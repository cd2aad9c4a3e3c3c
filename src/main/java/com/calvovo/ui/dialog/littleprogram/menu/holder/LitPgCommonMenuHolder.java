/*
 * Fills the menu dialog body with a vertical RecyclerView of menu items. reset copies the
 * delegate's list into mDatas, which backs the adapter. Each row shows the item's icon and name,
 * an optional value text, and either a flag view for STYLE_COMMON or a switch for STYLE_SWITCH.
 * Both a row tap and a switch toggle end in the one listener given to setOnMenuItemClickListener.
 */
package com.calvovo.ui.dialog.littleprogram.menu.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dourong.ui.R;
import com.calvovo.library.widght.SwitchButton;
import com.calvovo.ui.dialog.base.delegate.DialogListDelegate;
import com.calvovo.ui.dialog.base.holder.DefaultLitPgViewHolder;
import com.calvovo.ui.dialog.bean.IDialogMenuBean;

import java.util.ArrayList;
import java.util.List;

public class LitPgCommonMenuHolder extends DefaultLitPgViewHolder<DialogListDelegate<IDialogMenuBean>, IDialogMenuBean> {

    private RecyclerView mRecyclerView;
    private MyAdapter mAdapter;
    /**
     * Backing list handed to the adapter in resetView; reset clears and refills this same object
     * in place.
     */
    private List<IDialogMenuBean> mDatas = new ArrayList<>();
    private BaseQuickAdapter.OnItemClickListener onItemClickListener;

    public LitPgCommonMenuHolder(Context context) {
        super(context);
    }

    public LitPgCommonMenuHolder(Context context, DialogListDelegate<IDialogMenuBean> delegate) {
        super(context, delegate);
    }

    @Override
    public IDialogMenuBean getCurResult() {
        return null;
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(mContext).inflate(R.layout.dialog_lit_pg_common_menu_content, null);
    }

    @Override
    protected void resetView() {
        mRecyclerView = (RecyclerView) mRoot.findViewById(R.id.mRecylcerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MyAdapter(mDatas);
        mRecyclerView.setAdapter(mAdapter);
    }


    @Override
    public void reset() {
        // When the delegate has no list, mDatas is still cleared but setNewData is not called.
        mDatas.clear();
        if (mDelegate.getListData() != null) {
            mDatas.addAll(mDelegate.getListData());
            mAdapter.setNewData(mDatas);
        }
    }


    /**
     * Both steps are skipped while mAdapter is null, that is before resetView has created it; the
     * stored field is what switch rows call back into, while the adapter listener covers plain row
     * taps.
     */
    public void setOnMenuItemClickListener(BaseQuickAdapter.OnItemClickListener listener) {
        if (mAdapter != null) {
            this.onItemClickListener = listener;
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    IDialogMenuBean item = (IDialogMenuBean) adapter.getItem(position);
                    listener.onItemClick(adapter,view,position);
                }
            });
        }

    }

    @Override
    protected void initData() {

    }

    @Override
    public void updateView() {

    }

    /**
     * Binds each IDialogMenuBean to a dialog_menu_item row; rows are recycled, so visibility is
     * set again on each bind.
     */
    private class MyAdapter extends BaseQuickAdapter<IDialogMenuBean, BaseViewHolder> {

        public MyAdapter(List<IDialogMenuBean> data) {
            super(R.layout.dialog_menu_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final IDialogMenuBean item) {
            ImageView iconIv = (ImageView) helper.getView(R.id.icon_iv);
            TextView nameTv = (TextView) helper.getView(R.id.name_tv);
            SwitchButton switchBtn = (SwitchButton) helper.getView(R.id.switch_btn);
            View flagView = helper.getView(R.id.flag_view);
            TextView valueTv = (TextView) helper.getView(R.id.tv_value);

            iconIv.setImageResource(item.getIcon());
            nameTv.setText(item.getName());
            // Style decides the trailing widget: STYLE_COMMON shows the flag view, STYLE_SWITCH
            // shows the switch set to the item's selected state, and any other style changes
            // neither.
            if ("STYLE_COMMON".equals(item.getStyle())) {
                switchBtn.setVisibility(View.GONE);
                flagView.setVisibility(View.VISIBLE);
            } else if ("STYLE_SWITCH".equals(item.getStyle())) {
                flagView.setVisibility(View.GONE);
                switchBtn.setVisibility(View.VISIBLE);
                switchBtn.setCheck(item.isSelected());
                switchBtn.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(SwitchButton switchButton, boolean check) {
                        // The bean's flag is flipped rather than copied from check, and the row's
                        // layout position is read at toggle time; the dialog looks up the same
                        // bean by that position, so onConfirmClick receives the item with its new
                        // state.
                        item.setSelected(!item.isSelected());
                        onItemClickListener.onItemClick(mAdapter,switchButton,helper.getLayoutPosition());
                    }
                });
            }
            // Only a null value hides the text; an empty string keeps the view visible.
            if (item.getValue()==null) {
                valueTv.setVisibility(View.GONE);
            }else{
                valueTv.setVisibility(View.VISIBLE);
                valueTv.setText(item.getValue());
            }
        }
    }


}
