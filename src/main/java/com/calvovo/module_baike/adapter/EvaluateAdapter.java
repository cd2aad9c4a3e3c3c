/*
 * Adapter for evaluation tags with two row types. A TYPE_ITEM row shows a comment whose look
 * depends on its checked state. A TYPE_ADD row uses the footer layout, and convert binds nothing
 * to it.
 */
package com.calvovo.module_baike.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.module_baike.R;
import com.calvovo.module_baike.bean.EvaluationInfoBean;

public class EvaluateAdapter extends BaseMultiItemQuickAdapter<EvaluationInfoBean, BaseViewHolder> {
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_ADD = 2;

    public EvaluateAdapter() {
        super(null);
        addItemType(TYPE_ITEM, R.layout.item_evaluate);
        addItemType(TYPE_ADD, R.layout.item_evaluate_footer);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluationInfoBean item) {
        // The switch reads the itemType field, and the base adapter picks the layout from the
        // item's type, so only items of TYPE_ITEM get their text and style set.
        switch (item.itemType) {
            case TYPE_ITEM:
                TextView textView = helper.itemView.findViewById(R.id.text);
                textView.setText(item.comment);
                // checked is compared to 1 exactly, so 0 or any other value gets the unselected
                // style. Both branches set background and text colour, because recycled rows keep
                // their last style.
                if (item.checked == 1) {
                    textView.setBackgroundResource(R.drawable.shape_4ba2f3_8_bg);
                    textView.setTextColor(Color.WHITE);

                } else {
                    textView.setBackgroundResource(R.drawable.shape_f3f5f8_8);
                    textView.setTextColor(Color.parseColor("#FF29282B"));
                }
                break;
        }
    }
}
