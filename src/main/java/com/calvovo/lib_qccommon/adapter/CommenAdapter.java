/*
 * Adds item types without subclassing. registerType gives BaseMultiItemQuickAdapter a type and its
 * layout, and stores the type's binder in a SparseArray under the same key. convert looks up the
 * binder by the holder's view type. An item whose type has no binder is left unbound. The binder
 * gets the item as T without a check, so a mismatched T fails with ClassCastException inside
 * bindData.
 */
package com.calvovo.lib_qccommon.adapter;

import android.util.SparseArray;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

/**
 * Multi-type list adapter: each item type is registered with its layout and the code that binds it.
 */
public class CommenAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public interface BindAdapterImpl<T, VH extends BaseViewHolder> {
        void bindData(T item, VH helper);
    }

    private final SparseArray<BindAdapterImpl> binders = new SparseArray<>();

    public CommenAdapter() {
        super(new ArrayList<>());
    }

    public <T> void registerType(int type, int layoutResId, BindAdapterImpl<T, BaseViewHolder> impl) {
        addItemType(type, layoutResId);
        binders.put(type, impl);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Keyed by the holder's view type, which is the item's getItemType value.
        BindAdapterImpl impl = binders.get(helper.getItemViewType());
        if (impl != null) {
            impl.bindData(item, helper);
        }
    }
}
