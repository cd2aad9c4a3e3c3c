/*
 * Shows a bottom sheet with a title, a left action and a list of entries with optional icons.
 * setUpView builds the list over the shared data list and applies a title stored earlier.
 * setListenner needs the adapter and tvLeft created there; it reports row taps as onMenuClick and
 * left taps as onLeftClick. Neither tap dismisses the sheet in this code.
 */
package com.calvovo.lib_qccommon.widget.dialog;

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

public class CommonBottomTitleMenuListDialog extends BaseBottomSheetFragment {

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

        adapter = new BaseQuickAdapter<Menu, BaseViewHolder>(R.layout.item_dialog_common_bottommenu_icon, data) {
            @Override
            protected void convert(BaseViewHolder helper, Menu item) {
                helper.setText(R.id.tv_menu, item.name);
                ImageView ivIcon = helper.getView(R.id.iv_icon);
                // A null res hides the icon with GONE, and checking first avoids unboxing null in
                // setImageResource. Setting the visibility on every bind keeps a recycled row from
                // showing an old icon.
                if (item.res != null) {
                    ivIcon.setVisibility(View.VISIBLE);
                    ivIcon.setImageResource(item.res);
                } else {
                    ivIcon.setVisibility(View.GONE);
                }
            }
        };

        // 设置标题
        if (!TextUtils.isEmpty(title)){
            tvTitle.setText(title);
        }

        rvMenu.setAdapter(adapter);

    }


    /**
     * 设置标题
     * @param title
     */
    public void setTitle(String title) {
        // Null or empty titles are ignored, so a title cannot be cleared this way. The text is
        // shown now if the view exists, and stored for setUpView otherwise.
        if (TextUtils.isEmpty(title)) {
            return;
        }
        if (tvTitle!=null){
            tvTitle.setText(title);
        }
        this.title = title;
    }

    @Override
    protected void setUpData(Bundle arguments) {

    }

    /**
     * Null keeps the current entries. Otherwise the list object is stored by reference, so addMenu
     * later appends to the caller's list.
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

    /**
     * Before setUpView the entry is only stored; afterwards the whole list is rebound.
     */
    public void addMenu(Menu menu) {

        data.add(menu);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void setListenner() {
        // The tapped Menu is fetched from the adapter by position. The sheet stays open after the
        // callback.
        adapter.setOnItemClickListener((a, view, position) -> {
            Menu menu = (Menu) a.getItem(position);
            if (listener != null) {
                listener.onMenuClick(menu);
            }
        });


        // Only reports the tap; closing the sheet is not done here.
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onLeftClick();
                }
            }
        });
    }

    public void setOnMenuClickListener(OnMenuClickListener listener) {
        this.listener = listener;
    }

    public interface OnMenuClickListener {
        void onMenuClick(Menu menu);

        void onLeftClick();
    }

    public static class Menu {

        public String id;
        public String name;
        public Integer res;

        public Menu(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public Menu(String id, String name, Integer res) {
            this.id = id;
            this.name = name;
            this.res = res;
        }
    }
}
