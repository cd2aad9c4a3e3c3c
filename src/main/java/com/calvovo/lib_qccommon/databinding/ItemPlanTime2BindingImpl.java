/*
 * Wires the views of a data-binding layout that has nothing to bind. The constructor maps the
 * layout into nine slots, the root at 0 and the eight views with ids at 1 to 8, and passes them in
 * that order to the base class. The dirty flags then only record that one empty binding pass is
 * pending.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvovo.lib_qccommon.R;

/**
 * Binding of item_plan_time2; the layout has no bound variables.
 */
public class ItemPlanTime2BindingImpl extends ItemPlanTime2Binding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers here decide which array element each base-class field receives; reordering
        // them swaps views between fields.
        sViewsWithIds.put(R.id.sch_stv_end_bg, 1);
        sViewsWithIds.put(R.id.sch_stv_start_bg, 2);
        sViewsWithIds.put(R.id.sch_tv_label_end, 3);
        sViewsWithIds.put(R.id.sch_tv_label_start, 4);
        sViewsWithIds.put(R.id.sch_tv_start_time, 5);
        sViewsWithIds.put(R.id.tv_end_time, 6);
        sViewsWithIds.put(R.id.tv_now_time, 7);
        sViewsWithIds.put(R.id.tv_times, 8);
    }

    private long mDirtyFlags = -1L;

    public ItemPlanTime2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemPlanTime2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are passed because no variables are observed; each cast
        // must match the view type in the layout.
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[1]
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
        // Lets the data binding library find this binding from its root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks work as pending; requestRebind schedules executeBindings,
            // which clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; synchronized keeps this consistent with
        // invalidateAll called from other threads.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
