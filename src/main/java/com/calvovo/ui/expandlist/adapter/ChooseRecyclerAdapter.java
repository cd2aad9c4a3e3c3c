/*
 * Shows a list of titled radio-button rows, where checking a row moves the choice to it.
 * checkPosition tracks the chosen row. refreshData sets it from the new data. Each check change
 * clears the row it names, marks the new row and rebinds both. ChooseViewHolder caches the title
 * and radio button views that convert fills.
 */
package com.calvovo.ui.expandlist.adapter;

import android.view.View;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dourong.ui.R;
import com.calvovo.lib_skinsupport.widget.SkinCompatRadioButton;
import com.calvovo.lib_skinsupport.widget.SkinCompatSupportable;
import com.calvovo.lib_skinsupport.widget.SkinCompatTextView;
import com.calvovo.ui.expandlist.bean.ChooseItemImpl;
import com.calvovo.ui.expandlist.impl.IChooseImpl;

import java.util.List;

public class ChooseRecyclerAdapter extends BaseExpandItemQuickAdapter<ChooseItemImpl, ChooseRecyclerAdapter.ChooseViewHolder> implements IChooseImpl ,SkinCompatSupportable{

    /**
     * Index in mData of the chosen row. It starts at 0 and is reset by refreshData.
     */
    private int checkPosition;
    public ChooseRecyclerAdapter() {
        super(null);
        addItemType(ChooseItemImpl.CHOICE_ITEM, R.layout.layout_choice_item);
    }

    @Override
    protected void convert(final ChooseViewHolder helper, final ChooseItemImpl item) {
        helper.title.setText(item.getTitle());
        // The old listener is removed before setChecked. Otherwise, restoring a recycled row's
        // state would run the listener left from its previous binding and move the choice.
        helper.radioButton.setOnCheckedChangeListener(null);
        helper.radioButton.setChecked(item.isChoose());
        // Single choice: unselect the previous item and select this one
        helper.radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                int oldPos=checkPosition;
                // Clears the previous choice first. Before any click that is the row refreshData found.
                mData.get(oldPos).setChoose(false);
                // Example: with row 2 chosen, checking row 5 sets row 2 false and row 5 true, then
                // rebinds both so row 2's radio button shows unchecked.
                checkPosition=helper.getAdapterPosition();
                mData.get(checkPosition).setChoose(true);
                notifyItemChanged(oldPos);
                notifyItemChanged(checkPosition);
            }
        });
    }

    @Override
    public BaseExpandItemQuickAdapter getAdapter() {
        return this;
    }


    public class ChooseViewHolder extends BaseViewHolder {
        SkinCompatTextView title;
        SkinCompatRadioButton radioButton;

        public ChooseViewHolder(View view) {
            super(view);
            // The casts require the layout to use the skin-aware view types for these ids.
            title = (SkinCompatTextView) view.findViewById(R.id.choose_item_txt);
            radioButton = (SkinCompatRadioButton) view.findViewById(R.id.choose_item);
        }
    }

    @Override
    public void refreshData(List<ChooseItemImpl> list) {
        // Replaces the whole list. checkPosition moves to the new list's chosen row, else to 0.
        mData.clear();
        addData(list);
        checkPosition = 0;
        // If several incoming rows are marked chosen, the loop keeps the last one.
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).isChoose()) {
                checkPosition = i;
            }
        }
        notifyDataSetChanged();
    }


    @Override
    public void applySkin() {
    }
}
