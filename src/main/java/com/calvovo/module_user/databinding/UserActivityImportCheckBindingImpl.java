/*
 * Builds the concrete binding for user_activity_import_check. A static table sends each view id to
 * a slot in a 43-entry array, mapBindings walks the root view to fill that array, and the private
 * constructor hands the slots to the abstract class's fields. Slot 0 holds the root and slot 1 the
 * included title bar binding, so the table's ids take slots 2 to 42. executeBindings sets no view
 * property itself; the dirty flags only track whether the title bar binding must run, and
 * invalidation, lifecycle owner and execution are forwarded to it. Every read and write of
 * mDirtyFlags after construction happens inside synchronized(this).
 */
package com.calvovo.module_user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvovo.library.R;
import com.calvovo.module_user.BR;

public class UserActivityImportCheckBindingImpl extends UserActivityImportCheckBinding  {

    /**
     * Describes the include: slot 0, the root, contains one all_ui_base_titlebar whose binding is
     * stored in slot 1, and 43 is the size of the slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(43);
        // R here is the library module's R from the import, because the title bar layout belongs
        // to that module; for the same reason, the view ids below are written with the full
        // module_user R.
        sIncludes.setIncludes(0, 
            new String[] {"all_ui_base_titlebar"},
            new int[] {1},
            new int[] {R.layout.all_ui_base_titlebar});
        // mapBindings stores the view with each id at the slot given here, so every slot must
        // match the index the private constructor casts; for example user_cl_batch_error_bill goes
        // to slot 32, which the constructor passes on as userClBatchErrorBill.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvovo.module_user.R.id.user_cl_guide, 2);
        sViewsWithIds.put(com.calvovo.module_user.R.id.user_stv_classify, 3);
        sViewsWithIds.put(com.calvovo.module_user.R.id.user_iv_classify, 4);
        sViewsWithIds.put(com.calvovo.module_user.R.id.user_tv_classify, 5);
        sViewsWithIds.put(com.calvovo.module_user.R.id.user_tv_line1, 6);
        sViewsWithIds.put(com.calvovo.module_user.R.id.user_stv_account, 7);
        sViewsWithIds.put(com.calvovo.module_user.R.id.user_iv_account, 8);
        sViewsWithIds.put(com.calvovo.module_user.R.id.user_tv_account, 9);
        sViewsWithIds.put(com.calvovo.module_user.R.id.user_tv_line2, 10);
        sViewsWithIds.put(com.calvovo.module_user.R.id.user_stv_ok, 11);
        sViewsWithIds.put(com.calvovo.module_user.R.id.user_iv_ok, 12);
        sViewsWithIds.put(com.calvovo.module_user.R.id.user_tv_ok, 13);
        sViewsWithIds.put(com.calvovo.module_user.R.id.user_cl_page, 14);
        sViewsWithIds.put(com.calvovo.module_user.R.id.user_rv, 15);
        sViewsWithIds.put(com.calvovo.module_user.R.id.user_fl_edit, 16);
        sViewsWithIds.put(com.calvovo.module_user.R.id.user_tv_edit, 17);
        sViewsWithIds.put(com.calvovo.module_user.R.id.user_cl_warn, 18);
        sViewsWithIds.put(com.calvovo.module_user.R.id.user_iv_warn, 19);
        sViewsWithIds.put(com.calvovo.module_user.R.id.user_tv_warn_name, 20);
        sViewsWithIds.put(com.calvovo.module_user.R.id.user_tv_warn_sub_name, 21);
        sViewsWithIds.put(com.calvovo.module_user.R.id.user_iv_warn_more, 22);
        sViewsWithIds.put(com.calvovo.module_user.R.id.user_cl_relation, 23);
        sViewsWithIds.put(com.calvovo.module_user.R.id.user_cl_relation2, 24);
        sViewsWithIds.put(com.calvovo.module_user.R.id.user_iv_warn2, 25);
        sViewsWithIds.put(com.calvovo.module_user.R.id.user_tv_warn_name2, 26);
        sViewsWithIds.put(com.calvovo.module_user.R.id.user_iv_hide, 27);
        sViewsWithIds.put(com.calvovo.module_user.R.id.user_tv_from, 28);
        sViewsWithIds.put(com.calvovo.module_user.R.id.user_gl, 29);
        sViewsWithIds.put(com.calvovo.module_user.R.id.user_tv_to, 30);
        sViewsWithIds.put(com.calvovo.module_user.R.id.user_rv_relation, 31);
        sViewsWithIds.put(com.calvovo.module_user.R.id.user_cl_batch_error_bill, 32);
        sViewsWithIds.put(com.calvovo.module_user.R.id.user_line, 33);
        sViewsWithIds.put(com.calvovo.module_user.R.id.user_iv_all, 34);
        sViewsWithIds.put(com.calvovo.module_user.R.id.user_tv_all, 35);
        sViewsWithIds.put(com.calvovo.module_user.R.id.user_iv_to_outcome, 36);
        sViewsWithIds.put(com.calvovo.module_user.R.id.user_tv_to_outcome, 37);
        sViewsWithIds.put(com.calvovo.module_user.R.id.user_iv_to_income, 38);
        sViewsWithIds.put(com.calvovo.module_user.R.id.user_tv_to_income, 39);
        sViewsWithIds.put(com.calvovo.module_user.R.id.user_v_bottom, 40);
        sViewsWithIds.put(com.calvovo.module_user.R.id.user_stv_pre, 41);
        sViewsWithIds.put(com.calvovo.module_user.R.id.user_stv_next, 42);
    }

    /**
     * The library calls this constructor; the 43 passed to mapBindings must match the array size
     * given to sIncludes, since slots up to 42 are read.
     */
    public UserActivityImportCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the abstract constructor's field order, not slot order, so each one picks
     * the slot the id table assigned; a slot holding a view of another type would fail here with
     * ClassCastException, and the 1 is the single observable local field, id 0 in onFieldChange.
     */
    private UserActivityImportCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.calvovo.library.databinding.AllUiBaseTitlebarBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[22]
            , (android.view.View) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (com.coorchice.library.SuperTextView) bindings[7]
            , (com.coorchice.library.SuperTextView) bindings[3]
            , (com.coorchice.library.SuperTextView) bindings[42]
            , (com.coorchice.library.SuperTextView) bindings[11]
            , (com.coorchice.library.SuperTextView) bindings[41]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            );
        // Makes the title bar a child of this binding, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.baseTitleBar);
        // Clears the tag the root carried during mapping; setRootTag then stores this binding on
        // the root, which is how DataBindingUtil.getBinding finds it later.
        this.userClRoot.setTag(null);
        setRootTag(root);
        // Marks the binding pending so the first pass runs once, including the title bar's pending
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so a pending 0x1 from the title bar is replaced by flag 1;
        // either nonzero value makes hasPendingBindings report true until executeBindings clears
        // it.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        baseTitleBar.invalidateAll();
        // requestRebind schedules executeBindings for a later frame instead of running it
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's check runs after the lock is released, so this binding's monitor is not held
        // during that call.
        if (baseTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing; each call returns true whatever the id or value.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the child binding observes with the same lifecycle owner as this
        // one.
        baseTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is handled; any other id returns false, which tells
        // the library that nothing changed.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseTitleBar((com.calvovo.library.databinding.AllUiBaseTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseTitleBar(com.calvovo.library.databinding.AllUiBaseTitlebarBinding BaseTitleBar, int fieldId) {
        // Only a change to the whole object, BR._all, sets flag 0 and returns true; a change to a
        // single property id leaves the flags alone.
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
            // Flags are cleared before the child runs, so a change raised during executeBindingsOn
            // sets them again and is kept for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings; this binding writes no view values of its own.
        executeBindingsOn(baseTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
