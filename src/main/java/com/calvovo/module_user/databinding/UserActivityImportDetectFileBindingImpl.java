/*
 * Builds the concrete binding for user_activity_import_detect_file in the same way as the
 * import-check binding. A table sends each view id to one of 11 slots, mapBindings fills them from
 * the root, and the private constructor hands them to the abstract class. Slot 0 is the root and
 * slot 1 the included title bar binding, leaving slots 2 to 10 for the table. All dirty-flag
 * handling concerns the title bar alone, with mDirtyFlags read and written under
 * synchronized(this).
 */
package com.calvovo.module_user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvovo.library.R;
import com.calvovo.module_user.BR;

public class UserActivityImportDetectFileBindingImpl extends UserActivityImportDetectFileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 11 here and in mapBindings must agree; the highest slot used, 10 for user_stv_check,
        // fits an array of that size.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"all_ui_base_titlebar"},
            new int[] {1},
            new int[] {R.layout.all_ui_base_titlebar});
        // For example, user_pb_detect_progress maps to slot 2, which the constructor casts to
        // ProgressBar for userPbDetectProgress; if a slot's view does not match its cast type,
        // construction fails with ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvovo.module_user.R.id.user_pb_detect_progress, 2);
        sViewsWithIds.put(com.calvovo.module_user.R.id.user_cp_progress, 3);
        sViewsWithIds.put(com.calvovo.module_user.R.id.user_tv_detect_progress, 4);
        sViewsWithIds.put(com.calvovo.module_user.R.id.user_tv_detect_tips, 5);
        sViewsWithIds.put(com.calvovo.module_user.R.id.user_rv_content, 6);
        sViewsWithIds.put(com.calvovo.module_user.R.id.user_cl_bottom, 7);
        sViewsWithIds.put(com.calvovo.module_user.R.id.user_tv_check_tips, 8);
        sViewsWithIds.put(com.calvovo.module_user.R.id.user_stv_import, 9);
        sViewsWithIds.put(com.calvovo.module_user.R.id.user_stv_check, 10);
    }

    public UserActivityImportDetectFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UserActivityImportDetectFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable local field, the title bar, matched by case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.calvovo.library.databinding.AllUiBaseTitlebarBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.calvovo.module_user.widght.CircleProgress) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.coorchice.library.SuperTextView) bindings[10]
            , (com.coorchice.library.SuperTextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        setContainedBinding(this.baseTitleBar);
        this.userClRoot.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value becomes 0x2 here and the
        // first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending flag 0 with flag 1; both keep hasPendingBindings true until
                // executeBindings clears them.
                mDirtyFlags = 0x2L;
        }
        baseTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (baseTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        baseTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBaseTitleBar((com.calvovo.library.databinding.AllUiBaseTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseTitleBar(com.calvovo.library.databinding.AllUiBaseTitlebarBinding BaseTitleBar, int fieldId) {
        // Only BR._all marks the title bar dirty; other field ids report no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so a change raised during executeBindingsOn is kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(baseTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
