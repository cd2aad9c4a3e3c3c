/*
 * Shows a list of OptionMenuBean entries in a full-width dialog, set up through the nested builder
 * that createDialog hands over before onCreate. Tapping a row dismisses the dialog and passes that
 * item to MenuClickListener.onClick. An optional cancel footer, built from the same row layout
 * with a blue tint, dismisses and calls onCancel.
 */
package com.calvovo.lib_qccommon.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.model.OptionMenuBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc：竖向选择菜单弹窗
 */

public class VerticalMenuDialog extends Dialog {

    /**
     * Read in initRes for gravity, data, needCancel and the listener, so it must be set before
     * onCreate.
     */
    private VerticalMenuBuilder builder;

    private RecyclerView rvMenu;

    private VerticalMenuAdapter menuAdapter;

    private VerticalMenuDialog(Context context) {
        super(context, R.style.loadDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_vertical_menu);
        initRes();
    }

    private void initRes() {
        Window window = getWindow();
        window.setGravity(builder.gravity);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.dialog_anim_style);

        rvMenu = (RecyclerView) findViewById(R.id.rv_menu);
        rvMenu.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is built over the builder's own list.
        menuAdapter = new VerticalMenuAdapter(builder.data);
        rvMenu.setAdapter(menuAdapter);
        if (builder.needCancel) {
            // The footer reuses the row layout so it matches the menu rows, and gets its own click
            // handler instead of the adapter's item listener.
            View footerView = getLayoutInflater().inflate(R.layout.item_vertical_menu, rvMenu, false);
            TextView tvText = (TextView) footerView.findViewById(R.id.tv_text);
            tvText.setTextColor(getContext().getResources().getColor(R.color._007aff));
            tvText.setText("取消");
            tvText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isShowing()) {
                        dismiss();
                    }
                    // builder.listener is used without a null check, so setMenuClickListener must
                    // be called before any tap.
                    builder.listener.onCancel();
                }
            });
            menuAdapter.addFooterView(footerView);
        }
        menuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (isShowing()) {
                    dismiss();
                }
                // No header is added, so the click position maps directly to an index in
                // builder.data.
                builder.listener.onClick(menuAdapter.getItem(position));
            }
        });
    }

    private void setBuilder(VerticalMenuBuilder builder) {
        this.builder = builder;
    }

    public static class VerticalMenuBuilder {

        private int gravity;
        /**
         * Without setNeedCancel(true) the list has no cancel row.
         */
        private boolean needCancel = false;
        private ArrayList<OptionMenuBean> data;
        private MenuClickListener listener;
        private Context context;

        public VerticalMenuBuilder(Context context) {
            this.context = context;
        }

        public VerticalMenuBuilder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public VerticalMenuBuilder setNeedCancel(boolean needCancel) {
            this.needCancel = needCancel;
            return this;
        }

        public VerticalMenuBuilder setData(ArrayList<OptionMenuBean> data) {
            this.data = data;
            return this;
        }

        public VerticalMenuBuilder setMenuClickListener(MenuClickListener listener) {
            this.listener = listener;
            return this;
        }

        public VerticalMenuDialog createDialog() {
            VerticalMenuDialog dialog = new VerticalMenuDialog(this.context);
            dialog.setBuilder(this);
            return dialog;
        }
    }

    public interface MenuClickListener {

        void onClick(OptionMenuBean item);

        void onCancel();
    }

    public class VerticalMenuAdapter extends BaseQuickAdapter<OptionMenuBean, BaseViewHolder> {

        public VerticalMenuAdapter(List<OptionMenuBean> data) {
            super(R.layout.item_vertical_menu, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OptionMenuBean item) {
            // Only the value text is bound; each row shows OptionMenuBean.getValue().
            helper.setText(R.id.tv_text, item.getValue());
        }
    }
}
