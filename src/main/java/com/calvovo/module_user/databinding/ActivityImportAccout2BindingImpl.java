/*
 * Binds a data-binding layout of 33 slots: the root at slot 0, an included title bar binding at
 * slot 1 and 31 id-bearing views at slots 2 to 32. Every slot is passed to the base class as a
 * typed reference. No variables or expressions are evaluated here. The only state is a two-bit
 * dirty mask guarded by the instance lock. invalidateAll or a whole-object change from the title
 * bar sets the mask, and executeBindings clears it, its only work being to rebind the title bar.
 * The constructor ends in invalidateAll, so a first bind is requested as soon as the object is
 * built.
 */
package com.calvovo.module_user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvovo.module_user.BR;
import com.calvovo.module_user.R;

public class ActivityImportAccout2BindingImpl extends ActivityImportAccout2Binding  {

    /**
     * Describes which included layouts sit inside which parent slot; here there is one entry,
     * under the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id in the layout to the slot it fills in the bindings array handed to the
     * base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 33 is the total slot count and must match the count passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // Under slot 0 (the root), the include named all_ui_base_titlebar fills slot 1 and is
        // inflated from the library's title bar layout.
        sIncludes.setIncludes(0, 
            new String[] {"all_ui_base_titlebar"},
            new int[] {1},
            new int[] {com.calvovo.library.R.layout.all_ui_base_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_cl_choose_platform, 2);
        sViewsWithIds.put(R.id.user_cl_cp, 3);
        sViewsWithIds.put(R.id.user_tv_choose_platform2, 4);
        sViewsWithIds.put(R.id.user_rx, 5);
        sViewsWithIds.put(R.id.user_tv_relation, 6);
        sViewsWithIds.put(R.id.user_cl_import, 7);
        sViewsWithIds.put(R.id.user_tv_choose_platform, 8);
        sViewsWithIds.put(R.id.user_iv_platform_img, 9);
        sViewsWithIds.put(R.id.user_tv_platform_name, 10);
        sViewsWithIds.put(R.id.user_iv_choose_platform, 11);
        sViewsWithIds.put(R.id.user_stv_share_file, 12);
        sViewsWithIds.put(R.id.user_stv_upload_file, 13);
        sViewsWithIds.put(R.id.user_cl_share_file, 14);
        sViewsWithIds.put(R.id.user_tv_share_guide_1, 15);
        sViewsWithIds.put(R.id.user_iv_guide_1_1, 16);
        sViewsWithIds.put(R.id.user_iv_guide_1_2, 17);
        sViewsWithIds.put(R.id.user_tv_share_guide_2, 18);
        sViewsWithIds.put(R.id.user_iv_guide_2_1, 19);
        sViewsWithIds.put(R.id.user_iv_guide_2_2, 20);
        sViewsWithIds.put(R.id.user_tv_share_guide_3, 21);
        sViewsWithIds.put(R.id.user_iv_guide_3_1, 22);
        sViewsWithIds.put(R.id.user_iv_guide_3_2, 23);
        sViewsWithIds.put(R.id.user_cv_file, 24);
        sViewsWithIds.put(R.id.user_iv_file_icon, 25);
        sViewsWithIds.put(R.id.user_tv_file_name, 26);
        sViewsWithIds.put(R.id.user_iv_del_file, 27);
        sViewsWithIds.put(R.id.user_tv_account, 28);
        sViewsWithIds.put(R.id.user_stv_test_file, 29);
        sViewsWithIds.put(R.id.user_tv_import_guide, 30);
        sViewsWithIds.put(R.id.user_tv_video_guide, 31);
        sViewsWithIds.put(R.id.content_fl, 32);
    }

    /**
     * Walks the inflated tree once through mapBindings, filling a 33-entry array with the root,
     * the included title bar binding and every mapped view, then hands that array to the private
     * constructor.
     */
    public ActivityImportAccout2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * The literal 1 given to the base class is the number of locally observed fields; field 0 is
     * the title bar binding, which is why onFieldChange handles only case 0.
     */
    private ActivityImportAccout2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.calvovo.library.databinding.AllUiBaseTitlebarBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.coorchice.library.SuperTextView) bindings[12]
            , (com.coorchice.library.SuperTextView) bindings[29]
            , (com.coorchice.library.SuperTextView) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[31]
            );
        // Makes this binding the container of the title bar, so rebind requests from the title bar
        // are routed through this binding.
        setContainedBinding(this.baseTitleBar);
        // Clears the root's layout tag once its slot is resolved; setRootTag then records this
        // binding on the root view so it can be found from the view again.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks flag 1, the catch-all bit, and does the same for the included title bar; requestRebind
     * defers the real work to executeBindings instead of binding inline.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so a pending title bar bit (0x1) is dropped;
                // executeBindings ignores the individual bits and rebinds the title bar either
                // way.
                mDirtyFlags = 0x2L;
        }
        baseTitleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either bit of this mask is set or the title bar has pending bindings
     * of its own; for example, a mask of 0 with a dirty title bar still returns true.
     */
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

    /**
     * Stores nothing and reports every variable id as accepted, whatever the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Passes the owner to the title bar as well, so both bindings observe the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        baseTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0 is observed; any other id falls through to false, which tells the base
     * class that no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBaseTitleBar((com.calvovo.library.databinding.AllUiBaseTitlebarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change to the whole title bar binding (BR._all) sets bit 0 and returns true to request a
     * rebind; a change to a single property of it returns false.
     */
    private boolean onChangeBaseTitleBar(com.calvovo.library.databinding.AllUiBaseTitlebarBinding BaseTitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the mask under the lock before binding, so a change that arrives during binding sets
     * a fresh bit and is not lost; only the included title bar is then bound.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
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
