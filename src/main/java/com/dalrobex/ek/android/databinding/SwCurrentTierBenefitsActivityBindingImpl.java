/*
 * Binds the current-tier benefits layout. The constructor maps the inflated views into an array
 * once, hands them to the abstract parent and registers the included toolbar as a child binding. A
 * single long of dirty bits records pending work: invalidateAll and changes reported by the
 * toolbar set bits and request a rebind, and executeBindings clears the bits and forwards
 * execution to the toolbar binding. The lifecycle owner and the pending-binding check are passed
 * on to the toolbar as well.
 */
package com.dalrobex.ek.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

public class SwCurrentTierBenefitsActivityBindingImpl extends SwCurrentTierBenefitsActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots: index 0 is the root, the toolbar include takes slot 1, and slots 2
        // to 4 hold the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits under the root at index 0 and uses the sw_toolbar layout.
        sIncludes.setIncludes(0, 
            new String[] {"sw_toolbar"},
            new int[] {1},
            new int[] {R.layout.sw_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.sw_current_tier_list, 3);
        sViewsWithIds.put(R.id.sw_loading_bar, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SwCurrentTierBenefitsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a five-element array whose indices match
        // sIncludes and sViewsWithIds, and the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SwCurrentTierBenefitsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observed field, the toolbar binding, which
        // onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.dalrobex.ek.android.databinding.SwToolbarBinding) bindings[1]
            , (com.dalrobex.userinterface.widget.MaterialProgressBar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.swCurrentTierToolbar);
        // setRootTag attaches this binding to the root view, so a later bind on the same view can
        // find it.
        setRootTag(root);
        // This starts with work pending, so the first pass binds the toolbar even if nothing else
        // changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 has no variable behind it and only marks a full rebind. Assigning it
                // replaces any bits already set, so after onChange sets 0x1, invalidateAll leaves
                // only 0x2.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the nested toolbar, so its own views rebind on the next pass.
        swCurrentTierToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock before the toolbar's, so pending work from
            // either source reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (swCurrentTierToolbar.hasPendingBindings()) {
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
        // The nested binding gets the same owner, so its observations follow the same lifecycle as
        // the parent.
        swCurrentTierToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSwCurrentTierToolbar((com.dalrobex.ek.android.databinding.SwToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSwCurrentTierToolbar(com.dalrobex.ek.android.databinding.SwToolbarBinding SwCurrentTierToolbar, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change, and other ids return false without
        // marking anything dirty.
        if (fieldId == 0) {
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
            // The flags are cleared before the toolbar runs, so a change that arrives during
            // execution sets fresh bits instead of being lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the nested binding's pending work inside this same pass.
        executeBindingsOn(swCurrentTierToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): swCurrentTierToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
