/*
 * Concrete binding for the personal-details layout: it locates the views, wires in the included
 * toolbar binding, and forwards rebind work to it. Static tables map view ids and one include to
 * slots in a six-entry array, which mapBindings fills from the inflated tree. The private
 * constructor then casts those slots into the parent's fields. mDirtyFlags, read and written under
 * a lock on this, records pending work: invalidateAll and toolbar change events set bits, and
 * executeBindings clears them before running the toolbar's own bindings.
 */
package com.dalrobex.ek.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.BR;
import com.dalrobex.ek.android.R;

public class OlciPassengerPersonalDetailsFragmentBindingImpl extends OlciPassengerPersonalDetailsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the LinearLayout, holds the include; its olci_toolbar layout lands in slot 3,
        // which is why bindings[3] is cast to OlciToolbarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"olci_toolbar"},
            new int[] {3},
            new int[] {com.dalrobex.userinterface.R.layout.olci_toolbar});
        // Ids go to fixed slots that the constructor reads back. The root and the LinearLayout
        // reach slots 0 and 1 through their tags instead, which is why the constructor clears
        // those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.separator, 4);
        sViewsWithIds.put(R.id.olci_passenger_personal_details_view, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public OlciPassengerPersonalDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OlciPassengerPersonalDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the toolbar binding, which arrives
        // as localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.dalrobex.mytrips.tripdetail.olci.passengerpersonaldetails.OlciPassengerPersonalDetailsView) bindings[5]
            , (com.dalrobex.userinterface.databinding.OlciToolbarBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapBindings read, so the view's tag is free for other use.
        this.mboundView0.setTag(null);
        setContainedBinding(this.olciToolbarId);
        this.personalDetailsLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for a full rebind; bit 0 is kept for toolbar changes.
                mDirtyFlags = 0x2L;
        }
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
        if (olciToolbarId.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is stored; true is returned for any id and value.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only a whole-object change marks the toolbar dirty; a single-property change returns
        // false and sets nothing.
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
            // Flags are cleared before the toolbar runs, so a change made during that run sets
            // them again for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(olciToolbarId);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): olciToolbarId
        flag 1 (0x2L): null
    flag mapping end*/
}
