/*
 * Binds bill-list rows of two kinds: entry rows showing title, detail and money amount, and day
 * section headers showing income, spending and a formatted date. Each IRecycleViewBean's item type
 * picks both the layout and the cast in convert, so an ITEM_TYPE bean must be a BilllistBean and a
 * SECTION_TYPE bean a BilllistSectionBean.
 */
package com.calvovo.ui.itemview.billlist;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dourong.ui.R;
import com.calvovo.lib_skinsupport.content.res.SkinCompatResources;
import com.calvovo.library.utils.DateUtils;
import com.calvovo.ui.itemview.RecycleViewItemUIFactory;
import com.calvovo.ui.itemview.base.IRecycleViewBean;

import org.joda.time.DateTime;

import java.util.List;

public class BilllistAdapter extends BaseMultiItemQuickAdapter<IRecycleViewBean, BaseViewHolder> {

    public BilllistAdapter(List<IRecycleViewBean> data) {
        super(data);
        addItemType(IRecycleViewBean.ITEM_TYPE, R.layout.itemview_item_billlist);
        addItemType(IRecycleViewBean.SECTION_TYPE, R.layout.itemview_item_billlist_section);
    }

    @Override
    protected void convert(BaseViewHolder helper, IRecycleViewBean item) {
        switch (item.getItemType()) {
            case IRecycleViewBean.ITEM_TYPE:
                ImageView imImage = helper.getView(R.id.im_image);
                TextView tvTitle = helper.getView(R.id.tv_title);
                TextView tvRemark = helper.getView(R.id.tv_remark);
                TextView tvMoney = helper.getView(R.id.tv_money);

                final BilllistBean info = (BilllistBean) item;
                tvTitle.setText(info.getTitle());
                tvRemark.setText(info.getDetail());

                tvMoney.setText("" + info.getMoney());
                // Amounts above zero are shown in green; zero and negative amounts use the skin's
                // text colour.
                if(info.getMoney()>0) {
                    tvMoney.setTextColor(Color.parseColor("#46D378"));
                }else{
                    tvMoney.setTextColor(SkinCompatResources.getColor(mContext, R.color.qc_text_color));
                }
                break;
            case IRecycleViewBean.SECTION_TYPE:
                TextView tvDate = helper.getView(R.id.tv_date);
                TextView tvIncome = helper.getView(R.id.tv_income);
                TextView tvOut = helper.getView(R.id.tv_out);
                final BilllistSectionBean sectionBean = (BilllistSectionBean) item;
                // The labels read income and spending.
                tvIncome.setText("收入: " + sectionBean.getIncome());
                tvOut.setText("支出: " + sectionBean.getOutcome());
                try {
                    // The section's date is a packed yyyyMMddHHmmss number. If parsing or
                    // formatting with pattern MM/dd EE throws, the error is only printed and the
                    // reused view keeps whatever date text it had.
                    DateTime date = RecycleViewItemUIFactory.transformYYYYMMddHHmm2Date(sectionBean.getDate());
                    tvDate.setText(DateUtils.formatDate(date.toDate(),"MM/dd EE"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }
}
