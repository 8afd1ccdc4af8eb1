/*
 * Builds the flight item binding from a six-slot array: slot 0 is the root CardView, slot 1 the
 * ConstraintLayout holding the included trip-info row (slot 2), and slots 3 to 5 the views found
 * by id. The included row is the only local field, so its change arrives in onFieldChange as field
 * 0 and sets bit 0x1 of mDirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings pass through to that row, and this layout binds no expressions of its own.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrobex.ek.android.R;

public class ItemBaggageTrackerFlightBindingImpl extends ItemBaggageTrackerFlightBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots, matching the size passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The row included in the view at index 1 has its binding placed at index 2.
        sIncludes.setIncludes(1, 
            new String[] {"row_baggage_tracker_flight_section"},
            new int[] {2},
            new int[] {R.layout.row_baggage_tracker_flight_section});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.additional_info_recyclerView, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.baggage_info_recyclerView, 5);
    }
    // views
    private final androidx.cardview.widget.CardView mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ItemBaggageTrackerFlightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 3 and 5 are both RecyclerViews, so swapping them would still cast but would exchange
     * additionalInfoRecyclerView and baggageInfoRecyclerView. The local field count of 1 covers
     * tripInfoLayout.
     */
    private ItemBaggageTrackerFlightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[4]
            , (com.dalrobex.ek.android.databinding.RowBaggageTrackerFlightSectionBinding) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the included row so its changes come back through onFieldChange as local field
        // 0.
        setContainedBinding(this.tripInfoLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation; the child bit 0x1 is overwritten because the row
                // is invalidated directly below.
                mDirtyFlags = 0x2L;
        }
        tripInfoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first, then the included row, whose pending work
        // also counts as pending here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tripInfoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed down so the included row observes with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        tripInfoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTripInfoLayout((com.dalrobex.ek.android.databinding.RowBaggageTrackerFlightSectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTripInfoLayout(com.dalrobex.ek.android.databinding.RowBaggageTrackerFlightSectionBinding TripInfoLayout, int fieldId) {
        // Only fieldId 0 marks the row dirty: from clean flags a change gives 0x1 and makes
        // hasPendingBindings return true. Other field ids return false.
        switch (fieldId) {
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
            // Cleared before the row runs, so a change during its bindings leaves a fresh bit
            // instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tripInfoLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tripInfoLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
