/*
 * Binds contact rows for a list sorted by pinyin initial, and gives the sticky header decoration a
 * header id and label for each row. convert fills in the name and phone. It shows a divider only
 * under the last row of each initial group. It dims unselected rows and disables their check mark
 * while setDisable(true) is in force, and it colors the search match range held in each index
 * entry. getHeaderId and onBindHeaderViewHolder both read the row's first char, so rows with the
 * same initial get the same header id and that char as header text. Selection state is read from
 * each ContactBean, not kept here.
 */
package com.calvovo.lib_qccommon.contactselector;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.contactselector.cn.CNPinyinIndex;
import com.calvovo.lib_qccommon.stickyheader.StickyHeaderAdapter;

import java.util.List;

public class ContactAdapter extends BaseQuickAdapter<CNPinyinIndex<ContactBean>, BaseViewHolder> implements StickyHeaderAdapter<HeaderHolder> {

    private boolean mIsMulti;
    /**
     * When true, every unselected row is drawn dimmed with a disabled check mark; selected rows
     * keep their normal look.
     */
    private boolean mDisable;

    public ContactAdapter(List<CNPinyinIndex<ContactBean>> data) {
        super(R.layout.layout_contact_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CNPinyinIndex<ContactBean> data) {
        ImageView ivSelected = helper.getView(R.id.qc_img_selected);
        TextView tvName = helper.getView(R.id.qc_tv_contact_name);
        TextView tvPhone = helper.getView(R.id.qc_tv_contact_phone);
        View lineDvider = helper.getView(R.id.line_dvider);
        // The index entry wraps the pinyin entry, whose data is the ContactBean this row shows.
        ContactBean contactBean = (ContactBean) data.cnPinyin.data;
        tvName.setText(contactBean.name);
        tvPhone.setText(contactBean.phone);
        // The divider is shown only when the next row starts with a different initial. For rows A,
        // A, B, only the second A gets a divider. The last row never gets one.
        if (helper.getAdapterPosition()!= getData().size() - 1) {
            CNPinyinIndex pinyinIndex = (CNPinyinIndex) getData().get(helper.getAdapterPosition() + 1);
            if (!(data.cnPinyin.getFirstChar() + "").equals(pinyinIndex.cnPinyin.getFirstChar() + "")) {
                lineDvider.setVisibility(View.VISIBLE);
            } else {
                lineDvider.setVisibility(View.GONE);
            }
        } else {
            lineDvider.setVisibility(View.GONE);
        }

        tvName.setTextColor(Color.BLACK);// 重置名字颜色，防止复用
        tvPhone.setTextColor(Color.parseColor("#FF929396"));
        // Selection comes from the bean, so a recycled view always matches its current data.
        ivSelected.setSelected(contactBean.isSelected);
        if (!ivSelected.isSelected()) {
            if (mDisable) {
                tvName.setTextColor(mContext.getResources().getColor(R.color.qc_black_70_alpha));
                tvPhone.setTextColor(Color.parseColor("#4d929396"));
                ivSelected.setEnabled(false);
            } else {
                tvName.setTextColor(Color.BLACK);
                tvPhone.setTextColor(Color.parseColor("#FF929396"));
                ivSelected.setEnabled(true);
            }
        }

        //搜索关键字高亮显示
        if (data.start != 0 || data.end != 0) {
            SpannableStringBuilder builder = new SpannableStringBuilder(contactBean.chinese());
            ForegroundColorSpan yellowSpan = new ForegroundColorSpan(Color.parseColor("#FFFC8D6B"));
            builder.setSpan(yellowSpan, data.start, data.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvName.setText(builder);
        }
    }

    public void setIsMulti(boolean multi) {
        mIsMulti = multi;
    }

    public void setDisable(boolean disable) {
        mDisable = disable;
    }

    @Override
    public long getHeaderId(int childAdapterPosition) {
        // The initial char is widened to long, so all rows sharing an initial share one header id.
        return ((CNPinyinIndex) getItem(childAdapterPosition)).cnPinyin.getFirstChar();
    }

    @Override
    public HeaderHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return new HeaderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_contact_header, parent, false));
    }

    @Override
    public void onBindHeaderViewHolder(HeaderHolder headerViewHolder, int childAdapterPosition) {
        // The header label is the same first char used as the header id.
        headerViewHolder.qcTvContactHeader.setText(String.valueOf(((CNPinyinIndex) getItem(childAdapterPosition)).cnPinyin.getFirstChar()));
    }
}
