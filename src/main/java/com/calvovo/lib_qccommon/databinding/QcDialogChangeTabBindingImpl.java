/*
 * Concrete binding for qc_dialog_change_tab. The public constructor maps the view tree into a
 * three-slot array, with the root in slot 0 and the two id'd children in slots 1 and 2 as set by
 * sViewsWithIds, and passes them up to the typed fields. The layout binds no values to its views,
 * so mDirtyFlags only tracks whether a rebind is pending. invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the instance lock.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvovo.lib_qccommon.R;

public class QcDialogChangeTabBindingImpl extends QcDialogChangeTabBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps child ids to array slots for mapBindings. The constructor's casts use the same indices,
     * so changing one side means changing the other.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.qc_tv_cancel, 1);
        sViewsWithIds.put(R.id.qc_rv, 2);
    }

    /**
     * Starts as -1, with all bits set, so a rebind counts as pending before any binding pass has
     * run.
     */
    private long mDirtyFlags = -1L;
    public QcDialogChangeTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root plus the two entries of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private QcDialogChangeTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag on the root view once mapping is done; setRootTag then tags the root with
        // this binding.
        this.qcClRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks the binding dirty, and requestRebind schedules the pass that
            // ends in executeBindings.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base is given a local field count of 0, so no observed field exists whose change
        // could need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
