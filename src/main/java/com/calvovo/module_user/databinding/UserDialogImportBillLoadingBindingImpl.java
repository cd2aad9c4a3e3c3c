/*
 * Builds the concrete binding for the import-bill loading dialog by walking the inflated tree once
 * and placing each id-bearing view in a numbered slot. The constructor passes those slots to the
 * parent's fields and then tags the root view. The layout declares no variables or observables, so
 * the dirty-flag methods only track whether a rebind is pending and executeBindings has nothing to
 * apply.
 */
package com.calvovo.module_user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvovo.module_user.R;

public class UserDialogImportBillLoadingBindingImpl extends UserDialogImportBillLoadingBinding {

    /**
     * Null tells mapBindings that this layout has no include tags to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root
     * ConstraintLayout, which is why the numbers start at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_iv_loading_left, 1);
        sViewsWithIds.put(R.id.user_tv_loading_title, 2);
        sViewsWithIds.put(R.id.user_iv_loading_right, 3);
        sViewsWithIds.put(R.id.user_tv_loading_time_range, 4);
        sViewsWithIds.put(R.id.user_tv_loading_count_bill, 5);
        sViewsWithIds.put(R.id.user_tv_loading_count_income, 6);
        sViewsWithIds.put(R.id.user_tv_loading_count_expend, 7);
        sViewsWithIds.put(R.id.user_tv_loading_count_account, 8);
        sViewsWithIds.put(R.id.user_stv_go_account, 9);
        sViewsWithIds.put(R.id.user_stv_end, 10);
        sViewsWithIds.put(R.id.user_cv_loading, 11);
        sViewsWithIds.put(R.id.user_svg_loading, 12);
        sViewsWithIds.put(R.id.user_iv_loading, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UserDialogImportBillLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: 13 id slots from sViewsWithIds plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private UserDialogImportBillLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing in the layout is observed; each cast picks the slot
        // registered above, e.g. user_cv_loading was put at 11, so bindings[11] becomes
        // userCvLoading.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.coorchice.library.SuperTextView) bindings[10]
            , (com.coorchice.library.SuperTextView) bindings[9]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root view left from inflation so it no longer marks an unprocessed
        // data-binding view.
        this.mboundView0.setTag(null);
        // Links this binding to the root so a later bind or getBinding call on that view returns
        // this instance instead of mapping it again.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Dirty flags are read and written under this object's lock in invalidateAll,
        // hasPendingBindings and executeBindings, so a rebind request from another thread is never
        // lost.
        synchronized(this) {
                // A single bit is enough because there are no variables that need their own flags.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags, so hasPendingBindings reports false after the first pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
