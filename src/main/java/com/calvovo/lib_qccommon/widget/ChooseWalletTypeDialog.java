/*
 * Shows a bottom-anchored list of twelve fixed wallet types and reports the tapped entry to a
 * caller-supplied listener. onCreate inflates the layout, sets up the window, binds
 * WalletTypeAdapter to the RecyclerView, wires the cancel and item clicks, and then fills the list
 * through setData. WalletTypeAdapter draws each BillWalletBean as a text row whose left icon
 * depends on its type string. The dialog does not close itself when an item is picked; it passes
 * itself to OnWalletSelectListener as a DialogInterface so the listener can close it.
 */
package com.calvovo.lib_qccommon.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.model.BillWalletBean;
import com.calvovo.library.utils.PreventFastClickUtil;

import java.util.ArrayList;
import java.util.List;

public class ChooseWalletTypeDialog extends Dialog {
    /**
     * Optional; it is null-checked at click time, so a dialog with no listener still opens and
     * cancels normally.
     */
    private OnWalletSelectListener onWalletSelectListener;

    private RecyclerView mQcRvWalletType;
    private WalletTypeAdapter mAdapter;

    public ChooseWalletTypeDialog(Context context) {
        // Uses the shared loadDialog theme; position, size and animation are set later on the
        // window in onCreate.
        super(context, R.style.loadDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_wallet_type);

        // getWindow can return null, so these changes are guarded; when they apply, the dialog
        // spans the full width at the bottom and its height wraps the content.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.dialog_anim_style);
        }

        mQcRvWalletType = findViewById(R.id.qc_rv_wallet_type);
        mQcRvWalletType.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new WalletTypeAdapter();
        // bindToRecyclerView attaches the adapter to this RecyclerView, so no separate setAdapter
        // call is made.
        mAdapter.bindToRecyclerView(mQcRvWalletType);

        findViewById(R.id.qc_tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses the dialog; the listener is not told.
                dismiss();
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps are dropped unless PreventFastClickUtil.isNotFastClick() returns true.
                if (!PreventFastClickUtil.isNotFastClick()) {
                    return;
                }
                // Checks the position against the adapter's current data, so with the twelve
                // entries only positions 0 to 11 reach getItem; a null item is also skipped.
                if (position >= 0 && position < mAdapter.getData().size()){
                    BillWalletBean walletBean = mAdapter.getItem(position);
                    if (walletBean == null) {
                        return;
                    }
                    if (onWalletSelectListener != null) {
                        // Passes the dialog itself so the callback can dismiss it, because nothing
                        // here closes the dialog after a choice.
                        onWalletSelectListener.onWalletSelect(ChooseWalletTypeDialog.this, walletBean);
                    }
                }
            }
        });

        // Runs last because setData calls setNewData on mAdapter, which must already be created
        // and bound.
        setData();
    }

    /**
     * Builds the fixed list of type keys; the order of insertion is the order the rows appear in.
     */
    private void setData() {
        List<BillWalletBean> list = new ArrayList<>();
        list.add(new BillWalletBean("cash"));
        list.add(new BillWalletBean("debit"));
        list.add(new BillWalletBean("credit"));
        list.add(new BillWalletBean("alipay"));
        list.add(new BillWalletBean("wechat"));
        list.add(new BillWalletBean("huabei"));
        list.add(new BillWalletBean("baitiao"));
        list.add(new BillWalletBean("bus"));
        list.add(new BillWalletBean("meal"));
        list.add(new BillWalletBean("liabilities"));
        list.add(new BillWalletBean("claims"));
        list.add(new BillWalletBean("others"));
        mAdapter.setNewData(list);
    }

    /**
     * Static, so it holds no reference to the dialog; it only turns each item into a row's text
     * and icons.
     */
    private static class WalletTypeAdapter extends BaseQuickAdapter<BillWalletBean, BaseViewHolder> {

        public WalletTypeAdapter() {
            super(R.layout.item_wallet_type);
        }

        /**
         * Called for each row; the right-hand drawable is always the same unselected mark, and
         * only the left icon changes with getType(). For example, type "bus" gets
         * icon_gongjiaoka_bank on the left.
         */
        @Override
        protected void convert(BaseViewHolder helper, BillWalletBean item) {
            TextView tv = helper.getView(R.id.qc_tv_wallet_type);
            tv.setText(item.getTypeName());

            // equals is called on the result of getType(), so that result must not be null; each
            // branch tests a different key, so the order of branches does not change the outcome.
            if (item.getType().equals("cash")) {// 现金
                tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_xianjin_bank, 0, R.drawable.common_icon_unsel_black, 0);
            } else if (item.getType().equals("debit")) {// 储蓄卡
                tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_chuxuka_bank, 0, R.drawable.common_icon_unsel_black, 0);
            } else if (item.getType().equals("credit")) {// 信用卡
                tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_xinyongka_bank, 0, R.drawable.common_icon_unsel_black, 0);
            } else if (item.getType().equals("alipay")) {// 支付宝
                tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_zhifubao_bank, 0, R.drawable.common_icon_unsel_black, 0);
            } else if (item.getType().equals("wechat")) {// 微信
                tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_weixin_bank, 0, R.drawable.common_icon_unsel_black, 0);
            } else if (item.getType().equals("others")) {// 其他
                tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_else_bank, 0, R.drawable.common_icon_unsel_black, 0);
            } else if (item.getType().equals("huabei")) {// 花呗
                tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_huabei_bank, 0, R.drawable.common_icon_unsel_black, 0);
            } else if (item.getType().equals("baitiao")) {// 白条
                tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_baitiao_bank, 0, R.drawable.common_icon_unsel_black, 0);
            } else if (item.getType().equals("bus")) {// 公交卡
                tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_gongjiaoka_bank, 0, R.drawable.common_icon_unsel_black, 0);
            } else if (item.getType().equals("meal")) {// 饭卡
                tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_fanka_bank, 0, R.drawable.common_icon_unsel_black, 0);
            } else if (item.getType().equals("liabilities")) {// 负债
                tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_fuzhai_bank, 0, R.drawable.common_icon_unsel_black, 0);
            } else if (item.getType().equals("claims")) {// 债权
                tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_zhaiquan_bank, 0, R.drawable.common_icon_unsel_black, 0);
            } else {// 其他
                tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_else_bank, 0, R.drawable.common_icon_unsel_black, 0);
            }
        }
    }

    /**
     * Can be set before or after the dialog is shown, because the field is read only when an item
     * is clicked.
     */
    public void setOnWalletSelectListener(OnWalletSelectListener onWalletSelectListener) {
        this.onWalletSelectListener = onWalletSelectListener;
    }

    /**
     * Implemented by callers to receive the chosen BillWalletBean together with the dialog.
     */
    public interface OnWalletSelectListener {
        void onWalletSelect(DialogInterface dialog, BillWalletBean walletBean);
    }
}
