/*
 * Connects the table screen's inflated view tree to typed fields and keeps the included toolbar
 * binding in step with it. The static tables tell mapBindings which array slot each view lands in.
 * The private constructor hands those slots to the superclass, and invalidateAll then marks
 * everything dirty. The layout has no variables, so change tracking follows only the toolbar: a
 * toolbar change sets a dirty bit, and executeBindings clears the bits and rebinds the toolbar.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrobex.ek.android.BR;

public class SwActivityTableBindingImpl extends SwActivityTableBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the toolbar include, and 2 to 4 the views located by id
        // below; mapBindings is called with the same count of 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The layout in slot 0 includes sw_toolbar, whose binding is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"sw_toolbar"},
            new int[] {1},
            new int[] {com.dalrobex.ek.android.R.layout.sw_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalrobex.ek.android.R.id.sw_divider_line, 2);
        sViewsWithIds.put(com.dalrobex.ek.android.R.id.sw_table_recycler_view, 3);
        sViewsWithIds.put(com.dalrobex.ek.android.R.id.sw_progress_bar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SwActivityTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SwActivityTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is reserved for the toolbar. The casts follow the superclass
        // parameter order, so slot 4 (progress bar) is passed before slot 3 (recycler view).
        super(bindingComponent, root, 1
            , (com.dalrobex.ek.android.databinding.SwToolbarBinding) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag has served mapBindings and is cleared; setRootTag below then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setContainedBinding(this.includedToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the whole-layout bit. It replaces the all-ones start value, so
                // hasPendingBindings stays true until the first executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts, because this binding's executeBindings is what
        // drives the toolbar's pass.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included toolbar observes LiveData with the same owner as this
        // binding.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar; any other id is not tracked here and yields false.
                return onChangeIncludedToolbar((com.dalrobex.ek.android.databinding.SwToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(com.dalrobex.ek.android.databinding.SwToolbarBinding IncludedToolbar, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change is handled, and returning true lets the base class
            // schedule a rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared without being read because no view here depends on them; the
            // toolbar decides from its own flags what to refresh.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
