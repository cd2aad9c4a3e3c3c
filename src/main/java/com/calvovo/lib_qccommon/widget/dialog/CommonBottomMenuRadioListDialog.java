/*
 * Shows a bottom sheet with a title, a left action and a list of entries, each with an optional
 * icon and a selected marker. setUpView builds the list over the shared data list and applies any
 * title stored earlier. setListenner needs the adapter and tvLeft from setUpView and routes taps
 * to OnMenuClickListener. Tapping the left action calls onLeftClick and always dismisses.
 * Cancelling the sheet also calls onLeftClick. Tapping a row calls onMenuClick and dismisses, but
 * only when a listener is set.
 */
package com.calvovo.lib_qccommon.widget.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.R;
import com.calvovo.library.base.BaseBottomSheetFragment;

import java.util.ArrayList;
import java.util.List;

public class CommonBottomMenuRadioListDialog extends BaseBottomSheetFragment {

    private RecyclerView rvMenu;

    private BaseQuickAdapter adapter;

    private List<Menu> data = new ArrayList<>();

    private OnMenuClickListener listener;
    private TextView tvLeft;
    private TextView tvTitle;
    private String left;
    private String title;

    @Override
    protected int generateLayout() {
        return R.layout.dialog_common_bottomtitlemenu;
    }

    @Override
    protected void setUpView(View view) {
        tvLeft = view.findViewById(R.id.tv_left);
        tvTitle = view.findViewById(R.id.tv_title);

        rvMenu = view.findViewById(R.id.rv_menu);

        rvMenu.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new BaseQuickAdapter<Menu, BaseViewHolder>(R.layout.item_dialog_common_bottommenu_radio, data) {
            @Override
            protected void convert(BaseViewHolder helper, Menu item) {
                helper.setText(R.id.tv_menu, item.name);
                ImageView ivIcon = helper.getView(R.id.iv_icon);
                ImageView ivSelect = helper.getView(R.id.ivRadioSelect);
                // The selected state is set on every bind, so a recycled row never keeps the
                // previous item's mark; the item layout decides how a selected row looks.
                ivSelect.setSelected(item.select);
                // res is an Integer, so a missing icon is null. Checking it first keeps
                // setImageResource from unboxing null, and setting the visibility on every bind
                // stops a recycled row from showing an old icon.
                if (item.res != null) {
                    ivIcon.setVisibility(View.VISIBLE);
                    ivIcon.setImageResource(item.res);
                } else {
                    ivIcon.setVisibility(View.GONE);
                }
            }
        };

        // 设置标题
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        rvMenu.setAdapter(adapter);

    }


    /**
     * 设置标题
     *
     * @param title
     */
    public void setTitle(String title) {
        // Null or empty titles are ignored, so the previous title remains. The value is stored as
        // well as shown, so setUpView can apply it if the view is built later.
        if (TextUtils.isEmpty(title)) {
            return;
        }
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        this.title = title;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // A cancelled sheet is reported through onLeftClick, the same callback as the left action,
        // before the base class handles the cancel.
        if (listener != null) {
            listener.onLeftClick();
        }
        super.onCancel(dialog);
    }

    /**
     * Null is ignored. Otherwise the caller's list is kept by reference and, once the adapter
     * exists, shown at once.
     */
    public void setMenu(List<Menu> data) {
        if (data == null) {
            return;
        }

        this.data = data;
        if (adapter != null) {
            adapter.setNewData(data);
        }
    }

    public void addMenu(Menu menu) {

        data.add(menu);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void setListenner() {
        // The row tap closes the sheet only when a listener is present, so without one the sheet
        // stays open.
        adapter.setOnItemClickListener((a, view, position) -> {
            Menu menu = (Menu) a.getItem(position);
            if (listener != null) {
                listener.onMenuClick(menu);
                dismiss();
            }
        });


        // The left action closes the sheet even when no listener is set.
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLeftClick();
                }
                dismiss();
            }
        });
    }

    public void setOnMenuClickListener(OnMenuClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void setUpData(Bundle arguments) {

    }

    public interface OnMenuClickListener {
        void onMenuClick(Menu menu);

        void onLeftClick();
    }

    public static class Menu {

        public String id;
        public String name;
        public Integer res;
        public boolean select;

        public Menu(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public Menu(String id, String name, boolean select) {
            this.id = id;
            this.name = name;
            this.select = select;
        }

        public Menu(String id, String name, Integer res) {
            this.id = id;
            this.name = name;
            this.res = res;
        }
    }

}
