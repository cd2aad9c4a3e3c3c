/*
 * Binds a list of apps, each with a name and an on/off switch, and keeps at least one switch on by
 * undoing any change that would turn off the last one. Switch changes write straight into the
 * bound bean's state. Taps on a row and long presses on its title are reported by adapter position
 * through the two listener interfaces.
 */
package com.calvovo.module_main.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.model.MyApplicationItemBean;
import com.calvovo.library.widght.SwitchButton;
import com.calvovo.module_main.R;
import com.calvovo.widget.toast.ToastUtils;

import java.util.List;

public class FastAppManagerAdapter extends BaseQuickAdapter<MyApplicationItemBean, BaseViewHolder> {
    private FastAppManagerAdapter.OnItemLongClickListener onItemLongClickListener;
    private FastAppManagerAdapter.OnItemClickListener onItemClickListener;
    public FastAppManagerAdapter(List<MyApplicationItemBean> appLetLists) {
        super(R.layout.item_quilck_app, appLetLists);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MyApplicationItemBean item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        final SwitchButton switchButton = helper.getView(R.id.qc_switch);
        tvTitle.setText(item.getAppletName());
        // Applies the bean's state on every bind because rows are recycled.
        switchButton.setCheck(item.isState());
        switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // The state is written first so that isAllClose sees the new value.
                item.setState(isChecked);
                // Example: with two apps and one already off, turning the other off makes every
                // state false, so it is switched back on and a toast is shown.
                if (isAllClose()) {
                    item.setState(true);
                    switchButton.setCheck(true);
                    ToastUtils.show("不能关闭所有应用");
                }
            }
        });
        tvTitle.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemLongClickListener != null) {
                    // The position is read at event time, and RecyclerView reports NO_POSITION
                    // (-1) for a holder no longer in the adapter.
                    onItemLongClickListener.onLongClick(helper.getAdapterPosition());
                }
                // Returning true consumes the long press on the title.
                return true;
            }
        });
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(helper.getAdapterPosition());
                }
            }
        });
        // Also registers the title with the base adapter's child-click handling.
        helper.addOnClickListener(R.id.tv_title);
    }

    public interface OnItemLongClickListener {
        void onLongClick(int position);
    }

    public void setOnItemLongClickListener(FastAppManagerAdapter.OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public interface OnItemClickListener {
        void onClick(int position);


    }

    public void setOnItemClickListener(FastAppManagerAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    /**
     * True when no bean's state is on, which includes an empty list.
     */
    private boolean isAllClose() {
        for (MyApplicationItemBean temp : getData()) {
            if (temp.isState()) {
                return false;
            }
        }
        return true;
    }
}
