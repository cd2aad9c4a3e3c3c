/*
 * Shows a bottom sheet listing text menu entries above a cancel button. setUpView builds a
 * vertical RecyclerView with an adapter over the shared data list. setMenu and addMenu change that
 * list, whether the view exists yet or not. setListenner needs the adapter from setUpView and
 * passes a tapped Menu to the OnMenuClickListener. Only the cancel button dismisses the sheet in
 * this code.
 */
package com.calvovo.lib_qccommon.widget.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.R;
import com.calvovo.library.base.BaseBottomSheetFragment;

import java.util.ArrayList;
import java.util.List;

public class CommonBottomMenuListDialog extends BaseBottomSheetFragment{

    private RecyclerView rvMenu;

    private BaseQuickAdapter adapter;

    /**
     * The same list object is handed to the adapter in setUpView, so entries added before the view
     * exists appear once it is built.
     */
    private List<Menu> data = new ArrayList<>();

    private OnMenuClickListener listener;


    @Override
    protected int generateLayout() {
        return R.layout.dialog_common_bottommenu;
    }

    @Override
    protected void setUpView(View view) {
        rvMenu = view.findViewById(R.id.rv_menu);

        rvMenu.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new BaseQuickAdapter<Menu, BaseViewHolder>(R.layout.item_dialog_common_bottommenu,data) {
            @Override
            protected void convert(BaseViewHolder helper, Menu item) {
                helper.setText(R.id.btn_menu,item.name);
            }
        };
        rvMenu.setAdapter(adapter);

        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    protected void setUpData(Bundle arguments) {

    }

    /**
     * A null list is ignored and the current entries stay. Otherwise the caller's list object
     * itself is kept, so later addMenu calls append to that list. Before setUpView the adapter is
     * null, and setUpView picks the list up instead.
     */
    public void setMenu(List<Menu> data){
        if(data == null)
            return;

        this.data = data;
        if(adapter != null)
            adapter.setNewData(data);
    }

    /**
     * Before setUpView this only stores the entry. Afterwards the whole list is rebound, because
     * the changed row is not reported.
     */
    public void addMenu(Menu menu){

        data.add(menu);
        if(adapter != null)
            adapter.notifyDataSetChanged();
    }

    @Override
    protected void setListenner() {
        // The item is read back from the adapter by position. With no listener set, the tap does
        // nothing.
        adapter.setOnItemClickListener((a, view, position) -> {
            Menu menu =(Menu) a.getItem(position);
            if(listener != null){
                listener.onMenuClick(menu);
            }
        });
    }

    public void setOnMenuClickListener(OnMenuClickListener listener){
        this.listener = listener;
    }

    public interface OnMenuClickListener{
        void onMenuClick(Menu menu);
    }

    public static class Menu{

        public String id;
        public String name;

        public Menu(String menuId, String menuName){
            this.id = menuId;
            this.name = menuName;
        }
    }
}
