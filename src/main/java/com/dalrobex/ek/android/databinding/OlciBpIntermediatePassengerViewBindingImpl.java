/*
 * Implements the intermediate passenger view binding by mapping the inflated views into five slots
 * and keeping the included toolbar binding in step with this one. The static block builds the slot
 * metadata once per class. The public constructor runs mapBindings over that metadata, and the
 * private one casts each slot into the superclass fields. mDirtyFlags is the shared state and is
 * only touched under synchronized(this). invalidateAll sets a flag and requests a rebind, and
 * executeBindings clears the flags and forwards the work to the toolbar, since this layout has no
 * expressions of its own.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

public class OlciBpIntermediatePassengerViewBindingImpl extends OlciBpIntermediatePassengerViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 5 to match the slot count used in mapBindings: indices 0 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 1, the LinearLayout, includes the olci_toolbar layout, whose binding is placed in
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"olci_toolbar"},
            new int[] {2},
            new int[] {com.dalrobex.userinterface.R.layout.olci_toolbar});
        // Views with plain ids get slots 3 and 4; slot 0 is the root FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.olci_passenger_us_toolbar_seperator, 3);
        sViewsWithIds.put(R.id.intermediate_passenger_view_recyclerview, 4);
    }
    /**
     * The root view is kept only so its tag can be cleared after mapping.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public OlciBpIntermediatePassengerViewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OlciBpIntermediatePassengerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field, the toolbar binding, which is observed as field index 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[3]
            , (com.dalrobex.userinterface.databinding.OlciToolbarBinding) bindings[2]
            );
        // Tags used to locate views during mapping are cleared once the views sit in their slots.
        this.fragmentContainer.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar binding so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.olciToolbarId);
        // Stores this binding on the root, so a later bind on the same view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any earlier flag is replaced by 0x2L, which marks a
                // full rebind pending.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is a separate binding with its own flags, so it must be invalidated
        // explicitly.
        olciToolbarId.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's flags under the lock, then the toolbar's outside it; either being
        // dirty means true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (olciToolbarId.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared for this layout, so any id is accepted and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included toolbar can observe lifecycle-aware data too.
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
        // Only fieldId 0 sets flag 0x1L and returns true; any other id returns false, so no rebind
        // follows.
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
            // Flags are cleared first, so a change that arrives while bindings run sets a fresh
            // flag rather than being lost.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings, which is the only work this layout has.
        executeBindingsOn(olciToolbarId);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): olciToolbarId
        flag 1 (0x2L): null
    flag mapping end*/
}
