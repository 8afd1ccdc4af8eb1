/*
 * Connects the boarding-pass intermediate screen to its included toolbar binding, which is the
 * only thing it binds. Invalidation, pending-binding checks, the lifecycle owner and binding
 * passes are all forwarded to olciToolbarId. A change reported by that nested binding sets bit
 * 0x1, which marks this binding dirty. The screen itself has no bound expressions, so
 * executeBindings only clears the flags and runs the toolbar's pending bindings.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OlciBoardingPassIntermediateViewBindingImpl extends OlciBoardingPassIntermediateViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The toolbar layout is included inside slot 1, the RelativeLayout, and its binding is
        // stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"olci_toolbar"},
            new int[] {2},
            new int[] { com.dalrobex.userinterface.R.layout.olci_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalrobex.ek.android.R.id.olci_passenger_us_toolbar_seperator, 3);
        sViewsWithIds.put(com.dalrobex.ek.android.R.id.olci_boardingpass_intermediate_screen_recyclerview, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public OlciBoardingPassIntermediateViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OlciBoardingPassIntermediateViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are 0 for the root FrameLayout, 1 for the RelativeLayout, 2 for the toolbar
        // binding, 3 for the separator and 4 for the recycler view. One observed field slot is
        // reserved, and onFieldChange treats slot 0 as the toolbar.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[3]
            , (com.dalrobex.userinterface.databinding.OlciToolbarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the toolbar binding to this one, so that rebind requests from the toolbar are
        // routed through this binding.
        setContainedBinding(this.olciToolbarId);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so a full refresh also redraws the toolbar.
        olciToolbarId.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if the toolbar has any, even when this binding's own flags are
        // clear.
        if (olciToolbarId.hasPendingBindings()) {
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
        // Passes the owner on, so the toolbar's lifecycle-aware bindings follow the same owner.
        olciToolbarId.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOlciToolbarId((com.dalrobex.userinterface.databinding.OlciToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOlciToolbarId(com.dalrobex.userinterface.databinding.OlciToolbarBinding OlciToolbarId, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the toolbar marks this binding dirty; other ids return false.
            case 0: {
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
            // The flags are cleared without being read because no view here depends on them.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the toolbar as part of this binding pass.
        executeBindingsOn(olciToolbarId);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): olciToolbarId
    flag mapping end*/
}
