/*
 * Binds NumberBean keypad cells to item_number views for the grid in LoginNumberActivity. convert
 * picks one of three looks: a delete cell shows the image and no digit, an empty cell is made
 * INVISIBLE so it still holds its grid slot and 0 stays in the middle column, and a digit cell
 * shows its number with no text background.
 */
package com.calvovo.module_user.ui.safe.privacypass;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.module_user.R;

public class NumberAdapter extends BaseQuickAdapter<NumberBean,BaseViewHolder> {

    public NumberAdapter() {
        super(R.layout.item_number);
    }

    @Override
    protected void convert(BaseViewHolder helper, NumberBean item) {
        TextView tvNum = helper.getView(R.id.tv_num);
        ImageView imDelete = helper.getView(R.id.im_delete);
        LinearLayout layout=helper.getView(R.id.ll_num);
        if (item.isDelete()){
            layout.setVisibility(View.VISIBLE);
            tvNum.setText("");
            imDelete.setVisibility(View.VISIBLE);
        }else if (item.isEmpty()){
            layout.setVisibility(View.INVISIBLE);
            imDelete.setVisibility(View.GONE);
        }else{
            tvNum.setBackground(null);
            tvNum.setText(item.getNum() + "");
            imDelete.setVisibility(View.GONE);
        }
    }
}
