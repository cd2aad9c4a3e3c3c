/*
 * Generic bottom sheet that lists items of type T in a RecyclerView under a title. Callers pass
 * the item layout, title resource and list through setArguments. setUpView reads them back from
 * the argument bundle, registers the item layout as view type 0 with bindData as its binder, fills
 * the adapter and makes the cancel entry dismiss the sheet. getSelected returns the item at the
 * selected index.
 */
package com.calvovo.module_user.ui.safe;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.calvovo.lib_qccommon.adapter.CommenAdapter;
import com.calvovo.lib_qccommon.utils.PreventFastClick;
import com.calvovo.library.base.BaseBottomSheetFragment;
import com.calvovo.module_user.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择导入数据的平台
 */
public class ListDialogFragment<T extends MultiItemEntity> extends BaseBottomSheetFragment {

    private static final String TITLE_DATA = "TITLE_DATA";
    private static final String TITLE_RES = "TITLE_RES";
    private static final String SELECTED_INDEX = "SELECTED_INDEX";
    private static final String ITEM_RES_LAYOUT = "ITEM_RES_LAYOUT";

    private RecyclerView recycleView;
    private List<T> datas = new ArrayList<>();
    /**
     * Index read by getSelected. It starts at 0, the first item.
     */
    private int selected = 0;
    private int itemRes = 0;

    @Override
    protected int generateLayout() {
        return R.layout.dialog_import_accout_choice_platform;
    }

    /**
     * @param resLayout   传递的布局
     * @param title_res   传递的标题
     * @param objectCodes 数据
     */
    public void setArguments(int resLayout, int title_res, List<T> objectCodes) {
        Bundle args = new Bundle();
        args.putInt(ITEM_RES_LAYOUT, resLayout);
        args.putInt(TITLE_RES, title_res);
        // The list is stored as Serializable, so it must be a serializable list such as ArrayList,
        // or the cast throws ClassCastException.
        args.putSerializable(TITLE_DATA, (Serializable) objectCodes);
        setArguments(args);
    }

    public T getSelected() {
        // Bounds check. With an empty list, index 0 is not below size 0, so null is returned.
        if (selected < datas.size()) {
            return datas.get(selected);
        }
        return null;
    }

    @Override
    protected void setUpView(View rootView) {
        if (getArguments() != null) {
            itemRes = getArguments().getInt(ITEM_RES_LAYOUT);
            int titleres = getArguments().getInt(TITLE_RES);
            datas = (List<T>) getArguments().getSerializable(TITLE_DATA);
            ((TextView) rootView.findViewById(R.id.tv_title)).setText(titleres);

        }
        // Every item uses view type 0 with itemRes. Without arguments, itemRes stays 0 and datas
        // stays the empty list.
        adapter.<T>registerType(0, itemRes, this::bindData);
        adapter.replaceData(datas);
        rootView.findViewById(R.id.line).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.tv_cancel).setVisibility(View.VISIBLE);
        recycleView = rootView.findViewById(R.id.recycleView);
        adapter.bindToRecyclerView(recycleView);
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(new PreventFastClick() {
            @Override
            public void onClickNotFast(View v) {
                dismiss();
            }
        });
    }

    /**
     * Created as an instance field, so it already exists when setUpView registers types on it.
     */
    CommenAdapter adapter = new CommenAdapter() {

    };

    /**
     * The body is empty here, so rows show only what the item layout itself contains unless a
     * subclass overrides this method.
     */
    protected <S extends BaseViewHolder> void bindData(T data, S holder) {

    }

    @Override
    protected void setListenner() {

    }

    @Override
    protected void setUpData(Bundle arg0) {

    }
}
